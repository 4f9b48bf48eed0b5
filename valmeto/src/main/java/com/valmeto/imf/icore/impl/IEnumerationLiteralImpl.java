/*
 * Models one literal of an enumeration: a name and comment from IModelElementImpl plus an integer
 * ordinal, with its owning enumeration kept as the container recorded in iObjInfo rather than in a
 * field. setDeclaringEnumeration stores that containment under the enumeration's literals
 * property, and getNamespace and getDeclaringEnumeration read it back. Reflective access uses id 0
 * for name, 1 for comment, 2 for the declaring enumeration and 3 for the ordinal, and the
 * encrypted overloads behave like the plain ones.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.internal.IEnumerationLiteralInternal;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;

/**
 * An enumeration literal defines one of the possible values of an  {@link IEnumeration}. An IEnumerationLiteral is
 * owned by the IEnumeration that owns it and has no existence without it. The values that an IEnumerationLiteral can
 * take are the same as the enumeration of which it is a part.
 */
public class IEnumerationLiteralImpl extends IModelElementImpl implements IEnumerationLiteralInternal {

    /* Properties of IEnumerationLiteral */

    /** Stores the value as defined by order of literals. */
    private int ordinalValue = 0;

    /** Constructs IEnumerationLiteral */
    public IEnumerationLiteralImpl() {
        // The superclass must have created the object info, which also holds the container read by
        // the methods below.
        assert (iObjInfo != null);

        // The meta-class is only assigned when IcoreIPackage.I_INSTANCE is non-null.
        if (IcoreIPackage.I_INSTANCE != null) {
            iSetIClass(IcoreIPackage.I_INSTANCE.getIEnumerationLiteralIClass());
        }
    }

    @Override
    public String toString() {
        // For example, a literal whose qualified name is a.Color.RED prints as
        // IEnumerationLiteral[a.Color.RED].
        return "IEnumerationLiteral[" + getQualifiedName() + ']';
    }

    @Override
    public String getNamespace() {
        // Returns null for a literal without a container; otherwise the container is cast to
        // IEnumeration, so a literal contained by anything else throws ClassCastException.
        return (iObjInfo.getContainer() == null) ? null :((IEnumeration)iObjInfo.getContainer()).getQualifiedName();
    }

    @Override
    public void setDeclaringEnumeration(IEnumeration enumeration) {
        // Containment is recorded in iObjInfo under the enumeration's literals property; unlike
        // the constructor this reads IcoreIPackage.I_INSTANCE with no null check, so that instance
        // must exist when it is called.
        iSetContainer((IObjectInternal)enumeration, IcoreIPackage.I_INSTANCE.getIEnumeration_LiteralsIProperty());
    }

    @Override
    public void setOrdinalValue(int ordinalValue) {
        // Any int is kept without a range check; uniqueness among sibling literals is checked only
        // by IEnumerationImpl.validate().
        this.ordinalValue = ordinalValue;
    }

    /**
     * The container counts only when the containment property's opposite has id 2, the same id
     * this class maps to the declaring enumeration in iGet; any other containment, or none, yields
     * null.
     */
    @Override
    public IEnumeration getDeclaringEnumeration() {
        // If there is a valid container of type IEnumeration, then it has to be the declaring Enumeration
        if (iObjInfo.getContainmentProperty() != null &&
            iObjInfo.getContainmentProperty().getOppositeProperty() != null &&
            ((IPropertyInternal)iObjInfo.getContainmentProperty().getOppositeProperty()).getPropertyId() == 2) {
            return (IEnumeration)iObjInfo.getContainer();
        }
        return null;
    }

    @Override
    public int getOrdinalValue() {
        return this.ordinalValue;
    }

    @Override
    public Object iGet(IProperty iProperty) {
        // Id 3 returns the int ordinal autoboxed to Integer, which is the type iSet expects back
        // for the same id.
        switch(((IPropertyInternal)iProperty).getPropertyId()) {
            case 0:
                return getName();
            case 1:
                return getComment();
            case 2:
                return getDeclaringEnumeration();
            case 3:
                return getOrdinalValue();
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    @Override
    public Object iGet(IProperty iProperty, boolean encrypted) {
        // Keep in step with iGet(IProperty); the encrypted flag changes nothing.
        switch(((IPropertyInternal)iProperty).getPropertyId()) {
            case 0:
                return getName();
            case 1:
                return getComment();
            case 2:
                return getDeclaringEnumeration();
            case 3:
                return getOrdinalValue();
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * @see com.valmeto.imf.icore.impl.IObjectImpl#iHasItems(com.valmeto.imf.icore.IProperty)
     */
    @Override
    public boolean iHasItems(IProperty iProperty) {
        // A literal has no collection properties, so every id is rejected.
        switch(((IPropertyInternal)iProperty).getPropertyId()) {
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    @Override
    public void iSet(IProperty iProperty, Object newValue) {
        // Name and comment accept null; the declaring enumeration and the ordinal must be
        // non-null.
        switch(((IPropertyInternal)iProperty).getPropertyId()) {
            case 0:
                setName((String)newValue);
                break;
            case 1:
                setComment((String)newValue);
                break;
            case 2:
                if (newValue == null) {
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                                       new Object[]{iProperty.getName(), iGetIClass()});
                }
                // Setting id 2 goes through setDeclaringEnumeration, so it changes the recorded
                // container rather than a field.
                setDeclaringEnumeration((IEnumeration)newValue);
                break;
            case 3:
                // Checked before the cast because unboxing a null Integer would throw
                // NullPointerException instead of the framework exception.
                if (newValue == null) {
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                                       new Object[]{iProperty.getName(), iGetIClass()});
                }
                // The value must be an Integer; other Number types such as Long fail the cast.
                setOrdinalValue((Integer)newValue);
                break;
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    @Override
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
        // Mirrors iSet(IProperty, Object) case for case, including both null checks.
        switch(((IPropertyInternal)iProperty).getPropertyId()) {
            case 0:
                setName((String)newValue);
                break;
            case 1:
                setComment((String)newValue);
                break;
            case 2:
                if (newValue == null) {
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                                       new Object[]{iProperty.getName(), iGetIClass()});
                }
                setDeclaringEnumeration((IEnumeration)newValue);
                break;
            case 3:
                if (newValue == null) {
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                                       new Object[]{iProperty.getName(), iGetIClass()});
                }
                setOrdinalValue((Integer)newValue);
                break;
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[]{iProperty.getName(), iGetIClass()});
        }
    }
}
