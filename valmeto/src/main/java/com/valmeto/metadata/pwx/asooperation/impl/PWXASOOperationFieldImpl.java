/*
 * Holds one PWXASOOperationField: a column and a structural feature added to the inherited
 * named-element state. Setters unwrap delegated values, store them and report the change by
 * property id; iGet, iSet and iInverseSet dispatch generic access on ids 2 and 3 and pass any
 * other id to NamedElementImpl.
 */
package com.valmeto.metadata.pwx.asooperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.pwx.asooperation.AsooperationIPackage;
import com.valmeto.metadata.pwx.asooperation.PWXASOOperationField;
import com.valmeto.metadata.pwx.ics.datamap.Column;
import java.util.List;

public class PWXASOOperationFieldImpl extends NamedElementImpl implements PWXASOOperationField {
	private static final long serialVersionUID = 1L;

	protected Column column;
	protected StructuralFeature feature;
	/**
	 * Kept as a boxed Long so null can mean no id has been set.
	 */
	protected Long iInternalId;

	public PWXASOOperationFieldImpl() {
		iSetIClass(AsooperationIPackage.I_INSTANCE.getPWXASOOperationFieldIClass());
	}

	public Column getColumn() {
		iCheckProxy();
		return column;
	}

	public void setColumn(Column value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee, so the field stores the underlying
		// Column rather than the wrapper.
		Column newValue = value instanceof IDelegatedObject ? (Column) ((IDelegatedObject) value).getDelegatee() : value;
		Column oldValue = column;
		column = newValue;
		iChanged(2, oldValue, newValue);
	}

	public StructuralFeature getFeature() {
		iCheckProxy();
		return feature;
	}

	public void setFeature(StructuralFeature value) {
		iCheckProxy();
		StructuralFeature newValue = value instanceof IDelegatedObject ? (StructuralFeature) ((IDelegatedObject) value).getDelegatee() : value;
		StructuralFeature oldValue = feature;
		feature = newValue;
		iChanged(3, oldValue, newValue);
	}

	public long iGetInternalId() {
		// An unset id reads as 0, so callers cannot tell it from an explicit id of 0.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property of another class is refused before its id is read, since ids are only
		// meaningful within this class's property list.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getColumn();
			case 3: return getFeature();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// value is cast without a null check, so null clears the column; a value of another
			// type throws ClassCastException.
			case 2: setColumn((Column) value); break;
			case 3: setFeature((StructuralFeature) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field directly, skipping the proxy check, delegate unwrapping and the
			// iChanged notice that setColumn performs.
			case 2: column = (Column) value; break;
			case 3: feature = (StructuralFeature) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Ids 2 and 3 double as positions in the full property list, so this relies on the ids
		// createIProperty gave these properties.
		List<IProperty> ps = AsooperationIPackage.I_INSTANCE.getPWXASOOperationFieldIClass().getAllProperties(true);
		PWXASOOperationField.Properties.COLUMN = ps.get(2);
		PWXASOOperationField.Properties.FEATURE = ps.get(3);
	}
}
