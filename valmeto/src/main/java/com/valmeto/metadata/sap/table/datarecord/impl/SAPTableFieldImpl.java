/*
 * Extends an SAP field with a numeric precision and scale, both starting at 0. The typed setters
 * report each change through iChanged, under ids 4 and 5. The generic iGet, iSet and iInverseSet
 * route those ids to the typed accessors or fields, and other ids go to SAPFieldImpl. The
 * IIdentity constructor builds an instance marked as a proxy that holds the given identity.
 */
package com.valmeto.metadata.sap.table.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.sap.datarecord.impl.SAPFieldImpl;
import com.valmeto.metadata.sap.table.datarecord.DatarecordIPackage;
import com.valmeto.metadata.sap.table.datarecord.SAPTableField;
import java.util.List;

public class SAPTableFieldImpl extends SAPFieldImpl implements SAPTableField {
	private static final long serialVersionUID = 1L;

	protected long precision = 0L;
	protected int scale = 0;

	public SAPTableFieldImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getSAPTableFieldIClass());
	}

	public SAPTableFieldImpl(IIdentity identity) {
		// this() runs first, so the IClass is set before the object is marked as a proxy.
		this();
		iIsProxy = true;
		iIdentity = identity;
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

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 4: return getPrecision();
			case 5: return getScale();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The value returned by iMandatory is cast to Long, so a boxed int fails:
			// iSet(PRECISION, 10) throws ClassCastException, while 10L passes.
			case 4: setPrecision((Long) iMandatory(property, value)); break;
			// In the same way, the scale value must be an Integer, not a Long or a Short.
			case 5: setScale((Integer) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns directly without calling iChanged; unboxing a null value here throws
			// NullPointerException.
			case 4: precision = (Long) value; break;
			case 5: scale = (Integer) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getSAPTableFieldIClass().getAllProperties(true);
		// Positions 4 and 5 match the ids in the switches above and must change together with
		// them.
		SAPTableField.Properties.PRECISION = ps.get(4);
		SAPTableField.Properties.SCALE = ps.get(5);
	}
}
