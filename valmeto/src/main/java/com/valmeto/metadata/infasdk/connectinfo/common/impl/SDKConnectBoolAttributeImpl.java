/*
 * Concrete attribute that stores one boolean value, defaulting to false, as property id 3 on top
 * of the name handled by SDKConnectBaseAttributeImpl. Typed access goes through isAttrValue and
 * setAttrValue, which refuse to work on an unresolved proxy. The setter also skips unchanged
 * values and otherwise reports the old and new values to the runtime's change listener when one is
 * active. The reflective iGet, iSet, iHasItems and iInverseSet methods send ids below 3 to the
 * base class, which in turn sends ids below 2 further up, and handle id 3 themselves. For example,
 * a lookup of id 2 passes this class's cutoff and the base class answers with getName, while id 3
 * returns isAttrValue boxed as a Boolean.
 */
package com.valmeto.metadata.infasdk.connectinfo.common.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectBoolAttribute;

/**
 * Implementation of SDKConnectBoolAttribute. Holds a boolean type attribute value. 
 *
 */
public class SDKConnectBoolAttributeImpl extends SDKConnectBaseAttributeImpl implements SDKConnectBoolAttribute {
	/**
	 * Serial version id.
	 */
    private static final long serialVersionUID = 2455833793082834182L;
    /**
     * Starts false, so a new attribute reads false until a value is set.
     */
    protected boolean attrValue = false;

    // default constructor
    public SDKConnectBoolAttributeImpl() {
        super();
        // The superclass constructor is expected to have created the object info; this is checked
        // only when assertions are enabled.
        assert iObjInfo != null;

        // Binding the IClass here makes containsIProperty in the accessors accept the boolean
        // property as well as the inherited ones.
        iSetIClass(CommonIPackage.I_INSTANCE.getSDKConnectBoolAttributeIClass());
    }

    /**
     * Returns attribute value as boolean type value.
     */
    public boolean isAttrValue() {
        // Access fails only when the object is a proxy, no resolution is already running, and the
        // callback cannot resolve it; short-circuiting means the callback is tried only for a
        // proxy that is not already resolving.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        return this.attrValue;
    }

    /**
     * Sets the attribute value as boolean type value.
     */
    public void setAttrValue(boolean value) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // Setting the same value again returns early, after the proxy check, so it does not notify
        // listeners.
        if (this.attrValue == value) {
            return;
        }

        // The previous value is saved before it is overwritten so the listener can receive both.
        boolean oldVal = this.attrValue;
        this.attrValue = value;

