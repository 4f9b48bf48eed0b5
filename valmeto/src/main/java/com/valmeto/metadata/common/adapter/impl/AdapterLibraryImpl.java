/*
 * Implements AdapterLibrary as a runtime model object holding a capability reference, two strings
 * and an OSSupportKind. Typed setters pass iCheckProxy, store the value and report the change
 * through iChanged. The reflective iGet, iSet and iInverseSet map property ids 0 to 3 onto those
 * fields and hand any other id to IObjectImpl. iInverseSet writes fields directly, without proxy
 * checks, null handling or change events.
 */
package com.valmeto.metadata.common.adapter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.adapter.AdapterIPackage;
import com.valmeto.metadata.common.adapter.AdapterLibrary;
import com.valmeto.metadata.common.adapter.OSSupportKind;
import com.valmeto.metadata.common.component.ComponentInterface;
import java.util.List;
import java.util.Objects;

public class AdapterLibraryImpl extends IObjectImpl implements AdapterLibrary {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts null, unlike the other fields, which start at the defaults the package declares.
	 */
	protected ComponentInterface capability;
	protected String libraryName = "";
	protected String entryPoint = "";
	protected OSSupportKind os = OSSupportKind.NT;
	protected Long iInternalId;

	public AdapterLibraryImpl() {
		iSetIClass(AdapterIPackage.I_INSTANCE.getAdapterLibraryIClass());
	}

	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Notifies the runtime's listener only when listening is on and the value actually changed;
	 * for example setOs(NT) on a library already at NT sends nothing.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public ComponentInterface getCapability() {
		iCheckProxy();
		return capability;
	}

	public void setCapability(ComponentInterface value) {
		iCheckProxy();
		// Stores the delegatee rather than the wrapper, and that unwrapped value is also what the
		// change event reports.
		ComponentInterface newValue = value instanceof IDelegatedObject ? (ComponentInterface) ((IDelegatedObject) value).getDelegatee() : value;
		ComponentInterface oldValue = capability;
		capability = newValue;
		iChanged(0, oldValue, newValue);
	}

	public String getLibraryName() {
		iCheckProxy();
		return libraryName;
	}

	public void setLibraryName(String value) {
		iCheckProxy();
		String oldValue = libraryName;
		// Null becomes "", so a null argument reads back as ""; setting null over an existing ""
		// fires no event because both values are equal.
		libraryName = value == null ? "" : value;
		iChanged(1, oldValue, libraryName);
	}

	public String getEntryPoint() {
		iCheckProxy();
		return entryPoint;
	}

	public void setEntryPoint(String value) {
		iCheckProxy();
		String oldValue = entryPoint;
		entryPoint = value == null ? "" : value;
		iChanged(2, oldValue, entryPoint);
	}

	public OSSupportKind getOs() {
		iCheckProxy();
		return os;
	}

	public void setOs(OSSupportKind value) {
		iCheckProxy();
		OSSupportKind oldValue = os;
		// Unlike the string setters, this stores null as is.
		os = value;
		iChanged(3, oldValue, os);
	}

	public long iGetInternalId() {
		// Returns 0 both when no id was set and when 0 was stored.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// The inherited check runs before the store; if it throws, the old id stays.
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * The encrypted flag has no effect on these four properties and is only forwarded to the
	 * superclass.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getCapability();
			case 1: return getLibraryName();
			case 2: return getEntryPoint();
			case 3: return getOs();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The casts run before the setter is called, so a value of the wrong type throws
			// ClassCastException and the field stays unchanged.
			case 0: setCapability((ComponentInterface) value); break;
			case 1: setLibraryName((String) value); break;
			case 2: setEntryPoint((String) value); break;
			case 3: setOs((OSSupportKind) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct writes: a null stays null, no event is sent and proxy state is not checked.
			case 0: capability = (ComponentInterface) value; break;
			case 1: libraryName = (String) value; break;
			case 2: entryPoint = (String) value; break;
			case 3: os = (OSSupportKind) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Positions 0 to 3 of getAllProperties(true) must match the ids given to AdapterLibrary's
	 * properties in createPackageContents.
	 */
	public static void initIProperties() {
		List<IProperty> ps = AdapterIPackage.I_INSTANCE.getAdapterLibraryIClass().getAllProperties(true);
		AdapterLibrary.Properties.CAPABILITY = ps.get(0);
		AdapterLibrary.Properties.LIBRARY_NAME = ps.get(1);
		AdapterLibrary.Properties.ENTRY_POINT = ps.get(2);
		AdapterLibrary.Properties.OS = ps.get(3);
	}
}
