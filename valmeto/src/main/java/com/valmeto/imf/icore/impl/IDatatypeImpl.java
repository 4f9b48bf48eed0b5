/*
 * Models a datatype in the iCore metamodel: it adds a primitive flag to the inherited name,
 * comment and package, and gives reflective access to those three properties by numeric property
 * id. The iGet, iSet and iHasItems overrides switch on the id from IPropertyInternal, with 0 for
 * name, 1 for comment and 2 for package, and throw the framework's IllegalArgumentException for
 * any other id. The encrypted overloads behave exactly like the plain ones.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;

/**
 * This class is the container for all the properties of a datatype that are common to all the sub-classes.
 */
public class IDatatypeImpl extends ITypeImpl implements IDatatypeInternal {

    /** Stores the information whether datatype is primitive */
    private boolean isPrimitive = false;

    /** Constructs IDatatype. */
    public IDatatypeImpl() {
        // Superclass constructors run first, so the object info they create must already exist
        // before the meta-class is assigned below.
        assert (iObjInfo != null);

        // The meta-class is only assigned when IcoreIPackage.I_INSTANCE is non-null, so instances
        // created while it is null skip this step.
        if (IcoreIPackage.I_INSTANCE != null) {
            iSetIClass(IcoreIPackage.I_INSTANCE.getIDataTypeIClass());
        }
    }

    /**
     * @see com.valmeto.imf.icore.internal.IDatatypeInternal#setPrimitive()
     */
    @Override
    public void setPrimitive() {
        // The flag can only be switched on; no method here resets it to false, so a datatype once
        // marked primitive stays so.
        isPrimitive = true;
    }

    /**
     * @see com.valmeto.imf.icore.IDatatype#isPrimitive()
     */
    @Override
    public boolean isPrimitive() {
        return isPrimitive;
    }

    /**
     *
     * @see com.valmeto.imf.icore.impl.IObjectImpl#iGet(com.valmeto.imf.icore.IProperty)
     */
    @Override
    public Object iGet(IProperty iProperty) {
        // Ids are matched by number: id 2 yields the package, while id 3 or higher, which
        // subclasses such as IEnumerationImpl handle, lands in the default branch here.
        switch(((IPropertyInternal)iProperty).getPropertyId()) {
            case 0:
                return getName();
            case 1:
                return getComment();
            case 2:
                return getPackage();
            default:
                // Unknown ids throw instead of returning null, so a null result can only come from
                // one of the three getters.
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
        // Keep these cases in step with iGet(IProperty); a change to one switch must be repeated
        // here.
        switch(((IPropertyInternal)iProperty).getPropertyId()) {
            case 0:
                return getName();
            case 1:
                return getComment();
            case 2:
                return getPackage();
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     *
     * @see com.valmeto.imf.icore.impl.IObjectImpl#iHasItems(IProperty)
     */
    @Override
    public boolean iHasItems(IProperty iProperty) {
        // A datatype has no collection properties, so every id, including 0 to 2, reaches the
        // default branch and throws.
        switch(((IPropertyInternal)iProperty).getPropertyId()) {
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[]{iProperty.getName(), iGetIClass()});
        }
    }

    /**
     * @see com.valmeto.imf.icore.impl.IObjectImpl#iSet(com.valmeto.imf.icore.IProperty, java.lang.Object)
     */
    @Override
    public void iSet(IProperty iProperty, Object newValue) {
        // Values are cast without checks, so passing a non-String for id 0 or 1 raises
        // ClassCastException rather than the framework exception.
        switch(((IPropertyInternal)iProperty).getPropertyId()) {
            case 0:
                setName((String)newValue);
                break;
            case 1:
                setComment((String)newValue);
                break;
            case 2:
                // Only the package is mandatory: a null name or comment is accepted, but a null
                // package is rejected before the cast and setter run.
                if (newValue == null) {
                    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                                                       new Object[]{iProperty.getName(), iGetIClass()});
                }
                setPackage((IPackage)newValue);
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
        // Mirrors iSet(IProperty, Object) case for case; the encrypted flag has no effect on which
        // setter runs.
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
            default:
                throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[]{iProperty.getName(), iGetIClass()});
        }
    }
}
