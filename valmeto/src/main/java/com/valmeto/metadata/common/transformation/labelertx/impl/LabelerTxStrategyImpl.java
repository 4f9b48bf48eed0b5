/*
 * Model object for one labeler strategy. It keeps a function, output fields, labeler type, output
 * delimiter and reverse flag as plain fields, plus four lists created on first read: inputs,
 * outputs, delimiters and labels. Each typed accessor calls iCheckProxy first, and each setter
 * reports the old and new value to iChanged under its property id. The generic iGet, iSet,
 * iHasItems and iInverseSet map ids 2 to 11 onto these members and defer other ids to
 * NamedElementImpl. It also keeps an optional internal id, and initIProperties binds
 * LabelerTxStrategy.Properties to the same positions.
 */
package com.valmeto.metadata.common.transformation.labelertx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.dqstrategy.FieldParameter;
import com.valmeto.metadata.common.transformation.dqstrategy.function.Function;
import com.valmeto.metadata.common.transformation.labelertx.LabelerTxStrategy;
import com.valmeto.metadata.common.transformation.labelertx.LabelerType;
import com.valmeto.metadata.common.transformation.labelertx.LabelertxIPackage;
import com.valmeto.metadata.common.transformation.labelertx.TokenLabel;
import java.util.List;

public class LabelerTxStrategyImpl extends NamedElementImpl implements LabelerTxStrategy {
	private static final long serialVersionUID = 1L;

	protected Function function;
	/**
	 * The four list fields stay null until their getter runs; the matching has methods treat null
	 * as empty.
	 */
	protected IMFAbstractList<FieldParameter> inputs;
	protected IMFAbstractList<FieldParameter> outputs;
	protected TransformationField outputField;
	protected TransformationField tokenizedOutputField;
	/**
	 * New strategies start in character mode with an empty output delimiter and reverse turned
	 * off.
	 */
	protected LabelerType labelerType = LabelerType.character;
	protected IMFAbstractList<String> delimiters;
	protected String outputDelimiter = "";
	protected boolean reverseEnabled = false;
	protected IMFAbstractList<TokenLabel> labels;
	/**
	 * Null means no internal id has been assigned.
	 */
	protected Long iInternalId;

	public LabelerTxStrategyImpl() {
		iSetIClass(LabelertxIPackage.I_INSTANCE.getLabelerTxStrategyIClass());
	}

