package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.LargeString;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;

/**
 *         Implementation class for LargeString Entity
 */
public class LargeStringImpl
    extends StringValueImpl implements LargeString
{
    private static final long serialVersionUID = 8698568430049833750L;
    /**
     * Index of the VALUE property within this class's full property list; set only by
     * initIProperties.
     */
    private static int PROPERTY_ID;

    /**
     * Starts empty and setValue and iInverseSet turn null into "", so equals in setValue is never
     * called on null.
     */
    protected String value = "";
    

    /**
     * New objects are not proxies; the class is fixed here so the containsIProperty checks in iGet
     * and iSet test against the LargeString class.
     */
    public LargeStringImpl() {
        super();
        assert (iObjInfo != null);

        iSetIClass(RelationalIPackage.I_INSTANCE.getLargeStringIClass());

    }

    /**
     *  {@inheritDoc}
     */ 
    @Override
    public String getValue()
    {
        // A proxy must resolve before its field is read, otherwise the caller would see the
        // default "" instead of the stored value.
        if (iIsProxy()) {
            if (!isResolvingProxy()) {
                if (!resolveProxyUsingCallback()) {
                    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
                }
            }
        }
        return this.value;
    }


    /**
     *  {@inheritDoc}
     */ 
    @Override
    public void setValue(String value)
    {
        if (iIsProxy()) {
            if (!isResolvingProxy()) {
                if (!resolveProxyUsingCallback()) {
                    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
                }
            }
        }

        
        // An unchanged value returns after proxy resolution and before any change event, so
        // listeners never see a no-op update.
        if (this.value.equals(value)) {
            return;
        }
        String oldVal = this.value;
        // Null is stored as "", and the listener then receives "" as the new value, not null.
        if (value == null) {
            value = "";
        }
        this.value = value;
        // The event fires only after the field is updated, so a listener reading getValue sees the
        // new value.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, LargeString.Properties.VALUE,
                    oldVal, value);
        }
    }

    public Object iGet(IProperty iProperty) {
        Object value;
        // Check for presence in class
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty
                    .getName(), iGetIClass().getQualifiedName());
        }

        // A negative id is treated as a property inherited from the parent class; 0 is this
        // class's VALUE.
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        // Check has property id < 0 to invoke parent's iGet
        if (propertyId < 0) {
            return super.iGet(iProperty);
        }

        // Look at property ID and return
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            // Goes through getValue so a proxy is resolved before the read.
            case 0:
                value = getValue();
                break;
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
        }

        return value;
    }

    /**
     * Same dispatch as iGet(IProperty); the encrypted flag only matters for inherited properties
     * passed to the parent.
     */
    public Object iGet(IProperty iProperty, boolean encrypted) {
        Object value;
        // Check for presence in class
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty
                    .getName(), iGetIClass().getQualifiedName());
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        // Check has property id < 0 to invoke parent's iGet
        if (propertyId < 0) {
            return super.iGet(iProperty, encrypted);
        }
        

        // Look at property ID and return
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0:
                value = getValue();
                break;
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
        }

        return value;
    }

    /**
     * The only own property is a single string, so any non-negative id here is rejected as not a
     * collection.
     */
    public boolean iHasItems(IProperty iProperty) {
        // Check for presence in class
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty
                    .getName(), iGetIClass().getQualifiedName());
        }

        // Resolution happens before dispatch, so even an id that is then rejected may trigger
        // proxy resolution.
        if (iIsProxy()) {
            if (!isResolvingProxy()) {
                if (!resolveProxyUsingCallback()) {
                    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
                }
            }
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // Check has property id < 0 to invoke parent's iHasItems
        if (propertyId < 0) {
            return super.iHasItems(iProperty);
        }

        // No collection properties in this class
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            default:
                throw new IllegalArgumentException(
                        ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
        }

    }

    /**
     * A newValue that is not a String gives ClassCastException, not IllegalArgumentException.
     */
    public void iSet(IProperty iProperty, Object newValue) {
        // Check for presence in class
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty
                    .getName(), iGetIClass().getQualifiedName());
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // Check has property id < 0 to invoke parent's iSet(iProperty,
        // newValue)
        if (propertyId < 0) {
            super.iSet(iProperty, newValue);
            return;
        }

        // Look at property ID and set
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0:
                // Goes through setValue, so null becomes "", a no-op change is skipped and
                // listeners are notified.
                this.setValue((String) newValue);
                return;
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
        }
    }

    public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
        // Check for presence in class
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty
                    .getName(), iGetIClass().getQualifiedName());
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // Check has property id < 0 to invoke parent's iSet(iProperty,
        // newValue, encrypted)
        if (propertyId < 0) {
            super.iSet(iProperty, newValue, encrypted);
            return;
        }

        // Look at property ID and set
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0:
                this.setValue((String) newValue);
                return;
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
        }
    }
    
    /**
     * Writes the field directly: no proxy resolution and no change event; null is still stored
     * as "".
     */
    public void iInverseSet(IProperty iProperty, Object newValue) {
        // Check for presence in class
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty
                    .getName(), iGetIClass().getQualifiedName());
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // Check has property id < 0 to invoke parent's iInverseSet(iProperty,
        // newValue)
        if (propertyId < 0) {
            super.iInverseSet(iProperty, newValue);
            return;
        }

        // Look at property ID and set the field directly
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0:
                // A null newValue is stored as "" here, so setValue's equals check cannot throw
                // NullPointerException.
                this.value = newValue == null ? "" : (String) newValue;
                return;
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
        }
    }

    

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text is the interface name plus the hash code, e.g. "...LargeString[12345]", not the
        // stored value.
        sb.append("com.valmeto.metadata.infasdk.connectinfo.relational.LargeString").append('[');
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }

    /**
     * Must run after the package's classes are built and before any code reads
     * LargeString.Properties.VALUE, which is null until then.
     */
    public static void initIProperties() {
        PROPERTY_ID = 0;
        // Assumes VALUE is at index 0 of getAllProperties(true); reordering that list would bind
        // the wrong property.
        LargeString.Properties.VALUE =
            (IProperty) RelationalIPackage.I_INSTANCE.getLargeStringIClass().getAllProperties(true).get(PROPERTY_ID);
        
    }

}
