package com.valmeto.powercenter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.TRepSourceTarget;

/**
 * <p>
 * Java content class for TRepSourceTarget element declaration. <br>
 * <p>
 */
public abstract class TRepSourceTargetImpl extends TRepTableImpl implements TRepSourceTarget {

    /**
     * Get value for specified property <code>iProperty</code>. <br>
     * 
     * @param iProperty property whose value needs to be retrieved.
     * @return value of this property of this instance.
     */
    public Object iGet(IProperty iProperty) {
        /* Validate that this property is a member of class */
        if (!iGetIClass().containsIProperty(iProperty)) {
            // Unknown properties are rejected before the id is read, so the cast below only sees
            // properties of this class.
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty
                    .getName(), iGetIClass().getQualifiedName()});
        }

        int propId = ((IPropertyInternal) iProperty).getPropertyId();

        // Ids below 11 belong to the superclasses; this class adds none of its own, so subclasses
        // start their ids at 11.
        if (propId < 11) {
            // The property is defined in one of its super classes.
            // Therefore invoke the super implementation of it.
            return super.iGet(iProperty);
        }

        /* This class defines no properties of its own */
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            // Any id of 11 or more reaching this level belongs to a subclass that did not handle
            // it, so it is an error here.
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * <p>
     * Get value for specified property <code>iProperty</code>, passing the encryption flag on to the super classes. <br>
     * 
     * @param iProperty property whose value needs to be retrieved.
     * @param encrypt whether to encrypt the value or not.
     * @return value of this property of this instance.
     */
    public Object iGet(IProperty iProperty, boolean encrypt) {
        /* Validate that this property is a member of class */
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty
                    .getName(), iGetIClass().getQualifiedName()});
        }

        int propId = ((IPropertyInternal) iProperty).getPropertyId();

        // The encrypt flag is passed up unchanged, because this class adds no values that could be
        // encrypted.
        if (propId < 11) {
            // The property is defined in one of its super classes.
            // Therefore invoke the super implementation of it.
            return super.iGet(iProperty, encrypt);
        }

        /* This class defines no properties of its own */
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            // Any id of 11 or more is not handled at this level.
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * <p>
     * Whether the collection has any items. <br>
     * 
     * @param iProperty property whose value needs to be retrieved.
     * @return iHasItems value of this property of this instance.
     */
    public boolean iHasItems(IProperty iProperty) {
        /* Validate that this property is a member of class */
        if (!iGetIClass().containsIProperty(iProperty)) {
            // The membership check runs before proxy resolution, so an unknown property never
            // triggers the resolve callback.
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty
                    .getName(), iGetIClass().getQualifiedName()});
        }

        /* Resolve the proxy on demand */
        if (iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        int propId = ((IPropertyInternal) iProperty).getPropertyId();

        if (propId < 11) { // The property is defined in one of its super classes.
            // Therefore invoke the super implementation of it.
            return super.iHasItems(iProperty);
        }

        /* This class defines no properties of its own */
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            // This class has no collection properties, so any id of 11 or more is an invalid call.
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * Set value for specified property <code>iProperty</code> with newValue. <br>
     * 
     * @param iProperty property whose value needs to be set.
     * @param newValue value for this property.
     */
    public void iSet(IProperty iProperty, Object newValue) {
        /* Validate that this property is a member of class */
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty
                    .getName(), iGetIClass().getQualifiedName()});
        }

        int propId = ((IPropertyInternal) iProperty).getPropertyId();

        // Writes for inherited properties go up unchanged; this level adds no validation.
        if (propId < 11) {
            // The property is defined in one of its super classes. Therefore invoke
            // the super implementation of it.
            super.iSet(iProperty, newValue);
            return;
        }

        /* This class defines no properties of its own */
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            // Reached only for subclass ids that the subclass did not handle itself.
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty
                        .getName(), iGetIClass()});
        }
    }

    /**
     * <p>
     * Set value for specified property <code>iProperty</code> with newValue, passing the encryption flag on to the
     * super classes. <br>
     * 
     * @param iProperty property whose value needs to be set.
     * @param newValue value for this property.
     * @param decrypt Whether to decrypt the <code>newvalue</code> or not.
     */
    public void iSet(IProperty iProperty, Object newValue, boolean decrypt) {
        /* Validate that this property is a member of class */
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty
                    .getName(), iGetIClass().getQualifiedName()});
        }

        int propId = ((IPropertyInternal) iProperty).getPropertyId();

        // The decrypt flag is passed up unchanged.
        if (propId < 11) {
            // The property is defined in one of its super classes. Therefore invoke
            // the super implementation of it.
            super.iSet(iProperty, newValue, decrypt);
            return;
        }

        /* This class defines no properties of its own */
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty
                        .getName(), iGetIClass()});
        }
    }

    /**
     * This method is to work with back-pointers. The back-pointer field is assigned directly, without change
     * notification.
     * 
     * @param iProperty
     * @param newValue
     */
    public void iInverseSet(IProperty iProperty, Object newValue) {
        /* Validate that this property is a member of class */
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty
                    .getName(), iGetIClass().getQualifiedName()});
        }

        int propId = ((IPropertyInternal) iProperty).getPropertyId();

        // Back-pointer writes for inherited properties go straight up without notification.
        if (propId < 11) {
            // The property is defined in one of its super classes. Therefore invoke
            // the super implementation of it.
            super.iInverseSet(iProperty, newValue);
            return;
        }

        /* This class defines no properties of its own */
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            // No back-pointer is defined at this level, so any id of 11 or more throws.
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty
                        .getName(), iGetIClass()});
        }
    }

    /**
     * Custom implementation of the <code>java.lang.Object.toString</code> function.
     * 
     * @return String representation of this object.
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("com.valmeto.powercenter.TRepSourceTarget").append('[');
        // The identity hash code avoids touching properties, so calling toString on an unresolved
        // proxy does not throw.
        s.append(hashCode());
        s.append(']');
        return s.toString();
    }
}
