/*
 * Holds the description, name, order, type and parent table of one table group as an IMF runtime
 * object. It offers typed getters and setters plus generic accessors keyed by property id. Each
 * typed accessor first makes sure a proxy object has been resolved. Each setter skips an unchanged
 * value, stores the new one and, when the runtime's listener is active, reports the old and new
 * values to the change listener. The generic iGet, iSet, iHasItems and iInverseSet methods reject
 * properties outside this class, hand ids below 1 to the superclass and map ids 1 to 5 onto the
 * five fields. initIProperties fills the static property handles that the setters send with each
 * event.
 */
package com.valmeto.powercenter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TRepTable;
import com.valmeto.powercenter.TTableGroup;

public class TTableGroupImpl 
extends TRepositObjectImpl
implements TTableGroup {

	private static final long serialVersionUID = 8625651199690230441L;

    //
    // Property indices
    //
    private static int PROPERTY_ID;

    //
    // Instance fields
    //
    protected String groupDesc;
    
    /**
     * Never null once constructed: the constructor, setGroupName and iInverseSet all turn null
     * into "". setGroupName relies on this because it calls equals on the current value.
     */
    protected String groupName;
    
    /**
     * Starts at 0, as does groupType; iSet rejects null for both, and iInverseSet needs a non-null
     * Integer to unbox.
     */
    protected int groupOrder;
    
    protected int groupType;
    
    /**
     * setParent stores the delegatee when given an IDelegatedObject, while iInverseSet stores the
     * value as given; null until a parent is set.
     */
    protected TRepTable parent;
    

    
    

    /**
     * Boxed internal id; null while no id has been assigned.
     */
    protected Long iInternalId;

    //
    // Constructors
    //

    /**
     * Creates an instance bound to the TTableGroup class.
     * 
     */
    public TTableGroupImpl() 
    {
    	super();
    	// Starting the strings at "" rather than null lets the setters call equals on the current
    	// field without a null check.
    	groupDesc = "";
    	groupName = "";
    	groupOrder = 0;
    	groupType = 0;
    	
        // The superclass constructor must already have created the object info; this assert only
        // runs when assertions are enabled.
        assert this.iObjInfo != null;
        // The class bound here is the one that the containsIProperty checks in iGet, iSet,
        // iHasItems and iInverseSet test properties against.
        this.iSetIClass(PowercenterIPackage.I_INSTANCE.getTTableGroupIClass());
    }

    

    public String getGroupDesc() {
        // A proxy that is not already being resolved must be resolved through the callback before
        // the field is read, and a failed callback makes the read throw UnresolvedProxyException.
        // While a resolution is in progress the check is skipped, so the field is read as it
        // stands without starting another resolution.
        if (this.iIsProxy() && ! this.isResolvingProxy()) {
            if (!this.resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        // An equal value returns after proxy resolution, with no change event. A null argument
        // never equals the non-null field, so it goes on and is stored as "".
        if (this.iIsProxy() && ! this.isResolvingProxy()) {
            if (!this.resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }
        if (this.groupDesc.equals(groupDesc)) {
            return;
        }
        String oldVal = this.groupDesc;
        // Null is normalized to "", which keeps the non-null invariant that the equals check
        // above relies on.
        this.groupDesc = null==groupDesc ? "" : groupDesc;
        // The event is sent after the field is updated and carries the stored value, so a null
        // argument is reported with "" as the new value.
        if (IMFRuntime.getInstance().isListenerActive()) {
        	IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
        			this,
        			TTableGroup.Properties.GROUP_DESC,
        			oldVal,
        			this.groupDesc);
        }
    }
    
    public String getGroupName() {
        if (this.iIsProxy() && ! this.isResolvingProxy()) {
            if (!this.resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }
        return groupName;
    }

    public void setGroupName(String groupName) {
        if (this.iIsProxy() && ! this.isResolvingProxy()) {
            if (!this.resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }
        // For example, with groupName "orders", setGroupName(null) fails "orders".equals(null),
        // stores "" and reports "orders" to "". If groupName is already "", a null argument still
        // fails the check and reports "" to "".
        if (this.groupName.equals(groupName)) {
            return;
        }
        String oldVal = this.groupName;
        this.groupName = null==groupName ? "" : groupName;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
                    this, 
                    TTableGroup.Properties.GROUP_NAME,
                    oldVal,
                    this.groupName);
        }
    }

    public int getGroupOrder() {
        if (this.iIsProxy() && ! this.isResolvingProxy()) {
            if (!this.resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }
        return groupOrder;
    }

    public void setGroupOrder(int groupOrder) {
        // Equal primitive values return after proxy resolution, so setting the same order again
        // fires no event.
        if (this.iIsProxy() && ! this.isResolvingProxy()) {
            if (!this.resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }
        if (this.groupOrder == groupOrder) {
            return;
        }
        int oldVal = this.groupOrder;
        this.groupOrder = groupOrder;
        if (IMFRuntime.getInstance().isListenerActive()) {
        	IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
        			this,
        			TTableGroup.Properties.GROUP_ORDER,
        			oldVal,
        			this.groupOrder);
        }
    }
    
    public int getGroupType() {
        if (this.iIsProxy() && ! this.isResolvingProxy()) {
            if (!this.resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }
        return groupType;
    }

    public void setGroupType(int groupType) {
        // Equal primitive values return after proxy resolution, so setting the same type again
        // fires no event.
        if (this.iIsProxy() && !this.isResolvingProxy()) {
            if (!this.resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }
        if (this.groupType == groupType) {
            return;
        }
        int oldVal = this.groupType;
        this.groupType = groupType;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
                    this,
                    TTableGroup.Properties.GROUP_TYPE,
                    oldVal,
                    this.groupType);
        }
    }

    public TRepTable getParent() {
        if (this.iIsProxy() && !this.isResolvingProxy()) {
            if (!this.resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }
        return parent;
    }

    public void setParent(TRepTable _parent) {
        // As in the scalar setters, this one resolves the proxy before comparing values.
        if (this.iIsProxy() && !this.isResolvingProxy()) {
            if (!this.resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }
        // A delegating wrapper is replaced by its delegatee, so both the stored value and the new
        // value in the event are the underlying table; null passes through unchanged.
        TRepTable actualObject = _parent;
        if (_parent != null &&
                _parent instanceof IDelegatedObject) {
        	actualObject = (TRepTable)
            ((IDelegatedObject)_parent).getDelegatee();
        }
        // This is a reference comparison, not equals. Two wrappers around the same delegatee count
        // as no change and fire no event, while an equal but distinct table object is stored and
        // reported.
        if (this.parent == actualObject) return;
        TRepTable oldVal = this.parent;
        this.parent = actualObject;
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(
                    this,
                    TTableGroup.Properties.PARENT,
                    oldVal,
                    this.parent);
        }
    }
    

    //
    // Methods
    //
    public long iGetInternalId() {
        // Returns 0 while no id is assigned, so this method alone does not tell an unset id from
        // an id of 0.
        return (iInternalId != null) ? iInternalId.longValue() : 0;
    }

    public void iSetInternalId(long id) {
        // The superclass checks run first; if they throw, the previous id is kept.
        this.performChecksBeforeSet(id);
        this.iInternalId = new Long(id);
    }

    public void iResetInternalId() {
        // Back to the unassigned state, in which iGetInternalId returns 0.
        this.iInternalId = null;
    }

    public IObjectInfo iGetIObjectInfo() {
        return this.iObjInfo;
    }

    public Object iGet(IProperty _iProperty) {
        // A property missing from this class's metadata is rejected before any dispatch, with its
        // name and the class's qualified name in the message.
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
        if (propertyIdx < 1) {
            return super.iGet(_iProperty);
        }
        // Ids 1 to 5 go through the public getters, so proxy resolution applies. The int
        // properties come back boxed, e.g. id 3 with groupOrder 7 yields Integer 7.
        switch (((IPropertyInternal)_iProperty).getPropertyId()) {
            case 1: 
                return getGroupDesc();
            case 2:
            	return getGroupName();
            case 3:
            	return getGroupOrder();
            case 4:
            	return getGroupType();
            case 5: 
                return getParent();
        }
        // Reached only for an id above 5 that the class metadata still contains; unlike the first
        // check, this message gets the class object rather than its qualified name.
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
        // The encrypted flag is only passed on to the superclass; ids 1 to 5 are answered the same
        // way as in the one-argument iGet.
        if (propertyIdx < 1) {
            return super.iGet(_iProperty, _encrypted);
        }
        switch (((IPropertyInternal)_iProperty).getPropertyId()) {
            case 1: 
                return getGroupDesc();
            case 2:
            	return getGroupName();
            case 3:
            	return getGroupOrder();
            case 4:
            	return getGroupType();
            case 5: 
                return getParent();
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
        // This method resolves the proxy itself before dispatch, whereas iGet and iSet leave that
        // to the getters and setters they call.
        if (this.iIsProxy() && ! this.isResolvingProxy()) {
            if (!this.resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
        }
        //
        // Call super impl for inherited properties
        //
        int propertyIdx = ((IPropertyInternal)_iProperty).getPropertyId();
        if (propertyIdx < 1) {
            return super.iHasItems(_iProperty);
        }
        // The switch has no cases, so every own id from 1 upward ends in the non-collection
        // exception; none of the five properties is treated as a collection here.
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
        if (propertyIdx < 1) {
            super.iSet(_iProperty, value);
            return;
        }
        switch (((IPropertyInternal)_iProperty).getPropertyId()) {
            // String values are cast and passed to the setters, so null becomes "". A value of
            // another type fails the cast with ClassCastException before any field changes.
            case 1:
                setGroupDesc((String)value);
                return;
            case 2:
            	setGroupName((String)value);
            	return;
            case 3:
            	// An int property has nothing to unbox from null, so null is refused here; a
            	// non-null value must be an Integer, e.g. a Long fails the cast.
            	if (value == null) {
            		throw new com.valmeto.core.exception.IllegalArgumentException(
            				ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
            				new Object[]{
            					_iProperty.getName(),
            					this.iGetIClass()
            				});
            	}
            	setGroupOrder( ((Integer)value).intValue());
            	return;
            case 4:
            	if (value == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							new Object[] { _iProperty.getName(),
									this.iGetIClass() });
				}
            	setGroupType( ((Integer)value).intValue());
            	return;
            case 5:
                // Goes through setParent, so a delegating wrapper is unwrapped and the parent
                // change is reported.
                setParent((TRepTable)value);
                return;
        }
        // Reached for a contained property whose id is above 5.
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
        // As in the two-argument form, the flag only reaches the superclass; ids 1 to 5 behave
        // exactly as there.
        if (propertyIdx < 1) {
            super.iSet(_iProperty, value, _encrypted);
            return;
        }
        switch (((IPropertyInternal)_iProperty).getPropertyId()) {
            case 1:
                setGroupDesc((String)value);
                return;
            case 2:
            	setGroupName((String)value);
            	return;
            case 3:
            	if (value == null) {
            		throw new com.valmeto.core.exception.IllegalArgumentException(
            				ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
            				new Object[]{
            					_iProperty.getName(),
            					this.iGetIClass()
            				});
            	}
            	setGroupOrder( ((Integer)value).intValue());
            	return;
            case 4:
            	if (value == null) {
					throw new com.valmeto.core.exception.IllegalArgumentException(
							ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
							new Object[] { _iProperty.getName(),
									this.iGetIClass() });
				}
            	setGroupType( ((Integer)value).intValue());
            	return;
            case 5:
                setParent((TRepTable)value);
                return;
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                new Object[]{
                        _iProperty.getName(),
                        this.iGetIClass()
                });
    }

    /**
     * Writes the fields directly: no proxy check, no equality short-circuit, no change event and
     * no unwrapping. Null strings are stored as "", keeping the non-null invariant the setters
     * rely on.
     */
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
        if (propertyIdx < 1) {
            super.iInverseSet(_iProperty, value);
            return;
        }
        switch (((IPropertyInternal)_iProperty).getPropertyId()) {
            case 1:
                groupDesc = null==value ? "" : (String)value;
            	return;
            case 2:
            	groupName = null==value ? "" : (String)value;
            	return;
            case 3:
            	// There is no null check here, so a null value fails at intValue with
            	// NullPointerException; callers must pass an Integer for ids 3 and 4.
            	groupOrder = ((Integer)value).intValue();
            	return;
            case 4:
            	groupType = ((Integer)value).intValue();
            	return;
            case 5:
            	parent = (TRepTable)value;
                return;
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
        // Prints only the type name and hash code, e.g.
        // com.valmeto.powercenter.TTableGroup[12345]. It reads no field, so it calls none of the
        // proxy-resolving getters.
        sb.append("com.valmeto.powercenter.TTableGroup").append('[');
        sb.append(this.hashCode());
        sb.append(']');
        return sb.toString();
    }


    //
    // Initializers
    //
	public static void initIProperties() 
    {
        //
        // Look up this class's property handles by index
        //
    	PROPERTY_ID = 1;
        // Fetches positions 1 to 5 of the class's full property list into the
        // TTableGroup.Properties handles, with PROPERTY_ID serving only as the index. The list
        // order decides which handle each field gets. The setters send these handles with their
        // change events, so this must run before such events are relied on. The
        // PowercenterIPackage instance must already hold the class metadata when this runs.
        TTableGroup.Properties.GROUP_DESC =
        	(IProperty) PowercenterIPackage.I_INSTANCE.getTTableGroupIClass().
        		getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 2;
        TTableGroup.Properties.GROUP_NAME =
        	(IProperty) PowercenterIPackage.I_INSTANCE.getTTableGroupIClass().
        		getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 3;
        TTableGroup.Properties.GROUP_ORDER =
        	(IProperty) PowercenterIPackage.I_INSTANCE.getTTableGroupIClass().
        		getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 4;
        TTableGroup.Properties.GROUP_TYPE =
        	(IProperty) PowercenterIPackage.I_INSTANCE.getTTableGroupIClass().
        		getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 5;
        TTableGroup.Properties.PARENT =
        	(IProperty) PowercenterIPackage.I_INSTANCE.getTTableGroupIClass().
        		getAllProperties(true).get(PROPERTY_ID);
    }

}
