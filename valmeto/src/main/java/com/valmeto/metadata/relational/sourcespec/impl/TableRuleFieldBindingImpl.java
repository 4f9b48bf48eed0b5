/*
 * Records which table column a rule field binding reads from, extending the common
 * RuleFieldBindingImpl with one reference. setSourceColumn unwraps delegating wrappers and reports
 * the change under property id 1. The reflective iGet, iSet and iInverseSet route id 1 to the
 * field and pass other ids to the superclass. initIProperties publishes the property at position 1
 * into TableRuleFieldBinding.Properties.
 */
package com.valmeto.metadata.relational.sourcespec.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.sourcespec.impl.RuleFieldBindingImpl;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.sourcespec.SourcespecIPackage;
import com.valmeto.metadata.relational.sourcespec.TableRuleFieldBinding;
import java.util.List;

public class TableRuleFieldBindingImpl extends RuleFieldBindingImpl implements TableRuleFieldBinding {
	private static final long serialVersionUID = 1L;

	/**
	 * Set without any containment step, unlike the primary key in TableImpl.
	 */
	protected Column sourceColumn;

	public TableRuleFieldBindingImpl() {
		iSetIClass(SourcespecIPackage.I_INSTANCE.getTableRuleFieldBindingIClass());
	}

	public Column getSourceColumn() {
		iCheckProxy();
		return sourceColumn;
	}

	public void setSourceColumn(Column value) {
		iCheckProxy();
		// If a delegating wrapper is passed, the wrapped column is stored instead, so the field
		// and the change report both see the underlying object.
		Column newValue = value instanceof IDelegatedObject ? (Column) ((IDelegatedObject) value).getDelegatee() : value;
		Column oldValue = sourceColumn;
		sourceColumn = newValue;
		// Uses the inherited iChanged. Id 1 is the property created for this class in
		// SourcespecIPackageImpl.
		iChanged(1, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties of other classes are rejected before the switch on the id.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return getSourceColumn();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The cast lets null through, which clears the reference; a value that is not a Column
			// fails with ClassCastException.
			case 1: setSourceColumn((Column) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, skipping the unwrap and the change report.
			case 1: sourceColumn = (Column) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Position 1 matches the id used throughout this class.
		List<IProperty> ps = SourcespecIPackage.I_INSTANCE.getTableRuleFieldBindingIClass().getAllProperties(true);
		TableRuleFieldBinding.Properties.SOURCE_COLUMN = ps.get(1);
	}
}
