package com.valmeto.metadata.infasdk.connectinfo.sdkadapter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;
import com.valmeto.metadata.common.connectinfo.impl.ConnectInfoImpl;
import com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.SDKConnectInfoModelExtension;
import com.valmeto.metadata.infasdk.connectinfo.sdkadapter.SDKConnectInfo;
import com.valmeto.metadata.infasdk.connectinfo.sdkadapter.SdkadapterIPackage;

import java.util.Collection;

/**
 * Runtime class for SDKConnectInfo. Property ids 0 to 5 belong to ConnectInfoImpl and are passed
 * to super; id 6 is the model extension, held by containment.
 */
public class SDKConnectInfoImpl extends ConnectInfoImpl implements SDKConnectInfo {
  private static final long serialVersionUID = -6827942076155113980L;
  
  /**
   * Index of the model extension in the class's full property list; set only by initIProperties().
   */
  private static int PROPERTY_ID;
  
  protected SDKConnectInfoModelExtension sdkConnectInfoModelExtension;
  
  /**
   * This constructor creates a new instance of <b>SDKConnectInfo</b>.
   */
  public SDKConnectInfoImpl() {
    // Relies on the superclass constructor having set up iObjInfo before this body runs.
    assert iObjInfo != null;
    iSetIClass(SdkadapterIPackage.I_INSTANCE.getSDKConnectInfoIClass());
  }
  
  /**
   * Creates a new proxy instance of <b>SDKConnectInfo</b> with the specified
   * identity.
   * 
   * @param identity The identity to be set for the proxy.
   */
  public SDKConnectInfoImpl(final IIdentity identity) {
    // Builds an unresolved proxy, so the getter and setter throw unless the proxy resolves through
    // the callback.
    assert iObjInfo != null;
    iIsProxy = true;
    this.iIdentity = identity;
    iSetIClass(SdkadapterIPackage.I_INSTANCE.getSDKConnectInfoIClass());
  }
  