	/**
	 * Refuses null with a mandatory-property error and returns any other value unchanged. iSet
	 * uses it for the primitive reverse flag, so a null fails here instead of on unboxing.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public Function getFunction() {
		iCheckProxy();
		return function;
	}

	public void setFunction(Function value) {
		iCheckProxy();
		// A delegated wrapper is replaced by its delegatee, so the field and the change notice
		// hold the underlying Function.
		Function newValue = value instanceof IDelegatedObject ? (Function) ((IDelegatedObject) value).getDelegatee() : value;
		Function oldValue = function;
		function = newValue;
		// Id 2 must match case 2 in the generic accessors and position 2 in initIProperties.
		iChanged(2, oldValue, newValue);
	}

	public List<FieldParameter> getInputs() {
		iCheckProxy();
		// Created on first read and bound to this owner and property 3; later calls return the
		// same list.
		if (inputs == null) inputs = IListCreator.createBaseList(this, iProp(3), null);
		return inputs;
	}

	public boolean hasInputs() {
		iCheckProxy();
		return inputs != null && inputs.size() > 0;
	}

	public List<FieldParameter> getOutputs() {
		iCheckProxy();
		if (outputs == null) outputs = IListCreator.createBaseList(this, iProp(4), null);
		return outputs;
	}

	public boolean hasOutputs() {
		iCheckProxy();
		return outputs != null && outputs.size() > 0;
	}

	public TransformationField getOutputField() {
		iCheckProxy();
		return outputField;
	}

	public void setOutputField(TransformationField value) {
		iCheckProxy();
		// The same delegatee unwrapping as setFunction, reported under id 5; the tokenized output
		// field below uses id 6.
		TransformationField newValue = value instanceof IDelegatedObject ? (TransformationField) ((IDelegatedObject) value).getDelegatee() : value;
		TransformationField oldValue = outputField;
		outputField = newValue;
		iChanged(5, oldValue, newValue);
	}

	public TransformationField getTokenizedOutputField() {
		iCheckProxy();
		return tokenizedOutputField;
	}

	public void setTokenizedOutputField(TransformationField value) {
		iCheckProxy();
		TransformationField newValue = value instanceof IDelegatedObject ? (TransformationField) ((IDelegatedObject) value).getDelegatee() : value;
		TransformationField oldValue = tokenizedOutputField;
		tokenizedOutputField = newValue;
		iChanged(6, oldValue, newValue);
	}

	public LabelerType getLabelerType() {
		iCheckProxy();
		return labelerType;
	}

	public void setLabelerType(LabelerType value) {
		iCheckProxy();
		LabelerType oldValue = labelerType;
		labelerType = value;
		iChanged(7, oldValue, labelerType);
	}

	public List<String> getDelimiters() {
		iCheckProxy();
		if (delimiters == null) delimiters = IListCreator.createBaseList(this, iProp(8), null);
		return delimiters;
	}

	public boolean hasDelimiters() {
		iCheckProxy();
		return delimiters != null && delimiters.size() > 0;
	}

	public String getOutputDelimiter() {
		iCheckProxy();
		return outputDelimiter;
	}

	public void setOutputDelimiter(String value) {
		iCheckProxy();
		String oldValue = outputDelimiter;
		// Null is stored as an empty string, so setOutputDelimiter(null) after "," reports a
		// change from "," to "".
		outputDelimiter = value == null ? "" : value;
		iChanged(9, oldValue, outputDelimiter);
	}

	public boolean isReverseEnabled() {
		iCheckProxy();
		return reverseEnabled;
	}

	public void setReverseEnabled(boolean value) {
		iCheckProxy();
		boolean oldValue = reverseEnabled;
		reverseEnabled = value;
		iChanged(10, oldValue, reverseEnabled);
	}

	public List<TokenLabel> getLabels() {
		iCheckProxy();
		if (labels == null) labels = IListCreator.createBaseList(this, iProp(11), null);
		return labels;
	}

	public boolean hasLabels() {
		iCheckProxy();
		return labels != null && labels.size() > 0;
	}

	public long iGetInternalId() {
		// Unboxes the stored id when one is set and returns 0 otherwise, so an unset id and an id
		// of 0 read the same.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// The checks run before the assignment, so if performChecksBeforeSet throws, the previous
		// id stays in place.
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		// Returns to the unset state; iGetInternalId reports 0 afterwards.
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		// Passes encrypted as false; the flag only reaches NamedElementImpl for ids not handled
		// here.
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties of other IClasses are rejected first, since ids are positions within a class
		// and could match the wrong member.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getFunction();
			// List ids 3, 4, 8 and 11 return the live lists and create them if needed.
			case 3: return getInputs();
			case 4: return getOutputs();
			case 5: return getOutputField();
			case 6: return getTokenizedOutputField();
			case 7: return getLabelerType();
			case 8: return getDelimiters();
			case 9: return getOutputDelimiter();
			case 10: return isReverseEnabled();
			case 11: return getLabels();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setFunction((Function) value); break;
			case 5: setOutputField((TransformationField) value); break;
			case 6: setTokenizedOutputField((TransformationField) value); break;
			case 7: setLabelerType((LabelerType) value); break;
			case 9: setOutputDelimiter((String) value); break;
			// Only the reverse flag is mandatory; the reference, enum and string cases accept
			// null, and setOutputDelimiter turns a null into an empty string.
			case 10: setReverseEnabled((Boolean) iMandatory(property, value)); break;
			// Collections cannot be assigned as a whole; callers change the lists returned by the
			// getters.
			case 3: case 4: case 8: case 11: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Answered without creating the list, so a strategy whose inputs were never read
			// returns false.
			case 3: return hasInputs();
			case 4: return hasOutputs();
			case 8: return hasDelimiters();
			case 11: return hasLabels();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Assigns fields directly, with no iCheckProxy, iChanged, delegatee unwrapping or empty-string
	 * substitution, so id 9 with null leaves outputDelimiter null.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: function = (Function) value; break;
			case 5: outputField = (TransformationField) value; break;
			case 6: tokenizedOutputField = (TransformationField) value; break;
			case 7: labelerType = (LabelerType) value; break;
			case 9: outputDelimiter = (String) value; break;
			case 10: reverseEnabled = (Boolean) value; break;
			case 3: case 4: case 8: case 11: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Each constant takes the entry at its id in getAllProperties(true), so ps.get(7) becomes
	 * LABELER_TYPE. These positions must line up with the ids used in the setters and switches
	 * above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = LabelertxIPackage.I_INSTANCE.getLabelerTxStrategyIClass().getAllProperties(true);
		LabelerTxStrategy.Properties.FUNCTION = ps.get(2);
		LabelerTxStrategy.Properties.INPUTS = ps.get(3);
		LabelerTxStrategy.Properties.OUTPUTS = ps.get(4);
		LabelerTxStrategy.Properties.OUTPUT_FIELD = ps.get(5);
		LabelerTxStrategy.Properties.TOKENIZED_OUTPUT_FIELD = ps.get(6);
		LabelerTxStrategy.Properties.LABELER_TYPE = ps.get(7);
		LabelerTxStrategy.Properties.DELIMITERS = ps.get(8);
		LabelerTxStrategy.Properties.OUTPUT_DELIMITER = ps.get(9);
		LabelerTxStrategy.Properties.REVERSE_ENABLED = ps.get(10);
		LabelerTxStrategy.Properties.LABELS = ps.get(11);
	}
}
