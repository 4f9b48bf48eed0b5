/*
 * Implements a modeled object that holds one generic reference and acts as the container of
 * whatever it references, plus an identity used while the object is a proxy. Reflective access
 * goes by property id: ids below 2 go to NamedElementImpl, id 2 maps to the generic reference, and
 * any other id is rejected. Setting the reference unwraps delegates, detaches the target from its
 * previous container, re-parents it here, releases the old target and notifies the runtime's
 * change listener. initIProperties must run before GENERIC_OBJ is used, since setGenericObj stamps
 * that property on each target it adopts.
 */
package com.valmeto.metadata.infasdk.connectinfo.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.infasdk.connectinfo.SDKGenericObject;

import java.util.Collection;

/**
 * ObjectImpl extensions for SDKGenericObject class.
 */
public class SDKGenericObjectImpl extends NamedElementImpl implements com.valmeto.metadata.infasdk.connectinfo.SDKGenericObject {
    
   private static final long serialVersionUID = 4978187733388417231L;
   
    /**
     * Index into the class's full property list, fixed at 2 by initIProperties; it matches the id
     * that the reflective switches treat as the generic reference.
     */
    private static int PROPERTY_ID;
    
    /**
     * Always stores the unwrapped target: when an IDelegatedObject is passed in, its delegatee is
     * kept instead, and that object records this instance as its container.
     */
    protected java.lang.Object genericObj;
    /**
     * Supplied by the proxy constructor and readable through iGetIdentity even while the proxy is
     * unresolved.
     */
    protected IIdentity iIdentity;
	
    /**
     * Builds a non-proxy instance and binds it to the SDKGenericObject metaclass of the package.
     */
    public SDKGenericObjectImpl() {
		super();
		assert iObjInfo != null;
		iSetIClass(com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage.I_INSTANCE.getSDKGenericObjectIClass());
    }
	
    /**
     * Builds a proxy: until resolution succeeds, the guarded getters and setters throw
     * UnresolvedProxyException.
     */
    public SDKGenericObjectImpl(IIdentity identity) {
		super();
		assert iObjInfo != null;
		iIsProxy = true;
		iIdentity = identity;
		iSetIClass(com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage.I_INSTANCE.getSDKGenericObjectIClass());
	}
	
	public java.lang.Object getGenericObj() {
		// A proxy is readable only while it is resolving or once the resolution callback succeeds;
		// otherwise the read throws.
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		return genericObj;
	}
	
	public void setGenericObj(java.lang.Object genericObj) {
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		// The argument is checked with the runtime's modeled-object test before any unwrapping, so
		// a value the runtime rejects changes nothing.
		if(!IMFRuntime.getInstance().isModeledObject(genericObj))throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.GENERIC_REFERENCES_MUST_REFER_TO_MODELED_OBJECTS);
		Object oldVal;
		Object actualObject = genericObj;
		// Unwrapping first means the identity comparison below and the stored field both use the
		// underlying object, not its delegate wrapper.
		if( genericObj!=null && (genericObj instanceof IDelegatedObject) ) 
			actualObject = ((IDelegatedObject) genericObj).getDelegatee();
		// Re-setting the current target returns early, with no container changes and no listener
		// event.
		if(this.genericObj == actualObject) {
			return;
		}
		
		if(actualObject!=null){
			IObjectInternal iObjInternal = (IObjectInternal) actualObject;
			// An object held by an aggregator cannot be re-parented, and the call fails before any
			// state is touched.
			if (iObjInternal.iGetAggregator() != null) {
				throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
			}
			// New object one is being set.  Need to unset the container's property
			// so this object can be moved over to this containment tree
			IReflectiveObject currentContainer = iObjInternal.iGetContainer();
			IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty(); // attribute on the old container  
			// Only a non-proxy former container is detached: a collection property drops the
			// object from its collection, while a single-valued one is cleared through iInverseSet
			// so the old owner skips its own re-parenting logic.
			if (currentContainer != null && currentContainer.iIsProxy() == false) {	
				if(currentContainmentProperty != null && currentContainmentProperty.isCollection())
				{
					Collection coll = (Collection)currentContainer.iGet(currentContainmentProperty);
					coll.remove(iObjInternal);
				}
				else
				{
					((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
				}
			}
			// Re-parenting happens after the old link is removed, so the target ends up with
			// exactly one container.
			iObjInternal.iSetContainer(this);
			iObjInternal.iSetContainmentProperty(SDKGenericObject.Properties.GENERIC_OBJ);
		}
		
		// The previous target is released after the new one is attached; passing null reaches only
		// this step and just empties the reference.
		if(this.genericObj!=null){
			((IObjectInternal)this.genericObj).iSetContainer(null);
			((IObjectInternal)this.genericObj).iSetContainmentProperty(null);
		}
		oldVal = this.genericObj;
		this.genericObj = actualObject;

		// The event carries the previous field value and the unwrapped new value, and it fires
		// only after the field has changed.
		if (IMFRuntime.getInstance().isListenerActive())  {  	
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKGenericObject.Properties.GENERIC_OBJ, oldVal, actualObject);
		}
	}

