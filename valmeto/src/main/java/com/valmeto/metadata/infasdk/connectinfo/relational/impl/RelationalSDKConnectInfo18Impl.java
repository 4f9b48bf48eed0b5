/*
 * Implements the RelationalSDKConnectInfo18 model class as a thin layer over
 * RelationalBaseSDKConnectInfoImpl, with no properties beyond the inherited ones. The two
 * constructors attach the RelationalSDKConnectInfo18 descriptor from RelationalIPackage, and the
 * identity variant also creates a proxy. Every get, set, inverse-set and has-items call first
 * tests that the property is declared on that descriptor. It then forwards property ids under 35
 * to the superclass and throws IllegalArgumentException for the rest. Only iHasItems attempts
 * proxy resolution here before it forwards.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo18;

/**
 *
 *<b>Model</b>
 *<pre>
 *RelationalSDKConnectInfo18
 *</pre>
 */
public class RelationalSDKConnectInfo18Impl extends RelationalBaseSDKConnectInfoImpl implements RelationalSDKConnectInfo18
{
  /**
   *serialVersionUID
   */
  private static final long serialVersionUID = 5094694850212557496L;

  /**
   *Constructor.
   */
  public RelationalSDKConnectInfo18Impl()
  {
    // The assertion runs only with assertions enabled; iObjInfo is an inherited field, so it is
    // set before this constructor body starts.
    assert iObjInfo != null;
    iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo18IClass());
  }

  /**
   * Constructor for proxy object's. Used for internal purpose only.
   *
   * @param identity
   */
  public RelationalSDKConnectInfo18Impl(IIdentity identity)
  {
    assert iObjInfo != null;
    // The proxy flag and identity set here are what iHasItems later checks to decide whether the
    // callback must load the real object.
    iIsProxy = true;
    iIdentity = identity;
    iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo18IClass());
  }

  @Override public Object iGet(IProperty iProperty)
  {
    // A property not declared on this class is rejected first, with the qualified class name in
    // the message, whatever its id is.
    if (!iGetIClass().containsIProperty(iProperty))
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});

    // With only a default case, the range test decides alone: id 0 through 34 go to super.iGet,
    // and id 35 is rejected.
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    default:
      final int id = ((IPropertyInternal)iProperty).getPropertyId();
      if (id < 35)
        return super.iGet(iProperty);

      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
    }
  }

  @Override public Object iGet(IProperty iProperty, boolean bEncrypt)
  {
    if (!iGetIClass().containsIProperty(iProperty))
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});

    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    default:    
      final int id = ((IPropertyInternal)iProperty).getPropertyId();
      if (id < 35)
      	return super.iGet(iProperty, bEncrypt);
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
    }
  }

  @Override public boolean iHasItems(IProperty iProperty)
  {
    if (!iGetIClass().containsIProperty(iProperty))
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});

    // A proxy not already in resolution must be loaded through the callback; a false result raises
    // UnresolvedProxyException before delegation, and while resolution is in progress this check
    // is bypassed.
    if (iIsProxy() && !isResolvingProxy())
    if (!resolveProxyUsingCallback())
    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object[]{});

    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    default:
      final int id = ((IPropertyInternal)iProperty).getPropertyId();
      if (id < 35)
      	return super.iHasItems(iProperty);
      // For ids of 35 or more the error uses the non-collection message instead of the retrieve
      // message.
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
    }
  }

  @Override public void iSet(IProperty iProperty, Object oValue)
  {
    if (!iGetIClass().containsIProperty(iProperty))
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});

    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    default:
      final int id = ((IPropertyInternal)iProperty).getPropertyId();
      // The superclass stores the value only for ids under 35; larger ids leave the object
      // unchanged and throw.
      if (id < 35)
      {
        super.iSet(iProperty, oValue);
        return;
      }
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
    }
  }

  @Override public void iSet(IProperty iProperty, Object oValue, boolean bEncrypted)
  {
    if (!iGetIClass().containsIProperty(iProperty))
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});

    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    default:
      final int id = ((IPropertyInternal)iProperty).getPropertyId();
      if (id < 35)
      {
        // bEncrypted is forwarded as given, because this class itself does nothing with
        // encryption.
        super.iSet(iProperty, oValue, bEncrypted);
        return;
      }

      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
    }
  }

  public void iInverseSet(IProperty iProperty, Object oValue)
  {
    if (!iGetIClass().containsIProperty(iProperty))
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});

    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    default:
      final int id = ((IPropertyInternal)iProperty).getPropertyId();
      if (id < 35)
      {
        super.iInverseSet(iProperty, oValue);
        return;
      }

      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass()});
    }
  }

  @Override public String toString()
  {
    StringBuilder str = new StringBuilder();
    // Yields the model class name and the hash code in brackets, such as
    // RelationalSDKConnectInfo18[12345], and reads no property.
    str.append("com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo18").append('[');
    str.append(hashCode());
    str.append(']');

    return str.toString();
  }
}
