/*
 * Implements the abstract base for connection attributes on top of NamedElementImpl. It adds an
 * optional internal id and a reflective, id-based property dispatch. Every generic accessor first
 * checks that the property belongs to the object's IClass. It then hands ids below 2 to the
 * superclass and handles id 2 itself as the name. Subclasses repeat this pattern with a higher
 * cutoff and fall back to these methods for lower ids, and the static initIProperties fills the
 * shared NAME handle from the class metadata using the same id.
 */
package com.valmeto.metadata.infasdk.connectinfo.common.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectBaseAttribute;

public abstract class SDKConnectBaseAttributeImpl extends NamedElementImpl implements SDKConnectBaseAttribute {
    /**
     * Boxed so that null can mean no id has been set; iResetInternalId puts it back into that
     * state.
     */
    protected java.lang.Long iInternalId;

    public long iGetInternalId() {
        // An unset id reads as 0, so after iResetInternalId this getter cannot tell an unset id
        // from an explicit iSetInternalId(0).
        return this.iInternalId != null ? this.iInternalId : 0;
    }

    public void iSetInternalId(long pValue) {
        // The checks run before the field is written, so if that call throws, the previous id is
        // kept.
        performChecksBeforeSet(pValue);
        this.iInternalId = pValue;
    }

    public void iResetInternalId() {
        this.iInternalId = null;
    }

    public IObjectInfo iGetIObjectInfo() {
        return iObjInfo;
    }

    //**********************************************************************
    // Getters for base class
    //**********************************************************************
    public Object iGet(IProperty pProperty) {
        // Rejects properties of other classes up front, so the id cast and switch below only see
        // properties this object's IClass contains.
        if (!iGetIClass().containsIProperty(pProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                new Object[] {pProperty.getName(), iGetIClass().getQualifiedName()});
        
        int propertyId = ((IPropertyInternal)pProperty).getPropertyId();
        // Ids 0 and 1 belong to inherited properties and go up the superclass chain; for example,
        // id 1 goes to super.iGet while id 2 falls through to the switch.
        if(propertyId < 2){
            return super.iGet(pProperty);
        }
        
        // Only id 2 is handled here; any other id at or above 2 reaches default and throws, which
        // is why subclasses with extra ids must intercept them before calling into this method.
        switch (((IPropertyInternal)pProperty).getPropertyId()) {
            //The complete list of inherited property is not part of switch
            case 2:
                return getName();
            default:
                throw new IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                    new Object[] { pProperty.getName(), iGetIClass() });
        }
    }

    /**
     * Same dispatch as iGet(IProperty), except that ids below 2 pass the encryption flag on; id 2
     * ignores the flag and returns the plain name.
     */
    public Object iGet(IProperty pProperty, boolean pIsEncrypted) {
        if (!iGetIClass().containsIProperty(pProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                new Object[] {pProperty.getName(), iGetIClass().getQualifiedName()});
        
        int propertyId = ((IPropertyInternal)pProperty).getPropertyId();
        if(propertyId < 2){
            return super.iGet(pProperty,pIsEncrypted);
        }
        
        switch (((IPropertyInternal)pProperty).getPropertyId()) {
            //The complete list of inherited property is not part of switch
            case 2:
                return getName();
            default:
                throw new IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                    new Object[] { pProperty.getName(), iGetIClass() });
        }
    }

    public boolean iHasItems(IProperty pProperty) {
        if (!iGetIClass().containsIProperty(pProperty))
            throw new IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                new Object[] {pProperty.getName(), iGetIClass().getQualifiedName()});

        // On a proxy, items may be inspected only while resolution is already underway or after
        // the callback resolves it; otherwise the call fails before any id lookup.
        if(iIsProxy()) {
            if (isResolvingProxy()) {
                // since we are already resolving the proxy, we can access the returned value
            } else if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
            }
        }

        int propertyId = ((IPropertyInternal)pProperty).getPropertyId();
        if(propertyId < 2){
            return super.iHasItems(pProperty);
        }     

        // The switch has no cases, so every id from 2 upward throws: none of the properties this
        // class handles itself is a collection.
        switch (((IPropertyInternal)pProperty).getPropertyId()) {
            // Property does not support iHasItems
            //The complete list of inherited property is not part of switch
            default :
                throw new IllegalArgumentException (ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, 
                    new Object[] { pProperty.getName(), iGetIClass() });
        }
    }

    //**********************************************************************
    // Setters for base class
    //**********************************************************************
    public void iSet(IProperty pProperty, Object pValue) {
        if (!iGetIClass().containsIProperty(pProperty))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                new Object[] {pProperty.getName(), iGetIClass().getQualifiedName()});

        // Ids below 2 go up the chain with the raw value; id 2 is cast to String, so a value that
        // is not a String throws ClassCastException.
        int propertyId = ((IPropertyInternal)pProperty).getPropertyId();
        if(propertyId < 2) {
           super.iSet(pProperty,pValue);
        } else {     
            switch (((IPropertyInternal)pProperty).getPropertyId()) {
                case 2:
                    // Goes through setName, unlike iInverseSet, which writes the field directly.
                    setName((java.lang.String)pValue);
                    break;
                default:
                    throw new IllegalArgumentException (ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
                        new Object[] { pProperty.getName(), iGetIClass() });
            }
        }
    }

    public void iSet(IProperty pProperty, Object pValue, boolean pIsEncrypted) {
        if (!iGetIClass().containsIProperty(pProperty))
            throw new IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                new Object[] {pProperty.getName(), iGetIClass().getQualifiedName()});

        int propertyId = ((IPropertyInternal)pProperty).getPropertyId();
        if(propertyId < 2) {
           super.iSet(pProperty,pValue,pIsEncrypted);
        } else {
            switch (((IPropertyInternal)pProperty).getPropertyId()) {
                case 2:
                    setName((java.lang.String)pValue);
                    break;
                default:
                    throw new IllegalArgumentException (ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
                        new Object[] { pProperty.getName(), iGetIClass() });
            }
        }
    }

    public void iInverseSet(IProperty pProperty, Object pValue) {
        if (!iGetIClass().containsIProperty(pProperty))
            throw new IllegalArgumentException (ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                new Object[] {pProperty.getName(), iGetIClass().getQualifiedName()});
        
        int propertyId = ((IPropertyInternal)pProperty).getPropertyId();
        if(propertyId < 2) {
            super.iInverseSet(pProperty, pValue);
        } else {
            switch (((IPropertyInternal)pProperty).getPropertyId()) {
                case 2:
                    // Assigns the inherited field directly instead of calling setName, so whatever
                    // setName does beyond storing the value is skipped on this path.
                    this.name = (java.lang.String)pValue;
                    break;
                default:
                    throw new IllegalArgumentException (ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
                        new Object[] { pProperty.getName(), iGetIClass() });
            }
        }
    }

    public String toString() {
        StringBuilder result = new StringBuilder();
        // The text is built from the interface name and the hash code, not from the name property.
        result.append("com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectBaseAttribute").append('[');
        result.append(this.hashCode());
        result.append(']');
        return result.toString();
    }
    
    private static int PROPERTY_ID;
    public static void initIProperties() {
        // The NAME handle is taken from position 2 of the class's full property list, the same
        // number the switches above use as the name's id, so the list order and these ids have to
        // stay in step.
        PROPERTY_ID = 2;
        SDKConnectBaseAttribute.Properties.NAME= (IProperty) CommonIPackage.I_INSTANCE.getSDKConnectBaseAttributeIClass().getAllProperties(true).get(PROPERTY_ID);
    }
}