  @Override
  public SDKConnectInfoModelExtension getSdkConnectInfoModelExtension() {
    // Direct objects, and proxies that are resolving or that the callback resolves, read the
    // field; any other proxy throws.
    if (!iIsProxy() || isResolvingProxy() || resolveProxyUsingCallback()) {
      return sdkConnectInfoModelExtension;
    } else {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                                         new Object[] {});
    }
  }
  
  @Override
  public void setSdkConnectInfoModelExtension(final SDKConnectInfoModelExtension newSdkConnectInfoModelExtension) {
    if (!iIsProxy() || isResolvingProxy() || resolveProxyUsingCallback()) {
      SDKConnectInfoModelExtension actualObject = newSdkConnectInfoModelExtension;
      // Works on the underlying object, so that containment and the identity check below apply to
      // the delegatee and not to its wrapper.
      if (newSdkConnectInfoModelExtension != null && (newSdkConnectInfoModelExtension instanceof IDelegatedObject)) {
        actualObject =
          (SDKConnectInfoModelExtension) (((IDelegatedObject) newSdkConnectInfoModelExtension).getDelegatee());
      }
      
      // Setting the current value again does nothing and fires no change event.
      if (this.sdkConnectInfoModelExtension == actualObject) {
        return;
      }
      if (actualObject != null) {
        IObjectInternal iObjInternal = (IObjectInternal) actualObject;
        // An aggregated object cannot be moved into containment; this throws before any state has
        // changed.
        if (iObjInternal.iGetAggregator() != null) {
          throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
        }
        IReflectiveObject currentContainer = iObjInternal.iGetContainer();
        IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
        // remove the new value from its current container first
        if ((currentContainer != null) && (!currentContainer.iIsProxy())) {
          // Detaches the value from its old owner first, so it is never held by two containers. A
          // collection slot is removed from the list, and a single slot is cleared through
          // iInverseSet so the setter logic of the old owner does not run again.
          if (currentContainmentProperty != null && currentContainmentProperty.isCollection()) {
            ((Collection) currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
          } else {
            ((IObjectInternal) currentContainer).iInverseSet(currentContainmentProperty, null);
          }
        }
        // now add the newSdkConnectInfoModelExtension to this container
        iObjInternal.iSetContainer(this);
        iObjInternal.iSetContainmentProperty(SDKConnectInfo.Properties.SDK_CONNECT_INFO_MODEL_EXTENSION);
      }
      
      // The outgoing extension loses its container link, so it no longer points back at this
      // object.
      if (this.sdkConnectInfoModelExtension != null) {
        ((IObjectInternal) this.sdkConnectInfoModelExtension).iSetContainer(null);
        ((IObjectInternal) this.sdkConnectInfoModelExtension).iSetContainmentProperty(null);
      }
      
      SDKConnectInfoModelExtension oldVal = this.sdkConnectInfoModelExtension;
      this.sdkConnectInfoModelExtension = actualObject;
      // The change event is sent only after the field is updated, carrying the old and new values.
      if (IMFRuntime.getInstance().isListenerActive()) {
        IMFRuntime.getInstance().getObjectChangeListener()
          .onPropertyChange(this, SDKConnectInfo.Properties.SDK_CONNECT_INFO_MODEL_EXTENSION, oldVal, actualObject);
      }
    } else {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                                         new Object[] {});
    }
  }
  
  /**
   * This method is used by the IMF framework and should never be called
   * directly. This method invokes the getter corresponding to the input
   * <code>iProperty</code>.
   */
  public Object iGet(IProperty iProperty) {
    // Rejects properties that are not part of this IClass before any id-based dispatch.
    if (!iGetIClass().containsIProperty(iProperty)) {
      // CHECKSTYLE.OFF: Regexp - forced
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                                        new Object[] {iProperty.getName(),
                                                                            iGetIClass().getQualifiedName()});
      // CHECKSTYLE.ON: Regexp - forced
    }
    
    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    // Ids below 6 belong to ConnectInfo. Ids here must stay in step with PROPERTY_ID in
    // initIProperties().
    if (propertyId < 6) {
      return super.iGet(iProperty);
    }
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 6:
        // Goes through the getter, so proxy checks apply.
        return getSdkConnectInfoModelExtension();
      default:
        // CHECKSTYLE.OFF: Regexp - forced
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                                          new Object[] {iProperty.getName(),
                                                                              iGetIClass()});
        // CHECKSTYLE.ON: Regexp - forced
    }
  }
  
  /**
   * This method is used by the IMF framework and should never be called
   * directly. This method invokes the getter corresponding to the input
   * <code>iProperty</code>.
   */
  public Object iGet(IProperty iProperty, boolean encrypted) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      // CHECKSTYLE.OFF: Regexp - forced
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                                        new Object[] {iProperty.getName(),
                                                                            iGetIClass().getQualifiedName()});
      // CHECKSTYLE.ON: Regexp - forced
    }
    
    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 6) {
      return super.iGet(iProperty, encrypted);
    }
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 6:
        // The extension has no encrypted form, so the flag is ignored for id 6.
        return getSdkConnectInfoModelExtension();
      default:
        // CHECKSTYLE.OFF: Regexp - forced
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                                          new Object[] {iProperty.getName(),
                                                                              iGetIClass()});
        // CHECKSTYLE.ON: Regexp - forced
    }
  }
  
  /**
   * This method is used by the IMF framework and should never be called
   * directly. This method invokes the <code>hasItems</code> corresponding
   * method for the input <code>iProperty</code>
   */
  public boolean iHasItems(IProperty iProperty) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      // CHECKSTYLE.OFF: Regexp - forced
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                                        new Object[] {iProperty.getName(),
                                                                            iGetIClass().getQualifiedName()});
      // CHECKSTYLE.ON: Regexp - forced
    }
    // Only id 6 is local, and it is a single value, so every local id reaches the non-collection
    // error.
    if (!iIsProxy() || isResolvingProxy() || resolveProxyUsingCallback()) {
      int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
      if (propertyId < 6) {
        return super.iHasItems(iProperty);
      }
      switch (((IPropertyInternal) iProperty).getPropertyId()) {
        default:
          // CHECKSTYLE.OFF: Regexp - forced
          throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                                                                            new Object[] {iProperty.getName(),
                                                                                iGetIClass()});
          // CHECKSTYLE.ON: Regexp - forced
      }
    } else {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                                         new Object[] {});
    }
  }
  
  /**
   * This method is used by the IMF framework and should never be called
   * directly. This method invokes the setter corresponding to the input
   * <code>iProperty</code>.
   */
  public void iSet(IProperty iProperty, Object newValue) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      // CHECKSTYLE.OFF: Regexp - forced
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                                        new Object[] {iProperty.getName(),
                                                                            iGetIClass().getQualifiedName()});
      // CHECKSTYLE.ON: Regexp - forced
    }
    
    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 6) {
      super.iSet(iProperty, newValue);
      return;
    }
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 6:
        // Goes through the full setter, so containment moves and the change event apply; a value
        // of the wrong type throws ClassCastException.
        setSdkConnectInfoModelExtension((SDKConnectInfoModelExtension) newValue);
        break;
      default:
        // CHECKSTYLE.OFF: Regexp - forced
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                                          new Object[] {iProperty.getName(),
                                                                              iGetIClass()});
        // CHECKSTYLE.ON: Regexp - forced
    }
  }
  
  /**
   * This method is used by the IMF framework and should never be called
   * directly. This method invokes the setter corresponding to the input
   * <code>iProperty</code>.
   */
  public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      // CHECKSTYLE.OFF: Regexp - forced
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                                        new Object[] {iProperty.getName(),
                                                                            iGetIClass().getQualifiedName()});
      // CHECKSTYLE.ON: Regexp - forced
    }
    
    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 6) {
      super.iSet(iProperty, newValue, encrypted);
      return;
    }
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 6:
        // The encrypted flag does not apply to id 6.
        setSdkConnectInfoModelExtension((SDKConnectInfoModelExtension) newValue);
        break;
      default:
        // CHECKSTYLE.OFF: Regexp - forced
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                                          new Object[] {iProperty.getName(),
                                                                              iGetIClass()});
        // CHECKSTYLE.ON: Regexp - forced
    }
  }
  
  /**
   * This method is used by the IMF framework and should never be called
   * directly. This method is invoked by the inverse path of a link pair
   * inclusive of normal and containment references, when a link from opposite
   * side is set, added, removed or cleared. This method should not be confused
   * with other set methods {@link #iSet(IProperty, Object)}.
   */
  public void iInverseSet(IProperty iProperty, Object newValue) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      // CHECKSTYLE.OFF: Regexp - forced
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                                        new Object[] {iProperty.getName(),
                                                                            iGetIClass().getQualifiedName()});
      // CHECKSTYLE.ON: Regexp - forced
    }
    
    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 6) {
      super.iInverseSet(iProperty, newValue);
      return;
    }
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 6:
        // Inverse path: writes the field only, with no containment updates and no event, because
        // the other side is already managing the link.
        this.sdkConnectInfoModelExtension = (SDKConnectInfoModelExtension) newValue;
        break;
      default:
        // CHECKSTYLE.OFF: Regexp - forced
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                                          new Object[] {iProperty.getName(),
                                                                              iGetIClass()});
        // CHECKSTYLE.ON: Regexp - forced
    }
  }
  
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    // Output is the interface name plus the identity hash, and never the contents of the property.
    sb.append("com.valmeto.metadata.infasdk.connectinfo.sdkadapter.SDKConnectInfo").append('[').append(hashCode())
      .append(']');
    return sb.toString();
  }
  
  /**
   * Called from the static block of SDKConnectInfo.Properties. It depends on property 6 of
   * getAllProperties(true) being the model extension, so a change to the inherited property count
   * moves this index.
   */
  public static void initIProperties() {
    PROPERTY_ID = 6;
    SDKConnectInfo.Properties.SDK_CONNECT_INFO_MODEL_EXTENSION = SdkadapterIPackage.I_INSTANCE.getSDKConnectInfoIClass()
      .getAllProperties(true).get(PROPERTY_ID);
  }
}
