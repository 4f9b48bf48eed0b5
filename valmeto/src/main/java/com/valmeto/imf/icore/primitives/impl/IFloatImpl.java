package com.valmeto.imf.icore.primitives.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.primitives.IFloat;
import com.valmeto.imf.icore.primitives.PrimitivesIPackage;

/**
 * Wraps a primitive float as a model object. The default value is 0.0F.
 */
public class IFloatImpl extends IObjectImpl implements IFloat {

    private static final long serialVersionUID = -4334967216865398028L;

    private static int PROPERTY_ID;

    /**
     * The value
     */
    protected float value = 0.0F;

    /**
     * Constructor that takes one value per mandatory attribute.
     * @param _value The attribute.
     */
    public IFloatImpl(final float _value) {
        // The object info must exist before the class is assigned, because later proxy checks read
        // it.
        assert this.iObjInfo != null;
        this.iSetIClass(PrimitivesIPackage.I_INSTANCE.getIFloatIClass());

        // Since the parameter is a primitive float, no null handling is needed here, unlike
        // IDoubleImpl.
        this.value = _value;
    }

    /**
     * Constructor that takes no parameters (and sets default values)
     */
    public IFloatImpl() {
        assert this.iObjInfo != null;
        this.iSetIClass(PrimitivesIPackage.I_INSTANCE.getIFloatIClass());
    }

    /**
     * Get the value
     * @return The value.
     */
    @Override
    public float getValue() {
        // Check for resolvedness if proxy
        IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        // A proxy may be read only while it is resolving, or after the callback resolves it
        // successfully.
        if (iObjectInfo.isProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        // Perform the actual get
        return value;
    }

    /**
     * Set the value
     * @param _value
     *            The value.
     */
    public void setValue(final float _value) {
        // Check for resolvedness if proxy
        IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        if (iObjectInfo.isProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        // The previous value for the change listener.
        final float oldVal = this.value;

        // The new value
        final float newVal = _value;

        // Set the value.
        this.value = newVal;

        // Call the change listener if necessary
        if (IMFRuntime.getInstance().isListenerActive())
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, IFloat.Properties.VALUE, oldVal, newVal);
    }

    /**
     * Get the value of the property denoted by iProperty.
     * 
     * @param iProperty
     *            The property.
     * @return The value of the property.
     */
    @Override
    public Object iGet(IProperty iProperty) {
        // Do a basic check for obviously non-GSR methods and throw a proper
        // exception.
        if (!iGetIClass().getAllProperties(true).contains(iProperty)) {
            // Foreign properties are rejected before the proxy is touched.
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
                    iProperty.getName(), iGetIClass().getQualifiedName() });
        }

        // Check for resolvedness if proxy
        IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        if (iObjectInfo.isProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        // Id 0 is the only property, and it is returned as a boxed Float.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0: 
                return this.getValue();
        
        }
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
                iProperty.getName(), this.iGetIClass() });
    }

    @Override
    public Object iGet(final IProperty iProperty, final boolean encrypted) {
        return iGet(iProperty);
    }

    @Override
    public boolean iHasItems(IProperty iProperty) {
        // Do a basic check for obviously non-GSR methods and throw a proper
        // exception.
        if (!iGetIClass().getAllProperties(true).contains(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
                    iProperty.getName(), iGetIClass().getQualifiedName() });
        }

        // Check for resolvedness if proxy
        IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        if (iObjectInfo.isProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        // There are no collection properties, so hasItems always ends in the exception.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            
        }
        throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                new Object[] { iProperty.getName(), this.iGetIClass() });
    }

    /**
     * Set the value of the property denoted by iProperty to newValue.
     * 
     * @param iProperty
     *            The property.
     * @param newValue
     *            The new value.
     */
    @Override
    public void iSet(IProperty iProperty, Object newValue) {
        // Do a basic check for obviously non-GSR methods and throw a proper
        // exception.
        if (!iGetIClass().getAllProperties(true).contains(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
                    iProperty.getName(), iGetIClass().getQualifiedName() });
        }

        // Check for resolvedness if proxy
        IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        if (iObjectInfo.isProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0: 
                // The explicit null check gives a clear error instead of the NullPointerException
                // that unboxing would otherwise throw.
                if (newValue == null) {
                    throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {
                            iProperty.getName(), this.iGetIClass() });
                }
                
                // Only a Float is accepted. A Double argument throws ClassCastException rather
                // than narrowing.
                this.setValue((Float) newValue);
                return;
        
        }
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
                iProperty.getName(), this.iGetIClass() });
    }

    @Override
    public void iSet(final IProperty iProperty, final Object newValue, final boolean encrypted) {
        iSet(iProperty, newValue);
    }

    /**
     * Set the value of the property denoted by iProperty to newValue.
     * This method is used to set the value of the inverse property. It does NOT notify the change listener.
     * 
     * @param iProperty
     *            The property.
     * @param newValue
     *            The new value.
     */
    @Override
    public void iInverseSet(IProperty iProperty, Object newValue) {
        // Do a basic check for obviously non-GSR methods and throw a proper
        // exception.
        if (!iGetIClass().getAllProperties(true).contains(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
                    iProperty.getName(), iGetIClass().getQualifiedName() });
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0: 
                // This direct write skips the proxy check and the listener, and null throws
                // NullPointerException on unboxing.
                this.value = (Float) newValue;
                return;
        
        }
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
                iProperty.getName(), this.iGetIClass() });
    }

    /**
     * Return a string representation of the object, consisting of the class qualified name followed by the value
     * in square brackets.
     * 
     * @return The string representation.
     */
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("com.valmeto.imf.icore.primitives.IFloat").append('[');
        result.append(String.valueOf(this.value));
        result.append(']');
        return result.toString();
    }

    /** Initialize property singleton */
    public static void initIProperties() {
        PROPERTY_ID = 0; IFloat.Properties.VALUE = (IProperty) (PrimitivesIPackage.I_INSTANCE.getIFloatIClass().getAllProperties(true).get(PROPERTY_ID));
    }


    @Override
    public int hashCode(){
        // Uses the same bit pattern as equals: NaN hashes consistently, while 0.0F and -0.0F hash
        // differently.
        return Float.floatToIntBits(this.value);
    }


    @Override
    public boolean equals(Object obj){
        if(obj instanceof IFloat){
            // Comparing bits makes NaN equal to itself and distinguishes 0.0F from -0.0F, so
            // equals stays consistent with hashCode.
            return Float.floatToIntBits(((IFloat) obj).getValue()) == Float.floatToIntBits(this.value);
        }else{
            return false;
        }
    }
}
