/*
 * Holds a function group: three lists of field, record and multi-record function types, each
 * created on first use. The typed getters build each list through IListCreator, bound to this
 * object and its property, and cache it. The reflective iGet, iSet, iHasItems and iInverseSet
 * check that a property belongs to this class, then route by its per-class id 0–2 to the typed
 * methods; other ids go to the superclass. A list can be changed through the List it returns but
 * never replaced wholesale. initIProperties copies the class's property handles into
 * FunctionGroup.Properties in the same 0–2 order the switches use.
 */
package com.valmeto.profiling.services.model.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.FieldFunctionType;
import com.valmeto.profiling.services.model.FunctionGroup;
import com.valmeto.profiling.services.model.ModelIPackage;
import com.valmeto.profiling.services.model.MultiRecordFunctionType;
import com.valmeto.profiling.services.model.RecordFunctionType;
import java.util.List;

public class FunctionGroupImpl extends IObjectImpl implements FunctionGroup {
	private static final long serialVersionUID = 1L;

	/**
	 * The lists stay null until their getter first runs; the has-methods treat null as empty, so
	 * checking never allocates.
	 */
	protected IMFAbstractList<FieldFunctionType> fieldFunctionTypeList;
	protected IMFAbstractList<RecordFunctionType> recordFunctionTypeList;
	protected IMFAbstractList<MultiRecordFunctionType> multiRecordFunctionTypeList;
	/**
	 * Boxed so that a cleared id (null) can be told apart inside the object, though iGetInternalId
	 * reports it as 0.
	 */
	protected Long iInternalId;

	public FunctionGroupImpl() {
		// Must be set before iProp or any reflective method runs, since they all read the class
		// through iGetIClass.
		iSetIClass(ModelIPackage.I_INSTANCE.getFunctionGroupIClass());
	}

	protected void iCheckProxy() {
		// Throws only for a proxy that is not mid-resolution and cannot be resolved through the
		// callback; the getters and has-methods call it first.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * Picks a property by its position in the full property list (true includes inherited ones);
	 * positions 0–2 follow the order in which the package created this class's three properties.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	public List<FieldFunctionType> getFieldFunctionTypeList() {
		iCheckProxy();
		// Created once and then reused, so repeated calls return the same list, and changes made
		// through it persist.
		if (fieldFunctionTypeList == null) fieldFunctionTypeList = IListCreator.createBaseList(this, iProp(0), null);
		return fieldFunctionTypeList;
	}

	public boolean hasFieldFunctionTypeList() {
		iCheckProxy();
		// False both when the list was never created and when it is empty, without creating it.
		return fieldFunctionTypeList != null && fieldFunctionTypeList.size() > 0;
	}

	public List<RecordFunctionType> getRecordFunctionTypeList() {
		iCheckProxy();
		// Same lazy creation as the field-function list, bound to property 1.
		if (recordFunctionTypeList == null) recordFunctionTypeList = IListCreator.createBaseList(this, iProp(1), null);
		return recordFunctionTypeList;
	}

	public boolean hasRecordFunctionTypeList() {
		iCheckProxy();
		return recordFunctionTypeList != null && recordFunctionTypeList.size() > 0;
	}

	public List<MultiRecordFunctionType> getMultiRecordFunctionTypeList() {
		iCheckProxy();
		// Bound to property 2, the multi-record list.
		if (multiRecordFunctionTypeList == null) multiRecordFunctionTypeList = IListCreator.createBaseList(this, iProp(2), null);
		return multiRecordFunctionTypeList;
	}

	public boolean hasMultiRecordFunctionTypeList() {
		iCheckProxy();
		return multiRecordFunctionTypeList != null && multiRecordFunctionTypeList.size() > 0;
	}

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// The id is stored only after performChecksBeforeSet returns, so a failed check keeps the
		// old id.
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		// Uses encrypted false; the flag reaches only the superclass, for ids outside 0–2.
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Rejects a property of another class before the switch, because ids are only meaningful
		// within one class.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Ids 0–2 name the three lists and go to the getters, which may create the list; any other
		// id is left to IObjectImpl.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getFieldFunctionTypeList();
			case 1: return getRecordFunctionTypeList();
			case 2: return getMultiRecordFunctionTypeList();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The list properties cannot be assigned; callers must change the contents through the
			// List the getter returns.
			case 0: case 1: case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Asks the has-methods, so checking for items never creates a list.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return hasFieldFunctionTypeList();
			case 1: return hasRecordFunctionTypeList();
			case 2: return hasMultiRecordFunctionTypeList();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Inverse assignment is refused for the lists as well; other ids go to the superclass.
			case 0: case 1: case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Reads the same full property list that iProp uses, so index i here and id i in iProp
		// refer to the same property.
		List<IProperty> ps = ModelIPackage.I_INSTANCE.getFunctionGroupIClass().getAllProperties(true);
		FunctionGroup.Properties.FIELD_FUNCTION_TYPE_LIST = ps.get(0);
		FunctionGroup.Properties.RECORD_FUNCTION_TYPE_LIST = ps.get(1);
		FunctionGroup.Properties.MULTI_RECORD_FUNCTION_TYPE_LIST = ps.get(2);
	}
}
