/*
 * Holds a handler configuration that adds one string property, rejectFile, to what it inherits
 * from ResourceAccessTxHandlerConfigImpl. The property can be read and written through the typed
 * accessors or through the generic property-id dispatch in iGet, iSet and iInverseSet. Each
 * dispatch method first checks that the property belongs to this object's class. It then handles
 * id 2 itself and passes every other id to the superclass.
 */
package com.valmeto.metadata.common.txhandlerconfig.target.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.txhandlerconfig.resourceaccess.impl.ResourceAccessTxHandlerConfigImpl;
import com.valmeto.metadata.common.txhandlerconfig.target.TargetIPackage;
import com.valmeto.metadata.common.txhandlerconfig.target.TargetTxHandlerConfig;
import java.util.List;

public class TargetTxHandlerConfigImpl extends ResourceAccessTxHandlerConfigImpl implements TargetTxHandlerConfig {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as the empty string, and setRejectFile turns null into "", so through the setter this
	 * field is never null.
	 */
	protected String rejectFile = "";

	public TargetTxHandlerConfigImpl() {
		// Binds the instance to its metadata class; containsIProperty and getAllProperties in the
		// methods below consult that class.
		iSetIClass(TargetIPackage.I_INSTANCE.getTargetTxHandlerConfigIClass());
	}

	public String getRejectFile() {
		iCheckProxy();
		return rejectFile;
	}

	public void setRejectFile(String value) {
		iCheckProxy();
		String oldValue = rejectFile;
		rejectFile = value == null ? "" : value;
		// Reports the change under property id 2 with the old value and the normalized new value;
		// for example, setting null over "x" reports "x" to "".
		iChanged(2, oldValue, rejectFile);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property from another class is rejected here before its id is read, because ids only
		// have meaning within this class's property list.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getRejectFile();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A value that is not a String fails the cast with ClassCastException; null passes the
			// cast and is stored as "".
			case 2: setRejectFile((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, skipping iCheckProxy, the null-to-empty step and the
			// change report, so a null value stays null here.
			case 2: rejectFile = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = TargetIPackage.I_INSTANCE.getTargetTxHandlerConfigIClass().getAllProperties(true);
		// Position 2 must match the case label used in the switches above; if the class's property
		// order changes, REJECT_FILE would point at a different property.
		TargetTxHandlerConfig.Properties.REJECT_FILE = ps.get(2);
	}
}