        // Notification is conditional; with no active listener the change is stored without being
        // reported.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectBoolAttribute.Properties.ATTR_VALUE, oldVal, value);
        }
    }

    public Object iGet(IProperty pProperty) {
        if (!iGetIClass().containsIProperty(pProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                new Object[] {pProperty.getName(), iGetIClass().getQualifiedName()});

        int propertyId = ((IPropertyInternal)pProperty).getPropertyId();
        // Ids 0 to 2 belong to the base classes; the cutoff 3 is one above the highest id the base
        // class handles itself.
        if(propertyId < 3){
            return super.iGet(pProperty);
        }     

        // Only id 3 is answered here; isAttrValue's boolean is autoboxed to a Boolean, and the
        // proxy check runs inside that getter.
        switch (((IPropertyInternal)pProperty).getPropertyId()) {
            //The complete list of inherited property is not part of switch
            case 3:
                return isAttrValue();
            default:
                throw new IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                    new Object[] { pProperty.getName(), iGetIClass() });
        }
    }

    /**
     * The encryption flag is passed only to the base classes; the boolean value is returned the
     * same way either way.
     */
    public Object iGet(IProperty pProperty, boolean pIsEncrypted) {
        if (!iGetIClass().containsIProperty(pProperty))
            throw new IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                new Object[] {pProperty.getName(), iGetIClass().getQualifiedName()});

        int propertyId = ((IPropertyInternal)pProperty).getPropertyId();
        if(propertyId < 3) {
            return super.iGet(pProperty,pIsEncrypted);
        }     
        switch (((IPropertyInternal)pProperty).getPropertyId()) {
                //The complete list of inherited property is not part of switch
            case 3:
                return isAttrValue();
            default:
                throw new IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                    new Object[] {pProperty.getName(), iGetIClass() });
        }
    }

    public boolean iHasItems(IProperty pProperty) {
        if (!iGetIClass().containsIProperty(pProperty))
            throw new IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                new Object[] {pProperty.getName(), iGetIClass().getQualifiedName()});

        // Proxy handling matches the base class, so a proxy is resolved or rejected before the id
        // is examined.
        if(iIsProxy()) {
            if (isResolvingProxy()) {
                // since we are already resolving the proxy, we can access the returned value
            } else if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
            }
        }

        int propertyId = ((IPropertyInternal)pProperty).getPropertyId();
        if(propertyId < 3){
            return super.iHasItems(pProperty);
        }
        // No case exists, so ids 3 and above throw; the boolean property is not a collection.
        switch (((IPropertyInternal)pProperty).getPropertyId()) {
                    // Property does not support iHasItems
            //The complete list of inherited property is not part of switch
            default :
                throw new IllegalArgumentException (ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, 
                    new Object[] {pProperty.getName(), iGetIClass() });
        }
    }

    public void iSet(IProperty pProperty, Object pValue) {
        if (!iGetIClass().containsIProperty(pProperty))
            throw new IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                new Object[] {pProperty.getName(), iGetIClass().getQualifiedName()});

        int propertyId = ((IPropertyInternal)pProperty).getPropertyId();
        if(propertyId < 3){
            super.iSet(pProperty,pValue);
        } else {
            switch (((IPropertyInternal)pProperty).getPropertyId()) {
                case 3:
                    // Null is rejected with a clear message before the cast, since unboxing null
                    // would otherwise fail with NullPointerException; a value that is not a
                    // Boolean still fails with ClassCastException.
                    if (pValue == null) {
                        throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, 
                            new Object[] {pProperty.getName(),iGetIClass()});
                    }
                    // Routing through setAttrValue applies the proxy check, the unchanged-value
                    // shortcut and listener notification.
                    setAttrValue(((java.lang.Boolean)pValue).booleanValue());
                    break;
                default:
                    throw new IllegalArgumentException (ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
                        new Object[] {pProperty.getName(),iGetIClass()});
            }
        }
    }

    public void iSet(IProperty pProperty, Object pValue, boolean pIsEncrypted) {
        if (!iGetIClass().containsIProperty(pProperty))
            throw new IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                new Object[] {pProperty.getName(), iGetIClass().getQualifiedName()});

        int propertyId = ((IPropertyInternal)pProperty).getPropertyId();
        if(propertyId < 3) {
            super.iSet(pProperty,pValue,pIsEncrypted);
        } else {
            switch (((IPropertyInternal)pProperty).getPropertyId()) {
                case 3:
                    if (pValue == null) {
                        throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, 
                            new Object[] {pProperty.getName(),iGetIClass()});
                    }

                    setAttrValue(((java.lang.Boolean)pValue).booleanValue());
                    break;
                default:
                    throw new IllegalArgumentException (ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
                        new Object[] {pProperty.getName(),iGetIClass()});
            }
        }
    }

    public void iInverseSet(IProperty pProperty, Object pValue) {
        if (!iGetIClass().containsIProperty(pProperty))
            throw new IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                new Object[] {pProperty.getName(), iGetIClass().getQualifiedName()});

        int propertyId = ((IPropertyInternal)pProperty).getPropertyId();
        if(propertyId < 3) {
            // recurse upwards until you reach property
            super.iInverseSet(pProperty, pValue);
        } else {
            switch (((IPropertyInternal)pProperty).getPropertyId()) {
            	//The complete list of inherited property is not part of switch
            	case 3:
                    // Writes the field directly, so this path skips the proxy check and does not
                    // notify the change listener.
                    this.attrValue = ((java.lang.Boolean)pValue).booleanValue();
                    break;
                default:
                    throw new IllegalArgumentException (ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
                        new Object[] {pProperty.getName(), iGetIClass()});
            }
        }
    }

    public String toString() {
        StringBuilder result = new StringBuilder();
        // Printed from the interface name and the hash code only; the boolean value does not
        // appear.
        result.append("com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectBoolAttribute").append('[');
        result.append(this.hashCode());
        result.append(']');
        return result.toString();
    }
    private static int PROPERTY_ID;
    public static void initIProperties() {
        // Fetches the ATTR_VALUE handle at position 3 of the full property list, matching the id 3
        // used by the switches above, so any reordering of the class's properties has to keep both
        // in step.
        PROPERTY_ID = 3;
        SDKConnectBoolAttribute.Properties.ATTR_VALUE = (IProperty) CommonIPackage.I_INSTANCE.getSDKConnectBoolAttributeIClass().getAllProperties(true).get(PROPERTY_ID);
    }
}
