/*
 * Stores one verbose summary row as property ids 0 to 4: a row number, a field name, the field
 * value as text, a flag for a null value and an occurrence count. Each typed accessor runs
 * iCheckProxy first, and each setter stores the value and then reports old and new values through
 * iChanged. String setters store "" for null. The reflective iSet rejects null for the long and
 * boolean properties through iMandatory before unboxing. iInverseSet writes the fields directly,
 * with no checks and no events.
 */
package com.valmeto.profiling.services.model.persist.result.verbose.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseIPackage;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseSummaryData;
import java.util.List;
import java.util.Objects;

public class VerboseSummaryDataImpl extends IObjectImpl implements VerboseSummaryData {
	private static final long serialVersionUID = 1L;

	/**
	 * These defaults match those declared for the properties in VerboseIPackageImpl.
	 */
	protected long rowNumber = 0L;
	protected String fieldName = "";
	protected String fieldValue = "";
	protected boolean fieldValueNull = false;
	protected long occurenceCount = 0L;
	protected IIdentity iIdentity;

	public VerboseSummaryDataImpl() {
		iSetIClass(VerboseIPackage.I_INSTANCE.getVerboseSummaryDataIClass());
	}

	public VerboseSummaryDataImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	protected void iCheckProxy() {
		// Passes for non-proxies, during resolution, or when the callback resolves the proxy;
		// otherwise it throws.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Values arrive boxed, and Objects.equals compares boxed values by content, so calling
		// setRowNumber(5) twice sends at most one event.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		// Without this check, unboxing a null Long or Boolean in iSet would throw
		// NullPointerException; here the error names the property instead.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public long getRowNumber() {
		iCheckProxy();
		return rowNumber;
	}

	public void setRowNumber(long value) {
		iCheckProxy();
		long oldValue = rowNumber;
		rowNumber = value;
		iChanged(0, oldValue, rowNumber);
	}

	public String getFieldName() {
		iCheckProxy();
		return fieldName;
	}

	public void setFieldName(String value) {
		iCheckProxy();
		String oldValue = fieldName;
		// Null is stored as "", so setFieldName(null) after "id" reports a change from "id" to "",
		// and a second such call reports nothing.
		fieldName = value == null ? "" : value;
		iChanged(1, oldValue, fieldName);
	}

	public String getFieldValue() {
		iCheckProxy();
		return fieldValue;
	}

	public void setFieldValue(String value) {
		iCheckProxy();
		String oldValue = fieldValue;
		// Follows the same null-to-empty rule as fieldName; iInverseSet does not apply it.
		fieldValue = value == null ? "" : value;
		iChanged(2, oldValue, fieldValue);
	}

	public boolean isFieldValueNull() {
		iCheckProxy();
		return fieldValueNull;
	}

	public void setFieldValueNull(boolean value) {
		iCheckProxy();
		boolean oldValue = fieldValueNull;
		fieldValueNull = value;
		iChanged(3, oldValue, fieldValueNull);
	}

	public long getOccurenceCount() {
		iCheckProxy();
		return occurenceCount;
	}

	public void setOccurenceCount(long value) {
		iCheckProxy();
		long oldValue = occurenceCount;
		occurenceCount = value;
		iChanged(4, oldValue, occurenceCount);
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getRowNumber();
			case 1: return getFieldName();
			case 2: return getFieldValue();
			case 3: return isFieldValueNull();
			case 4: return getOccurenceCount();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A value of another type, such as an Integer, passes iMandatory and then fails the
			// cast with ClassCastException.
			case 0: setRowNumber((Long) iMandatory(property, value)); break;
			// No iMandatory here, since the String setters accept null.
			case 1: setFieldName((String) value); break;
			case 2: setFieldValue((String) value); break;
			case 3: setFieldValueNull((Boolean) iMandatory(property, value)); break;
			case 4: setOccurenceCount((Long) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// There is no null check here: a null value for ids 0, 3 or 4 throws
			// NullPointerException on unboxing.
			case 0: rowNumber = (Long) value; break;
			case 1: fieldName = (String) value; break;
			case 2: fieldValue = (String) value; break;
			case 3: fieldValueNull = (Boolean) value; break;
			case 4: occurenceCount = (Long) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// The indexes 0 to 4 are the same ids the switches above use.
		List<IProperty> ps = VerboseIPackage.I_INSTANCE.getVerboseSummaryDataIClass().getAllProperties(true);
		VerboseSummaryData.Properties.ROW_NUMBER = ps.get(0);
		VerboseSummaryData.Properties.FIELD_NAME = ps.get(1);
		VerboseSummaryData.Properties.FIELD_VALUE = ps.get(2);
		VerboseSummaryData.Properties.FIELD_VALUE_NULL = ps.get(3);
		VerboseSummaryData.Properties.OCCURENCE_COUNT = ps.get(4);
	}
}
