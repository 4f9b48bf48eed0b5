package com.valmeto.imf.icore.collection;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;

/**
 * Narrows a containment list to elements whose IClass is a type of runtimeType. The type check
 * runs after all containment checks.
 */
public class IMFRedefinableContainmentList<E> extends IMFContainmentList<E> {

	private static final long serialVersionUID = 613149563804363361L;
	
	/** The IClass that elements of this list must be a type of */
	protected final IClass runtimeType;
	/**
	 * Construct an IMF redefinable containment list
	 * @param owner The object which owns this containment list
	 * @param ownerProperty The property represented by this containment
	 * @param runtimeType The IClass that elements of this containment must be a type of.
	 */
	public IMFRedefinableContainmentList(IObjectInternal owner, IProperty ownerProperty, IClass runtimeType) {
		super(owner, ownerProperty);
		this.runtimeType = runtimeType;
	}
	
	/**********************************************************
	 * Methods to query a list specific to the redefinition requirements 
	 *********************************************************/	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFContainmentList#validateForCheck(java.lang.Object)
	 */
	@Override
	protected Object validateForCheck(Object value) {
		value = super.validateForCheck(value);
		if (value == null)
			return null;
		IClass objType = ((IObjectInternal)value).iGetIClass();
		// A value of the wrong type cannot be a member, so lookups report it as absent.
		if ( !objType.isTypeOf(runtimeType)) {
			return null;
		}
		return value;
	}
	
	/**********************************************************
	 * Methods to set objects into the list specific to the redefinition requirements 
	 *********************************************************/	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFContainmentList#validateForSet(int, java.lang.Object)
	 */
	@Override
	protected E validateForSet(int index, E value) {
		// Set runs the parent's add check, so it returns null for an object already contained
		// here.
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
	 * @see com.valmeto.imf.icore.collection.IMFContainmentList#validateForAdd(java.lang.Object)
	 */
	@Override
	protected E validateForAdd(E value) throws ClassCastException, IllegalArgumentException, NullPointerException {
		value = super.validateForAdd(value);
		// Null means already contained here; it is passed up unchanged so the caller skips the
		// add.
		if (value == null)
			return null;
		IClass objType = ((IObjectInternal)value).iGetIClass();
		if ( !objType.isTypeOf(runtimeType)) {
			throw new ClassCastException();
		}
		return value;
	}

}
