/*
 * Holds the state of a connection description: type and description strings, a lazily built list
 * of default attributes, and an identity. Typed getters and setters keep the strings non-null and
 * report changes; the generic iGet, iSet, iHasItems and iInverseSet route property ids 2 to 5 to
 * them, with 5 mapped to the inherited name, and send other ids to NamedElementImpl. Being
 * abstract with no constructor, it is only used through subclasses.
 */
package com.valmeto.metadata.common.connectinfo.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.genericannotation.NameValuePair;
import java.util.List;

public abstract class ConnectInfoImpl extends NamedElementImpl {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as empty string, the same value a null setter argument becomes.
	 */
	protected String connectionType = "";
	/**
	 * Null until getDefaultAttributes first runs.
	 */
	protected IMFAbstractList<NameValuePair> defaultAttributes;
	protected String description = "";
	protected IIdentity iIdentity;

	public String getConnectionType() {
		iCheckProxy();
		return connectionType;
	}

	public void setConnectionType(String value) {
		iCheckProxy();
		String oldValue = connectionType;
		// Null becomes empty string, e.g. setConnectionType(null) on "x" reports the change under
		// id 2 from "x" to "".
		connectionType = value == null ? "" : value;
		iChanged(2, oldValue, connectionType);
	}

	public List<NameValuePair> getDefaultAttributes() {
		iCheckProxy();
		// Created once for this owner with iProp(3), then reused.
		if (defaultAttributes == null) defaultAttributes = IListCreator.createBaseList(this, iProp(3), null);
		return defaultAttributes;
	}

	public boolean hasDefaultAttributes() {
		iCheckProxy();
		// False when the list was never created or is empty, without creating it.
		return defaultAttributes != null && defaultAttributes.size() > 0;
	}

	public String getDescription() {
		iCheckProxy();
		return description;
	}

	public void setDescription(String value) {
		iCheckProxy();
		String oldValue = description;
		description = value == null ? "" : value;
		// Reported under id 4, the description property.
		iChanged(4, oldValue, description);
	}

	public IIdentity iGetIdentity() {
		// Skips iCheckProxy, unlike iSetIdentity and iResetIdentity.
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
			case 2: return getConnectionType();
			case 3: return getDefaultAttributes();
			case 4: return getDescription();
			// Id 5 is the inherited name, read through getName.
			case 5: return getName();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setConnectionType((String) value); break;
			case 4: setDescription((String) value); break;
			case 5: setName((String) value); break;
			// The attribute list has no setter; entries change through getDefaultAttributes.
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasDefaultAttributes();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns fields directly, without iCheckProxy, null-to-empty mapping or iChanged.
			case 2: connectionType = (String) value; break;
			case 4: description = (String) value; break;
			case 5: name = (String) value; break;
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ConnectinfoIPackage.I_INSTANCE.getConnectInfoIClass().getAllProperties(true);
		ConnectInfo.Properties.CONNECTION_TYPE = ps.get(2);
		ConnectInfo.Properties.DEFAULT_ATTRIBUTES = ps.get(3);
		ConnectInfo.Properties.DESCRIPTION = ps.get(4);
		// Positions 2 to 5 mirror the ids the switches above use, so the list order and the
		// switches must stay in step.
		ConnectInfo.Properties.NAME = ps.get(5);
	}
}
