/*
 * Keeps one double-valued attribute on top of the inherited base attribute and exposes it in two
 * ways: the typed getAttrValue/setAttrValue pair, and generic iGet, iSet, iInverseSet and
 * iHasItems calls that dispatch on a numeric property id. Ids below 3 are forwarded to the
 * superclass, id 3 maps to attrValue, and any higher id the metadata class contains is rejected.
 * The typed accessors first resolve a proxy instance or throw, and the setter reports real changes
 * to the runtime's change listener. initIProperties fills the static ATTR_VALUE handle that the
 * setter passes to that listener.
 */
package com.valmeto.metadata.infasdk.connectinfo.common.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectDoubleAttribute;

public class SDKConnectDoubleAttributeImpl extends SDKConnectBaseAttributeImpl
    implements SDKConnectDoubleAttribute {

    /**
     * The serial version unique identifier.
     */
    private static final long serialVersionUID = -2501573556841922078L;
    /**
     * The unique identifier for the property.
     */
    private static int PROPERTY_ID;

    /**
     * The backing attribute for property {@link SDKConnectDoubleAttribute.Properties#ATTR_VALUE}.
     */
    protected double attrValue = 0.0;

    /**
     * This constructor is for internal use by the framework only.
     */
    public SDKConnectDoubleAttributeImpl() {
        // Assertions run only when the JVM enables them; the next call binds the object to its
        // metadata class, which every i* method below checks property membership against.
        assert iObjInfo != null;
        iSetIClass(CommonIPackage.I_INSTANCE.getSDKConnectDoubleAttributeIClass());
    }

    @Override
    public double getAttrValue() {
        // Throws only for a proxy that is not already being resolved and whose callback resolution
        // fails; short-circuiting means the callback is tried lazily on access to an unresolved
        // proxy and never for a normal object.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        return attrValue;
    }

    @Override
    public void setAttrValue(double  attrValue) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // The equality check runs after the proxy check, so setting an equal value on an
        // unresolved proxy still resolves it first, or throws. NaN never equals itself, so
        // setting NaN always goes on to write and notify.
        if (this.attrValue == attrValue) {
            return;
        }
        // The old value is captured before the overwrite so the listener can receive both;
        // changing 1.5 to 2.0 reports oldVal 1.5 and new value 2.0.
        double oldVal = this.attrValue;
        this.attrValue = attrValue;
        // The field is written whether or not a listener is active; only the notification depends
        // on it.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                SDKConnectDoubleAttribute.Properties.ATTR_VALUE, oldVal, attrValue);
        }
    }

    @Override
    public Object iGet(
        IProperty iProperty) {
        // Membership is checked before the id is read, so a property of another metadata class
        // fails here with the qualified class name instead of being dispatched by an id that may
        // match one of ours.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // Ids below 3 go to the superclass; this class owns only id 3, the same index
        // initIProperties reads from getAllProperties(true).
        if (propertyId < 3) {
            return super.iGet(iProperty);
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 3:
                // Goes through the typed getter, so the proxy check applies and the double comes
                // back autoboxed as a Double.
                return getAttrValue();
            default:
                // Reached only for a contained id above 3, since membership and the below-3 branch
                // are handled first.
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass());
        }
    }

    @Override
    public Object iGet(IProperty iProperty, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // The encrypted flag reaches only the superclass; id 3 returns the same double whichever
        // flag is given.
        if (propertyId < 3) {
            return super.iGet(iProperty, encrypted);
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 3:
                return getAttrValue();
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    iProperty.getName(), iGetIClass());
        }
    }

    @Override
    public boolean iHasItems(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass().getQualifiedName());
        }
        // Unlike iGet, this method runs the proxy check itself, after membership and before
        // dispatch.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(
                ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 3) {
            return super.iHasItems(iProperty);
        }
        // The switch has no cases: id 3 is a scalar, so asking it for items always throws.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            default:
                throw
                    new IllegalArgumentException(
                        ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
        }
    }

    @Override
    public void iSet(
        IProperty iProperty,
        Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 3) {
            super.iSet(iProperty, newValue);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 3:
                    // Null is rejected because the field is a primitive double; a non-null value
                    // must be a Double, so an Integer such as 5 fails the cast with a
                    // ClassCastException instead of being widened.
                    if (newValue == null) {
                        throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                            iProperty.getName(), iGetIClass());
                    } else {
                        // Routing through setAttrValue makes proxy resolution, the equality
                        // short-cut and listener notification all apply.
                        setAttrValue((Double) newValue);
                    }
                    break;
                default:
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
            }
        }
    }

    @Override
    public void iSet(
        IProperty iProperty,
        Object newValue,
        boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 3) {
            super.iSet(iProperty, newValue, encrypted);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 3:
                    if (newValue == null) {
                        throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                            iProperty.getName(), iGetIClass());
                    } else {
                        // The encrypted flag has no effect on this double; the value is set
                        // exactly as in the two-argument iSet.
                        setAttrValue((Double) newValue);
                    }
                    break;
                default:
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
            }
        }
    }

    @Override
    public void iInverseSet(
        IProperty iProperty,
        Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass().getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 3) {
            super.iInverseSet(iProperty, newValue);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 3:
                    // Writes the field directly, skipping the proxy check, the equality test and
                    // the listener; unboxing means newValue must be a non-null Double.
                    attrValue = (Double) newValue;
                    break;
                default:
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
            }
        }
    }

    @Override
    public String toString() {
        // The text holds only the interface name and hashCode(), e.g.
        // SDKConnectDoubleAttribute[12345] after the package prefix, never the value.
        StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectDoubleAttribute");
        sb.append('[');
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }

    /**
     * For internal use by framework
     */
    public static void initIProperties() {
        // 3 is both the index into getAllProperties(true) and the id the dispatch methods treat as
        // this attribute, so the two must stay in step.
        PROPERTY_ID = 3;
        SDKConnectDoubleAttribute.Properties.ATTR_VALUE = (IProperty)
            CommonIPackage.I_INSTANCE.getSDKConnectDoubleAttributeIClass()
            .getAllProperties(true).get(PROPERTY_ID);
    }

}
