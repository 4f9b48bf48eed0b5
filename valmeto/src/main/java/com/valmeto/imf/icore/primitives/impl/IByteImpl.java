/*
 * Wraps one byte as a model object whose class is the package's IByte class. The value is
 * reachable both through typed getValue/setValue and through reflective iGet/iSet, which dispatch
 * on the property id. Each access first rejects an unresolved proxy, and setValue then notifies
 * the runtime's change listener, when it is active, with the old and new byte. iInverseSet
 * bypasses the proxy check and notification and assigns the field directly. initIProperties must
 * run first so that IByte.Properties.VALUE, passed in each notification, holds the class's
 * property 0.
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
import com.valmeto.imf.icore.primitives.IByte;
import com.valmeto.imf.icore.primitives.PrimitivesIPackage;

public class IByteImpl extends IObjectImpl implements IByte { 

	//Required for Java serialization
	private static final long serialVersionUID=3834249291434695409L;
	
	//Stores the id of the property 'value' 
	private static int PROPERTY_ID;
	
	//Primitive attribute
	protected byte value=0; 
	
	public IByteImpl(byte value){
		// The superclass constructor is expected to have set iObjInfo; with assertions on, a null
		// fails here.
		assert iObjInfo != null;
		iSetIClass(PrimitivesIPackage.I_INSTANCE.getIByteIClass());
		this.value = value;
	} 
	
	/**
	 * The field keeps its default, so a new instance holds 0.
	 */
	public IByteImpl(){
		assert iObjInfo != null;
		iSetIClass(PrimitivesIPackage.I_INSTANCE.getIByteIClass());	
	}	
	
	@Override
	public byte getValue(){
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
    	// Fails only for a proxy that is neither mid-resolution nor resolvable by the callback;
    	// the callback runs only when the first two conditions leave it to decide.
    	if (iObjectInfo.isProxy() && (!isResolvingProxy() && !resolveProxyUsingCallback())) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}		
		return value;
	}

	public void setValue(byte value){
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
    	if (iObjectInfo.isProxy() && (!isResolvingProxy() && !resolveProxyUsingCallback())) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}		
		// The old value is captured before overwriting, so setting 5 over 0 reports 0 then 5;
		// equal values are reported too.
		byte oldVal = this.value;
		this.value = value; 
		if (IMFRuntime.getInstance().isListenerActive()) { 
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, IByte.Properties.VALUE, oldVal, value);
		} 
	} 
	
	@Override
	public Object iGet(final IProperty iProperty){
		// The lookup covers inherited properties as well, so an id is only read from a property
		// that belongs to this object's class.
		if (!(iGetIClass().getAllProperties(true).contains(iProperty))){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(),iGetIClass().getQualifiedName()});
		}
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if (iObjectInfo.isProxy() && (!isResolvingProxy() && !resolveProxyUsingCallback())) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);				
		}		
		// Case 0 is the 'value' property, the same index initIProperties uses; the byte comes back
		// boxed as Byte.
		switch(((IPropertyInternal)iProperty).getPropertyId()){
			case 0 :
				return getValue();
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(),iGetIClass()});
	}	
	
	@Override
	public Object iGet(final IProperty iProperty, boolean encrypted){
		// The encrypted flag is ignored.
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
		// The switch has no cases, so every property that reaches it leads to the exception below,
		// since a byte holds no collection.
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
				// The primitive field cannot hold null, so null is refused here with the
				// mandatory-property message.
				if (newValue==null){
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,new Object[] {iProperty.getName(), iGetIClass()});
				}
				// The argument must be a Byte: an Integer such as 5 fails this cast with
				// ClassCastException. Routing through setValue keeps listener notification.
				setValue((Byte)newValue);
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
				// Written straight to the field without proxy check or listener; a null fails on
				// unboxing with NullPointerException.
				value = (Byte)newValue;
				return;
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(),iGetIClass()});
	} 	

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append(IByte.class.getName()).append('[');
		sb.append(String.valueOf(value));
		sb.append(']');
		return sb.toString();
	}
	
	public static void initIProperties(){
		PROPERTY_ID=0;
		// Looks up property 0 in the full, inherited-inclusive property list of the IByte class
		// and publishes it as IByte.Properties.VALUE.
		IByte.Properties.VALUE=(IProperty)PrimitivesIPackage.I_INSTANCE.getIByteIClass().getAllProperties(true).get(PROPERTY_ID);
	}

	public boolean equals(Object obj){
		if (obj instanceof IByte){
			// The comparison uses only the byte, so any IByte with the same value is equal;
			// reading the other value may throw if it is an unresolved proxy.
			return value==((IByte) obj).getValue();
		}					
		return false;
	}
	
	public int hashCode(){
		// Widens the byte to int as java.lang.Byte.hashCode does, so -5 hashes to -5 and equal
		// values give equal hashes.
		return value;
	}
	
}
