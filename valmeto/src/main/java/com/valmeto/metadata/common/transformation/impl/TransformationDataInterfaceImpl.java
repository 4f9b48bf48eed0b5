/*
 * Data interface for transformations that adds input and output flags and presents its data
 * elements as transformation fields. The flags use property ids 4 and 5 and report changes through
 * iChanged. The field list, id 3, is not stored here: it is built from the inherited data-element
 * list and cannot be replaced through the reflective setters. A second constructor makes a proxy
 * that carries only an identity. initIProperties fills the three interface constants from the
 * class's property list.
 */
package com.valmeto.metadata.common.transformation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.datahandler.impl.DataInterfaceImpl;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.TransformationIPackage;
import java.util.List;

public class TransformationDataInterfaceImpl extends DataInterfaceImpl implements TransformationDataInterface {
	private static final long serialVersionUID = 1L;

	protected boolean input = false;
	protected boolean output = false;

	public TransformationDataInterfaceImpl() {
		iSetIClass(TransformationIPackage.I_INSTANCE.getTransformationDataInterfaceIClass());
	}

	/**
	 * this() runs first so the class is bound before the object is marked as a proxy. From then
	 * on, accessors that call iCheckProxy need the proxy to be resolved.
	 */
	public TransformationDataInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Guards reflective setters of primitive properties: a null would fail on unboxing, so it is
	 * turned into an IllegalArgumentException that names the property and the class.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public boolean isInput() {
		iCheckProxy();
		return input;
	}

	/**
	 * The old flag is captured before the write so the change report can carry both values.
	 */
	public void setInput(boolean value) {
		iCheckProxy();
		boolean oldValue = input;
		input = value;
		iChanged(4, oldValue, input);
	}

	public boolean isOutput() {
		iCheckProxy();
		return output;
	}

	public void setOutput(boolean value) {
		iCheckProxy();
		boolean oldValue = output;
		output = value;
		iChanged(5, oldValue, output);
	}

	/**
	 * No field holds this list. Each call builds one over the inherited data-element list through
	 * createRedefiningList, and this method makes no proxy check of its own.
	 */
	public List<TransformationField> getTxFields() {
		return IListCreator.<DataElement, TransformationField>createRedefiningList((IMFAbstractList<DataElement>) getDataElements());
	}

	/**
	 * Answers from the data elements, the same list getTxFields is built from, so both views
	 * agree.
	 */
	public boolean hasTxFields() {
		return hasDataElements();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return getTxFields();
			case 4: return isInput();
			case 5: return isOutput();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * The flags pass through iMandatory so a null fails with a named IllegalArgumentException
	 * rather than on unboxing. Id 3 cannot be replaced, and other ids go to the parent.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 4: setInput((Boolean) iMandatory(property, value)); break;
			case 5: setOutput((Boolean) iMandatory(property, value)); break;
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Id 3 is answered from the data elements; every other id is handed to the parent.
	 */
	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasTxFields();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Writes the flags directly, with no proxy check and no change report.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 4: input = (Boolean) value; break;
			case 5: output = (Boolean) value; break;
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Positions 3, 4 and 5 match the ids tested in the switches above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = TransformationIPackage.I_INSTANCE.getTransformationDataInterfaceIClass().getAllProperties(true);
		TransformationDataInterface.Properties.TX_FIELDS = ps.get(3);
		TransformationDataInterface.Properties.INPUT = ps.get(4);
		TransformationDataInterface.Properties.OUTPUT = ps.get(5);
	}
}
