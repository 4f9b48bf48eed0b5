package com.valmeto.imf.icore.collection;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;

/**
 * Narrows a reference list to elements whose IClass is a type of runtimeType. The type check runs
 * after delegate unwrapping.
 */
public class IMFRedefinableReferenceList<E> extends IMFReferenceList<E> {

	private static final long serialVersionUID = 5513242129917324911L;
	
	/** The IClass that elements of this list must be a type of */
	protected final IClass runtimeType;
	/**
	 * Construct an IMF redefinable reference list
	 * @param owner The object which owns this reference list
	 * @param ownerProperty The property represented by this reference
	 * @param runtimeType The IClass that elements of this reference must be a type of.
	 */
	public IMFRedefinableReferenceList(IObjectInternal owner, IProperty ownerProperty, IClass runtimeType) {
		super(owner, ownerProperty);
		this.runtimeType = runtimeType;
	}
	
	/**********************************************************
	 * Methods to query a list specific to the redefinition requirements 
	 *********************************************************/	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFReferenceList#validateForCheck(java.lang.Object)
	 */
	@Override
	protected Object validateForCheck(Object value) {
		value = super.validateForCheck(value);
		if (value == null)
			return null;
		IClass objType = ((IObjectInternal)value).iGetIClass();
		// A value of the wrong type counts as absent for lookups, while add and set throw
		// ClassCastException for it.
		if ( !objType.isTypeOf(runtimeType)) {
			return null;
		}
		return value;
	}
	
	/**********************************************************
	 * Methods to set objects into the list specific to the redefinition requirements 
	 *********************************************************/	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFReferenceList#validateForSet(int, java.lang.Object)
	 */
	@Override
	protected E validateForSet(int index, E value) {
		// Set goes through the reference add check, so delegates are unwrapped before the type
		// test.
		value = super.validateForAdd(value);
		if (value == null)
			return null;
		IClass objType = ((IObjectInternal)value).iGetIClass();
		if ( !objType.isTypeOf(runtimeType)) {
			throw new ClassCastException();
		}
		return value;		
	}
	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFReferenceList#validateForAdd(java.lang.Object)
	 */
	@Override
	protected E validateForAdd(E value) throws ClassCastException, IllegalArgumentException, NullPointerException {
		value = super.validateForAdd(value);
		// The reference add check throws instead of returning null, so this branch only passes on
		// a null result unchanged.
		if (value == null)
			return null;
		IClass objType = ((IObjectInternal)value).iGetIClass();
		if ( !objType.isTypeOf(runtimeType)) {
			throw new ClassCastException();
		}
		return value;
	}

}
