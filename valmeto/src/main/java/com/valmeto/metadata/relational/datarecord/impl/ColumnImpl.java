/*
 * Implements the relational column: six column attributes stored in fields, each with a typed
 * getter and setter, plus an identity slot used by proxies. Every attribute accessor calls
 * iCheckProxy first, and every setter reports the old and new value through iChanged with the
 * property's id, 3 to 8. The generic iGet, iSet and iInverseSet switch on those ids and hand any
 * other id to TypedElementImpl. initIProperties binds the Column.Properties handles to the same
 * positions in the IClass property list.
 */
package com.valmeto.metadata.relational.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.types.impl.TypedElementImpl;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.DatarecordIPackage;
import java.util.List;

public class ColumnImpl extends TypedElementImpl implements Column {
	private static final long serialVersionUID = 1L;

	protected Type odbcType;
	/**
	 * Precision and scale, both for the column and for its ODBC form, start at 0.
	 */
	protected long precision = 0L;
	protected int scale = 0;
	protected long odbcPrecision = 0L;
	protected int odbcScale = 0;
	/**
	 * Starts true, so a new column reads as nullable until set otherwise.
	 */
	protected boolean nullable = true;
	/**
	 * Identity of this column: set by the proxy constructor and iSetIdentity, cleared by
	 * iResetIdentity, and returned by iGetIdentity.
	 */
	protected IIdentity iIdentity;

	public ColumnImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getColumnIClass());
	}

	/**
	 * Proxy constructor: takes the IClass from the no-argument constructor, raises iIsProxy and
	 * stores only the identity.
	 */
	public ColumnImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Rejects null for properties backed by primitives, so iSet reports the property name instead
	 * of failing while unboxing.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public Type getOdbcType() {
		iCheckProxy();
		return odbcType;
	}

	public void setOdbcType(Type value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so odbcType holds the delegatee itself.
		Type newValue = value instanceof IDelegatedObject ? (Type) ((IDelegatedObject) value).getDelegatee() : value;
		Type oldValue = odbcType;
		odbcType = newValue;
		iChanged(3, oldValue, newValue);
	}

	public long getPrecision() {
		iCheckProxy();
		return precision;
	}

	public void setPrecision(long value) {
		iCheckProxy();
		long oldValue = precision;
		precision = value;
		iChanged(4, oldValue, precision);
	}

	public int getScale() {
		iCheckProxy();
		return scale;
	}

	public void setScale(int value) {
		iCheckProxy();
		int oldValue = scale;
		scale = value;
		iChanged(5, oldValue, scale);
	}

	public long getOdbcPrecision() {
		iCheckProxy();
		return odbcPrecision;
	}

	public void setOdbcPrecision(long value) {
		iCheckProxy();
		long oldValue = odbcPrecision;
		odbcPrecision = value;
		iChanged(6, oldValue, odbcPrecision);
	}

	public int getOdbcScale() {
		iCheckProxy();
		return odbcScale;
	}

	public void setOdbcScale(int value) {
		iCheckProxy();
		int oldValue = odbcScale;
		odbcScale = value;
		iChanged(7, oldValue, odbcScale);
	}

	public boolean isNullable() {
		iCheckProxy();
		return nullable;
	}

	public void setNullable(boolean value) {
		iCheckProxy();
		boolean oldValue = nullable;
		nullable = value;
		iChanged(8, oldValue, nullable);
	}

	/**
	 * Reads the field without calling iCheckProxy, unlike the attribute getters.
	 */
	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// performChecksBeforeSet runs before the identity is replaced, so a check that throws
		// leaves the old identity in place.
		performChecksBeforeSet();
		iIdentity = identity;
	}

	/**
	 * Clears the identity without performChecksBeforeSet, unlike iSetIdentity.
	 */
	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * The containsIProperty check throws IllegalArgumentException for a property of another class
	 * before any id is read; ids 3 to 8 return this class's values, with primitives boxed, so a
	 * precision of 12 comes back as Long 12.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return getOdbcType();
			case 4: return getPrecision();
			case 5: return getScale();
			case 6: return getOdbcPrecision();
			case 7: return getOdbcScale();
			case 8: return isNullable();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: setOdbcType((Type) value); break;
			// The casts are to the exact wrapper type: precision needs a Long, so iSet(PRECISION,
			// 10) passes an Integer and fails with ClassCastException, while 10L works; iMandatory
			// rejects null first.
			case 4: setPrecision((Long) iMandatory(property, value)); break;
			case 5: setScale((Integer) iMandatory(property, value)); break;
			case 6: setOdbcPrecision((Long) iMandatory(property, value)); break;
			case 7: setOdbcScale((Integer) iMandatory(property, value)); break;
			case 8: setNullable((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Writes fields directly, with no proxy check, no unwrapping of delegated objects and no
	 * iChanged.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: odbcType = (Type) value; break;
			case 4: precision = (Long) value; break;
			case 5: scale = (Integer) value; break;
			case 6: odbcPrecision = (Long) value; break;
			case 7: odbcScale = (Integer) value; break;
			case 8: nullable = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Indexes 3 to 8 of the full property list must match the ids in the switches and iChanged
	 * calls; reordering the IClass properties would bind the wrong handles.
	 */
	public static void initIProperties() {
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getColumnIClass().getAllProperties(true);
		Column.Properties.ODBC_TYPE = ps.get(3);
		Column.Properties.PRECISION = ps.get(4);
		Column.Properties.SCALE = ps.get(5);
		Column.Properties.ODBC_PRECISION = ps.get(6);
		Column.Properties.ODBC_SCALE = ps.get(7);
		Column.Properties.NULLABLE = ps.get(8);
	}
}
