/*
 * Implements RelationalSDKConnectInfo21 by extending RelationalBaseSDKConnectInfoImpl without
 * adding any properties. Every reflective accessor follows the same path. It rejects a property
 * missing from this object's IClass, passes ids below 35 to the superclass, and throws
 * IllegalArgumentException for ids of 35 or more. The constructors set the IClass that those
 * membership checks read, so it exists before any accessor call. A proxy made from an identity is
 * resolved only by iHasItems in this class.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo21;

public class RelationalSDKConnectInfo21Impl extends RelationalBaseSDKConnectInfoImpl implements RelationalSDKConnectInfo21 {

    /**
     * Declared serialization version; changing it stops previously serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = -7882453645815176287L;

    /**
     * Non-proxy constructor: after the superclass constructor runs, the RelationalSDKConnectInfo21
     * IClass is fetched from the package singleton and attached for the checks below.
     */
    public RelationalSDKConnectInfo21Impl() {
        super();
        // Active only with assertions on; iObjInfo must already be non-null after super().
        assert iObjInfo != null;
        iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo21IClass());
    }

    /**
     * Proxy constructor: the flag iIsProxy is set and the identity saved, which is what lets
     * iHasItems later call resolveProxyUsingCallback.
     */
    public RelationalSDKConnectInfo21Impl(IIdentity iIdentity) {
        super();
        assert iObjInfo != null;
        this.iIsProxy = true;
        this.iIdentity = iIdentity;
        iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo21IClass());
    }

    /**
     * Reflective getter. Example: a declared property with id 20 is answered by super.iGet, while
     * id 35 goes on to the switch and throws.
     */
    @Override
    public Object iGet(IProperty iProperty) {
        // Nothing happens when the property is contained; the else throws for an undeclared
        // property and quotes the qualified class name.
        if (iGetIClass().containsIProperty(iProperty)) {
        } else {
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[] { iProperty.getName(),
                            iGetIClass().getQualifiedName() });
        }
        // Every IProperty given here must also implement IPropertyInternal, since the cast fails
        // with ClassCastException otherwise.
        int id = ((IPropertyInternal) iProperty).getPropertyId();
        if (id < 35) // inherited property, handled by the superclass
            return super.iGet(iProperty);

        // With no case labels, default receives every id from 35 upward; its message includes the
        // IClass object instead of the qualified name.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        default:
            throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[] { iProperty.getName(), iGetIClass() });
        }

    }

    /**
     * Same path as iGet, except the encrypted flag is forwarded to super.iGet for ids below 35.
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
     * Checks whether a collection property has items, and unlike the other accessors first
     * resolves a proxy. With iIsProxy() true and no resolution in progress,
     * resolveProxyUsingCallback must succeed or UnresolvedProxyException is thrown.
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
            // The callback is bypassed while a resolution is already running, so re-entrant calls
            // do not resolve twice.
            if (!this.isResolvingProxy())
                if (!resolveProxyUsingCallback())
                    throw new UnresolvedProxyException(
                            ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        int id = ((IPropertyInternal) iProperty).getPropertyId();
        if (id < 35) // inherited property, handled by the superclass
            return super.iHasItems(iProperty);

        // Ids from 35 up are reported as invoking hasItems on a non-collection property.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
        default:
            throw new IllegalArgumentException(
                    ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                    new Object[] { iProperty.getName(), iGetIClass() });
        }
    }

    /**
     * Reflective setter: for ids below 35 the superclass takes the value and control returns right
     * away, so the throwing switch sees only ids of 35 or more.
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
     * Variant of iSet carrying an encrypted flag, which only reaches the superclass for ids below
     * 35.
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
        // Uses the usual threshold: ids below 35 are handled by super.iInverseSet, and everything
        // else throws below.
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
     * Builds the interface's qualified name from a literal and appends hashCode() in brackets, for
     * example ending in RelationalSDKConnectInfo21[12345]. No property values appear, and the
     * literal does not follow renames of the interface.
     */
    public String toString() {

        StringBuilder buf = new StringBuilder();
        buf.append("com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo21").append('[').append(hashCode()).append(']');
        return buf.toString();

    }

}
