/*
 * Gives reflective, property-based access for an abstract repository object type that declares no
 * properties of its own. Each accessor (iGet, iSet, iInverseSet, iHasItems, some with an encrypted
 * flag) follows the same steps. It first checks that the property belongs to the object's runtime
 * class. It then reads the property's numeric id: ids below 1 go to the TRepositObjectImpl
 * implementation, and any higher id is rejected with IllegalArgumentException. iHasItems also
 * requires a proxy to be resolved before it goes on.
 */
package com.valmeto.powercenter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.TExtensibleObject;

/**
 * <b>Implementation for TExtensibleObject</b><br/>
 * Declares no properties of its own; every property access is delegated to the super type.
 */
public abstract class TExtensibleObjectImpl extends TRepositObjectImpl
		implements TExtensibleObject {

    /**
     * This API checks if the property exists on this class.
     * If property exists, delegates the iGet call to its super type instance.
     * <p/>
     * Otherwise, throws IllegalArgumentException.
     *
     * @param property
     * @return value
     *
     */
    public Object iGet(IProperty property) {
        // The membership check runs before the id is read. An unrelated property therefore fails
        // here, and the message uses the runtime class's qualified name.
        if (!iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    property.getName(), iGetIClass().getQualifiedName());

        }
        // This class declares no ids of its own, so only ids of 0 or below are valid here. For
        // example, id 0 goes to the super type, while id 3 passes the check above but reaches the
        // default branch and throws.
        int ppt = ((IPropertyInternal) property).getPropertyId();

        if ( ppt < 1 ) {//delegate to super
            return super.iGet(property);
        }
		// The switch has only a default branch, so every id of 1 or more throws. This message
		// passes the IClass object itself rather than its qualified name.
		switch (((IPropertyInternal) property).getPropertyId()) {

			
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class ,
                property.getName(), this.iGetIClass());
		}
	}


    /**
     * Has the same routing as iGet(IProperty). The encrypted flag is only forwarded to the super
     * type.
     */
    public Object iGet(IProperty property, boolean encrypted) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                property.getName(), iGetIClass().getQualifiedName());

        }
        int ppt = ((IPropertyInternal) property).getPropertyId();
        if ( ppt < 1 ) {//delegate to super
            return super.iGet(property, encrypted);
        }

        switch (((IPropertyInternal) property).getPropertyId()) {
        default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                property.getName(), this.iGetIClass());
        }
    }

    public boolean iHasItems(IProperty property) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    property.getName(), iGetIClass().getQualifiedName());

        }

        // A proxy that is not already resolving must resolve through the callback before it is
        // read. A false result throws UnresolvedProxyException. Because the membership check comes
        // first, an unknown property still fails with IllegalArgumentException, even on an
        // unresolved proxy.
        if ( this.iIsProxy() && !this.isResolvingProxy() && !this.resolveProxyUsingCallback() ) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }


        int ppt = ((IPropertyInternal) property).getPropertyId();
        if ( ppt < 1 ) {//delegate to super
            return super.iHasItems(property);
        }
        switch (((IPropertyInternal) property).getPropertyId()) {
        default:
            // This uses a separate message that marks the property as not a collection here,
            // unlike the get and set failures.
            throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                property.getName(), this.iGetIClass());
        }
    }

    /**
     * This API checks if the property exists on this class.
     * If property exists, all iSet call will be delegated to its super type instance.
     * <p/>
     * Otherwise, throws IllegalArgumentException.
     *
     * @param property
     * @param value
     *
     */
    public void iSet(IProperty property, Object value) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                property.getName(), iGetIClass().getQualifiedName());

        }
        int ppt = ((IPropertyInternal) property).getPropertyId();

        // The return is needed because falling through into the switch would reach the default
        // branch and throw, even after a successful super call.
        if ( ppt < 1 ) {//delegate to super
            super.iSet(property, value);
            return;
        }

		switch (((IPropertyInternal) property).getPropertyId()) {

			
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, property.getName(),
                    this.iGetIClass());
		}
	}

    /**
     * Uses the same routing as iSet(IProperty, Object), forwarding the encrypted flag for ids
     * below 1.
     */
    public void iSet(IProperty property, Object value, boolean encrypted) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                property.getName(), iGetIClass().getQualifiedName());

        }
        int ppt = ((IPropertyInternal) property).getPropertyId();
        if ( ppt < 1 ) {//delegate to super
            super.iSet(property, value, encrypted);
            return;
        }

        switch (((IPropertyInternal) property).getPropertyId()) {
        default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, property.getName(),
                this.iGetIClass());
        }
    }

    /**
     * Uses the same check and id routing as iSet, but forwards to the super type's iInverseSet
     * instead.
     */
    public void iInverseSet(IProperty property, Object value) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                property.getName(), iGetIClass().getQualifiedName());

        }
        int ppt = ((IPropertyInternal) property).getPropertyId();
        if ( ppt < 1 ) {//delegate to super
            super.iInverseSet(property,value);
            return;
        }

        switch (((IPropertyInternal) property).getPropertyId()) {
        default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, property.getName(),
                this.iGetIClass());
        }
    }

    /**
     * Override toString to add the object's interface name and hash code.
     */
    public String toString() {
        // Produces the interface name plus the hash code, for example
        // "com.valmeto.powercenter.TExtensibleObject[12345]".
        StringBuilder sb = new StringBuilder();

        sb.append(TExtensibleObject.class.getName()).append('[');
        sb.append(this.hashCode());
        sb.append(']');

        return sb.toString();
    }

}
