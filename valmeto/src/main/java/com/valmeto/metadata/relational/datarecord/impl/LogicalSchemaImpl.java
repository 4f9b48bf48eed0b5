/*
 * Logical schema element with one string property, physicalName, at id 2, on top of the
 * NamedElementImpl properties. The typed accessors check proxy state, and the setter reports
 * changes through iChanged. The reflective methods map id 2 to those accessors and send every
 * other id to the superclass. It keeps its own identity field, which the proxy constructor used by
 * the factory's createProxy sets.
 */
package com.valmeto.metadata.relational.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.relational.datarecord.DatarecordIPackage;
import com.valmeto.metadata.relational.datarecord.LogicalSchema;
import java.util.List;

public class LogicalSchemaImpl extends NamedElementImpl implements LogicalSchema {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as the empty string, and setPhysicalName turns null into "", so values stored through
	 * the setter are never null.
	 */
	protected String physicalName = "";
	protected IIdentity iIdentity;

	public LogicalSchemaImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getLogicalSchemaIClass());
	}

	public LogicalSchemaImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getPhysicalName() {
		iCheckProxy();
		return physicalName;
	}

	public void setPhysicalName(String value) {
		iCheckProxy();
		String oldValue = physicalName;
		// Example: setPhysicalName(null) on a schema named "S1" stores "" and reports id 2
		// changing from "S1" to "".
		physicalName = value == null ? "" : value;
		iChanged(2, oldValue, physicalName);
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// performChecksBeforeSet runs only after the proxy check; iResetIdentity skips it.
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
		// Properties outside this object's IClass are rejected before the id switch.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getPhysicalName();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setPhysicalName((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Raw assignment: no null-to-empty conversion and no change notification, unlike
			// setPhysicalName.
			case 2: physicalName = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Must run after the package contents exist; position 2 of getAllProperties is
		// physicalName.
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getLogicalSchemaIClass().getAllProperties(true);
		LogicalSchema.Properties.PHYSICAL_NAME = ps.get(2);
	}
}
