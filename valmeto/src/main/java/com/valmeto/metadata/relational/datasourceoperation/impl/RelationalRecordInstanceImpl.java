/*
 * A named model object that holds one link to a RelationalRecord and an optional internal id. The
 * typed getter and setter refuse to run on an unresolved proxy, and the setter unwraps delegating
 * wrappers and reports changes to the runtime's change listener. The reflective iGet, iSet,
 * iInverseSet and iHasItems methods first check that the property belongs to this class, then
 * dispatch on its numeric id: ids below 2 go to the superclass, 2 is the name and 3 is the record.
 * initIProperties fills the static NAME and RECORD property handles from the class's full property
 * list at positions 2 and 3, so those positions must match the ids in the switches.
 */
package com.valmeto.metadata.relational.datasourceoperation.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.relational.datasourceoperation.RelationalRecordInstance;

public class RelationalRecordInstanceImpl extends NamedElementImpl implements RelationalRecordInstance
{

    private static final long serialVersionUID = 2072828413559488947L;

    //Index of the property currently being looked up in initIProperties()
    private static int PROPERTY_ID;

    //Relationships
    /* @see com.valmeto.metadata.relational.datasourceoperation.RelationalRecordInstance#getRecord()
     * getRecord
    */
    protected RelationalRecord record;

    //Internal Id
    /**
     * Internal Id
     */
    protected Long iInternalId;

