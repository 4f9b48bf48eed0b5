/*
 * Model object that holds a reference to one SAPRecord. getSapRecord and setSapRecord hold that
 * reference. The reflective iGet, iSet and iInverseSet route property id 2 to it and send every
 * other id to NamedElementImpl. The setter checks the proxy, unwraps a delegating wrapper and
 * reports the change through iChanged. initIProperties binds the static Properties.SAP_RECORD
 * slot.
 */
package com.valmeto.metadata.saptable.asooperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.sap.datarecord.SAPRecord;
import com.valmeto.metadata.saptable.asooperation.AsooperationIPackage;
import com.valmeto.metadata.saptable.asooperation.SAPRecordInstance;
import java.util.List;

public class SAPRecordInstanceImpl extends NamedElementImpl implements SAPRecordInstance {
	private static final long serialVersionUID = 1L;

	protected SAPRecord sapRecord;
	protected Long iInternalId;

	public SAPRecordInstanceImpl() {
		iSetIClass(AsooperationIPackage.I_INSTANCE.getSAPRecordInstanceIClass());
	}

	public SAPRecord getSapRecord() {
		iCheckProxy();
		return sapRecord;
	}

	public void setSapRecord(SAPRecord value) {
		iCheckProxy();
		// After this line, a wrapper w is replaced by w.getDelegatee(), so the field holds the
		// wrapped record rather than w itself.
		SAPRecord newValue = value instanceof IDelegatedObject ? (SAPRecord) ((IDelegatedObject) value).getDelegatee() : value;
		SAPRecord oldValue = sapRecord;
		sapRecord = newValue;
		iChanged(2, oldValue, newValue);
	}

	public long iGetInternalId() {
		// An unset id (null) and an id cleared by iResetInternalId both read as 0.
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
		// A property outside this IClass fails here with an IllegalArgumentException naming the
		// property and the class.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getSapRecord();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A value that isn't a SAPRecord fails with a ClassCastException before anything
			// changes.
			case 2: setSapRecord((SAPRecord) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct write: no proxy check, no unwrapping and no iChanged event, unlike
			// setSapRecord.
			case 2: sapRecord = (SAPRecord) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Position 2 in the full property list matches the id 2 that the switches above use.
		List<IProperty> ps = AsooperationIPackage.I_INSTANCE.getSAPRecordInstanceIClass().getAllProperties(true);
		SAPRecordInstance.Properties.SAP_RECORD = ps.get(2);
	}
}
