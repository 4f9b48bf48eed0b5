/*
 * Records which relational record a source specification reads from, extending SourceSpecImpl with
 * one reference property. setSourceTable unwraps delegating wrappers, stores the value and calls
 * this class's own iChanged. That iChanged notifies the runtime's change listener only when
 * listening is on and the value has actually changed. Reflective access routes id 1 to the field
 * and other ids to the superclass, and initIProperties fills
 * TableSourceSpec.Properties.SOURCE_TABLE.
 */
package com.valmeto.metadata.relational.sourcespec.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.sourcespec.impl.SourceSpecImpl;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.sourcespec.SourcespecIPackage;
import com.valmeto.metadata.relational.sourcespec.TableSourceSpec;
import java.util.List;
import java.util.Objects;

public class TableSourceSpecImpl extends SourceSpecImpl implements TableSourceSpec {
	private static final long serialVersionUID = 1L;

	protected RelationalRecord sourceTable;

	public TableSourceSpecImpl() {
		iSetIClass(SourcespecIPackage.I_INSTANCE.getTableSourceSpecIClass());
	}

	/**
	 * Replaces the inherited notification. Nothing is sent unless the runtime listener is active,
	 * and an equal value sends nothing, judged by Objects.equals, so two nulls count as equal. For
	 * example, setting the same record twice notifies only for the first change.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public RelationalRecord getSourceTable() {
		iCheckProxy();
		return sourceTable;
	}

	public void setSourceTable(RelationalRecord value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so the stored record and the listener's values are
		// the underlying object.
		RelationalRecord newValue = value instanceof IDelegatedObject ? (RelationalRecord) ((IDelegatedObject) value).getDelegatee() : value;
		RelationalRecord oldValue = sourceTable;
		sourceTable = newValue;
		// iChanged turns id 1 into the property object through iProp before passing it to the
		// listener.
		iChanged(1, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return getSourceTable();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Takes the same path as setSourceTable, so a reflective set also notifies the
			// listener.
			case 1: setSourceTable((RelationalRecord) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly; the listener is not called.
			case 1: sourceTable = (RelationalRecord) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Position 1 matches the id used throughout this class.
		List<IProperty> ps = SourcespecIPackage.I_INSTANCE.getTableSourceSpecIClass().getAllProperties(true);
		TableSourceSpec.Properties.SOURCE_TABLE = ps.get(1);
	}
}
