/*
 * Stores the escape and line-break strings of a character-delimited parse strategy, readable and
 * writable through typed accessors or generically by property id. Both setters replace null with
 * "" and report changes through iChanged. iGet and iSet route ids 0 and 1 to those accessors and
 * any other id to ParseStrategyImpl, while iInverseSet assigns the fields directly. These ids
 * agree with the createIProperty calls for this class in DatasourceoperationIPackageImpl.
 */
package com.valmeto.metadata.flatbyte.parse.datasourceoperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.CharacterDelimitedParseStrategy;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.DatasourceoperationIPackage;
import java.util.List;
import java.util.Objects;

public class CharacterDelimitedParseStrategyImpl extends ParseStrategyImpl implements CharacterDelimitedParseStrategy {
	private static final long serialVersionUID = 1L;

	/**
	 * Both defaults match the "" defaults declared for these properties in the package, and the
	 * setters keep the fields non-null.
	 */
	protected String escapeCharacter = "";
	protected String lineBreakCharacter = "";

	public CharacterDelimitedParseStrategyImpl() {
		iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getCharacterDelimitedParseStrategyIClass());
	}

	/**
	 * A property's position in getAllProperties(true) is treated as its id; for example, iProp(1)
	 * is the lineBreakCharacter property, which initIProperties also assumes.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * An event needs an active listener and a real change: setting escapeCharacter to null while
	 * it already holds "" sends nothing.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public String getEscapeCharacter() {
		iCheckProxy();
		return escapeCharacter;
	}

	public void setEscapeCharacter(String value) {
		iCheckProxy();
		String oldValue = escapeCharacter;
		escapeCharacter = value == null ? "" : value;
		iChanged(0, oldValue, escapeCharacter);
	}

	public String getLineBreakCharacter() {
		iCheckProxy();
		return lineBreakCharacter;
	}

	public void setLineBreakCharacter(String value) {
		iCheckProxy();
		String oldValue = lineBreakCharacter;
		lineBreakCharacter = value == null ? "" : value;
		iChanged(1, oldValue, lineBreakCharacter);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Membership is checked first, so a property of another class is rejected instead of being
	 * dispatched by its id; encrypted matters only to the superclass.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getEscapeCharacter();
			case 1: return getLineBreakCharacter();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * A non-String value fails the cast with ClassCastException; null is accepted and stored as
	 * "".
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setEscapeCharacter((String) value); break;
			case 1: setLineBreakCharacter((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Bypasses the setters, so null is stored as is and no change event fires.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: escapeCharacter = (String) value; break;
			case 1: lineBreakCharacter = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills the two interface constants from positions 0 and 1 of the class's property list.
	 */
	public static void initIProperties() {
		List<IProperty> ps = DatasourceoperationIPackage.I_INSTANCE.getCharacterDelimitedParseStrategyIClass().getAllProperties(true);
		CharacterDelimitedParseStrategy.Properties.ESCAPE_CHARACTER = ps.get(0);
		CharacterDelimitedParseStrategy.Properties.LINE_BREAK_CHARACTER = ps.get(1);
	}
}
