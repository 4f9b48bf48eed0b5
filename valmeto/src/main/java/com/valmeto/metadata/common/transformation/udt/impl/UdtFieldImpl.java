/*
 * Implements a field of an unstructured data transformation group as a model object, adding a port
 * type and primary and foreign key flags to the inherited field. Setters raise iChanged with
 * property ids 9 to 11, and the generic accessors dispatch on the same ids before deferring to the
 * superclass.
 */
package com.valmeto.metadata.common.transformation.udt.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import com.valmeto.metadata.common.transformation.udt.PortType;
import com.valmeto.metadata.common.transformation.udt.UdtField;
import com.valmeto.metadata.common.transformation.udt.UdtIPackage;
import java.util.List;

public class UdtFieldImpl extends TransformationFieldImpl implements UdtField {
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults equal those declared for portType, primaryKey and foreignKey in
	 * UdtIPackageImpl.initializePackageContents.
	 */
	protected PortType portType = PortType.defaultType;
	protected boolean primaryKey = false;
	protected boolean foreignKey = false;

	public UdtFieldImpl() {
		iSetIClass(UdtIPackage.I_INSTANCE.getUdtFieldIClass());
	}

	/**
	 * Proxy constructor: the no-argument constructor sets the IClass, then the object is flagged
	 * as a proxy for the given identity.
	 */
	public UdtFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public PortType getPortType() {
		iCheckProxy();
		return portType;
	}

	public void setPortType(PortType value) {
		iCheckProxy();
		PortType oldValue = portType;
		portType = value;
		// A null port type is stored and reported to iChanged as given.
		iChanged(9, oldValue, portType);
	}

	public boolean isPrimaryKey() {
		iCheckProxy();
		return primaryKey;
	}

	public void setPrimaryKey(boolean value) {
		iCheckProxy();
		boolean oldValue = primaryKey;
		primaryKey = value;
		iChanged(10, oldValue, primaryKey);
	}

	public boolean isForeignKey() {
		iCheckProxy();
		return foreignKey;
	}

	public void setForeignKey(boolean value) {
		iCheckProxy();
		boolean oldValue = foreignKey;
		foreignKey = value;
		iChanged(11, oldValue, foreignKey);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties not declared on this IClass are rejected before the id switch, so an id
		// belonging to another class can never match a case by accident.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: return getPortType();
			case 10: return isPrimaryKey();
			case 11: return isForeignKey();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The port type is passed as given, while the boolean ids go through iMandatory first
			// because their setters take primitives.
			case 9: setPortType((PortType) value); break;
			case 10: setPrimaryKey((Boolean) iMandatory(property, value)); break;
			case 11: setForeignKey((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Inverse sets assign the field without calling iChanged, so no change notification
			// results.
			case 9: portType = (PortType) value; break;
			case 10: primaryKey = (Boolean) value; break;
			case 11: foreignKey = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 9 to 11 of the full property list must match the ids given to createIProperty
		// for UdtField in UdtIPackageImpl.
		List<IProperty> ps = UdtIPackage.I_INSTANCE.getUdtFieldIClass().getAllProperties(true);
		UdtField.Properties.PORT_TYPE = ps.get(9);
		UdtField.Properties.PRIMARY_KEY = ps.get(10);
		UdtField.Properties.FOREIGN_KEY = ps.get(11);
	}
}
