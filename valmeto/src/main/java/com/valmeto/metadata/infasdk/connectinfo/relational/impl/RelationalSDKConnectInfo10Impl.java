/*
 * Gives a relational connect-info class that adds no properties of its own to its parent. Each
 * reflective accessor first checks that the property belongs to this object's IClass. It then
 * forwards property ids below 35 to RelationalBaseSDKConnectInfoImpl and throws
 * IllegalArgumentException for any other id. Two constructors set the IClass, and the one taking
 * an IIdentity also marks the object as a proxy for that identity. Of the accessors here, only
 * iHasItems resolves a proxy before delegating; the others make no proxy check in this class.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo10;

public class RelationalSDKConnectInfo10Impl
    extends RelationalBaseSDKConnectInfoImpl implements RelationalSDKConnectInfo10
{
    private static final long serialVersionUID = -4623780493502406476L;

    /**
     * Builds a non-proxy object. iSetIClass runs after super() so that every containsIProperty
     * check below tests against this class's IClass rather than the parent's.
     */
    public RelationalSDKConnectInfo10Impl() {
        super();
        assert (iObjInfo != null);

        iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo10IClass());

    }

    /**
     * Builds an unresolved proxy that holds only the given identity. iIsProxy and iIdentity are
     * set before iSetIClass, and a later iHasItems call on this object goes through
     * resolveProxyUsingCallback.
     */
    public RelationalSDKConnectInfo10Impl(IIdentity iIdentity) {
        super();
        assert (iObjInfo != null);
        iIsProxy = true;
        this.iIdentity = iIdentity;

        iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo10IClass());
    }

   

    /**
     * Dispatches on the property id. For example, id 12 returns super.iGet(iProperty). Id 35 or
     * higher gets past containsIProperty only if the IClass lists it, and then it reaches the
     * default branch and throws.
     */
    public Object iGet(IProperty iProperty) {
        // Check for presence in class
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty
                    .getName(), iGetIClass().getQualifiedName());
        }

        // Any negative id is also below 35, so it goes to the parent as well.
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        // Property ids below 35 belong to the parent class
        if (propertyId < 35) {
            return super.iGet(iProperty);
        }

        // No own properties in this class
        switch (((IPropertyInternal) iProperty).getPropertyId()) {

            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
        }

    }

    /**
     * The encrypted flag is not read here; it is only passed on to the parent for ids below 35.
     */
    public Object iGet(IProperty iProperty, boolean encrypted) {
        // Check for presence in class
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty
                    .getName(), iGetIClass().getQualifiedName());
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();

        // Property ids below 35 belong to the parent class
        if (propertyId < 35) {
            return super.iGet(iProperty, encrypted);
        }

        // No own properties in this class
        switch (((IPropertyInternal) iProperty).getPropertyId()) {

            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
        }

    }

    /**
     * The membership check comes before proxy resolution. An unknown property therefore throws
     * IllegalArgumentException even on an unresolved proxy, without running the resolve callback.
     */
    public boolean iHasItems(IProperty iProperty) {
        // Check for presence in class
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty
                    .getName(), iGetIClass().getQualifiedName());
        }

        // Resolution is skipped while a resolution is already under way, so a re-entrant call made
        // during resolution does not restart it. If the callback returns false, the call fails
        // with UnresolvedProxyException instead of reading proxy state.
        if (iIsProxy()) {
            if (!isResolvingProxy()) {
                if (!resolveProxyUsingCallback()) {
                    throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
                }
            }
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // Property ids below 35 belong to the parent class
        if (propertyId < 35) {
            return super.iHasItems(iProperty);
        }

        // No own properties in this class
        switch (((IPropertyInternal) iProperty).getPropertyId()) {

            default:
                throw new IllegalArgumentException(
                        ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
        }

    }

    /**
     * newValue goes to the parent unchanged and is not cast or null-checked here. Any conversion
     * is left to the parent's handling of ids below 35.
     */
    public void iSet(IProperty iProperty, Object newValue) {
        // Check for presence in class
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty
                    .getName(), iGetIClass().getQualifiedName());
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // Property ids below 35 belong to the parent class
        if (propertyId < 35) {
            super.iSet(iProperty, newValue);
            return;
        }

        // No own properties in this class
        switch (((IPropertyInternal) iProperty).getPropertyId()) {

            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
        }
    }

    /**
     * Same dispatch as the two-argument iSet, with the encrypted flag passed through untouched.
     */
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
        // Check for presence in class
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty
                    .getName(), iGetIClass().getQualifiedName());
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // Property ids below 35 belong to the parent class
        if (propertyId < 35) {
            super.iSet(iProperty, newValue, encrypted);
            return;
        }

        // No own properties in this class
        switch (((IPropertyInternal) iProperty).getPropertyId()) {

            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
        }
    }
    
    /**
     * This class has no field of its own to write directly. Ids below 35 go to the parent's
     * iInverseSet, and the rest throw COULD_NOT_SET_PROPERTY.
     */
    public void iInverseSet(IProperty iProperty, Object newValue) {
        // Check for presence in class
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty
                    .getName(), iGetIClass().getQualifiedName());
        }

        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // Property ids below 35 belong to the parent class
        if (propertyId < 35) {
            super.iInverseSet(iProperty, newValue);
            return;
        }

        // No own properties in this class
        switch (((IPropertyInternal) iProperty).getPropertyId()) {

            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
        }
    }
    
    

    
    /**
     * Prints the fully qualified interface name with hashCode in brackets, for example
     * RelationalSDKConnectInfo10[12345]. No property value is read here, so no proxy check is run.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo10").append('[');
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }

}
