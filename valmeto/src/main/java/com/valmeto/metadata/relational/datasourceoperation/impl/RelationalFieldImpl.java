package com.valmeto.metadata.relational.datasourceoperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.relational.datasourceoperation.RelationalField;
import com.valmeto.metadata.relational.datasourceoperation.RelationalRecordInstance;

/**
 * Default implementation for {@code RelationalField}
 *
 */
public class RelationalFieldImpl extends NamedElementImpl implements RelationalField {

    private static final long serialVersionUID = -9038047097328923729L;

    /**
     * The column of the field
     */
    protected Column column;

    /**
     * The structural feature of the field
     */
    protected StructuralFeature feature;

    /**
     * odbcPrecision of the field
     */
    protected long odbcPrecision = 0L;

    /**
     * odbcScale of the field
     */
    protected int odbcScale = 0;

    /**
     * The ODBC data type of the field
     */
    protected Type odbcType;

    /**
     * The record instance of the field
     */
    protected RelationalRecordInstance recordInstance;

    /**
     * Constructor
     */
    public RelationalFieldImpl() {
        // iObjInfo comes from the superclass and must already be set when this constructor body
        // runs.
        assert(iObjInfo != null);

        // Binds this instance to the RelationalField metaclass that iGet and iSet use to validate
        // properties.
        iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getRelationalFieldIClass());
    }

    /**
     * Retrieves the value of the property {@code column}
     * 
     * @return The column of the field
     * @exception UnresolvedProxyException
     *                If call is made when the proxy is not resolved and call
     *                to proxy delegation is not permitted
     */
    public Column getColumn() {
        // A proxy may be read only while it is being resolved or when the resolve callback
        // succeeds; otherwise the read is refused rather than returning an unloaded null.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        return column;
    }

    /**
     * Sets the value of the property {@code column}
     * 
     * <p>Collection: false</p>
     * <p>Is To-Many Association : false</p>
     * 
     * @param column
     *        The column of the field
     * @exception UnresolvedProxyException
     *                If call is made when the proxy is not resolved and call
     *                to proxy delegation is not permitted
     */
    public void setColumn(Column column) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        // A delegating wrapper is replaced by its delegatee, so the field always holds the
        // underlying object, and the identity test below compares underlying objects. Setting the
        // wrapper of the current value is therefore a no-op with no event.
        Column actualObject = column;
        if (column != null && column instanceof IDelegatedObject) {
            actualObject = (Column) ((IDelegatedObject) column).getDelegatee();
        }

        // Identity comparison, not equals; an equal but distinct Column counts as a change and
        // fires an event.
        if ( this.column == actualObject) {
            return; // No change; so return
        }

        Column oldVal = this.column;
        this.column = actualObject;

        // The listener sees the unwrapped value, not the argument as passed in.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalField.Properties.COLUMN, oldVal, actualObject);
        }
    }
    /**
     * Retrieves the value of the property {@code feature}
     * 
     * @return The structural feature of the field
     * @exception UnresolvedProxyException
     *                If call is made when the proxy is not resolved and call
     *                to proxy delegation is not permitted
     */
    public StructuralFeature getFeature() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        return feature;
    }

    /**
     * Sets the value of the property {@code feature}
     * 
     * <p>Collection: false</p>
     * <p>Is To-Many Association : false</p>
     * 
     * @param feature
     *        The structural feature of the field
     * @exception UnresolvedProxyException
     *                If call is made when the proxy is not resolved and call
     *                to proxy delegation is not permitted
     */
    public void setFeature(StructuralFeature feature) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        // Unwrapped for the same reason as in setColumn: the stored value and the identity check
        // use the delegatee.
        StructuralFeature actualObject = feature;
        if (feature != null && feature instanceof IDelegatedObject) {
            actualObject = (StructuralFeature) ((IDelegatedObject) feature).getDelegatee();
        }

        if ( this.feature == actualObject) {
            return; // No change; so return
        }

        StructuralFeature oldVal = this.feature;
        this.feature = actualObject;

        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalField.Properties.FEATURE, oldVal, actualObject);
        }
    }
    /**
     * Retrieves the value of the property {@code odbcPrecision}
     * 
     * @return odbcPrecision of the field
     * @exception UnresolvedProxyException
     *                If call is made when the proxy is not resolved and call
     *                to proxy delegation is not permitted
     */
    public long getOdbcPrecision() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        return odbcPrecision;
    }

    /**
     * Sets the value of the property {@code odbcPrecision}
     * 
     * <p>Collection: false</p>
     * <p>Is To-Many Association : false</p>
     * 
     * @param odbcPrecision
     *        odbcPrecision of the field
     * @exception UnresolvedProxyException
     *                If call is made when the proxy is not resolved and call
     *                to proxy delegation is not permitted
     */
    public void setOdbcPrecision(long odbcPrecision) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // Primitive properties compare after the proxy check, so setting the current value on an
        // unresolved proxy still resolves it first, or throws; the object-valued setters check
        // the proxy first too.
        if ( this.odbcPrecision == odbcPrecision) {
            return; // No change; so return
        }

        long oldVal = this.odbcPrecision;
        this.odbcPrecision = odbcPrecision;

        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalField.Properties.ODBC_PRECISION, oldVal, odbcPrecision);
        }
    }
    /**
     * Retrieves the value of the property {@code odbcScale}
     * 
     * @return odbcScale of the field
     * @exception UnresolvedProxyException
     *                If call is made when the proxy is not resolved and call
     *                to proxy delegation is not permitted
     */
    public int getOdbcScale() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        return odbcScale;
    }

    /**
     * Sets the value of the property {@code odbcScale}
     * 
     * <p>Collection: false</p>
     * <p>Is To-Many Association : false</p>
     * 
     * @param odbcScale
     *        odbcScale of the field
     * @exception UnresolvedProxyException
     *                If call is made when the proxy is not resolved and call
     *                to proxy delegation is not permitted
     */
    public void setOdbcScale(int odbcScale) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // As in setOdbcPrecision, an unchanged value returns after the proxy check, so an
        // unresolved proxy is still resolved first, or throws.
        if ( this.odbcScale == odbcScale) {
            return; // No change; so return
        }

        int oldVal = this.odbcScale;
        this.odbcScale = odbcScale;

        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalField.Properties.ODBC_SCALE, oldVal, odbcScale);
        }
    }
    /**
     * Retrieves the value of the property {@code odbcType}
     * 
     * @return The ODBC data type of the field
     * @exception UnresolvedProxyException
     *                If call is made when the proxy is not resolved and call
     *                to proxy delegation is not permitted
     */
    public Type getOdbcType() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        return odbcType;
    }

    /**
     * Sets the value of the property {@code odbcType}
     * 
     * <p>Collection: false</p>
     * <p>Is To-Many Association : false</p>
     * 
     * @param odbcType
     *        The ODBC data type of the field
     * @exception UnresolvedProxyException
     *                If call is made when the proxy is not resolved and call
     *                to proxy delegation is not permitted
     */
    public void setOdbcType(Type odbcType) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        // Unwrapped for the same reason as in setColumn: the stored value and the identity check
        // use the delegatee.
        Type actualObject = odbcType;
        if (odbcType != null && odbcType instanceof IDelegatedObject) {
            actualObject = (Type) ((IDelegatedObject) odbcType).getDelegatee();
        }

        if ( this.odbcType == actualObject) {
            return; // No change; so return
        }

        Type oldVal = this.odbcType;
        this.odbcType = actualObject;

        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalField.Properties.ODBC_TYPE, oldVal, actualObject);
        }
    }
    /**
     * Retrieves the value of the property {@code recordInstance}
     * 
     * @return The record instance of the field
     * @exception UnresolvedProxyException
     *                If call is made when the proxy is not resolved and call
     *                to proxy delegation is not permitted
     */
    public RelationalRecordInstance getRecordInstance() {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        return recordInstance;
    }

    /**
     * Sets the value of the property {@code recordInstance}
     * 
     * <p>Collection: false</p>
     * <p>Is To-Many Association : false</p>
     * 
     * @param recordInstance
     *        The record instance of the field
     * @exception UnresolvedProxyException
     *                If call is made when the proxy is not resolved and call
     *                to proxy delegation is not permitted
     */
    public void setRecordInstance(RelationalRecordInstance recordInstance) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        // Unwrapped for the same reason as in setColumn: the stored value and the identity check
        // use the delegatee.
        RelationalRecordInstance actualObject = recordInstance;
        if (recordInstance != null && recordInstance instanceof IDelegatedObject) {
            actualObject = (RelationalRecordInstance) ((IDelegatedObject) recordInstance).getDelegatee();
        }

        if ( this.recordInstance == actualObject) {
            return; // No change; so return
        }

        RelationalRecordInstance oldVal = this.recordInstance;
        this.recordInstance = actualObject;

        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalField.Properties.RECORD_INSTANCE, oldVal, actualObject);
        }
    }

    /**
     * Null means no internal id was assigned; iGetInternalId then reports 0.
     */
    protected Long iInternalId;

    public long iGetInternalId() {
      return (iInternalId != null) ? iInternalId.longValue() : 0L;
    }

    public void iSetInternalId(long id) {
      // The checks run before the assignment, so a failed check leaves the previous id in place.
      performChecksBeforeSet(id);
      iInternalId = new Long(id);
    }

    public void iResetInternalId() {
      iInternalId = null;
    }

    /** 
     * Retrieves the metatype of this object
     *
     * @return The metatype of this object
     */
    public IObjectInfo iGetIObjectInfo() {
        return iObjInfo;
    }

    /**
     * Generic getter keyed by property id. Ids 2 to 8 are this class's own properties, matching
     * initIProperties. Primitive values come back boxed, for example odbcScale 3 as Integer 3.
     */
    public Object iGet(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        // The containsIProperty check above guarantees the property belongs to this class, but an
        // id outside 2 to 8 still falls through to the exception after the switch.
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        // Ids below 2 belong to the inherited properties
        if (propertyId < 2) {
            return super.iGet(iProperty);
        }

        switch (((IPropertyInternal)iProperty).getPropertyId()) {
            case 2: {
                return getColumn();
            }
            case 3: {
                return getFeature();
            }
            case 4: {
                return getName();
            }
            case 5: {
                return getOdbcPrecision();
            }
            case 6: {
                return getOdbcScale();
            }
            case 7: {
                return getOdbcType();
            }
            case 8: {
                return getRecordInstance();
            }
        }
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                new Object[]{iProperty.getName(), iGetIClass()});
    }

    /**
     * Same dispatch as iGet(IProperty). The encrypted flag reaches only the inherited properties;
     * this class's own properties ignore it.
     */
    public Object iGet(IProperty iProperty, boolean encrypted) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 2) {
            return super.iGet(iProperty, encrypted);
        }

        switch (((IPropertyInternal)iProperty).getPropertyId()) {
            case 2: {
                return getColumn();
            }
            case 3: {
                return getFeature();
            }
            case 4: {
                return getName();
            }
            case 5: {
                return getOdbcPrecision();
            }
            case 6: {
                return getOdbcScale();
            }
            case 7: {
                return getOdbcType();
            }
            case 8: {
                return getRecordInstance();
            }
        }
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                new Object[]{iProperty.getName(), iGetIClass()});
    }

    /**
     * Reports items only for collection properties. All own properties (ids 2 to 8) are
     * single-valued, so every own id ends in the exception, including valid ones.
     */
    public boolean iHasItems(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }

        // The proxy check comes after the membership check, so an unknown property is reported
        // even on an unresolved proxy.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 2) {
            return super.iHasItems(iProperty);
        }

        // None of the own properties is a collection
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                break;
            }
        }
        throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, 
                new Object[]{iProperty.getName(), iGetIClass()});
    }

    /**
     * Reflective setter dispatching on the property id; ids 2 to 8 must match the order
     * initIProperties reads from getAllProperties(true), so reordering the model's properties
     * silently routes values to the wrong field. Ids below 2 go to NamedElementImpl.
     */
    public void iSet(IProperty iProperty, Object newValue) {
         if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 2) {
            super.iSet(iProperty, newValue);
        } else {
            switch (((IPropertyInternal)iProperty).getPropertyId()) {
                case 2: {
                    setColumn((Column) newValue);
                    break;
                }
                case 3: {
                    setFeature((StructuralFeature) newValue);
                    break;
                }
                case 4: {
                    setName((String) newValue);
                    break;
                }
                case 5: {
                    // odbcPrecision is a primitive long, so a null here would fail on unboxing; it
                    // is rejected up front with the mandatory-property message instead. A value
                    // that is not a Long fails with ClassCastException.
                    if (newValue == null) {
                        throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
                    }
                    setOdbcPrecision((Long) newValue);
                    break;
                }
                case 6: {
                    // Same guard as for precision: odbcScale is a primitive int and null cannot be
                    // unboxed, so it is refused before the cast to Integer.
                    if (newValue == null) {
                        throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
                    }
                    setOdbcScale((Integer) newValue);
                    break;
                }
                case 7: {
                    setOdbcType((Type) newValue);
                    break;
                }
                case 8: {
                    setRecordInstance((RelationalRecordInstance) newValue);
                    break;
                }
                default: {
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
                            new Object[]{iProperty.getName(), iGetIClass()});
                }
            }
        }
    }

    /**
     * Same dispatch as iSet(IProperty, Object). The encrypted flag is forwarded only to the
     * superclass for inherited ids.
     */
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
         if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 2) {
            super.iSet(iProperty, newValue, encrypted);
        } else {
            switch (((IPropertyInternal)iProperty).getPropertyId()) {
                case 2: {
                    setColumn((Column) newValue);
                    break;
                }
                case 3: {
                    setFeature((StructuralFeature) newValue);
                    break;
                }
                case 4: {
                    setName((String) newValue);
                    break;
                }
                case 5: {
                    if (newValue == null) {
                        throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
                    }
                    setOdbcPrecision((Long) newValue);
                    break;
                }
                case 6: {
                    if (newValue == null) {
                        throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
                    }
                    setOdbcScale((Integer) newValue);
                    break;
                }
                case 7: {
                    setOdbcType((Type) newValue);
                    break;
                }
                case 8: {
                    setRecordInstance((RelationalRecordInstance) newValue);
                    break;
                }
                default: {
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
                            new Object[]{iProperty.getName(), iGetIClass()});
                }
            }
        }
    }

    /**
     * Raw field assignment with no proxy check, no delegatee unwrapping, no equality short-circuit
     * and no change notification; it writes the backing fields directly, unlike iSet.
     */
    public void iInverseSet(IProperty iProperty, Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
                    new Object[]{iProperty.getName(), iGetIClass().getQualifiedName()});
        }
        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 2) {
            super.iInverseSet(iProperty, newValue);
        } else {
            switch (((IPropertyInternal)iProperty).getPropertyId()) {
                case 2: {
                    column = (Column) newValue;
                    break;
                }
                case 3: {
                    feature = (StructuralFeature) newValue;
                    break;
                }
                case 4: {
                    name = (String) newValue;
                    break;
                }
                case 5: {
                    // Unboxing here throws NullPointerException on null, because this path has no
                    // null guard like iSet has.
                    odbcPrecision = (Long) newValue;
                    break;
                }
                case 6: {
                    odbcScale = (Integer) newValue;
                    break;
                }
                case 7: {
                    odbcType = (Type) newValue;
                    break;
                }
                case 8: {
                    recordInstance = (RelationalRecordInstance) newValue;
                    break;
                }
                default: {
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
                            new Object[]{iProperty.getName(), iGetIClass()});
                }
            }
        }
    }

    /**
     * Identity is shown by hashCode only; the name and other properties are left out.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.relational.datasourceoperation.RelationalField");
        sb.append('[');
        sb.append(this.hashCode());
        sb.append(']');
        return sb.toString();
    }

    private static int PROPERTY_ID;

    /**
     * Binds the static Properties handles by position in getAllProperties(true). The index used
     * for each must equal the case label for that property in iGet, iSet, iInverseSet and
     * iHasItems; it has to run before any setter fires a change event, since the events pass these
     * handles.
     */
    public static void initIProperties() {

        PROPERTY_ID = 2;
        RelationalField.Properties.COLUMN = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getRelationalFieldIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 3;
        RelationalField.Properties.FEATURE = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getRelationalFieldIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 4;
        RelationalField.Properties.NAME = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getRelationalFieldIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 5;
        RelationalField.Properties.ODBC_PRECISION = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getRelationalFieldIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 6;
        RelationalField.Properties.ODBC_SCALE = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getRelationalFieldIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 7;
        RelationalField.Properties.ODBC_TYPE = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getRelationalFieldIClass().getAllProperties(true).get(PROPERTY_ID);

        PROPERTY_ID = 8;
        RelationalField.Properties.RECORD_INSTANCE = (IProperty) DatasourceoperationIPackage.I_INSTANCE.getRelationalFieldIClass().getAllProperties(true).get(PROPERTY_ID);

    }
}
