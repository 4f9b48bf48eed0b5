/*
 * Implements RelationalSDKConnectInfo20 as a subclass of RelationalBaseSDKConnectInfoImpl that
 * declares no properties of its own. Each reflective getter, setter, iHasItems and iInverseSet
 * first rejects properties that are not on this object's IClass. It then forwards ids below 35 to
 * the superclass and throws IllegalArgumentException for every higher id. Both constructors set
 * the IClass before returning, which the membership checks rely on. The identity constructor marks
 * the instance as a proxy; here only iHasItems attempts proxy resolution.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo20;

public class RelationalSDKConnectInfo20Impl extends RelationalBaseSDKConnectInfoImpl implements RelationalSDKConnectInfo20 {

    /**
     * Fixed serialization version; altering it breaks deserialization of instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 8918254340310013552L;

    /**
     * Creates an ordinary, non-proxy instance, then attaches the RelationalSDKConnectInfo20 IClass
     * from the package singleton that all the property checks below consult.
     */
    public RelationalSDKConnectInfo20Impl() {
        super();
        // Only evaluated with assertions enabled; the superclass constructor must leave iObjInfo
        // non-null.
        assert iObjInfo != null;
        iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo20IClass());
    }

    /**
     * Creates a proxy: iIsProxy is true and the supplied identity is stored, so a later iHasItems
     * call goes through resolveProxyUsingCallback before reading.
     */
    public RelationalSDKConnectInfo20Impl(IIdentity iIdentity) {
        super();
        assert iObjInfo != null;
        this.iIsProxy = true;
        this.iIdentity = iIdentity;
        iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo20IClass());
    }

    /**
     * Reflective read. Example: id 7 on a declared property returns super.iGet's result; id 40
     * passes the membership check but then hits the switch default and throws.
     */
    @Override
    public Object iGet(IProperty iProperty) {
        // Only the else branch does anything: a property this IClass does not contain throws,
        // naming the class by its qualified name.
        if (iGetIClass().containsIProperty(iProperty)) {
        } else {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[] { iProperty.getName(),
                            iGetIClass().getQualifiedName() });
        }
        // The cast requires every incoming IProperty to also be an IPropertyInternal; otherwise a
        // ClassCastException is raised here.
        int id = ((IPropertyInternal) iProperty).getPropertyId();
        if (id < 35) // inherited property, handled by the superclass
            return super.iGet(iProperty);

        // No case labels exist, so default covers all ids of 35 and above; this message carries
        // the IClass object, not its qualified name.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        default:
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[] { iProperty.getName(), iGetIClass() });
        }

    }

    /**
     * Mirrors iGet, handing the encrypted flag to the superclass for ids under 35; higher ids
     * throw before the flag is used.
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
     * Tells whether a collection property holds items, resolving a proxy first when needed. If
     * iIsProxy() is true and no resolution is running, a false result from
     * resolveProxyUsingCallback raises UnresolvedProxyException.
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
            // Skipping the callback during an ongoing resolution keeps a nested call from
            // triggering a second resolution.
            if (!this.isResolvingProxy())
                if (!resolveProxyUsingCallback())
                    throw new UnresolvedProxyException(
                            ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        int id = ((IPropertyInternal) iProperty).getPropertyId();
        if (id < 35) // inherited property, handled by the superclass
            return super.iHasItems(iProperty);

        // Every id of 35 or more is treated as a hasItems call on a non-collection property.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        default:
            throw new IllegalArgumentException(
                    ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                    new Object[] { iProperty.getName(), iGetIClass() });
        }
    }

    /**
     * Reflective write: ids under 35 are delegated to super.iSet and the method returns
     * immediately, so only ids of 35 or more reach the throwing switch.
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
     * iSet with an encrypted flag, which is passed to the superclass for ids below 35 and
     * otherwise never consulted.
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
        // The same threshold applies as elsewhere: ids below 35 go to super.iInverseSet, all
        // others throw in the default arm.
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
     * Returns the interface's qualified name as a fixed literal plus hashCode() in square
     * brackets, for example ending in RelationalSDKConnectInfo20[12345]. Property values are not
     * included, and renaming the interface would not change this text.
     */
    public String toString() {

        StringBuilder buf = new StringBuilder();
        buf.append("com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo20").append('[').append(hashCode()).append(']');
        return buf.toString();

    }

}
