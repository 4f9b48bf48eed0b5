/*
 * Data element for transformations that holds input and output flags, precision and scale, a
 * contained default value and a list of structural feature infos, with property ids 3 to 8. Each
 * setter checks the proxy, keeps the old value, stores the new one and reports the change. The
 * default value also moves containment through iContain before it is stored. Reflective access
 * handles ids 3 to 8 here and passes other ids to the parent, and the list at id 8 can only be
 * changed through its getter. A proxy constructor keeps only an identity, and initIProperties
 * fills the six interface constants.
 */
package com.valmeto.metadata.common.transformation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.impl.DataElementImpl;
import com.valmeto.metadata.common.transformation.StructuralFeatureInfo;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.TransformationIPackage;
import com.valmeto.metadata.common.types.Value;
import java.util.List;

public class TransformationFieldImpl extends DataElementImpl implements TransformationField {
	private static final long serialVersionUID = 1L;

	protected boolean input = false;
	protected boolean output = false;
	protected int precision = 0;
	protected int scale = 0;
	protected Value defaultValue;
	protected IMFAbstractList<StructuralFeatureInfo> structuralFeatureInfos;

	public TransformationFieldImpl() {
		iSetIClass(TransformationIPackage.I_INSTANCE.getTransformationFieldIClass());
	}

	/**
	 * The class is bound by this() before the proxy flag and identity are set, so accessors on
	 * this object first try to resolve it.
	 */
	public TransformationFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * For example, if A is the default and setDefaultValue(B) is called, A's container is cleared
	 * and B's container becomes this object with property 7. Calling it again with B returns at
	 * the first check. If B already has an aggregator, the call throws and A keeps its container.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	/**
	 * Turns a null for a primitive property into an IllegalArgumentException naming the property
	 * and class, instead of a NullPointerException on unboxing.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public boolean isInput() {
		iCheckProxy();
		return input;
	}

	public void setInput(boolean value) {
		iCheckProxy();
		boolean oldValue = input;
		input = value;
		iChanged(3, oldValue, input);
	}

	public boolean isOutput() {
		iCheckProxy();
		return output;
	}

	public void setOutput(boolean value) {
		iCheckProxy();
		boolean oldValue = output;
		output = value;
		iChanged(4, oldValue, output);
	}

	public int getPrecision() {
		iCheckProxy();
		return precision;
	}

	/**
	 * Any int is stored, negative values included, because no range check is made. The change
	 * report carries the previous and the new precision.
	 */
	public void setPrecision(int value) {
		iCheckProxy();
		int oldValue = precision;
		precision = value;
		iChanged(5, oldValue, precision);
	}

	public int getScale() {
		iCheckProxy();
		return scale;
	}

	/**
	 * Like precision, scale is stored without a range check and reported with its old value.
	 */
	public void setScale(int value) {
		iCheckProxy();
		int oldValue = scale;
		scale = value;
		iChanged(6, oldValue, scale);
	}

	public Value getDefaultValue() {
		iCheckProxy();
		return defaultValue;
	}

	/**
	 * A wrapper is replaced by its delegatee before anything else. Containment then runs before
	 * the field is written, so a failing move leaves the old default in place. A null argument
	 * releases the current value.
	 */
	public void setDefaultValue(Value value) {
		iCheckProxy();
		Value newValue = value instanceof IDelegatedObject ? (Value) ((IDelegatedObject) value).getDelegatee() : value;
		Value oldValue = defaultValue;
		iContain(7, oldValue, newValue, false);
		defaultValue = newValue;
		iChanged(7, oldValue, newValue);
	}

	/**
	 * Created on first access for property 8 and kept for later calls; hasStructuralFeatureInfos
	 * does not create it, so an untouched object reports false.
	 */
	public List<StructuralFeatureInfo> getStructuralFeatureInfos() {
		iCheckProxy();
		if (structuralFeatureInfos == null) structuralFeatureInfos = IListCreator.createBaseList(this, iProp(8), null);
		return structuralFeatureInfos;
	}

	public boolean hasStructuralFeatureInfos() {
		iCheckProxy();
		return structuralFeatureInfos != null && structuralFeatureInfos.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Each case calls the public getter, so reflective reads get the same proxy check and lazy
	 * list creation as direct calls.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return isInput();
			case 4: return isOutput();
			case 5: return getPrecision();
			case 6: return getScale();
			case 7: return getDefaultValue();
			case 8: return getStructuralFeatureInfos();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * Flags, precision and scale go through iMandatory before their casts. The default value may
	 * be null, which only releases the current one. The list at id 8 cannot be replaced, and other
	 * ids go to the parent.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: setInput((Boolean) iMandatory(property, value)); break;
			case 4: setOutput((Boolean) iMandatory(property, value)); break;
			case 5: setPrecision((Integer) iMandatory(property, value)); break;
			case 6: setScale((Integer) iMandatory(property, value)); break;
			case 7: setDefaultValue((Value) value); break;
			case 8: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 8: return hasStructuralFeatureInfos();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Writes the fields directly, with no proxy check, containment update or change report.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: input = (Boolean) value; break;
			case 4: output = (Boolean) value; break;
			case 5: precision = (Integer) value; break;
			case 6: scale = (Integer) value; break;
			case 7: defaultValue = (Value) value; break;
			case 8: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Positions 3 to 8 of the full property list match the ids used in the switches and in iProp
	 * above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = TransformationIPackage.I_INSTANCE.getTransformationFieldIClass().getAllProperties(true);
		TransformationField.Properties.INPUT = ps.get(3);
		TransformationField.Properties.OUTPUT = ps.get(4);
		TransformationField.Properties.PRECISION = ps.get(5);
		TransformationField.Properties.SCALE = ps.get(6);
		TransformationField.Properties.DEFAULT_VALUE = ps.get(7);
		TransformationField.Properties.STRUCTURAL_FEATURE_INFOS = ps.get(8);
	}
}
