package com.valmeto.imf.icore.collection;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;

/**
 * Narrows an aggregation list to elements whose IClass is a type of runtimeType. The type check
 * runs after all aggregation checks.
 */
public class IMFRedefinableAggregationList<E> extends IMFAggregationList<E> {

	private static final long serialVersionUID = -4377216660967823116L;
	
	/** The IClass that elements of this list must be a type of */
	protected final IClass runtimeType;
	/**
	 * Construct an IMF redefinable aggregation list
	 * @param owner The object which owns this aggregation list
	 * @param ownerProperty The property represented by this aggregation
	 * @param runtimeType The IClass that elements of this aggregation must be a type of.
	 */
	public IMFRedefinableAggregationList(IObjectInternal owner, IProperty ownerProperty, IClass runtimeType) {
		super(owner, ownerProperty);
		this.runtimeType = runtimeType;
	}
	
	/**********************************************************
	 * Methods to query a list specific to the redefinition requirements 
	 *********************************************************/	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFAggregationList#validateForCheck(java.lang.Object)
	 */
	@Override
	protected Object validateForCheck(Object value) {
		value = super.validateForCheck(value);
		if (value == null)
			return null;
		IClass objType = ((IObjectInternal)value).iGetIClass();
		// Values of the wrong type are treated as absent rather than rejected.
		if ( !objType.isTypeOf(runtimeType)) {
			return null;
		}
		return value;
	}
	
	/**********************************************************
	 * Methods to set objects into the list specific to the redefinition requirements 
	 *********************************************************/	
	/**
	 * @see com.valmeto.imf.icore.collection.IMFAggregationList#validateForSet(int, java.lang.Object)
	 */
	@Override
	protected E validateForSet(int index, E value) {
		// Set runs the parent's add check, so it also returns null for an object already
		// aggregated here.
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
	 * @see com.valmeto.imf.icore.collection.IMFAggregationList#validateForAdd(java.lang.Object)
	 */
	@Override
	protected E validateForAdd(E value) throws ClassCastException, IllegalArgumentException, NullPointerException {
		value = super.validateForAdd(value);
		// Null means already aggregated here; it is passed up so the caller skips the add, not
		// checked for type.
		if (value == null)
			return null;
		IClass objType = ((IObjectInternal)value).iGetIClass();
		if ( !objType.isTypeOf(runtimeType)) {
			throw new ClassCastException();
		}
		return value;
	}

}