	/**
	 * Has no proxy guard, so a caller can read the identity needed to resolve the proxy.
	 */
	public IIdentity iGetIdentity() {
		return this.iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		performChecksBeforeSet();
		this.iIdentity = identity;
	}

	public void iResetIdentity() {
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		this.iIdentity = null;
	}
	
	public IObjectInfo iGetIObjectInfo() {
		return iObjInfo;
	}
	
    /**
     * Checks that the property belongs to this class, then dispatches on its id: for example 0 or
     * 1 goes to the superclass, while 2 returns getGenericObj, including the proxy check.
     */
    public Object iGet(IProperty iProperty) {
		if( !iGetIClass().containsIProperty(iProperty) )
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass().getQualifiedName());
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId<2)
			return super.iGet(iProperty);
		else 
			switch(((IPropertyInternal)iProperty).getPropertyId()) {
				case 2:{
					return getGenericObj();
				}
				default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass());
			}
    }
    
    /**
     * The encrypted flag reaches only the inherited properties; id 2 returns the plain reference
     * regardless.
     */
    public Object iGet(IProperty iProperty, boolean encrypted) {
		if( !iGetIClass().containsIProperty(iProperty) )
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass().getQualifiedName());
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId<2)
			return super.iGet(iProperty, encrypted);
		else 
			switch(((IPropertyInternal)iProperty).getPropertyId()) {
				case 2:{
					return getGenericObj();
				}
				default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass());
			}
    }
	
    /**
     * The generic reference is single-valued, so every id from 2 upward throws after the class and
     * proxy checks.
     */
    public boolean iHasItems(IProperty iProperty) {
		if( !iGetIClass().containsIProperty(iProperty) )
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass().getQualifiedName());
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId<2)
			return super.iHasItems(iProperty);
		switch(((IPropertyInternal)iProperty).getPropertyId()) {
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass());
		}
    }
	
	@SuppressWarnings("unchecked")
	public void iSet(IProperty iProperty, Object newValue) {
		if( !iGetIClass().containsIProperty(iProperty) )
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass().getQualifiedName());
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId<2)
			super.iSet(iProperty, newValue);
		else 
			switch(((IPropertyInternal)iProperty).getPropertyId()) {
				case 2:{
					this.setGenericObj((java.lang.Object) newValue);
					break;
				}
				default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass());
			}
    }
    
    /**
     * The encrypted flag is passed on only for ids below 2; id 2 ignores it.
     */
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted)
    {
		if( !iGetIClass().containsIProperty(iProperty) )
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass().getQualifiedName());
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId<2)
			super.iSet(iProperty, newValue, encrypted);
		else 
			switch(((IPropertyInternal)iProperty).getPropertyId()) {
				case 2:{
					this.setGenericObj((java.lang.Object) newValue);
					break;
				}
				default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass());
			}
    }
 
	@SuppressWarnings("unchecked")
	public void iInverseSet(IProperty iProperty, Object newValue) {
		if( !iGetIClass().containsIProperty(iProperty) )
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass().getQualifiedName());
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if (propertyId<2)
			super.iInverseSet(iProperty, newValue);
		else 
			switch(((IPropertyInternal)iProperty).getPropertyId()) {
				case 2:{
					this.genericObj = (java.lang.Object) newValue;
					break;
				}
				default:
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,iProperty.getName(),iGetIClass());
			}
    }
 
	/**
	 * The text is the fixed interface name plus hashCode in brackets, so it does not depend on the
	 * element's name or contents.
	 */
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("com.valmeto.metadata.infasdk.connectinfo.SDKGenericObject").append('[');
		result.append(hashCode());
		result.append(']');
	    return result.toString();
	}
	
	/**
	 * Looks up the GENERIC_OBJ descriptor at position 2 of the metaclass's full property list,
	 * including inherited properties.
	 */
	public static void initIProperties() {
		PROPERTY_ID = 2;
		SDKGenericObject.Properties.GENERIC_OBJ = (IProperty) ConnectinfoIPackage.I_INSTANCE.getSDKGenericObjectIClass().getAllProperties(true).get(PROPERTY_ID);
	}
	
}
