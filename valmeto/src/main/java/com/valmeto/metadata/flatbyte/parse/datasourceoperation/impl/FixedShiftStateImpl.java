/*
 * Stores one shift state: an optional FlatByteColumn reference, a shiftIn flag and an optional
 * internal id. It extends IObjectImpl directly and so defines its own proxy check, change
 * notification, mandatory-value check and internal id handling. Typed accessors call iCheckProxy
 * first, and setters report changes through iChanged. The generic iGet, iSet and iInverseSet
 * dispatch ids 0 and 1 to the two properties and any other id to the superclass.
 */
package com.valmeto.metadata.flatbyte.parse.datasourceoperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteColumn;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FixedShiftState;
import java.util.List;
import java.util.Objects;

public class FixedShiftStateImpl extends IObjectImpl implements FixedShiftState {
	private static final long serialVersionUID = 1L;

	protected FlatByteColumn column;
	protected boolean shiftIn = false;
	/**
	 * Boxed so that null can mean no id is assigned; iGetInternalId reports that state as 0.
	 */
	protected Long iInternalId;

	public FixedShiftStateImpl() {
		iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getFixedShiftStateIClass());
	}

	protected void iCheckProxy() {
		// Throws only when the object is a proxy, no resolution is already under way and the
		// callback fails to resolve it; a proxy that the callback resolves lets the accessor
		// proceed.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Guards a non-nullable property before its value is unboxed: without it, iSet for shiftIn
	 * would hit a NullPointerException when casting null to Boolean and unboxing it.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public FlatByteColumn getColumn() {
		iCheckProxy();
		return column;
	}

	public void setColumn(FlatByteColumn value) {
		iCheckProxy();
		// Unwraps a delegating wrapper so the stored column is the underlying object; null clears
		// the reference.
		FlatByteColumn newValue = value instanceof IDelegatedObject ? (FlatByteColumn) ((IDelegatedObject) value).getDelegatee() : value;
		FlatByteColumn oldValue = column;
		column = newValue;
		iChanged(0, oldValue, newValue);
	}

	public boolean isShiftIn() {
		iCheckProxy();
		return shiftIn;
	}

	public void setShiftIn(boolean value) {
		iCheckProxy();
		boolean oldValue = shiftIn;
		shiftIn = value;
		// Both values are boxed for iChanged, so setting the flag to its current value sends no
		// event.
		iChanged(1, oldValue, shiftIn);
	}

	public long iGetInternalId() {
		// A fresh object, or one after iResetInternalId, returns 0.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// If the checks throw, the assignment is skipped and the previous id remains.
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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getColumn();
			case 1: return isShiftIn();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setColumn((FlatByteColumn) value); break;
			// iMandatory rejects null with IllegalArgumentException, and a non-Boolean value fails
			// the cast.
			case 1: setShiftIn((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: column = (FlatByteColumn) value; break;
			// Unboxing requires a non-null Boolean here; no mandatory check runs and no change
			// event fires.
			case 1: shiftIn = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills COLUMN and SHIFT_IN from positions 0 and 1 of the class's property list.
	 */
	public static void initIProperties() {
		List<IProperty> ps = DatasourceoperationIPackage.I_INSTANCE.getFixedShiftStateIClass().getAllProperties(true);
		FixedShiftState.Properties.COLUMN = ps.get(0);
		FixedShiftState.Properties.SHIFT_IN = ps.get(1);
	}
}
