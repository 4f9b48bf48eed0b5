/*
 * Concrete data access group that adds a complex group type, property id 3, to DataInterfaceImpl.
 * An object is made either plain, bound to the DataAccessGroup class of the datasourceoperation
 * package, or as a proxy carrying only an identity. The setter unwraps delegating wrappers and
 * passes the old and new values to iChanged. Reflective calls first check that the class contains
 * the property, then handle id 3 here and defer other ids to the superclass.
 */
package com.valmeto.metadata.common.datasourceoperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.impl.DataInterfaceImpl;
import com.valmeto.metadata.common.datasourceoperation.DataAccessGroup;
import com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import java.util.List;

public class DataAccessGroupImpl extends DataInterfaceImpl implements DataAccessGroup {
	private static final long serialVersionUID = 1L;

	protected ComplexType groupType;

	public DataAccessGroupImpl() {
		iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getDataAccessGroupIClass());
	}

	/**
	 * Proxy constructor: it runs the plain constructor for the class binding, then marks the
	 * object as a proxy with the given identity. getGroupType and setGroupType call iCheckProxy
	 * before touching the field.
	 */
	public DataAccessGroupImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public ComplexType getGroupType() {
		iCheckProxy();
		return groupType;
	}

	public void setGroupType(ComplexType value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee, so this setter stores the delegatee
		// rather than the wrapper.
		ComplexType newValue = value instanceof IDelegatedObject ? (ComplexType) ((IDelegatedObject) value).getDelegatee() : value;
		ComplexType oldValue = groupType;
		groupType = newValue;
		iChanged(3, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return getGroupType();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: setGroupType((ComplexType) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct assignment, without the proxy check, unwrapping and iChanged call of
			// setGroupType.
			case 3: groupType = (ComplexType) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills GROUP_TYPE from position 3 of the full property list, the same number as the switch
	 * cases.
	 */
	public static void initIProperties() {
		List<IProperty> ps = DatasourceoperationIPackage.I_INSTANCE.getDataAccessGroupIClass().getAllProperties(true);
		DataAccessGroup.Properties.GROUP_TYPE = ps.get(3);
	}
}
