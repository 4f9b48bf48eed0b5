/*
 * Implements the column strategy object, which holds one int, bytesToProcess, starting at 0,
 * together with its own proxy check, property lookup, change report and internal id handling.
 * Reads and writes go through the typed accessors, which first run iCheckProxy. Reflective set
 * adds a null check because the int field cannot hold null, while inverse set writes the field
 * directly. The internal id is a nullable Long, so an unset id is kept apart from any stored
 * value.
 */
package com.valmeto.metadata.flatbyte.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.flatbyte.datarecord.ColumnStrategy;
import com.valmeto.metadata.flatbyte.datarecord.DatarecordIPackage;
import java.util.List;
import java.util.Objects;

public class ColumnStrategyImpl extends IObjectImpl implements ColumnStrategy {
	private static final long serialVersionUID = 1L;

	protected int bytesToProcess = 0;
	protected Long iInternalId;

	public ColumnStrategyImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getColumnStrategyIClass());
	}

	protected void iCheckProxy() {
		// A proxy throws unless resolution is already under way or the resolve callback succeeds;
		// a non-proxy passes straight through.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Looks a descriptor up by its position in the full property list, so id 0 must be the
		// first entry.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// The ints are boxed for Objects.equals, so setting 5 over 5 reports nothing, while
		// setting 5 over 0 reports old 0 and new 5.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		// Returns a present value unchanged so the call can wrap an argument inline; null throws
		// with the property's name.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public int getBytesToProcess() {
		iCheckProxy();
		return bytesToProcess;
	}

	public void setBytesToProcess(int value) {
		iCheckProxy();
		int oldValue = bytesToProcess;
		bytesToProcess = value;
		iChanged(0, oldValue, bytesToProcess);
	}

	public long iGetInternalId() {
		// Returns 0 while no id is set, so this getter cannot tell an unset id from one set to 0.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// If performChecksBeforeSet throws, the stored id is left as it was.
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		// Back to null, so iGetInternalId reports 0 again.
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties of other classes are refused before the id switch.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getBytesToProcess();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// iMandatory turns a null into a named IllegalArgumentException before the Integer
			// cast and unboxing run.
			case 0: setBytesToProcess((Integer) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field without the proxy check or the change report.
			case 0: bytesToProcess = (Integer) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getColumnStrategyIClass().getAllProperties(true);
		// Index 0 of the full property list is the id the switches above use.
		ColumnStrategy.Properties.BYTES_TO_PROCESS = ps.get(0);
	}
}
