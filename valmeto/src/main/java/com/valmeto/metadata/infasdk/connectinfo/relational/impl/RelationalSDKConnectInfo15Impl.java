/*
 * Supplies the concrete object behind RelationalSDKConnectInfo15, with every property read and
 * write routed through its IClass. Each accessor rejects properties the IClass does not declare.
 * It then delegates ids below 35 to RelationalBaseSDKConnectInfoImpl and throws
 * IllegalArgumentException for the rest. The constructors bind the IClass before any accessor can
 * run, and the identity constructor yields a proxy. Of the accessors here, only iHasItems resolves
 * a proxy through a callback first.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo15;

public class RelationalSDKConnectInfo15Impl
  extends RelationalBaseSDKConnectInfoImpl
  implements RelationalSDKConnectInfo15
{
  /**
   * Kept constant so Java serialization matches instances written with this id; a new value breaks
   * reading the earlier ones.
   */
  private static final long serialVersionUID = 7063886117083077455L;
  
  public RelationalSDKConnectInfo15Impl()
  {
    // iObjInfo must already be set by the superclass constructor, which runs before this body; the
    // assert is evaluated only when assertions are on.
    assert (this.iObjInfo != null);
    iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo15IClass());
  }
  
  public RelationalSDKConnectInfo15Impl(IIdentity identity)
  {
    assert (this.iObjInfo != null);
    // Creates a proxy that has an identity but no loaded state; iHasItems resolves it before
    // answering.
    this.iIsProxy = true;
    this.iIdentity = identity;
    iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo15IClass());
  }
  
  public Object iGet(IProperty iProperty)
  {
    // Membership is checked before the numeric id is used, so an id is never read for a property
    // outside this class.
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    // The superclass owns every id below 35; for example, id 34 is answered there, while id 35
    // continues to the switch.
    if (((IPropertyInternal)iProperty).getPropertyId() < 35) {
      return super.iGet(iProperty);
    }
    // There are no cases here, so ids of 35 and above all end at the throw.
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    }
    // This message is passed the IClass itself rather than getQualifiedName(), so its wording
    // comes from that object's toString.
    throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
  }
  
  public Object iGet(IProperty iProperty, boolean encrypted)
  {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    if (((IPropertyInternal)iProperty).getPropertyId() < 35) {
      return super.iGet(iProperty, encrypted);
    }
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    }
    throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
  }
  
  public boolean iHasItems(IProperty iProperty)
  {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    // Evaluated left to right: resolveProxyUsingCallback runs only for a proxy not mid-resolution,
    // and its failure raises UnresolvedProxyException.
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    if (((IPropertyInternal)iProperty).getPropertyId() < 35) {
      return super.iHasItems(iProperty);
    }
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    }
    throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
  }
  
  public void iSet(IProperty iProperty, Object newValue)
  {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    // Ids under 35 are stored by the superclass and the method returns at once; any other id ends
    // in the throw below.
    if (((IPropertyInternal)iProperty).getPropertyId() < 35)
    {
      super.iSet(iProperty, newValue);
      return;
    }
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    }
    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
  }
  
  public void iSet(IProperty iProperty, Object newValue, boolean encrypted)
  {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    if (((IPropertyInternal)iProperty).getPropertyId() < 35)
    {
      super.iSet(iProperty, newValue, encrypted);
      return;
    }
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    }
    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
  }
  
  public void iInverseSet(IProperty iProperty, Object newValue)
  {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    if (((IPropertyInternal)iProperty).getPropertyId() < 35)
    {
      super.iInverseSet(iProperty, newValue);
      return;
    }
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    }
    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass() });
  }
  
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    // The result carries the interface name and hash code only, for example hash 99 yields
    // ...RelationalSDKConnectInfo15[99].
    sb.append("com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo15").append('[');
    
    sb.append(hashCode());
    sb.append(']');
    return sb.toString();
  }
}
