/*
 * Wraps one boolean as a model object whose class is the package's IBoolean class. The value can
 * be read and written through the typed getValue/setValue pair or through the reflective iGet/iSet
 * calls, which pick the field by property id. Every read or write first rejects an unresolved
 * proxy, and setValue then reports the old and new value to the runtime's change listener when one
 * is active. iInverseSet writes the field directly, with no proxy check and no notification.
 * initIProperties stores the class's property 0 in IBoolean.Properties.VALUE, which setValue
 * passes to the listener, so it must run before notifications are wanted.
 */
package com.valmeto.imf.icore.primitives.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.primitives.IBoolean;
import com.valmeto.imf.icore.primitives.PrimitivesIPackage;

public class IBooleanImpl extends IObjectImpl implements IBoolean { 

	//Required for Java serialization
	private static final long serialVersionUID=7828664138132363956L;
	
	//Stores the id of the property 'value' 
	private static int PROPERTY_ID;
	
	//Primitive attribute
	protected boolean value=false; 
	
	public IBooleanImpl(boolean value){
		// The superclass constructor must already have set iObjInfo; with assertions enabled, a
		// null here fails at once.
		assert iObjInfo != null;
		iSetIClass(PrimitivesIPackage.I_INSTANCE.getIBooleanIClass());
		this.value = value;
	} 
	
	/**
	 * The field keeps its default, so a new instance holds false.
	 */
	public IBooleanImpl(){
		assert iObjInfo != null;
		iSetIClass(PrimitivesIPackage.I_INSTANCE.getIBooleanIClass());	
	}	
	
	@Override
	public boolean getValue(){
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
    	// Throws only for a proxy that is neither being resolved already nor resolved by the
    	// callback; because of short-circuiting, the callback is tried only for a proxy that is
    	// not mid-resolution.
    	if (iObjectInfo.isProxy() && (!isResolvingProxy() && !resolveProxyUsingCallback())) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}		
		return value;
	}

	public void setValue(boolean value){
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
    	if (iObjectInfo.isProxy() && (!isResolvingProxy() && !resolveProxyUsingCallback())) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}		
		// The previous value is kept so the listener sees both, and it is reported even when
		// nothing changes, for example false to false.
		boolean oldVal = this.value;
		this.value = value; 
		if (IMFRuntime.getInstance().isListenerActive()) { 
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, IBoolean.Properties.VALUE, oldVal, value);
		} 
	} 
	
	@Override
	public Object iGet(final IProperty iProperty){
		// Membership is checked against all properties, inherited ones included, so a property of
		// another class is rejected before its id is read.
		if (!(iGetIClass().getAllProperties(true).contains(iProperty))){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(),iGetIClass().getQualifiedName()});
		}
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if (iObjectInfo.isProxy() && (!isResolvingProxy() && !resolveProxyUsingCallback())) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);				
		}		
		// Id 0 is the 'value' property, matching the PROPERTY_ID set in initIProperties; the
		// result is autoboxed to Boolean.
		switch(((IPropertyInternal)iProperty).getPropertyId()){
			case 0 :
				return getValue();
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(),iGetIClass()});
	}	
	
	@Override
	public Object iGet(final IProperty iProperty, boolean encrypted){
		// The encrypted flag has no effect; this is plain iGet.
		return iGet(iProperty);
	}
	
	@Override
	public boolean iHasItems(final IProperty iProperty){
		if (!(iGetIClass().getAllProperties(true).contains(iProperty))){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(),iGetIClass().getQualifiedName()});
		}
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if (iObjectInfo.isProxy() && (!isResolvingProxy() && !resolveProxyUsingCallback())) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		// The switch has no cases, so any property that passes both checks ends in the exception
		// below, since a boolean holds no collection.
		switch(((IPropertyInternal)iProperty).getPropertyId()){
			
		}
		throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(),iGetIClass()});
	}	
		
	@Override
	public void iSet(final IProperty iProperty, final Object newValue){
		if (!(iGetIClass().getAllProperties(true).contains(iProperty))){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(),iGetIClass().getQualifiedName()});
		}
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if (iObjectInfo.isProxy() && (!isResolvingProxy() && !resolveProxyUsingCallback())) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);				
		}		
		switch(((IPropertyInternal)iProperty).getPropertyId()){
			case 0 :
				// A null cannot be unboxed into the primitive, so it is rejected here with its own
				// message instead of failing in the cast.
				if (newValue==null){
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,new Object[] {iProperty.getName(), iGetIClass()});
				}
				// A non-Boolean argument fails this cast with ClassCastException; a Boolean goes
				// through setValue, so the listener is notified as for a direct call.
				setValue((Boolean)newValue);
				return;
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(),iGetIClass()});
	}
	
	@Override
	public void iSet(final IProperty iProperty, final Object newValue, boolean encrypted){
		iSet(iProperty,newValue);
	}
	
	@Override
	public void iInverseSet(final IProperty iProperty, final Object newValue){
		if (!(iGetIClass().getAllProperties(true).contains(iProperty))){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(),iGetIClass().getQualifiedName()});
		}
		switch(((IPropertyInternal)iProperty).getPropertyId()){
			case 0 :
				// Unlike iSet, this assigns the field directly: there is no proxy check and no
				// listener call, and a null fails on unboxing with NullPointerException.
				value = (Boolean)newValue;
				return;
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(),iGetIClass()});
	} 	

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append(IBoolean.class.getName()).append('[');
		sb.append(value?"true":"false");
		sb.append(']');
		return sb.toString();
	}
	
	public static void initIProperties(){
		PROPERTY_ID=0;
		IBoolean.Properties.VALUE=(IProperty)PrimitivesIPackage.I_INSTANCE.getIBooleanIClass().getAllProperties(true).get(PROPERTY_ID);
	}
	
	public boolean equals(Object obj){
		if (obj instanceof IBoolean){
			// Only the wrapped value counts, so any IBoolean holding the same value is equal; the
			// other object is read through its getValue, which may throw for an unresolved proxy.
			return value==((IBoolean) obj).getValue();
		}					
		return false;
	}
	
	public int hashCode(){
		// Uses the same constants as java.lang.Boolean.hashCode: true hashes to 1231 and false to
		// 1237, which keeps it consistent with equals.
		return value ? 1231 : 1237;
	}
	
}