    /**
     * Relies on the superclass constructor having already created iObjInfo; the assert only fires
     * when assertions are enabled. Binding the IClass here is what lets the reflective methods
     * below answer containsIProperty and report the class name.
     */
    public RelationalRecordInstanceImpl()
    {

        assert ((iObjInfo != null));

        iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getRelationalRecordInstanceIClass());

    }

    //Relationships

    /**
     * Getter for Relationship
     * 
     * @return RelationalRecord
     */
    public RelationalRecord getRecord()
    {

        // Access is allowed while the proxy is being resolved, so the resolver can fill fields, or
        // once the callback resolves it; otherwise the read fails instead of returning an empty
        // record.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
        {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        return (record);
    }

    /**
     * Setter for Relationship
     * 
     * @param record
     */
    public void setRecord(final RelationalRecord record)
    {

        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
        {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // The stored value is always the delegatee rather than a wrapper, so the identity test
        // below compares the underlying objects. For example, passing a wrapper around the record
        // already held returns early with no notification.
        RelationalRecord actualObject = null;
        if(record!=null && record instanceof IDelegatedObject)
        {
            actualObject = (RelationalRecord) ((IDelegatedObject)record).getDelegatee();
        }
        else
        {
            actualObject = record;
        }

        // This is a reference comparison, so setting null when the field is already null is also a
        // no-op.
        if (this.record == actualObject)
        {
            return;
        }

        // The previous value is captured before overwriting so the listener receives both old and
        // new values.
        final RelationalRecord oldVal = this.record;

        this.record = actualObject;

        // Notification depends on Properties.RECORD, which is only non-null after initIProperties
        // has run.
        if (IMFRuntime.getInstance().isListenerActive())
        {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, Properties.RECORD, oldVal,
                            actualObject);
        }
    }

    /**
     * Gets the Internal Id for the Object.
     * @return Internal Id for Object.
     * @internalOnly
     */
    public long iGetInternalId()
    {
        // An unset id reads as 0, so callers cannot tell "never set" apart from an explicit id of
        // 0.
        return (iInternalId != null ? iInternalId.longValue() : 0);
    }

    /**
     * Sets the Internal Id for the Object.
     * @param id
     * @internalOnly
     */
    public void iSetInternalId(long id)
    {
        // The checks run before assignment, so if they throw, the previous id is kept.
        performChecksBeforeSet(id);

        iInternalId = new Long(id);

    }

    /**
     * resets internal id.
     * @internalOnly
     */
    public void iResetInternalId()
    {
        // After a reset, iGetInternalId returns 0 again.
        iInternalId = null;
    }

    /**
     * Gets the IObjectInfo for this instance.
     * @returns IObjectInfo
     * @internalOnly
     */
    public IObjectInfo iGetIObjectInfo()
    {
        return iObjInfo;
    }

    public Object iGet(final IProperty iProperty)
    {
        // Membership is checked before the cast to IPropertyInternal, so a property from another
        // class fails with this class's qualified name in the message.
        if (!iGetIClass().containsIProperty(iProperty))
        {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                            ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),
                                            iGetIClass().getQualifiedName() });
        }

        // Ids 0 and 1 belong to the superclass's properties. For example, the record property has
        // id 3, so it skips this branch and reaches case 3, which reads through getRecord and its
        // proxy guard.
        final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 2)
        {
            return super.iGet(iProperty);
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {

        //Native fields
        case 2:
            return getName();

        //Relationships
        case 3:
            return getRecord();

        // Any id of 4 or more lands here; this message passes the IClass object itself rather than
        // its qualified name.
        default:
            throw new com.valmeto.core.exception.IllegalArgumentException(
                            ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),
                                            iGetIClass() });
        }
    }

    /**
     * The encrypted flag is only forwarded for superclass properties; ids 2 and 3 ignore it and
     * return the plain values.
     */
    public Object iGet(final IProperty iProperty, final boolean encrypted)
    {
        if (!iGetIClass().containsIProperty(iProperty))
        {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                            ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),
                                            iGetIClass().getQualifiedName() });
        }

        final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 2)
        {
            return super.iGet(iProperty, encrypted);
        }

        switch (((IPropertyInternal) iProperty).getPropertyId()) {

        //Native fields
        case 2:
            return getName();

        //Relationships
        case 3:
            return getRecord();

        default:
            throw new com.valmeto.core.exception.IllegalArgumentException(
                            ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),
                                            iGetIClass() });
        }
    }

    public boolean iHasItems(final IProperty iProperty)
    {
        if (!iGetIClass().containsIProperty(iProperty))
        {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                            ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),
                                            iGetIClass().getQualifiedName() });
        }

        // Unlike iGet, the proxy guard runs here before dispatch, so even superclass properties
        // require a resolved object.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
        {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 2)
        {
            return super.iHasItems(iProperty);
        }

        // This class declares no collection properties, so every id of 2 or more throws.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {

        //default: non collection property
        default:
            throw new com.valmeto.core.exception.IllegalArgumentException(
                            ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),
                                            iGetIClass() });
        }

    }

    public void iSet(final IProperty iProperty, final Object newValue)
    {
        if (!iGetIClass().containsIProperty(iProperty))
        {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                            ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),
                                            iGetIClass().getQualifiedName() });
        }

        final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 2)
        {
            super.iSet(iProperty, newValue);
        }
        else
        {

            // The casts happen before the setters run, so a value of the wrong type raises
            // ClassCastException and leaves the field unchanged.
            switch (((IPropertyInternal) iProperty).getPropertyId()) {

            //Native fields
            case 2:
                setName((String) newValue);
                break;

            //Relationships
            case 3:
                // Routing through setRecord means the proxy guard, wrapper unwrapping, the no-op
                // check and listener notification all apply.
                setRecord((RelationalRecord) newValue);
                break;

            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(
                                ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),
                                                iGetIClass() });
            }
        }
    }

    /**
     * As in the two-argument version, the encrypted flag only reaches the superclass; ids 2 and 3
     * use the ordinary setters.
     */
    public void iSet(final IProperty iProperty, final Object newValue, final boolean encrypted)
    {
        if (!iGetIClass().containsIProperty(iProperty))
        {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                            ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),
                                            iGetIClass().getQualifiedName() });
        }

        final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 2)
        {
            super.iSet(iProperty, newValue, encrypted);
        }
        else
        {

            switch (((IPropertyInternal) iProperty).getPropertyId()) {

            //Native fields
            case 2:
                setName((String) newValue);
                break;

            //Relationships
            case 3:
                setRecord((RelationalRecord) newValue);
                break;

            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(
                                ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),
                                                iGetIClass() });
            }
        }

    }

    //Sets the fields directly, without the setters' checks and change notification
    public void iInverseSet(final IProperty iProperty, final Object newValue)
    {
        if (!iGetIClass().containsIProperty(iProperty))
        {
            throw new com.valmeto.core.exception.IllegalArgumentException(
                            ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),
                                            iGetIClass().getQualifiedName() });
        }

        // Unlike setRecord, no IDelegatedObject unwrapping is done here, so a wrapper passed in is
        // stored as is, and no proxy guard is applied.
        final int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 2)
        {
            super.iInverseSet(iProperty, newValue);
        }
        else
        {

            switch (((IPropertyInternal) iProperty).getPropertyId()) {

            //Native fields
            case 2:

                name = (String) newValue;
                break;

            //Relationships
            case 3:

                record = (RelationalRecord) newValue;
                break;

            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(
                                ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { iProperty.getName(),
                                                iGetIClass() });
            }
        }
    }

    /**
     * The text is the fixed interface name plus hashCode in brackets, e.g.
     * "...RelationalRecordInstance[12345]", so it carries no name or record details.
     */
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.relational.datasourceoperation.RelationalRecordInstance");
        sb.append('[');
        sb.append(this.hashCode());
        sb.append(']');

        return sb.toString();

    }

    /**
     * Each handle is looked up in getAllProperties(true) by position, which must equal the
     * property id that the iGet and iSet switches use. Reordering the class's properties would
     * silently map NAME or RECORD to the wrong entry.
     */
    public static void initIProperties()
    {
        //Inherited properties
        PROPERTY_ID = 2;
        // Index 2 has to be the name property to agree with case 2 in the switches.
        RelationalRecordInstance.Properties.NAME = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getRelationalRecordInstanceIClass()
                        .getAllProperties(true).get(PROPERTY_ID);

        //Relationship properties
        PROPERTY_ID = 3;
        // Index 3 has to be the record property; setRecord passes this handle to the change
        // listener.
        RelationalRecordInstance.Properties.RECORD = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getRelationalRecordInstanceIClass()
                        .getAllProperties(true).get(PROPERTY_ID);
    }

}
