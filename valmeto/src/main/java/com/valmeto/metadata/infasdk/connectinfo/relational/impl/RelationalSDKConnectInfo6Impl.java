/*
 * Gives the RelationalSDKConnectInfo6 metadata type its reflective property access on top of
 * RelationalBaseSDKConnectInfoImpl. Each get, set, inverse-set and has-items call first checks the
 * property against the IClass set in the constructor. It then passes property ids below 35 to the
 * base class. This class adds no properties of its own, so a contained property with id 35 or more
 * reaches a default branch that throws. An instance is either a full object or, through the
 * identity constructor, a proxy that iHasItems must resolve before reading.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo6;

public class RelationalSDKConnectInfo6Impl
    extends RelationalBaseSDKConnectInfoImpl
    implements RelationalSDKConnectInfo6
{

    private static final long serialVersionUID = 2684762045389278420L;
    
    /**
     * Builds a non-proxy instance. The IClass has to be set here because every accessor below
     * validates properties against iGetIClass(). The assert runs only when assertions are enabled.
     */
    public RelationalSDKConnectInfo6Impl() {
        assert (iObjInfo!= null);
        iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo6IClass());
    }

    /**
     * Builds a proxy that holds only its identity. Because iIsProxy is set to true, iHasItems
     * refuses to read until the proxy can be resolved.
     */
    public RelationalSDKConnectInfo6Impl(IIdentity id) {
        assert (iObjInfo!= null);
        iIsProxy = true;
        iIdentity = id;
        iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalSDKConnectInfo6IClass());
    }

    /**
     * Example: a contained property with id 12 goes to super.iGet, while id 40 falls through to
     * the throwing default. A property outside the IClass fails earlier, with the qualified class
     * name in its message.
     */
    public Object iGet(IProperty property) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass().getQualifiedName()});
        }
        final int propertyId = ((IPropertyInternal)property).getPropertyId();
        if (propertyId < 35) {
            return super.iGet(property);
        }
        // The switch has no cases, so every id from 35 up ends in this exception.
        switch (((IPropertyInternal)property).getPropertyId()) {
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
        }
    }

    /**
     * Same routing as iGet(IProperty); the encrypted flag is handed to the base class unchanged.
     */
    public Object iGet(IProperty property, boolean encrypted) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass().getQualifiedName()});
        }
        final int propertyId = ((IPropertyInternal)property).getPropertyId();
        if (propertyId < 35) {
            return super.iGet(property, encrypted);
        }
        switch (((IPropertyInternal)property).getPropertyId()) {
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
        }
    }

    /**
     * Unlike the getters here, this also checks proxy state before delegating. Any id of 35 or
     * more is reported as a non-collection property.
     */
    public boolean iHasItems(IProperty property) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass().getQualifiedName()});
        }
        // A proxy may be read only while a resolution is already in progress, or when
        // resolveProxyUsingCallback returns true. Short-circuiting tries the callback only when no
        // resolution is under way.
        if (iIsProxy()&&(!isResolvingProxy()&&!resolveProxyUsingCallback())) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        final int propertyId = ((IPropertyInternal)property).getPropertyId();
        if (propertyId < 35) {
            return super.iHasItems(property);
        }
        switch (((IPropertyInternal)property).getPropertyId()) {
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
        }
    }

    /**
     * Ids below 35 return right after super.iSet, so the switch is reached only for higher ids,
     * which are always rejected.
     */
    public void iSet(IProperty property, Object newValue) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass().getQualifiedName()});
        }
        final int propertyId = ((IPropertyInternal)property).getPropertyId();
        if (propertyId < 35) {
            super.iSet(property, newValue);
            return;
        }
        switch (((IPropertyInternal)property).getPropertyId()) {
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
        }
    }

    /**
     * Encrypted variant of iSet with the same validation and the same cut-off at 35.
     */
    public void iSet(IProperty property, Object newValue, boolean encrypted) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass().getQualifiedName()});
        }
        final int propertyId = ((IPropertyInternal)property).getPropertyId();
        if (propertyId < 35) {
            super.iSet(property, newValue, encrypted);
            return;
        }
        switch (((IPropertyInternal)property).getPropertyId()) {
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
        }
    }

    /**
     * Routes inverse-set calls exactly as iSet does, including the could-not-set message for ids
     * from 35 up.
     */
    public void iInverseSet(IProperty property, Object newValue) {
        if (!iGetIClass().containsIProperty(property)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass().getQualifiedName()});
        }
        final int propertyId = ((IPropertyInternal)property).getPropertyId();
        if (propertyId < 35) {
            super.iInverseSet(property, newValue);
            return;
        }
        switch (((IPropertyInternal)property).getPropertyId()) {
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{property.getName(), iGetIClass()});
        }
    }

    /**
     * Produces the interface's qualified name followed by the hash code in brackets, for example
     * RelationalSDKConnectInfo6[12345] after the package prefix.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo6").append('[');
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }

}
