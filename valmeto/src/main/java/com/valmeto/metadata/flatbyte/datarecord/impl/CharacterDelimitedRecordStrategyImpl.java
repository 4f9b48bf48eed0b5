/*
 * Implements the character-delimited record strategy, holding a delimiter string that defaults to
 * a comma. The typed setter and the reflective set both go through setColumnDelimiterCharacters,
 * which maps null back to the comma and reports real changes to the runtime's change listener.
 * Inverse set writes the field with neither step. Property id 0 is both the switch key and the
 * index into the class's full property list, used for listener reports and by initIProperties.
 */
package com.valmeto.metadata.flatbyte.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.flatbyte.datarecord.CharacterDelimitedRecordStrategy;
import com.valmeto.metadata.flatbyte.datarecord.DatarecordIPackage;
import java.util.List;
import java.util.Objects;

public class CharacterDelimitedRecordStrategyImpl extends RecordStrategyImpl implements CharacterDelimitedRecordStrategy {
	private static final long serialVersionUID = 1L;

	/**
	 * Matches the "," default declared for columnDelimiterCharacters in the package metadata.
	 */
	protected String columnDelimiterCharacters = ",";

	public CharacterDelimitedRecordStrategyImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getCharacterDelimitedRecordStrategyIClass());
	}

	/**
	 * Resolves an id to its descriptor by position in the full property list, inherited entries
	 * included, so ids must equal those positions.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Reports only when the runtime listener is active and the values differ by
		// Objects.equals; for example, setting "," over the default "," sends nothing.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public String getColumnDelimiterCharacters() {
		iCheckProxy();
		return columnDelimiterCharacters;
	}

	public void setColumnDelimiterCharacters(String value) {
		iCheckProxy();
		String oldValue = columnDelimiterCharacters;
		// Null becomes the comma, so after a set through this path the getter never returns null;
		// setting null over "," therefore reports no change.
		columnDelimiterCharacters = value == null ? "," : value;
		iChanged(0, oldValue, columnDelimiterCharacters);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties of other classes are refused before the id switch, so a matching id from
		// elsewhere cannot reach the delimiter accessors.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getColumnDelimiterCharacters();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setColumnDelimiterCharacters((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Stores the raw value, skipping the null-to-comma mapping and the change report.
			case 0: columnDelimiterCharacters = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getCharacterDelimitedRecordStrategyIClass().getAllProperties(true);
		// Index 0 is the id the switches above use for the delimiter.
		CharacterDelimitedRecordStrategy.Properties.COLUMN_DELIMITER_CHARACTERS = ps.get(0);
	}
}
