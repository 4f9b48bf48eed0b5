package com.valmeto.imf.icore.primitives.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.primitives.ICharacter;
import com.valmeto.imf.icore.primitives.PrimitivesIPackage;

public class ICharacterImpl extends IObjectImpl implements ICharacter { 

	//Required for Java serialization
	private static final long serialVersionUID=-1417031135372501184L;
	
	//Stores the id of the property 'value' 
	private static int PROPERTY_ID;
	
	//Primitive attribute
	protected char value='\u0000'; 
	
	public ICharacterImpl(char value){
		assert iObjInfo != null;
		iSetIClass(PrimitivesIPackage.I_INSTANCE.getICharacterIClass());
		this.value = value;
	} 
	
	public ICharacterImpl(){
		assert iObjInfo != null;
		iSetIClass(PrimitivesIPackage.I_INSTANCE.getICharacterIClass());	
	}	
	
	@Override
	public char getValue(){
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
    	if (iObjectInfo.isProxy() && (!isResolvingProxy() && !resolveProxyUsingCallback())) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}		
		return value;
	}

	public void setValue(char value){
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
    	if (iObjectInfo.isProxy() && (!isResolvingProxy() && !resolveProxyUsingCallback())) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}		
		char oldVal = this.value;
		this.value = value; 
		if (IMFRuntime.getInstance().isListenerActive()) { 
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, ICharacter.Properties.VALUE, oldVal, value);
		} 
	} 
	
	@Override
	public Object iGet(final IProperty iProperty){
		if (!(iGetIClass().getAllProperties(true).contains(iProperty))){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(),iGetIClass().getQualifiedName()});
		}
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if (iObjectInfo.isProxy() && (!isResolvingProxy() && !resolveProxyUsingCallback())) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);				
		}		
		switch(((IPropertyInternal)iProperty).getPropertyId()){
			case 0 :
				return getValue();
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(),iGetIClass()});
	}	
	
	@Override
	public Object iGet(final IProperty iProperty, boolean encrypted){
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
				if (newValue==null){
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,new Object[] {iProperty.getName(), iGetIClass()});
				}
				setValue((Character)newValue);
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
				value = (Character)newValue;
				return;
		}
		throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,new Object[] {iProperty.getName(),iGetIClass()});
	} 	

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		char[] buf={value};
		sb.append(ICharacter.class.getName()).append('[');
		sb.append(String.valueOf(buf));
		sb.append(']');
		return sb.toString();
	}
	
	public static void initIProperties(){
		PROPERTY_ID=0;
		ICharacter.Properties.VALUE=(IProperty)PrimitivesIPackage.I_INSTANCE.getICharacterIClass().getAllProperties(true).get(PROPERTY_ID);
	}
	
	public boolean equals(Object obj){
		if (obj instanceof ICharacter){
			return value==((ICharacter) obj).getValue();
		}					
		return false;
	}
	
	public int hashCode(){
		return value;
	}
	
}
