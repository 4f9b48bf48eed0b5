/*
 * Binds an object to the TTargetFieldAttr class metadata and declares no fields besides its own
 * boxed internal id, so its stored values come from TTableFieldAttrImpl. Its generic iGet, iSet,
 * iHasItems and iInverseSet methods first reject properties outside the class, then pass every id
 * below 8 to the superclass. The switches that follow have no cases, so a contained id of 8 or
 * above ends in an IllegalArgumentException. Its toString shows only the type name and hash code.
 */
package com.valmeto.powercenter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TTargetFieldAttr;

public class TTargetFieldAttrImpl
extends TTableFieldAttrImpl
implements TTargetFieldAttr {

	private static final long serialVersionUID = -4903434296878912097L;
    
    

    /**
     * Boxed internal id; null while no id has been assigned.
     */
    protected Long iInternalId;
    	

    //
    // Constructors
    //

    /**
     * Creates an instance bound to the TTargetFieldAttr class.
     * 
     */
    public TTargetFieldAttrImpl() 
    {
    	super();
        // The superclass constructor must have set up the object info. The class bound on the next
        // line is the one the containsIProperty checks below test against.
        assert this.iObjInfo != null;
        this.iSetIClass(PowercenterIPackage.I_INSTANCE.getTTargetFieldAttrIClass());
    }

    

    

    //
    // Methods
    //
    public long iGetInternalId() {
        // Returns 0 while unassigned. iResetInternalId returns to that state, and iSetInternalId
        // stores a new id only after performChecksBeforeSet returns.
        return (iInternalId != null) ? iInternalId.longValue() : 0;
    }

    public void iSetInternalId(long id) {
        this.performChecksBeforeSet(id);
        this.iInternalId = new Long(id);
    }

    public void iResetInternalId() {
        this.iInternalId = null;
    }

    public IObjectInfo iGetIObjectInfo() {
        return this.iObjInfo;
    }

    public Object iGet(IProperty _iProperty) {
        if (!this.iGetIClass().containsIProperty(_iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{
                            _iProperty.getName(),
                            this.iGetIClass().getQualifiedName()
                    });
        }
        //
        // Call super impl for inherited properties
        //
        int propertyIdx = ((IPropertyInternal)_iProperty).getPropertyId();
        // The cutoff here is 8, against 1 in TTableGroupImpl. For example, id 7 is answered by
        // TTableFieldAttrImpl, while id 8 skips to the empty switch and the exception.
        if (propertyIdx < 8) {
            return super.iGet(_iProperty);
        }
        switch (((IPropertyInternal)_iProperty).getPropertyId()) {
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                new Object[]{
                        _iProperty.getName(),
                        this.iGetIClass()
                });
    }

    public Object iGet(IProperty _iProperty, boolean _encrypted) {
        if (!this.iGetIClass().containsIProperty(_iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{
                            _iProperty.getName(),
                            this.iGetIClass().getQualifiedName()
                    });
        }
        //
        // Call super impl for inherited properties
        //
        int propertyIdx = ((IPropertyInternal)_iProperty).getPropertyId();
        // Only the superclass ever sees the encrypted flag, since no id of 8 or above is answered
        // here.
        if (propertyIdx < 8) {
            return super.iGet(_iProperty, _encrypted);
        }
        switch (((IPropertyInternal)_iProperty).getPropertyId()) {
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                new Object[]{
                        _iProperty.getName(),
                        this.iGetIClass()
                });
    }

    public boolean iHasItems(IProperty _iProperty) {
        if (!this.iGetIClass().containsIProperty(_iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{
                            _iProperty.getName(),
                            this.iGetIClass().getQualifiedName()
                    });
        }
        // The proxy is resolved before the id is examined, so even a call handed to the superclass
        // passes through resolution first; a failed callback throws UnresolvedProxyException.
        if (this.iIsProxy() && ! this.isResolvingProxy()) {
            if (!this.resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }
        //
        // Call super impl for inherited properties
        //
        int propertyIdx = ((IPropertyInternal)_iProperty).getPropertyId();
        if (propertyIdx < 8) {
            return super.iHasItems(_iProperty);
        }
        switch (((IPropertyInternal)_iProperty).getPropertyId()) {
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                new Object[]{
                        _iProperty.getName(),
                        this.iGetIClass()
                });
    }

    public void iSet(IProperty _iProperty, Object value) {
        if (!this.iGetIClass().containsIProperty(_iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{
                            _iProperty.getName(),
                            this.iGetIClass().getQualifiedName()
                    });
        }
        //
        // Call super impl for inherited properties
        //
        int propertyIdx = ((IPropertyInternal)_iProperty).getPropertyId();
        // Setting goes entirely through the superclass; for ids of 8 or above there is no null
        // check or cast before the exception.
        if (propertyIdx < 8) {
            super.iSet(_iProperty, value);
            return;
        }
        switch (((IPropertyInternal)_iProperty).getPropertyId()) {
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                new Object[]{
                        _iProperty.getName(),
                        this.iGetIClass()
                });
    }

    public void iSet(IProperty _iProperty, Object value, boolean _encrypted) {
        if (!this.iGetIClass().containsIProperty(_iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{
                            _iProperty.getName(),
                            this.iGetIClass().getQualifiedName()
                    });
        }
        //
        // Call super impl for inherited properties
        //
        int propertyIdx = ((IPropertyInternal)_iProperty).getPropertyId();
        // The encrypted flag is forwarded unchanged to the superclass.
        if (propertyIdx < 8) {
            super.iSet(_iProperty, value, _encrypted);
            return;
        }
        switch (((IPropertyInternal)_iProperty).getPropertyId()) {
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                new Object[]{
                        _iProperty.getName(),
                        this.iGetIClass()
                });
    }

    public void iInverseSet(IProperty _iProperty, Object value) {
        if (!this.iGetIClass().containsIProperty(_iProperty)) {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{
                            _iProperty.getName(),
                            this.iGetIClass().getQualifiedName()
                    });
        }
        //
        // Call super impl for inherited properties
        //
        int propertyIdx = ((IPropertyInternal)_iProperty).getPropertyId();
        // As with iSet, inverse writes reach the superclass only for ids below 8; any higher
        // contained id throws.
        if (propertyIdx < 8) {
            super.iInverseSet(_iProperty, value);
            return;
        }
        switch (((IPropertyInternal)_iProperty).getPropertyId()) {
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                new Object[]{
                        _iProperty.getName(),
                        this.iGetIClass()
                });
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // No field is read, so producing output such as
        // com.valmeto.powercenter.TTargetFieldAttr[12345] needs no proxy resolution.
        sb.append("com.valmeto.powercenter.TTargetFieldAttr").append('[');
        sb.append(this.hashCode());
        sb.append(']');
        return sb.toString();
    }


}
