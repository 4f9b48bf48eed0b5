/*
 * Implements the RelationalSDKConnectInfo17 model class on top of RelationalBaseSDKConnectInfoImpl
 * and adds no property of its own. Both constructors bind the instance to its class descriptor
 * from RelationalIPackage, and the identity constructor also marks it as a proxy. Each reflective
 * accessor first checks that the property belongs to that descriptor. It then hands ids below 35
 * to the matching superclass method and rejects any other id with IllegalArgumentException. Of
 * these accessors, only iHasItems tries to resolve a proxy itself before it delegates.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo17;

/**
 *
 *<b>Model</b>
 *<pre>
 *RelationalSDKConnectInfo17
 *</pre>
 */
public class RelationalSDKConnectInfo17Impl extends RelationalBaseSDKConnectInfoImpl implements RelationalSDKConnectInfo17
{
  /**
   *serialVersionUID
   */
  private static final long serialVersionUID = 7593409770755483555L;

  /**
   *Constructor.
   */
  public RelationalSDKConnectInfo17Impl()
  {
    // iObjInfo is inherited, so whatever sets it has already run before this body; the assertion
    // is checked only when assertions are enabled.
    assert iObjInfo != null;
    iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo17IClass());
  }

  /**
   * Constructor for proxy object's. Used for internal purpose only.
   *
   * @param identity
   */
  public RelationalSDKConnectInfo17Impl(IIdentity identity)
  {
    assert iObjInfo != null;
    // Marks the instance as a proxy for the given identity; iHasItems reads this flag and tries
    // resolveProxyUsingCallback before it delegates.
    iIsProxy = true;
    iIdentity = identity;
    iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo17IClass());
  }

  @Override public Object iGet(IProperty iProperty)
  {
    // Membership is checked before the id is read, so a property of another class fails here with
    // the qualified class name, even if its id is below 35.
    if (!iGetIClass().containsIProperty(iProperty))
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[]{iProperty.getName(),iGetIClass().getQualifiedName()});

    // The switch has only a default branch, so every id takes the same range test: id 12 goes to
    // super.iGet, while id 35 or higher is rejected.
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

    // For a proxy that is not already being resolved, the callback must load the real object, and
    // if it returns false UnresolvedProxyException is thrown before the id is examined; during
    // resolution this step is skipped.
    if (iIsProxy() && !isResolvingProxy())
    if (!resolveProxyUsingCallback())
    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,new Object[]{});

    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    default:
      final int id = ((IPropertyInternal)iProperty).getPropertyId();
      if (id < 35)
      	return super.iHasItems(iProperty);
      // Ids of 35 or more get the non-collection message rather than the retrieve message used by
      // the getters.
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
      // Only ids below 35 reach the superclass store; for any other id nothing is written and the
      // call throws.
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
        // The encryption flag is passed through unchanged, because this class handles no
        // encryption itself.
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
    // Builds the model class name followed by the hash code in brackets, for example
    // RelationalSDKConnectInfo17[12345], without reading any property.
    str.append("com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo17").append('[');
    str.append(hashCode());
    str.append(']');

    return str.toString();
  }
}
