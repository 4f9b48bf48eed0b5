/*
 * Models an enumeration datatype that owns an ordered list of literals and a default literal that
 * starts as null, on top of the name, comment and package handled by IDatatypeImpl. The
 * constructor picks the list implementation: a list bound to the literals property when
 * IcoreIPackage.I_INSTANCE exists, otherwise a plain iCore list. Reflective access extends the
 * parent's ids with 3 for the literals list and 4 for the default literal, and validate() checks
 * that no two literals share an ordinal value.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.InvalidICoreModelException;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Enumeration can be thought of as a special primitive type that has a finite set of literal values.
 * It can be thought of as a collection of {@link IEnumerationLiteral}s.
 */
public class IEnumerationImpl extends IDatatypeImpl implements IEnumerationInternal {

    /* Properties of IEnumeration */
    /** Stores the set of IEnumeration literals */
    private IMFAbstractList<IEnumerationLiteral> literals;

    /** Stores the default literal of Enumeration */
    private IEnumerationLiteral defaultLiteral = null;

    /** Constructs IEnumeration */
    public IEnumerationImpl() {
        // Same precondition as in IDatatypeImpl: the superclass constructor must have created the
        // object info first.
        assert (iObjInfo != null);

        // Both branches assign literals; only this one also sets the meta-class and binds the list
        // to this owner, the literals property and the literal meta-class.
        if (IcoreIPackage.I_INSTANCE != null) {
            iSetIClass(IcoreIPackage.I_INSTANCE.getIEnumerationIClass());
            this.literals = IListCreator.createBaseList(this, IcoreIPackage.I_INSTANCE.getIEnumeration_LiteralsIProperty(), IcoreIPackage.I_INSTANCE
                    .getIEnumerationLiteralIClass(), false);
        }
        else {
            // Without I_INSTANCE the literals property and literal meta-class cannot be looked up,
            // so a list that knows only its owner is used.
            this.literals = IListCreator.createICoreList(this);
        }
    }

    /**
     * @see com.valmeto.imf.icore.internal.ITypeInternal#toString()
     */
    @Override
    public String toString() {
        // For example, an enumeration whose qualified name is a.Color prints as
        // IEnumeration[a.Color].
        return "IEnumeration[" + getQualifiedName() + ']';
    }

    @Override
    public IEnumerationLiteral getDefaultLiteral() {
        // Null until set through setDefaultLiteral or iSet with id 4.
        return this.defaultLiteral;
    }

    @Override
    public List<IEnumerationLiteral> getLiterals() {
        // Returns the field itself, not a copy, so literals added to this list belong to this
        // enumeration directly.
        return this.literals;
    }

    public boolean hasLiterals() {
        // Backs iHasItems for id 3; a null list and an empty list both count as having no
        // literals.
        return this.literals != null && this.literals.size() > 0;
    }

    @Override
    public void setDefaultLiteral(IEnumerationLiteral literal) {
        // Accepts any literal including null; the non-null rule applies only when the value
        // arrives through iSet with id 4.
        this.defaultLiteral = literal;
    }

    /**
     * @throws InvalidICoreModelException
     *             If another literal of this enum has same ordinal value.
     * @see com.valmeto.imf.icore.internal.IEnumerationInternal#validate()
     */
    public void validate() throws InvalidICoreModelException {
        // Boxed ordinals go into a set whose add returns false on a repeat: literals with ordinals
        // 0, 1, 1 fail on the third add and the exception names this enumeration. An empty list
        // passes, and literal names are not compared.
        Set<Integer> ordinalValues = new HashSet<Integer>();
        for (IEnumerationLiteral literal : getLiterals()) {
            if (!ordinalValues.add(new Integer(literal.getOrdinalValue()))) {
                throw new InvalidICoreModelException(ImfMsg.DUPLICATE_ORDINAL_VALUES_FOR_LITERALS_enum,
                                                     getName());
            }
        }
    }

