/*
 * Implements RestartCharacteristic on top of CharacteristicImpl, with one list-valued property,
 * the input parameters, at property id 0. The list is created on first read and then changed in
 * place. The generic iSet and iInverseSet therefore refuse to replace it, while iGet and iHasItems
 * serve it. Other ids go to the superclass.
 */
package com.valmeto.platform.edtm.metadata.mapping.restart.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.mapping.impl.CharacteristicImpl;
import com.valmeto.platform.edtm.metadata.mapping.parameter.InputParameter;
import com.valmeto.platform.edtm.metadata.mapping.restart.RestartCharacteristic;
import com.valmeto.platform.edtm.metadata.mapping.restart.RestartIPackage;
import java.util.List;

public class RestartCharacteristicImpl extends CharacteristicImpl implements RestartCharacteristic {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getInputParamterList first runs.
	 */
	protected IMFAbstractList<InputParameter> inputParamterList;

	public RestartCharacteristicImpl() {
		iSetIClass(RestartIPackage.I_INSTANCE.getRestartCharacteristicIClass());
	}

	protected IProperty iProp(int id) {
		// Finds the property by position in the full property list; id 0 is the input parameter
		// list.
		return iGetIClass().getAllProperties(true).get(id);
	}

	public List<InputParameter> getInputParamterList() {
		iCheckProxy();
		// The list is built lazily for this owner and property, so every later call returns the
		// same instance.
		if (inputParamterList == null) inputParamterList = IListCreator.createBaseList(this, iProp(0), null);
		return inputParamterList;
	}

	public boolean hasInputParamterList() {
		iCheckProxy();
		// Reports items without creating the list; an absent list and an empty list both give
		// false.
		return inputParamterList != null && inputParamterList.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getInputParamterList();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The collection changes only through the list from getInputParamterList; any attempt
			// to assign it throws.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Delegates to hasInputParamterList, so a list that has never been read reports no
			// items.
			case 0: return hasInputParamterList();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Index 0 of the full property list is taken as the input parameter list.
		List<IProperty> ps = RestartIPackage.I_INSTANCE.getRestartCharacteristicIClass().getAllProperties(true);
		RestartCharacteristic.Properties.INPUT_PARAMTER_LIST = ps.get(0);
	}
}
