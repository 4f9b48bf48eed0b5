/*
 * Implements the boxed byte-array primitive as a modeled object. The array is copied when the
 * object is constructed, when it is read and when it is written through setValue, and those
 * getters and setters first refuse unresolved proxies. The generic iGet, iSet and iHasItems entry
 * points check that the property belongs to the class, then dispatch on the property id. Id 0 is
 * the single value property, which initIProperties publishes as IBlob.Properties.VALUE. Equality
 * and hashing compare array contents.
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
import com.valmeto.imf.icore.primitives.IBlob;
import com.valmeto.imf.icore.primitives.PrimitivesIPackage;

import java.util.Arrays;

public class IBlobImpl extends IObjectImpl implements com.valmeto.imf.icore.primitives.IBlob {
	private static final long serialVersionUID = 7633856895256127446L;
    /**
     * Index of the value property in the class's property list; initIProperties sets it to 0.
     */
    private static int PROPERTY_ID; 
	protected byte[] value = null; 
	
	public IBlobImpl(byte[] value) {
		// The inherited iObjInfo must already be non-null here. The check runs only when
		// assertions are enabled.
		assert(iObjInfo != null);
		iSetIClass(PrimitivesIPackage.I_INSTANCE.getIBlobIClass());
		if (value == null) {
			this.value = null;
		} else {
			// Defensive copy, so later changes to the caller's array do not alter this blob.
			this.value = value.clone(); 
		}
	}
	
	public IBlobImpl(){
		assert(iObjInfo != null);
		iSetIClass(PrimitivesIPackage.I_INSTANCE.getIBlobIClass());
	}

	@Override
	public byte[] getValue() {
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);	
		// The check passes when the object is not a proxy, is currently resolving, or
		// resolveProxyUsingCallback returns true; otherwise the call fails with
		// UnresolvedProxyException.
		if(iObjectInfo.isProxy() && !isResolvingProxy()&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		 
		if (this.value != null) {
			// Returns a copy so callers cannot change the stored bytes; null is returned as is.
			return this.value.clone(); 
		} else {
			return this.value; 
		}
	}

	public void  setValue(byte[] value) {

		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);	
		if(iObjectInfo.isProxy() && !isResolvingProxy()&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		} 
		// The previous array is kept so the listener receives it along with the caller's argument.
		byte[] oldVal = this.value;
		
		if (value == null) {
			this.value = null;
		} else {
			this.value = value.clone(); 
		}
		// Notification fires only when the runtime reports an active listener, and only after the
		// new value is stored.
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, Properties.VALUE, oldVal, value);
		}
	}

	@Override
	public Object iGet(IProperty iProperty)  {
		// Rejects a property not found in this class's getAllProperties(true), before any proxy
		// check or id lookup.
		if (!this.iGetIClass().getAllProperties(true).contains(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), this.iGetIClass().getQualifiedName()}); //$NON-NLS-1$
		}
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);	
	    if(iObjectInfo.isProxy() && !isResolvingProxy()&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
	
		// Id 0 is the value property and is returned as a copy through getValue. The default
		// branch covers ids this class does not define.
		switch(((IPropertyInternal)iProperty).getPropertyId()) {
			case 0:
				return this.getValue();
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), iGetIClass()}); //$NON-NLS-1$
		}
	}
        
        @Override
	public Object iGet(IProperty iProperty, boolean encrypted)  {
            // The encrypted flag is ignored, so this behaves exactly like iGet without it.
            return iGet(iProperty);
        }
	
	@Override
	public boolean iHasItems (IProperty iProperty) {
		if (!this.iGetIClass().getAllProperties(true).contains(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(), this.iGetIClass().getQualifiedName()}); //$NON-NLS-1$
		}
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);	
	    if(iObjectInfo.isProxy() && !isResolvingProxy()&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
	
		// No id has a case, so any property that passes the checks ends in an exception, because
		// the value property is not a collection.
		switch(((IPropertyInternal)iProperty).getPropertyId()) {
			default:
				throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
						new Object[]{iProperty.getName(), this.iGetIClass()}); //$NON-NLS-1$
		}
	}

	@Override
	public void iSet(IProperty iProperty, Object newValue)  {
		if (!this.iGetIClass().getAllProperties(true).contains(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(),this.iGetIClass().getQualifiedName()}); //$NON-NLS-1$
		}
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);	
	    if(iObjectInfo.isProxy() && !isResolvingProxy()&& !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
	
		switch(((IPropertyInternal)iProperty).getPropertyId()) {
			case 0: 
				// Null is refused here even though setValue accepts it, so the generic setter
				// cannot clear the value.
				if (newValue == null) {
					throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							new Object[]{iProperty.getName(), iGetIClass()}); //$NON-NLS-1$
				}	
				// A newValue that is not a byte[] fails here with ClassCastException.
				this.setValue((byte[])newValue);
			   return;
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()}); //$NON-NLS-1$
		}
	}
        
        @Override
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
            iSet(iProperty,newValue);
        }

	@Override
	public void iInverseSet(IProperty iProperty, Object newValue)  {
		if (!this.iGetIClass().getAllProperties(true).contains(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[]{iProperty.getName(),this.iGetIClass().getQualifiedName()}); //$NON-NLS-1$
		}
		// Unlike iSet, this path skips the proxy check, the null check, the copy and the listener,
		// and stores the given array directly.
		switch(((IPropertyInternal)iProperty).getPropertyId()) {
			case 0: 
				this.value = (byte[]) newValue;
			   return;
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
						new Object[]{iProperty.getName(), iGetIClass()}); //$NON-NLS-1$
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();  
		sb.append("com.valmeto.imf.icore.primitives.IBlob").append('['); //$NON-NLS-1$
		// String.valueOf on a byte array prints the array's type and identity hash rather than its
		// bytes; a null value prints as null.
		sb.append(String.valueOf(value)); 
		sb.append(']');
		return sb.toString();
	}
	
  	/** 
     * Helper method for Resolving objects: Updating constants for dynamic IProperty objects 
     */
    public static void initIProperties() {
    	// Takes the value property as element 0 of the class's getAllProperties(true) list and
    	// stores it in IBlob.Properties.VALUE. That nested class's static block calls this method,
    	// so VALUE is set when Properties is first loaded.
    	PROPERTY_ID = 0;
		IBlob.Properties.VALUE = (IProperty) PrimitivesIPackage.I_INSTANCE.getIBlobIClass().getAllProperties(true).get(PROPERTY_ID);
    }

    @Override
    public boolean equals(Object obj) {
		if (obj instanceof IBlob) {
			// Contents are read through the other blob's getValue. Arrays.equals also returns true
			// for two nulls, so this first test is only a shortcut.
			if (this.value == null && ((IBlob) obj).getValue() == null) {
				return true;
			} else {
				if (Arrays.equals(this.value,((IBlob) obj).getValue())){
					return true;
				}
			}
		}
		return false;
    }

	@Override
	public int hashCode() {
		if (value != null) {
			// Arrays.hashCode stays consistent with the content-based equals; a null value hashes
			// to 0.
			return Arrays.hashCode(value);
		}
		return 0; 
	}    
}
