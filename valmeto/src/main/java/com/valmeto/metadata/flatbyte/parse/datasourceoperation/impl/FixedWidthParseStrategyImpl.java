/*
 * Holds the list of fixed shift states for a fixed-width parse strategy and exposes it through
 * typed and generic property access. The list is created lazily on first read and then changed in
 * place. Property id 0 can be read and tested for items generically but never assigned, and other
 * ids go to ParseStrategyImpl.
 */
package com.valmeto.metadata.flatbyte.parse.datasourceoperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FixedShiftState;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FixedWidthParseStrategy;
import java.util.List;

public class FixedWidthParseStrategyImpl extends ParseStrategyImpl implements FixedWidthParseStrategy {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getFixedShiftStates is first called; hasFixedShiftStates treats null as
	 * empty.
	 */
	protected IMFAbstractList<FixedShiftState> fixedShiftStates;

	public FixedWidthParseStrategyImpl() {
		iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getFixedWidthParseStrategyIClass());
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	public List<FixedShiftState> getFixedShiftStates() {
		iCheckProxy();
		// Creates the backing list on first access, bound to this owner and the fixedShiftStates
		// property, so later calls return the same list instance.
		if (fixedShiftStates == null) fixedShiftStates = IListCreator.createBaseList(this, iProp(0), null);
		return fixedShiftStates;
	}

	public boolean hasFixedShiftStates() {
		iCheckProxy();
		// Does not create the list: on a new strategy it returns false and leaves fixedShiftStates
		// null.
		return fixedShiftStates != null && fixedShiftStates.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Returns the live list and creates it if needed, so a generic read always allocates
			// it.
			case 0: return getFixedShiftStates();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The collection cannot be replaced as a whole; callers change it through the list
			// returned by getFixedShiftStates.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Answers for id 0 without forcing the list to be created; other ids go to the
			// superclass.
			case 0: return hasFixedShiftStates();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The same rule as iSet applies: the collection cannot be assigned directly.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Assigns FIXED_SHIFT_STATES from position 0 of the class's property list.
	 */
	public static void initIProperties() {
		List<IProperty> ps = DatasourceoperationIPackage.I_INSTANCE.getFixedWidthParseStrategyIClass().getAllProperties(true);
		FixedWidthParseStrategy.Properties.FIXED_SHIFT_STATES = ps.get(0);
	}
}
