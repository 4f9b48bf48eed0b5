/*
 * Lookup field that adds one property, masterRole, to the inherited resource-access transformation
 * field. The typed getter and setter run the proxy check first, and the setter reports each change
 * as property id 9 with its old and new value. The reflective accessors reject properties from
 * other classes, handle id 9 themselves and pass every other id to the superclass. iInverseSet is
 * the exception: it writes the field directly.
 */
package com.valmeto.metadata.common.transformation.lookup.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.transformation.lookup.LookupField;
import com.valmeto.metadata.common.transformation.lookup.LookupIPackage;
import com.valmeto.metadata.common.transformation.lookup.MasterLookupFieldRole;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceAccessTxFieldImpl;
import java.util.List;

public class LookupFieldImpl extends ResourceAccessTxFieldImpl implements LookupField {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as none, the same literal the package sets as default for both the masterRole
	 * property and its enumeration.
	 */
	protected MasterLookupFieldRole masterRole = MasterLookupFieldRole.none;

	public LookupFieldImpl() {
		iSetIClass(LookupIPackage.I_INSTANCE.getLookupFieldIClass());
	}

	/**
	 * Marks the object as a proxy for the given identity; the typed accessors below call
	 * iCheckProxy before touching the field.
	 */
	public LookupFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public MasterLookupFieldRole getMasterRole() {
		iCheckProxy();
		return masterRole;
	}

	/**
	 * Accepts null unchanged; iChanged is called even when the new role equals the old one.
	 */
	public void setMasterRole(MasterLookupFieldRole value) {
		iCheckProxy();
		MasterLookupFieldRole oldValue = masterRole;
		masterRole = value;
		iChanged(9, oldValue, masterRole);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: return getMasterRole();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A value that is not a MasterLookupFieldRole fails here with a ClassCastException.
			case 9: setMasterRole((MasterLookupFieldRole) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns without the proxy check and without the change report that setMasterRole
			// makes.
			case 9: masterRole = (MasterLookupFieldRole) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Must run after the package is initialized; position 9 of getAllProperties(true) has to be
	 * the property whose id is 9.
	 */
	public static void initIProperties() {
		List<IProperty> ps = LookupIPackage.I_INSTANCE.getLookupFieldIClass().getAllProperties(true);
		LookupField.Properties.MASTER_ROLE = ps.get(9);
	}
}