    /**
     * @see com.valmeto.imf.icore.IEnumeration#isEnum()
     */
    @Override
    public boolean isEnum() {
        // Fixed true for every enumeration, independent of the primitive flag inherited from
        // IDatatypeImpl.
        return true;
    }

    /**
     * Invoke this method to get IProperty value of an IEnumeration object.
     *
     * @see com.valmeto.imf.icore.impl.IObjectImpl#iGet(com.valmeto.imf.icore.IProperty)
     */
    @Override
    public Object iGet(IProperty iProperty) {
        // Ids 0 to 2 duplicate IDatatypeImpl's cases instead of calling super, so changes there
        // must be repeated here.
        switch(((IPropertyInternal)iProperty).getPropertyId()) {
            case 0:
                return getName();
            case 1:
                return getComment();
            case 2:
                return getPackage();
            case 3:
                return getLiterals();
            case 4:
                return getDefaultLiteral();
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * <p/>
     * Same lookup as {@link #iGet(IProperty)} as there is no possibility of encryption here.
     *
     * @see com.valmeto.imf.icore.impl.IObjectImpl#iGet(com.valmeto.imf.icore.IProperty, boolean)
     */
    @Override
    public Object iGet(IProperty iProperty, boolean encrypted) {
        // Keep in step with iGet(IProperty) case by case.
        switch(((IPropertyInternal)iProperty).getPropertyId()) {
            case 0:
                return getName();
            case 1:
                return getComment();
            case 2:
                return getPackage();
            case 3:
                return getLiterals();
            case 4:
                return getDefaultLiteral();
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * Invoke this method to check if there are elements in the given IEnumeration collection property.
     *
     * @see com.valmeto.imf.icore.impl.IObjectImpl#iHasItems(IProperty)
     */
    @Override
    public boolean iHasItems(IProperty iProperty) {
        // Only id 3 is a collection here; for the scalar ids 0, 1, 2 and 4 the call is rejected.
        switch(((IPropertyInternal)iProperty).getPropertyId()) {
            case 3:
                return hasLiterals();
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * Invoke this method to set a given IProperty value for the IEnumeration object.
     *
     * @see com.valmeto.imf.icore.impl.IObjectImpl#iSet(com.valmeto.imf.icore.IProperty, java.lang.Object)
     */
    @Override
    public void iSet(IProperty iProperty, Object newValue) {
        // Id 3 always throws: the literals list is never replaced through iSet, and the list
        // object returned by getLiterals() is what holds the literals.
        switch(((IPropertyInternal)iProperty).getPropertyId()) {
            case 0:
                setName((String)newValue);
                break;
            case 1:
                setComment((String)newValue);
                break;
            case 2:
                // Package and default literal are mandatory here, while name and comment accept
                // null.
                if (newValue == null) {
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                                       new Object[]{iProperty.getName(), iGetIClass()});
                }
                setPackage((IPackage)newValue);
                break;
            case 3:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
            case 4:
                if (newValue == null) {
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                                       new Object[]{iProperty.getName(), iGetIClass()});
                }
                // The cast fails with ClassCastException for a value that is not an
                // IEnumerationLiteral.
                setDefaultLiteral((IEnumerationLiteral)newValue);
                break;
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * <p/>
     * Same handling as {@link #iSet(IProperty,Object)} as there is no possibility of encryption here.
     *
     * @see com.valmeto.imf.icore.impl.IObjectImpl#iSet(com.valmeto.imf.icore.IProperty, java.lang.Object, boolean)
     */
    @Override
    public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
        // Mirrors iSet(IProperty, Object) case for case, including the mandatory checks for ids 2
        // and 4 and the rejection of id 3.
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
                setPackage((IPackage)newValue);
                break;
            case 3:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
                        new Object[]{iProperty.getName(), iGetIClass()});
            case 4:
                if (newValue == null) {
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                                       new Object[]{iProperty.getName(), iGetIClass()});
                }
                setDefaultLiteral((IEnumerationLiteral)newValue);
                break;
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[]{iProperty.getName(), iGetIClass()});
        }
    }
}
