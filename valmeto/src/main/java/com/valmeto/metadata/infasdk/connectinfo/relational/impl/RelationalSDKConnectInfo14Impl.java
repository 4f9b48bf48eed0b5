/*
 * Gives the RelationalSDKConnectInfo14 interface a concrete object whose property access runs
 * through its IClass. Each accessor first checks that the IClass declares the property. It then
 * passes ids below 35 to RelationalBaseSDKConnectInfoImpl and throws IllegalArgumentException for
 * any other id. Both constructors set the IClass first, since every accessor reads iGetIClass().
 * The identity constructor makes a proxy, and in this class only iHasItems resolves a proxy before
 * reading.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo14;

public class RelationalSDKConnectInfo14Impl
  extends RelationalBaseSDKConnectInfoImpl
  implements RelationalSDKConnectInfo14
{
  /**
   * A fixed serialization id, so streams written with this value keep deserializing; changing it
   * makes earlier serialized instances fail to load.
   */
  private static final long serialVersionUID = -6787147355851287353L;
  
  public RelationalSDKConnectInfo14Impl()
  {
    // The superclass constructor has already run, so this checks that it filled iObjInfo; the
    // check runs only with assertions enabled.
    assert (this.iObjInfo != null);
    iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo14IClass());
  }
  
  public RelationalSDKConnectInfo14Impl(IIdentity identity)
  {
    assert (this.iObjInfo != null);
    // Marks an object known only by its identity, which iHasItems below will not read until it is
    // resolved.
    this.iIsProxy = true;
    this.iIdentity = identity;
    iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo14IClass());
  }
  
  public Object iGet(IProperty iProperty)
  {
    // Undeclared properties are rejected before their id is looked at, so ids are only interpreted
    // for this class's own properties.
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    // Ids below 35, negatives included, go to the superclass; for example, id 12 returns
    // super.iGet while id 35 falls through.
    if (((IPropertyInternal)iProperty).getPropertyId() < 35) {
      return super.iGet(iProperty);
    }
    // The switch has no cases, so every id of 35 or more reaches the throw below.
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    }
    // This message gets the IClass object rather than its qualified name, so its text depends on
    // that object's toString.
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
    // Short-circuiting means the callback is tried only on a proxy not already being resolved; a
    // false result throws before anything is read.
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
    // Below 35 the superclass stores the value and the method returns; higher ids are reported as
    // unsettable.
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
    // Prints only the interface name and hash code, for example hash 4711 gives
    // ...RelationalSDKConnectInfo14[4711].
    sb.append("com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo14").append('[');
    
    sb.append(hashCode());
    sb.append(']');
    return sb.toString();
  }
}
