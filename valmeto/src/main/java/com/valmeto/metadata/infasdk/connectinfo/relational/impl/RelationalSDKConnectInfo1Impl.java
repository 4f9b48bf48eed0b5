/*
 * Implements RelationalSDKConnectInfo1 on top of RelationalBaseSDKConnectInfoImpl and adds no
 * properties of its own. Each reflective accessor (both iGet forms, both iSet forms, iHasItems and
 * iInverseSet) works in three steps. It first checks that the property belongs to this object's
 * IClass, then hands any property id below 35 to the superclass, and otherwise throws an
 * IllegalArgumentException. Both constructors install the IClass, so it is in place before any
 * accessor can run. The identity constructor builds a proxy, and of these methods only iHasItems
 * tries to resolve that proxy before delegating.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo1;

public class RelationalSDKConnectInfo1Impl extends RelationalBaseSDKConnectInfoImpl implements RelationalSDKConnectInfo1 {

    /**
     * Explicit serialization version; if it changes, previously serialized instances of this class
     * no longer deserialize.
     */
    private static final long serialVersionUID = 8590791955954814304L;

    /**
     * Builds a non-proxy instance: the superclass constructor runs first, then the IClass comes
     * from the RelationalIPackage singleton so the membership checks below have a class to test
     * against.
     */
    public RelationalSDKConnectInfo1Impl() {
        super();
        // Checked only when assertions are enabled; it expects iObjInfo to be non-null once the
        // superclass constructor has returned.
        assert iObjInfo != null;
        iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo1IClass());
    }

    /**
     * Builds a proxy for the given identity: iIsProxy is set to true so that iHasItems will call
     * resolveProxyUsingCallback before answering, and the identity is kept on the instance.
     */
    public RelationalSDKConnectInfo1Impl(IIdentity iIdentity) {
        super();
        assert iObjInfo != null;
        this.iIsProxy = true;
        this.iIdentity = iIdentity;
        iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo1IClass());
    }

    /**
     * Reads a property reflectively. Example: a declared property with id 12 returns whatever
     * super.iGet gives, while one with id 35 falls through to the switch, whose only arm throws.
     */
    @Override
    public Object iGet(IProperty iProperty) {
        // The then-branch is empty, so only the else acts: a property not declared on this IClass
        // is rejected, and the message names the class's qualified name.
        if (iGetIClass().containsIProperty(iProperty)) {
        } else {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[] { iProperty.getName(),
                            iGetIClass().getQualifiedName() });
        }
        // The id is read through IPropertyInternal, so any IProperty passed in must also implement
        // that interface or this cast throws ClassCastException.
        int id = ((IPropertyInternal) iProperty).getPropertyId();
        if (id < 35) // inherited property, handled by the superclass
            return super.iGet(iProperty);

        // The switch has no case labels, so every id of 35 or more lands in default; its message
        // passes the IClass object itself rather than its qualified name.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        default:
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[] { iProperty.getName(), iGetIClass() });
        }

    }

    /**
     * Same flow as iGet, but the encrypted flag is forwarded to the superclass for ids below 35;
     * for higher ids it has no effect because the call throws.
     */
    public Object iGet(IProperty iProperty, boolean encrypted) {
        if (iGetIClass().containsIProperty(iProperty)) {
        } else {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[] { iProperty.getName(),
                            iGetIClass().getQualifiedName() });
        }
        int id = ((IPropertyInternal) iProperty).getPropertyId();
        if (id < 35) // inherited property, handled by the superclass
            return super.iGet(iProperty, encrypted);

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        default:
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[] { iProperty.getName(), iGetIClass() });
        }

    }

    /**
     * Reports whether a collection property has items. Unlike the other accessors here, it
     * resolves a proxy first: when iIsProxy() is true and no resolution is under way,
     * resolveProxyUsingCallback must return true or an UnresolvedProxyException is thrown.
     */
    public boolean iHasItems(IProperty iProperty) {
        if (iGetIClass().containsIProperty(iProperty)) {
        } else {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[] { iProperty.getName(),
                            iGetIClass().getQualifiedName() });
        }
        if (iIsProxy()) {
            // While a resolution is already in progress, the callback is skipped, so a call made
            // from inside that resolution does not start another one.
            if (!this.isResolvingProxy())
                if (!resolveProxyUsingCallback())
                    throw new UnresolvedProxyException(
                            ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        int id = ((IPropertyInternal) iProperty).getPropertyId();
        if (id < 35) // inherited property, handled by the superclass
            return super.iHasItems(iProperty);

        // Ids of 35 or more reach this default and are reported as a hasItems call on a
        // non-collection property.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        default:
            throw new IllegalArgumentException(
                    ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                    new Object[] { iProperty.getName(), iGetIClass() });
        }
    }

    /**
     * Writes a property reflectively; for ids below 35 the superclass stores the value and the
     * method returns at once, so the throwing switch runs only for ids of 35 or more.
     */
    @Override
    public void iSet(IProperty iProperty, Object iValue) {
        if (iGetIClass().containsIProperty(iProperty)) {
        } else {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[] { iProperty.getName(),
                            iGetIClass().getQualifiedName() });
        }
        int id = ((IPropertyInternal) iProperty).getPropertyId();
        if (id < 35) { // inherited property, handled by the superclass
            super.iSet(iProperty, iValue);
            return;
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        default:
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    new Object[] { iProperty.getName(), iGetIClass() });
        }
    }

    /**
     * Encrypted-flag form of iSet; the flag only matters for ids under 35, where it is passed to
     * super.iSet unchanged.
     */
    public void iSet(IProperty iProperty, Object iValue,
            boolean encrypted) {
        if (iGetIClass().containsIProperty(iProperty)) {
        } else {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[] { iProperty.getName(),
                            iGetIClass().getQualifiedName() });
        }
        int id = ((IPropertyInternal) iProperty).getPropertyId();
        if (id < 35) { // inherited property, handled by the superclass
            super.iSet(iProperty, iValue, encrypted);
            return;
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        default:
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    new Object[] { iProperty.getName(), iGetIClass() });
        }
    }

    public void iInverseSet(IProperty iProperty, Object iValue) {
        if (iGetIClass().containsIProperty(iProperty)) {
        } else {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[] { iProperty.getName(),
                            iGetIClass().getQualifiedName() });
        }
        int id = ((IPropertyInternal) iProperty).getPropertyId();
        // Uses the same split as the other accessors: ids below 35 go to super.iInverseSet, and
        // all others reach the throwing default.
        if (id < 35) {
            super.iInverseSet(iProperty, iValue);
            return;
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        default:
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    new Object[] { iProperty.getName(), iGetIClass() });
        }

    }

    /**
     * Produces the interface's fully qualified name followed by hashCode() in brackets, for
     * example ending in RelationalSDKConnectInfo1[12345]. The name is a string literal, so
     * renaming the interface leaves this text unchanged, and no property values are shown.
     */
    public String toString() {

        StringBuilder buf = new StringBuilder();
        buf.append("com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo1").append('[').append(hashCode()).append(']');
        return buf.toString();

    }

}
