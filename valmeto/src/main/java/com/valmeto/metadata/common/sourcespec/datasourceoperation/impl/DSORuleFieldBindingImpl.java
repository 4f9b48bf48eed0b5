/*
 * Stores the source output feature of a data-source-operation rule field binding and routes
 * reflective access to it. Typed callers use the getter and setter. The generic iGet and iSet
 * check that the property belongs to this object's class, then dispatch on property id: id 1 is
 * handled here and every other id is passed to RuleFieldBindingImpl. iInverseSet writes the field
 * directly, and initIProperties publishes the handle for DSORuleFieldBinding.Properties.
 */
package com.valmeto.metadata.common.sourcespec.datasourceoperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DSORuleFieldBinding;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.common.sourcespec.impl.RuleFieldBindingImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import java.util.List;

public class DSORuleFieldBindingImpl extends RuleFieldBindingImpl implements DSORuleFieldBinding {
	private static final long serialVersionUID = 1L;

	protected StructuralFeature sourceOutputFeature;

	public DSORuleFieldBindingImpl() {
		// Stamps the datasourceoperation package's class on the instance; the containsIProperty
		// checks below test against it.
		iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getDSORuleFieldBindingIClass());
	}

	public StructuralFeature getSourceOutputFeature() {
		iCheckProxy();
		return sourceOutputFeature;
	}

	public void setSourceOutputFeature(StructuralFeature value) {
		iCheckProxy();
		// An IDelegatedObject is replaced by its delegatee, so the field and the change call hold
		// the underlying feature. Null stays null, because instanceof is false for it.
		StructuralFeature newValue = value instanceof IDelegatedObject ? (StructuralFeature) ((IDelegatedObject) value).getDelegatee() : value;
		StructuralFeature oldValue = sourceOutputFeature;
		sourceOutputFeature = newValue;
		iChanged(1, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property of another class is rejected with IllegalArgumentException before the cast
		// and the id lookup.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return getSourceOutputFeature();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: setSourceOutputFeature((StructuralFeature) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field directly, skipping the unwrapping, proxy check and iChanged call
			// that setSourceOutputFeature performs.
			case 1: sourceOutputFeature = (StructuralFeature) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DatasourceoperationIPackage.I_INSTANCE.getDSORuleFieldBindingIClass().getAllProperties(true);
		// Index 1 must stay in step with the id 1 given to createIProperty in
		// DatasourceoperationIPackageImpl and with the switch cases above. Reordering properties
		// would bind the handle to another one.
		DSORuleFieldBinding.Properties.SOURCE_OUTPUT_FEATURE = ps.get(1);
	}
}
