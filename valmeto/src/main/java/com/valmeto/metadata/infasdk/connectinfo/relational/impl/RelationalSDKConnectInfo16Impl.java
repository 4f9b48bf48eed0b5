/*
 * Implements RelationalSDKConnectInfo16 as an object whose generic property accessors are driven
 * by its IClass. Each accessor first checks that the property is declared by that IClass. It then
 * forwards ids below 35 to RelationalBaseSDKConnectInfoImpl and throws IllegalArgumentException
 * for higher ids. Because every check reads iGetIClass(), both constructors set the IClass. Among
 * this class's accessors, only iHasItems handles proxies made by the identity constructor,
 * resolving them through a callback before reading.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo16;

public class RelationalSDKConnectInfo16Impl
  extends RelationalBaseSDKConnectInfoImpl
  implements RelationalSDKConnectInfo16
{
  /**
   * The serialization id must stay the same for serialized instances to remain readable; changing
   * it makes loading them fail.
   */
  private static final long serialVersionUID = -4477497994776905946L;
  
  public RelationalSDKConnectInfo16Impl()
  {
    // Confirms that superclass construction already produced iObjInfo; the check only fires when
    // the JVM runs with assertions enabled.
    assert (this.iObjInfo != null);
    iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo16IClass());
  }
  
  public RelationalSDKConnectInfo16Impl(IIdentity identity)
  {
    assert (this.iObjInfo != null);
    // Flags the object as an identity-only proxy, which iHasItems resolves before it reads
    // anything.
    this.iIsProxy = true;
    this.iIdentity = identity;
    iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo16IClass());
  }
  
  public Object iGet(IProperty iProperty)
  {
    // A property must belong to this IClass before its id is trusted; otherwise the qualified
    // class name is reported.
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    // Everything under 35 belongs to the superclass, for example id 0 or id 34; ids from 35 on
    // stay in this class.
    if (((IPropertyInternal)iProperty).getPropertyId() < 35) {
      return super.iGet(iProperty);
    }
    // The switch is empty, so ids 35 and up always fall through to the exception.
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    }
    // The IClass object itself fills the class slot of this message, unlike the qualified name
    // used in the first check.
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
    // Resolution is attempted only when the object is a proxy not already resolving; if the
    // callback returns false, reading is refused with UnresolvedProxyException.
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
    // The superclass stores values for ids below 35 and the method returns right away; for other
    // ids the throw reports the property as not settable.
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
    // Shows only the interface name and hash code, for example hash 7 gives
    // ...RelationalSDKConnectInfo16[7].
    sb.append("com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo16").append('[');
    
    sb.append(hashCode());
    sb.append(']');
    return sb.toString();
  }
}
