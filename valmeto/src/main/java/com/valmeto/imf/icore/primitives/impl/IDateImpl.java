package com.valmeto.imf.icore.primitives.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.primitives.IDate;
import com.valmeto.imf.icore.primitives.PrimitivesIPackage;

import java.util.Date;

/**
 * Wraps a single java.util.Date as a model object. The value field defaults to the epoch date, and
 * setValue replaces null with a new epoch date.
 */
public class IDateImpl extends IObjectImpl implements IDate {

    private static final long serialVersionUID = -8111479134431152807L;

    private static int PROPERTY_ID;

    /**
     * The value.
     */
    protected Date value = new Date(0L);

    /**
     * Constructor that takes one value per mandatory attribute.
     * @param _value The attribute.
     */
    public IDateImpl(final Date _value) {
        // The superclass construction is expected to have created the object info already.
        // iSetIClass depends on it, and so does the proxy check in every accessor.
        assert this.iObjInfo != null;
        this.iSetIClass(PrimitivesIPackage.I_INSTANCE.getIDateIClass());

        // Unlike setValue, this constructor stores null as given and fires no change listener. A
        // null value makes toString and hashCode throw NullPointerException.
        this.value = _value;
    }

    /**
     * Constructor that takes no parameters (and sets default values)
     */
    public IDateImpl() {
        assert this.iObjInfo != null;
        this.iSetIClass(PrimitivesIPackage.I_INSTANCE.getIDateIClass());
    }

    /**
     * Get the value
     * @return The value.
     */
    @Override
    public Date getValue() {
        // Check for resolvedness if proxy
        IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        // Reads and writes on a proxy are allowed only while it is resolving, or once the resolve
        // callback succeeds. Otherwise a stale or default value would be exposed.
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
    public void setValue(final Date _value) {
        // Check for resolvedness if proxy
        IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        if (iObjectInfo.isProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        // The previous value for the change listener.
        final Date oldVal = this.value;

        // Guard against null values.
        final Date newVal = (_value != null) ? _value : new Date(0L);

        // Set the value.
        this.value = newVal;

        // Call the change listener if necessary.
        if (IMFRuntime.getInstance().isListenerActive())
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, IDate.Properties.VALUE, oldVal, newVal);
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
            // The membership test runs before the proxy check. A property from another class is
            // rejected without trying to resolve the proxy.
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
                    iProperty.getName(), iGetIClass().getQualifiedName() });
        }

        // Check for resolvedness if proxy
        IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        if (iObjectInfo.isProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        // Property id 0 is the only property. It matches PROPERTY_ID set in initIProperties.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0: 
                return this.getValue();
        
        }
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
                iProperty.getName(), this.iGetIClass() });
    }

    /**
     * The encrypted flag is ignored, since a date value has no encrypted form.
     */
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

        // This switch is empty because the class has no collection properties. Every call that
        // passes the checks ends in the exception below.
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
                // A non-Date argument throws ClassCastException here. Null is accepted and becomes
                // the epoch date in setValue.
                this.setValue((Date) newValue);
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

        // Unlike iSet, there is no proxy check here.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0: 
                // The field is written directly, so there is no null substitution and no listener
                // call. A null argument leaves value null.
                this.value = (Date) newValue;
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
        result.append("com.valmeto.imf.icore.primitives.IDate").append('[');
        // This throws NullPointerException if the value was set to null through the constructor or
        // iInverseSet.
        result.append(this.value.toString());
        result.append(']');
        return result.toString();
    }

    /** Initialize property singleton */
    public static void initIProperties() {
        // This must run after the package's IClass is built and before any setValue with an active
        // listener. Otherwise the listener receives a null property.
        PROPERTY_ID = 0; IDate.Properties.VALUE = (IProperty) (PrimitivesIPackage.I_INSTANCE.getIDateIClass().getAllProperties(true).get(PROPERTY_ID));
    }


    @Override
    public int hashCode(){
       // Only the date determines the hash, consistent with equals, so two IDate objects with the
       // same instant are interchangeable in hash collections.
       return this.value.hashCode();
    }



   @Override
    public boolean equals(Object obj){
        if (obj instanceof IDate){
            // Calling getValue on the other object may resolve its proxy, or throw if it is an
            // unresolved proxy.
            return this.value.equals(((IDate) obj).getValue());
        }else{
            return false;
        }
    }
}
