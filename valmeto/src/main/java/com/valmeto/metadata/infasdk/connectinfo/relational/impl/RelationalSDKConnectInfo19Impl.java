/*
 * Implements the RelationalSDKConnectInfo19 model class by delegating to
 * RelationalBaseSDKConnectInfoImpl, and it declares no properties of its own. Construction binds
 * the RelationalSDKConnectInfo19 descriptor from RelationalIPackage, and passing an identity makes
 * the instance a proxy. Each property accessor verifies that the descriptor contains the property.
 * It then lets the superclass handle ids below 35 and throws IllegalArgumentException for any
 * larger id. Of these accessors, iHasItems is the only one that resolves a proxy before it
 * delegates.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo19;

/**
 *
 *<b>Model</b>
 *<pre>
 *RelationalSDKConnectInfo19
 *</pre>
 */
public class RelationalSDKConnectInfo19Impl extends RelationalBaseSDKConnectInfoImpl implements RelationalSDKConnectInfo19
{
  /**
   *serialVersionUID
   */
  private static final long serialVersionUID = 3343701105318855690L;

  /**
   *Constructor.
   */
  public RelationalSDKConnectInfo19Impl()
  {
    // Because iObjInfo is inherited, anything that initializes it has already run before this
    // body; the check applies only with assertions enabled.
    assert iObjInfo != null;
    iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo19IClass());
  }

  /**
   * Constructor for proxy object's. Used for internal purpose only.
   *
   * @param identity
   */
  public RelationalSDKConnectInfo19Impl(IIdentity identity)
  {
    assert iObjInfo != null;
    // Creates a proxy standing for identity, and iHasItems relies on this flag to trigger
    // resolveProxyUsingCallback.
    iIsProxy = true;
    iIdentity = identity;
    iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo19IClass());
  }

  @Override public Object iGet(IProperty iProperty)
  {
    // The descriptor check comes before the id test, so a foreign property with a small id still
    // fails here, naming the qualified class.
    if (!iGetIClass().containsIProperty(iProperty))
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});

    // Every id falls through the single default case: id 34 is delegated to super.iGet, while id
    // 40 throws.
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

    // If this is a proxy and no resolution is under way, the callback has to succeed or
    // UnresolvedProxyException is thrown; during resolution the call skips straight to delegation.
    if (iIsProxy() && !isResolvingProxy())
    if (!resolveProxyUsingCallback())
    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object[]{});

    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    default:
      final int id = ((IPropertyInternal)iProperty).getPropertyId();
      if (id < 35)
      	return super.iHasItems(iProperty);
      // Ids of 35 or above are reported with the non-collection message, unlike the getters'
      // retrieve message.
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
      // Writing happens only through the superclass and only for ids below 35; any other id throws
      // without storing.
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
        // The flag is handed on unchanged, because this class applies no encryption of its own.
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
    // Gives the model class name plus the hash code in brackets, for example
    // RelationalSDKConnectInfo19[12345], with no property access.
    str.append("com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo19").append('[');
    str.append(hashCode());
    str.append(']');

    return str.toString();
  }
}
