/*
 * Holds the nineteen stored properties of a table field in a repository model and exposes them two
 * ways: through typed getters and setters, and through generic iGet, iSet and iInverseSet calls
 * keyed by a property's numeric id. The generic calls first check that the property belongs to
 * this object's class. They pass ids below 1 to TRepositObjectImpl and route ids 1 to 19 to the
 * matching typed accessor or field, numbered in the same order in which initIProperties binds the
 * Properties constants. Every typed accessor except getName and setName tries to resolve an
 * unresolved proxy through a callback, and throws UnresolvedProxyException when that fails.
 * Setters unwrap delegated references, keep strings non-null, skip unchanged values and report
 * real changes to the runtime's object change listener when it is active. iInverseSet writes the
 * fields directly and keeps only the string normalization.
 */
package com.valmeto.powercenter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.powercenter.OPBCTypes;
import com.valmeto.powercenter.PMDBNativeType;
import com.valmeto.powercenter.PMDataType;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TRepTable;
import com.valmeto.powercenter.TTableField;
import com.valmeto.powercenter.TWidgetField;
import com.valmeto.powercenter.TWidgetInstance;

/**
 * Abstract, so it is created only through subclasses. iObjInfo and the helpers iIsProxy,
 * isResolvingProxy, resolveProxyUsingCallback and performChecksBeforeSet are not declared here and
 * are inherited through TRepositObjectImpl.
 */
public abstract class TTableFieldImpl extends TRepositObjectImpl implements TTableField {
    /**
     * Scratch index used only by initIProperties, which sets it to each value from 1 to 19 in turn
     * and reads the class's property list at that index.
     */
    private static int PROPERTY_ID;

    /**
     * Starting value of cdataType for each new instance; the setter or iInverseSet can later
     * replace it, null included.
     */
    protected static final OPBCTypes CDATATYPE_IDEFAULT = OPBCTypes.CTYPE_SHORT;

    /**
     * Starting value of dataType for each new instance.
     */
    protected static final PMDataType DATATYPE_IDEFAULT = PMDataType.SQL_DEFAULT;

    /**
     * Starting value of ndataType for each new instance.
     */
    protected static final PMDBNativeType NDATATYPE_IDEFAULT = PMDBNativeType.OPB_NONE;

    /**
     * String fields start as "" rather than null, so the setters can call equals on the current
     * value without a null check. The setters and iInverseSet store a null string as "".
     */
    protected String businessName = "";

    /**
     * Property id 2. Enum fields start at their defaults, but setCdataType and iInverseSet both
     * store null as given, after which getCdataType returns null.
     */
    protected OPBCTypes cdataType = CDATATYPE_IDEFAULT;

    /**
     * Property id 3; follows the same non-null string rule as businessName.
     */
    protected String comments = "";

    /**
     * Property id 4; setDataType compares it by identity, which is how enum constants are matched
     * here.
     */
    protected PMDataType dataType = DATATYPE_IDEFAULT;

    /**
     * Property id 5, held as free text; nothing in this class parses it or checks it against
     * dataType or length.
     */
    protected String defaultValue = "";

    /**
     * Property id 6; non-null string like the other text fields.
     */
    protected String description = "";

    /**
     * Property id 7. Reference fields start null. setGroup stores the delegatee of an
     * IDelegatedObject, so after a setter call this holds the underlying instance rather than the
     * wrapper.
     */
    protected TWidgetInstance group;

    /**
     * Property id 8. Any int is accepted, including negatives; iSet refuses a null value for it
     * with the mandatory-property message.
     */
    protected int length = 0;

    /**
     * Property id 9; its accessors are the only typed ones that keep going on a proxy that cannot
     * be resolved.
     */
    protected String name = "";

    /**
     * Property id 10; starts at OPB_NONE and may be set to null.
     */
    protected PMDBNativeType ndataType = NDATATYPE_IDEFAULT;

    /**
     * Property id 11. It holds another TTableField, compared and stored by reference after
     * setNextField unwraps any delegate.
     */
    protected TTableField nextField;

    /**
     * Property id 12; a plain int with no range check in this class.
     */
    protected int nullType = 0;

    /**
     * Property id 13; same type and unwrapping rule as group, but a separate reference.
     */
    protected TWidgetInstance outGroup;

    /**
     * Property id 14; a plain int, refused as null by iSet.
     */
    protected int portType = 0;

    /**
     * Property id 15, an int; it is separate from propertyObject, which has its own id 16.
     */
    protected int property = 0;

    /**
     * Property id 16; a TWidgetField reference that is unwrapped from a delegate when set through
     * setPropertyObject.
     */
    protected TWidgetField propertyObject;

    /**
     * Property id 17; a plain int, independent of length in this class.
     */
    protected int scale = 0;

    /**
     * Property id 18; the TRepTable reference, stored unwrapped when set through setTable.
     */
    protected TRepTable table;

