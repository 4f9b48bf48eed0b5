package com.valmeto.imf.icore.primitives.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.primitives.IDouble;
import com.valmeto.imf.icore.primitives.PrimitivesIPackage;

/**
 * Wraps a primitive double as a model object. The default value is 0.0.
 */
public class IDoubleImpl extends IObjectImpl implements IDouble {

    private static final long serialVersionUID = 4332385673451304239L;

    private static int PROPERTY_ID;

    /**
     * The value
     */
    protected double value = 0.0;

    /**
     * Constructor that takes one value per mandatory attribute.
     * @param _value The attribute.
     */
    public IDoubleImpl(final Double _value) {
        // The superclass must already have set up the object info before the class is assigned.
        assert this.iObjInfo != null;
        this.iSetIClass(PrimitivesIPackage.I_INSTANCE.getIDoubleIClass());

        // A null value defaults to 0.0.
        if (_value == null) {
            this.value = 0.0;
        } else {
            // The Double is auto-unboxed here. The null branch above exists so that unboxing never
            // throws.
            this.value = _value;
        }
    }

    /**
     * Constructor that takes no parameters (and sets default values)
     */
    public IDoubleImpl() {
        assert this.iObjInfo != null;
        this.iSetIClass(PrimitivesIPackage.I_INSTANCE.getIDoubleIClass());
    }

    /**
     * Get the value
     * @return The value.
     */
    @Override
    public double getValue() {
        // Check for resolvedness if proxy
        IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        // Access on an unresolved proxy is refused unless resolution is in progress or the
        // callback resolves it.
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
    public void setValue(final double _value) {
        // Check for resolvedness if proxy
        IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        if (iObjectInfo.isProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        // The previous value for the change listener.
        final double oldVal = this.value;

        // The new value
        final double newVal = _value;

        // Set the value.
        this.value = newVal;

        // Call the change listener if necessary
        if (IMFRuntime.getInstance().isListenerActive())
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, IDouble.Properties.VALUE, oldVal, newVal);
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
            // Properties that do not belong to this class are rejected before any proxy resolution
            // is attempted.
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
                    iProperty.getName(), iGetIClass().getQualifiedName() });
        }

        // Check for resolvedness if proxy
        IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        if (iObjectInfo.isProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        // Id 0 is the single value property. The result is boxed to Double.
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
                // Null must be rejected explicitly, because unboxing a null Double for setValue
                // would throw NullPointerException instead of this message.
                if (newValue == null) {
                    throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {
                            iProperty.getName(), this.iGetIClass() });
                }
                
                // Only a Double is accepted. An Integer or Float argument throws
                // ClassCastException rather than being widened.
                this.setValue((Double) newValue);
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
                // This path has no proxy check, no listener call and no null check. A null
                // argument throws NullPointerException on unboxing.
                this.value = (Double) newValue;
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
        result.append("com.valmeto.imf.icore.primitives.IDouble").append('[');
        result.append(String.valueOf(this.value));
        result.append(']');
        return result.toString();
    }

    /** Initialize property singleton */
    public static void initIProperties() {
        PROPERTY_ID = 0; IDouble.Properties.VALUE = (IProperty) (PrimitivesIPackage.I_INSTANCE.getIDoubleIClass().getAllProperties(true).get(PROPERTY_ID));
    }


    /**
     * The same bit-folding as Double.hashCode, so NaN hashes consistently, while 0.0 and -0.0 hash
     * differently.
     */
    @Override
    public int hashCode(){
    	final long longVal = Double.doubleToLongBits(this.value);
        return (int) (longVal ^ (longVal >>> 32));
    }


    @Override
    public boolean equals(Object obj){
        if (obj instanceof IDouble){
            // Comparing raw bits makes NaN equal to NaN and makes 0.0 unequal to -0.0. This keeps
            // equals consistent with hashCode.
            return Double.doubleToLongBits(((IDouble) obj).getValue()) == Double.doubleToLongBits(this.value);
        }else{
            return false;
        }
    }
}