    /**
     * Property id 19; the name is used as it stands in the getter, the setter and the Properties
     * constant TABLE_FIELDYPE.
     */
    protected int tableFieldype = 0;

    /**
     * Not one of the nineteen numbered properties. It has no id, cannot be reached through iGet or
     * iSet, and changes to it raise no listener event.
     */
    protected IIdentity iIdentity;

    /**
     * Returns the businessName
     */
    @Override
    public String getBusinessName() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            // Reached only when this object is a proxy, no resolution is already under way, and
            // resolveProxyUsingCallback returned false. While a resolution is in progress the
            // check is skipped, so accessors called during it do not start another one.
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // Reads the field as stored; it is never null.
        return this.businessName;
    }

    /**
     * Sets the businessName
     */
    @Override
    public void setBusinessName(String __businessName) {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            // The guard runs before any field is touched, so a call that throws here leaves the
            // old value in place and fires no event.
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // If there is no change in the value, then return from here
        if (this.businessName.equals(__businessName)) {
            // equals compares content, so a different String object with the same characters
            // counts as unchanged: nothing is assigned and no event fires.
            return;
        }

        // The old value is captured before the assignment so the event can carry both; for
        // example, changing "" to "Cust" reports "" as old and "Cust" as new.
        final String oldVal = this.businessName;
        this.businessName = __businessName == null ? "" : __businessName;

        // When the runtime's listener is inactive the value still changes; only the notification
        // is skipped.
        if (IMFRuntime.getInstance().isListenerActive()) {
            // Reports the stored field rather than the argument, so listeners see the normalized
            // string.
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.BUSINESS_NAME,
                oldVal, this.businessName);
        }
    }

    /**
     * Returns the cdataType
     */
    @Override
    public OPBCTypes getCdataType() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // May be null, since setCdataType and iInverseSet do not substitute the default for null.
        return this.cdataType;
    }

    /**
     * Sets the cdataType
     */
    @Override
    public void setCdataType(OPBCTypes __cdataType) {
        // This operation is not permitted on proxy objects
        IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        // The three enum setters take the proxy flag from the runtime's IObjectInfo for this
        // object instead of iIsProxy(). They fail with OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS
        // rather than the getter-and-setter message used elsewhere.
        if (iObjectInfo.isProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS, new Object[0]);
        }

        // If there is no change in the value, then return from here
        if (this.cdataType == __cdataType) {
            // Enum constants are matched by identity; passing the constant already held returns
            // with no event.
            return;
        }

        final OPBCTypes oldVal = this.cdataType;
        // There is no null normalization for enums: a null argument replaces the current constant
        // and is what getCdataType then returns.
        this.cdataType = __cdataType;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // Nothing is converted before storing, so the argument reported here equals the stored
            // value.
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.CDATA_TYPE, oldVal,
                __cdataType);
        }
    }

    /**
     * Returns the comments
     */
    @Override
    public String getComments() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // Non-null as long as the field is written only through setComments or iInverseSet, both
        // of which turn null into "".
        return this.comments;
    }

    /**
     * Sets the comments
     */
    @Override
    public void setComments(String __comments) {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // If there is no change in the value, then return from here
        if (this.comments.equals(__comments)) {
            // Example: with comments "Note", an argument of "Note" stops here, while "note"
            // differs in case and goes on to be stored and reported.
            return;
        }

        final String oldVal = this.comments;
        this.comments = __comments == null ? "" : __comments;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // The event pairs the text held before the call with the text now stored.
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.COMMENTS, oldVal,
                this.comments);
        }
    }

    /**
     * Returns the dataType
     */
    @Override
    public PMDataType getDataType() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // SQL_DEFAULT until a setter or iInverseSet changes it; null is possible after either.
        return this.dataType;
    }

    /**
     * Sets the dataType
     */
    @Override
    public void setDataType(PMDataType __dataType) {
        // This operation is not permitted on proxy objects
        IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        // Same object-info proxy test and message as setCdataType.
        if (iObjectInfo.isProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS, new Object[0]);
        }

        // If there is no change in the value, then return from here
        if (this.dataType == __dataType) {
            // Example: holding SQL_DEFAULT and receiving SQL_DEFAULT returns here without an
            // event.
            return;
        }

        final PMDataType oldVal = this.dataType;
        this.dataType = __dataType;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // The event carries the enum constants themselves, or null if null was passed.
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.DATA_TYPE, oldVal,
                __dataType);
        }
    }

    /**
     * Returns the defaultValue
     */
    @Override
    public String getDefaultValue() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // Returned as stored text; this class applies no conversion to the field's data type.
        return this.defaultValue;
    }

    /**
     * Sets the defaultValue
     */
    @Override
    public void setDefaultValue(String __defaultValue) {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // If there is no change in the value, then return from here
        if (this.defaultValue.equals(__defaultValue)) {
            // Example: with defaultValue "0", a call with "0" stops here, while a call with "00"
            // is stored and reported.
            return;
        }

        final String oldVal = this.defaultValue;
        this.defaultValue = __defaultValue == null ? "" : __defaultValue;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // Old and new values in the event are both non-null strings.
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.DEFAULT_VALUE,
                oldVal, this.defaultValue);
        }
    }

    /**
     * Returns the description
     */
    @Override
    public String getDescription() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // Non-null under the same string rule as the other text properties.
        return this.description;
    }

    /**
     * Sets the description
     */
    @Override
    public void setDescription(String __description) {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // If there is no change in the value, then return from here
        if (this.description.equals(__description)) {
            // An argument equal to the current text ends the call with nothing stored and nothing
            // reported.
            return;
        }

        final String oldVal = this.description;
        this.description = __description == null ? "" : __description;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // Listeners receive the stored description, so a null argument appears as "".
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.DESCRIPTION, oldVal,
                this.description);
        }
    }

    /**
     * Returns the group
     */
    @Override
    public TWidgetInstance getGroup() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // May be null: reference fields start null, and both setGroup and iInverseSet accept null.
        return this.group;
    }

    /**
     * Sets the group
     */
    @Override
    public void setGroup(TWidgetInstance __group) {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // A wrapper that implements IDelegatedObject is replaced by its delegatee before the
        // comparison, so setting the same underlying instance through a different wrapper counts
        // as no change.
        TWidgetInstance actualObject = __group;
        // A null argument skips unwrapping and clears the group; the instanceof test is also false
        // for null.
        if (__group != null && __group instanceof IDelegatedObject) {
            // The delegatee is cast to TWidgetInstance, so a wrapper whose delegatee has another
            // type fails with ClassCastException before any state changes.
            actualObject = (TWidgetInstance) ((IDelegatedObject) __group).getDelegatee();
        }

        // If there is no change in the value, then return from here
        if (this.group == actualObject) {
            return;
        }

        final TWidgetInstance oldVal = this.group;
        this.group = actualObject;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // The listener receives the unwrapped object, not the wrapper the caller passed.
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.GROUP, oldVal,
                actualObject);
        }
    }

    /**
     * Returns the length
     */
    @Override
    public int getLength() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // Any int value may come back here, since neither the setter nor iInverseSet restricts the
        // range.
        return this.length;
    }

    /**
     * Sets the length
     */
    @Override
    public void setLength(int __length) {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // If there is no change in the value, then return from here
        if (this.length == __length) {
            // Example: with length 10, an argument of 10 returns here, while 12 stores 12 and
            // reports LENGTH with old 10 and new 12.
            return;
        }

        final int oldVal = this.length;
        this.length = __length;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // The reported new value is the argument, which equals the stored int.
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.LENGTH, oldVal,
                __length);
        }
    }

    /**
     * Returns the name
     */
    @Override
    public String getName() {
        // Try to resolve a proxy, but read the name even if that fails
        if (iIsProxy() && !isResolvingProxy()) {
            // The boolean result is ignored. If resolution fails, the method still returns the
            // name this object holds, which is "" unless it has been set.
            this.resolveProxyUsingCallback();
        }

        // Returns the stored name whether or not this object is still an unresolved proxy.
        return this.name;
    }

    /**
     * Sets the name
     */
    @Override
    public void setName(String __name) {
        // Try to resolve a proxy, but set the name even if that fails
        if (iIsProxy() && !isResolvingProxy()) {
            // The result is again ignored, so when resolution fails the name is written to this
            // object as it is.
            this.resolveProxyUsingCallback();
        }

        // If there is no change in the value, then return from here
        if (this.name.equals(__name)) {
            // A name equal to the current one returns here, with no event.
            return;
        }

        final String oldVal = this.name;
        this.name = __name == null ? "" : __name;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // Reports the stored name, so a null argument is reported as "".
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.NAME, oldVal, this.name);
        }
    }

    /**
     * Returns the ndataType
     */
    @Override
    public PMDBNativeType getNdataType() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // OPB_NONE until changed; may be null after setNdataType(null) or iInverseSet.
        return this.ndataType;
    }

    /**
     * Sets the ndataType
     */
    @Override
    public void setNdataType(PMDBNativeType __ndataType) {
        // This operation is not permitted on proxy objects
        IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
        // Same object-info proxy test as the other enum setters.
        if (iObjectInfo.isProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS, new Object[0]);
        }

        // If there is no change in the value, then return from here
        if (this.ndataType == __ndataType) {
            // Identity comparison of enum constants; the same constant means no event.
            return;
        }

        final PMDBNativeType oldVal = this.ndataType;
        // Null is stored as given here, replacing OPB_NONE.
        this.ndataType = __ndataType;

        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.NDATA_TYPE, oldVal,
                __ndataType);
        }
    }

    /**
     * Returns the nextField
     */
    @Override
    public TTableField getNextField() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // Returns the reference as stored; it may be null, and when it was set through iInverseSet
        // it may still be a delegated wrapper.
        return this.nextField;
    }

    /**
     * Sets the nextField
     */
    @Override
    public void setNextField(TTableField __nextField) {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // Delegate unwrapping as in setGroup; here the delegatee is cast to TTableField.
        TTableField actualObject = __nextField;
        if (__nextField != null && __nextField instanceof IDelegatedObject) {
            actualObject = (TTableField) ((IDelegatedObject) __nextField).getDelegatee();
        }

        // If there is no change in the value, then return from here
        if (this.nextField == actualObject) {
            return;
        }

        final TTableField oldVal = this.nextField;
        this.nextField = actualObject;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // The event reports the unwrapped old and new references.
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.NEXT_FIELD, oldVal,
                actualObject);
        }
    }

    /**
     * Returns the nullType
     */
    @Override
    public int getNullType() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // Plain int, 0 until set.
        return this.nullType;
    }

    /**
     * Sets the nullType
     */
    @Override
    public void setNullType(int __nullType) {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // If there is no change in the value, then return from here
        if (this.nullType == __nullType) {
            // Example: with nullType 0, passing 0 returns here, while passing 1 stores 1 and
            // reports NULL_TYPE with old 0 and new 1.
            return;
        }

        final int oldVal = this.nullType;
        this.nullType = __nullType;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // The reported new value is the int argument, which equals what was stored.
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.NULL_TYPE, oldVal,
                __nullType);
        }
    }

    /**
     * Returns the outGroup
     */
    @Override
    public TWidgetInstance getOutGroup() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // May be null; holds whatever setOutGroup or iInverseSet last stored.
        return this.outGroup;
    }

    /**
     * Sets the outGroup
     */
    @Override
    public void setOutGroup(TWidgetInstance __outGroup) {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // Unwraps a delegate exactly as setGroup does, but for the separate outGroup field.
        TWidgetInstance actualObject = __outGroup;
        if (__outGroup != null && __outGroup instanceof IDelegatedObject) {
            // A delegatee of another type fails this cast with ClassCastException before outGroup
            // changes.
            actualObject = (TWidgetInstance) ((IDelegatedObject) __outGroup).getDelegatee();
        }

        // If there is no change in the value, then return from here
        if (this.outGroup == actualObject) {
            // The same underlying instance, reached directly or through a wrapper, ends the call
            // here.
            return;
        }

        final TWidgetInstance oldVal = this.outGroup;
        this.outGroup = actualObject;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // The listener receives the unwrapped reference under OUT_GROUP.
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.OUT_GROUP, oldVal,
                actualObject);
        }
    }

    /**
     * Returns the portType
     */
    @Override
    public int getPortType() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // Plain int, 0 until set.
        return this.portType;
    }

    /**
     * Sets the portType
     */
    @Override
    public void setPortType(int __portType) {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // If there is no change in the value, then return from here
        if (this.portType == __portType) {
            // Unchanged ints return here without notifying the listener.
            return;
        }

        final int oldVal = this.portType;
        this.portType = __portType;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // Reported under PORT_TYPE with the previous and the new int.
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.PORT_TYPE, oldVal,
                __portType);
        }
    }

    /**
     * Returns the property
     */
    @Override
    public int getProperty() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // Returns the int property; the referenced widget field is read separately through
        // getPropertyObject.
        return this.property;
    }

    /**
     * Sets the property
     */
    @Override
    public void setProperty(int __property) {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // If there is no change in the value, then return from here
        if (this.property == __property) {
            // Example: with property 0, passing 4 stores 4 and reports PROPERTY with old 0 and new
            // 4.
            return;
        }

        final int oldVal = this.property;
        this.property = __property;

        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.PROPERTY, oldVal,
                __property);
        }
    }

    /**
     * Returns the propertyObject
     */
    @Override
    public TWidgetField getPropertyObject() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // May be null; returns the stored TWidgetField reference.
        return this.propertyObject;
    }

    /**
     * Sets the propertyObject
     */
    @Override
    public void setPropertyObject(TWidgetField __propertyObject) {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // A delegated TWidgetField is replaced by its delegatee before comparing and storing.
        TWidgetField actualObject = __propertyObject;
        if (__propertyObject != null && __propertyObject instanceof IDelegatedObject) {
            // A delegatee that is not a TWidgetField fails this cast before the field changes.
            actualObject = (TWidgetField) ((IDelegatedObject) __propertyObject).getDelegatee();
        }

        // If there is no change in the value, then return from here
        if (this.propertyObject == actualObject) {
            // Reference identity after unwrapping decides whether anything changes.
            return;
        }

        final TWidgetField oldVal = this.propertyObject;
        this.propertyObject = actualObject;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // The event carries the unwrapped references.
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.PROPERTY_OBJECT,
                oldVal, actualObject);
        }
    }

    /**
     * Returns the scale
     */
    @Override
    public int getScale() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // Plain int, 0 until set; nothing here relates it to length.
        return this.scale;
    }

    /**
     * Sets the scale
     */
    @Override
    public void setScale(int __scale) {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // If there is no change in the value, then return from here
        if (this.scale == __scale) {
            // Example: with scale 2, passing 2 returns here, while 3 stores 3 and reports SCALE
            // with old 2 and new 3.
            return;
        }

        final int oldVal = this.scale;
        this.scale = __scale;

        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.SCALE, oldVal,
                __scale);
        }
    }

    /**
     * Returns the table
     */
    @Override
    public TRepTable getTable() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // May be null; returns the stored TRepTable reference.
        return this.table;
    }

    /**
     * Sets the table
     */
    @Override
    public void setTable(TRepTable __table) {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // A delegated table is replaced by its delegatee, so the field holds the underlying table.
        TRepTable actualObject = __table;
        if (__table != null && __table instanceof IDelegatedObject) {
            // A delegatee of another type fails this cast with ClassCastException.
            actualObject = (TRepTable) ((IDelegatedObject) __table).getDelegatee();
        }

        // If there is no change in the value, then return from here
        if (this.table == actualObject) {
            // The same underlying table, passed again, ends the call with no event.
            return;
        }

        final TRepTable oldVal = this.table;
        this.table = actualObject;

        if (IMFRuntime.getInstance().isListenerActive()) {
            // Listeners receive the unwrapped table under TABLE.
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.TABLE, oldVal,
                actualObject);
        }
    }

    /**
     * Returns the tableFieldype
     */
    @Override
    public int getTableFieldype() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // Plain int, 0 until set.
        return this.tableFieldype;
    }

    /**
     * Sets the tableFieldype
     */
    @Override
    public void setTableFieldype(int __tableFieldype) {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }

        // If there is no change in the value, then return from here
        if (this.tableFieldype == __tableFieldype) {
            // Unchanged values return here; any other int is stored and reported under
            // TABLE_FIELDYPE.
            return;
        }

        final int oldVal = this.tableFieldype;
        this.tableFieldype = __tableFieldype;

        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TTableField.Properties.TABLE_FIELDYPE,
                oldVal, __tableFieldype);
        }
    }

    /**
     * Reads the identity without any proxy check, unlike the property getters, so it also works on
     * an unresolved proxy.
     */
    public IIdentity iGetIdentity() {
        return this.iIdentity;
    }

    /**
     * Sets the identity in three steps: the proxy guard, then performChecksBeforeSet, then the
     * assignment. No change event is raised.
     */
    public void iSetIdentity(IIdentity __iIdentity) {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        // Runs before the write, so if these inherited checks throw, the previous identity stays
        // in place.
        this.performChecksBeforeSet();
        this.iIdentity = __iIdentity;
    }

    /**
     * Clears the identity after the proxy guard. Unlike iSetIdentity it skips
     * performChecksBeforeSet, so clearing is not subject to those checks.
     */
    public void iResetIdentity() {
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        this.iIdentity = null;
    }

    /**
     * Returns the inherited iObjInfo field directly, without a proxy check.
     */
    public IObjectInfo iGetIObjectInfo() {
        return this.iObjInfo;
    }

    /**
     * Generic read. It validates membership, sends ids below 1 to the superclass and maps ids 1 to
     * 19 to the typed getters, so the getters' proxy guard still applies. Int properties come back
     * boxed as Integer.
     */
    @Override
    public Object iGet(IProperty __ip) {
        // Membership is checked before the cast to IPropertyInternal, so a property of another
        // class fails with the project's IllegalArgumentException, naming the property and this
        // class's qualified name.
        if (!iGetIClass().containsIProperty(__ip)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                new Object[]{__ip.getName(), iGetIClass().getQualifiedName()});
        }
        // Ids follow the order in which initIProperties binds the constants; for example, case 8
        // reads length and LENGTH is bound from index 8 of the list.
        final int propId = ((IPropertyInternal) __ip).getPropertyId();
        // Ids below 1 are not among this class's nineteen cases and are answered by
        // TRepositObjectImpl.
        if (propId < 1) {
            return super.iGet(__ip);
        }
        switch (((IPropertyInternal) __ip).getPropertyId()) {
            case 1:
                return this.getBusinessName();
            case 2:
                return this.getCdataType();
            case 3:
                return this.getComments();
            case 4:
                return this.getDataType();
            case 5:
                return this.getDefaultValue();
            case 6:
                return this.getDescription();
            case 7:
                return this.getGroup();
            case 8:
                // getLength returns an int, which is boxed to Integer for the Object result.
                return this.getLength();
            case 9:
                // Goes through getName, so unlike the other cases this read does not throw on an
                // unresolved proxy.
                return this.getName();
            case 10:
                return this.getNdataType();
            case 11:
                return this.getNextField();
            case 12:
                return this.getNullType();
            case 13:
                return this.getOutGroup();
            case 14:
                return this.getPortType();
            case 15:
                return this.getProperty();
            case 16:
                return this.getPropertyObject();
            case 17:
                return this.getScale();
            case 18:
                return this.getTable();
            case 19:
                return this.getTableFieldype();
            // Reached by a property that passed the membership check but has an id above 19; it
            // fails with COULD_NOT_RETRIEVE_PROPERTY.
            default:
                throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{__ip.getName(), this.iGetIClass()});
        }
    }

    /**
     * Same dispatch as iGet(IProperty). The encrypted flag is passed on only for inherited ids;
     * the nineteen own properties ignore it.
     */
    @Override
    public Object iGet(IProperty __ip, boolean __encrypted) {
        if (!iGetIClass().containsIProperty(__ip)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                new Object[]{__ip.getName(), iGetIClass().getQualifiedName()});
        }
        final int propId = ((IPropertyInternal) __ip).getPropertyId();
        if (propId < 1) {
            // Only here does the encrypted flag have any effect.
            return super.iGet(__ip, __encrypted);
        }
        switch (((IPropertyInternal) __ip).getPropertyId()) {
            case 1:
                return this.getBusinessName();
            case 2:
                return this.getCdataType();
            case 3:
                return this.getComments();
            case 4:
                return this.getDataType();
            case 5:
                return this.getDefaultValue();
            case 6:
                return this.getDescription();
            case 7:
                return this.getGroup();
            case 8:
                return this.getLength();
            case 9:
                return this.getName();
            case 10:
                return this.getNdataType();
            case 11:
                return this.getNextField();
            case 12:
                return this.getNullType();
            case 13:
                return this.getOutGroup();
            case 14:
                return this.getPortType();
            case 15:
                return this.getProperty();
            case 16:
                return this.getPropertyObject();
            case 17:
                return this.getScale();
            case 18:
                return this.getTable();
            case 19:
                return this.getTableFieldype();
            default:
                throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{__ip.getName(), this.iGetIClass()});
        }
    }

    /**
     * Answers only for collection-valued properties. Inherited ids go to the superclass, and
     * because the switch below has no cases, every own id from 1 up throws
     * ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY.
     */
    @Override
    public boolean iHasItems(IProperty __ip) {
        if (!iGetIClass().containsIProperty(__ip)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                new Object[]{__ip.getName(), iGetIClass().getQualifiedName()});
        }
        // Verify if this method can be invoked
        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()) {
            // Unlike iGet, this method runs the proxy guard itself, after the membership check, so
            // an unknown property fails with the argument error even on a proxy.
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
        }
        final int propId = ((IPropertyInternal) __ip).getPropertyId();
        if (propId < 1) {
            return super.iHasItems(__ip);
        }
        switch (((IPropertyInternal) __ip).getPropertyId()) {
            default:
                throw new IllegalArgumentException(
                    ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{__ip.getName(), this.iGetIClass()});
        }
    }

    /**
     * Generic write through the typed setters, so proxy guards, delegate unwrapping, string
     * normalization, the no-change check and listener events all apply. Values must already have
     * the property's Java type; a mismatch fails with ClassCastException.
     */
    @Override
    public void iSet(IProperty __ip, Object __value) {
        if (!iGetIClass().containsIProperty(__ip)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                new Object[]{__ip.getName(), iGetIClass().getQualifiedName()});
        }
        final int propId = ((IPropertyInternal) __ip).getPropertyId();
        if (propId < 1) {
            super.iSet(__ip, __value);
            // This return keeps an inherited id from falling through to the switch, whose default
            // would throw.
            return;
        }
        switch (((IPropertyInternal) __ip).getPropertyId()) {
            case 1:
                // A null String is allowed here and becomes "" inside setBusinessName.
                this.setBusinessName((String) __value);
                break;
            case 2:
                // A null enum is passed on and stored as null.
                this.setCdataType((OPBCTypes) __value);
                break;
            case 3:
                this.setComments((String) __value);
                break;
            case 4:
                this.setDataType((PMDataType) __value);
                break;
            case 5:
                this.setDefaultValue((String) __value);
                break;
            case 6:
                this.setDescription((String) __value);
                break;
            case 7:
                // Wrapper unwrapping happens inside setGroup, not here.
                this.setGroup((TWidgetInstance) __value);
                break;
            case 8:
                // Int properties cannot take null because the Integer must be unboxed. This check
                // turns that case into MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL
                // instead of a NullPointerException.
                if (__value == null) {
                    throw new IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[]{__ip.getName(), this.iGetIClass()});
                }
                // Example: a value of Integer 20 calls setLength(20); a Long or a String fails the
                // cast.
                this.setLength(((Integer) __value).intValue());
                break;
            case 9:
                // Goes through setName, so unlike the other cases this write can reach an
                // unresolved proxy.
                this.setName((String) __value);
                break;
            case 10:
                this.setNdataType((PMDBNativeType) __value);
                break;
            case 11:
                // A delegated field is unwrapped by setNextField before it is stored.
                this.setNextField((TTableField) __value);
                break;
            case 12:
                // Same null refusal as for length, applied to nullType.
                if (__value == null) {
                    throw new IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[]{__ip.getName(), this.iGetIClass()});
                }
                this.setNullType(((Integer) __value).intValue());
                break;
            case 13:
                this.setOutGroup((TWidgetInstance) __value);
                break;
            case 14:
                if (__value == null) {
                    throw new IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[]{__ip.getName(), this.iGetIClass()});
                }
                this.setPortType(((Integer) __value).intValue());
                break;
            case 15:
                // The int property value must be a non-null Integer.
                if (__value == null) {
                    throw new IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[]{__ip.getName(), this.iGetIClass()});
                }
                this.setProperty(((Integer) __value).intValue());
                break;
            case 16:
                this.setPropertyObject((TWidgetField) __value);
                break;
            case 17:
                if (__value == null) {
                    throw new IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[]{__ip.getName(), this.iGetIClass()});
                }
                this.setScale(((Integer) __value).intValue());
                break;
            case 18:
                this.setTable((TRepTable) __value);
                break;
            case 19:
                if (__value == null) {
                    throw new IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[]{__ip.getName(), this.iGetIClass()});
                }
                this.setTableFieldype(((Integer) __value).intValue());
                break;
            // Ids above 19 that still passed the membership check are refused with
            // COULD_NOT_SET_PROPERTY.
            default:
                throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{__ip.getName(), this.iGetIClass()});
        }
    }

    /**
     * Same dispatch as iSet(IProperty, Object); the encrypted flag reaches only the superclass,
     * for inherited ids.
     */
    @Override
    public void iSet(IProperty __ip, Object __value, boolean __encrypted) {
        if (!iGetIClass().containsIProperty(__ip)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                new Object[]{__ip.getName(), iGetIClass().getQualifiedName()});
        }
        final int propId = ((IPropertyInternal) __ip).getPropertyId();
        if (propId < 1) {
            // Only inherited properties receive the encrypted flag.
            super.iSet(__ip, __value, __encrypted);
            return;
        }
        switch (((IPropertyInternal) __ip).getPropertyId()) {
            case 1:
                this.setBusinessName((String) __value);
                break;
            case 2:
                this.setCdataType((OPBCTypes) __value);
                break;
            case 3:
                this.setComments((String) __value);
                break;
            case 4:
                this.setDataType((PMDataType) __value);
                break;
            case 5:
                this.setDefaultValue((String) __value);
                break;
            case 6:
                this.setDescription((String) __value);
                break;
            case 7:
                this.setGroup((TWidgetInstance) __value);
                break;
            case 8:
                // The same mandatory-value check as in the two-argument iSet.
                if (__value == null) {
                    throw new IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[]{__ip.getName(), this.iGetIClass()});
                }
                this.setLength(((Integer) __value).intValue());
                break;
            case 9:
                this.setName((String) __value);
                break;
            case 10:
                this.setNdataType((PMDBNativeType) __value);
                break;
            case 11:
                this.setNextField((TTableField) __value);
                break;
            case 12:
                if (__value == null) {
                    throw new IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[]{__ip.getName(), this.iGetIClass()});
                }
                this.setNullType(((Integer) __value).intValue());
                break;
            case 13:
                this.setOutGroup((TWidgetInstance) __value);
                break;
            case 14:
                if (__value == null) {
                    throw new IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[]{__ip.getName(), this.iGetIClass()});
                }
                this.setPortType(((Integer) __value).intValue());
                break;
            case 15:
                if (__value == null) {
                    throw new IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[]{__ip.getName(), this.iGetIClass()});
                }
                this.setProperty(((Integer) __value).intValue());
                break;
            case 16:
                this.setPropertyObject((TWidgetField) __value);
                break;
            case 17:
                if (__value == null) {
                    throw new IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[]{__ip.getName(), this.iGetIClass()});
                }
                this.setScale(((Integer) __value).intValue());
                break;
            case 18:
                this.setTable((TRepTable) __value);
                break;
            case 19:
                if (__value == null) {
                    throw new IllegalArgumentException(
                        ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[]{__ip.getName(), this.iGetIClass()});
                }
                this.setTableFieldype(((Integer) __value).intValue());
                break;
            default:
                throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{__ip.getName(), this.iGetIClass()});
        }
    }

    /**
     * Writes fields directly. There is no proxy check, no listener event and no delegatee
     * unwrapping. As in the setters, a null string is stored as "".
     */
    @Override
    public void iInverseSet(IProperty __ip, Object __value) {
        if (!iGetIClass().containsIProperty(__ip)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                new Object[]{__ip.getName(), iGetIClass().getQualifiedName()});
        }
        final int propId = ((IPropertyInternal) __ip).getPropertyId();
        if (propId < 1) {
            super.iInverseSet(__ip, __value);
            // Returns so that an inherited id does not reach the switch's default and throw.
            return;
        }
        switch (((IPropertyInternal) __ip).getPropertyId()) {
            case 1:
                // No no-change check applies here; the field is overwritten even when the value is
                // equal.
                this.businessName = __value == null ? "" : (String) __value;
                break;
            case 2:
                // Enums and references are stored exactly as given, including null and including a
                // wrapper that a setter would have unwrapped.
                this.cdataType = (OPBCTypes) __value;
                break;
            case 3:
                this.comments = __value == null ? "" : (String) __value;
                break;
            case 4:
                this.dataType = (PMDataType) __value;
                break;
            case 5:
                this.defaultValue = __value == null ? "" : (String) __value;
                break;
            case 6:
                this.description = __value == null ? "" : (String) __value;
                break;
            case 7:
                this.group = (TWidgetInstance) __value;
                break;
            case 8:
                // Unboxing needs a non-null Integer: null throws NullPointerException and any
                // other type throws ClassCastException, because this path has no mandatory-value
                // check.
                this.length = (Integer) __value;
                break;
            case 9:
                this.name = __value == null ? "" : (String) __value;
                break;
            case 10:
                this.ndataType = (PMDBNativeType) __value;
                break;
            case 11:
                // Stored by reference without unwrapping, so a delegated wrapper stays as passed.
                this.nextField = (TTableField) __value;
                break;
            case 12:
                this.nullType = (Integer) __value;
                break;
            case 13:
                this.outGroup = (TWidgetInstance) __value;
                break;
            case 14:
                this.portType = (Integer) __value;
                break;
            case 15:
                this.property = (Integer) __value;
                break;
            case 16:
                this.propertyObject = (TWidgetField) __value;
                break;
            case 17:
                this.scale = (Integer) __value;
                break;
            case 18:
                // Written directly, with no listener event and no proxy guard.
                this.table = (TRepTable) __value;
                break;
            case 19:
                this.tableFieldype = (Integer) __value;
                break;
            // Ids above 19 that passed the membership check fail here, as they do in iSet.
            default:
                throw new IllegalArgumentException(
                    ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                    new Object[]{__ip.getName(), this.iGetIClass()});
        }
    }

    /**
     * Prints the interface name and the hash code only, for example
     * com.valmeto.powercenter.TTableField[12345]. It calls none of the guarded getters.
     */
    @Override
    public String toString() {
        StringBuilder sb;
        sb = new StringBuilder();
        sb.append("com.valmeto.powercenter.TTableField").append('[').append(hashCode()).append(']');
        return sb.toString();
    }

    // Binds each Properties constant to its entry in the class's property list
    public static void initIProperties() {
        // The setters pass these constants to onPropertyChange, so they need to be bound before
        // changes are reported. Index 0 of the list is not bound here.
        PROPERTY_ID = 1;
        // getAllProperties(true) is fetched again for each constant and the entry cast to
        // IProperty, so the list must reach index 19.
        TTableField.Properties.BUSINESS_NAME = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 2;
        TTableField.Properties.CDATA_TYPE = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 3;
        TTableField.Properties.COMMENTS = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 4;
        TTableField.Properties.DATA_TYPE = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 5;
        TTableField.Properties.DEFAULT_VALUE = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 6;
        TTableField.Properties.DESCRIPTION = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 7;
        TTableField.Properties.GROUP = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 8;
        // Index 8 becomes LENGTH, which lines up with case 8 reading and writing length in the
        // dispatch methods above.
        TTableField.Properties.LENGTH = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 9;
        TTableField.Properties.NAME = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 10;
        TTableField.Properties.NDATA_TYPE = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 11;
        TTableField.Properties.NEXT_FIELD = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 12;
        TTableField.Properties.NULL_TYPE = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 13;
        TTableField.Properties.OUT_GROUP = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 14;
        TTableField.Properties.PORT_TYPE = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 15;
        TTableField.Properties.PROPERTY = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 16;
        TTableField.Properties.PROPERTY_OBJECT = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 17;
        TTableField.Properties.SCALE = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 18;
        TTableField.Properties.TABLE = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
        PROPERTY_ID = 19;
        // The last binding uses index 19, the highest id the dispatch switches handle.
        TTableField.Properties.TABLE_FIELDYPE = (IProperty) PowercenterIPackage.I_INSTANCE
            .getTTableFieldIClass().getAllProperties(true).get(PROPERTY_ID);
    }
}
