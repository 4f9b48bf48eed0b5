/*
 * Implements DataAdapter on top of NamedElementImpl, adding three string settings, three lazily
 * created lists and an identity that lets an instance stand as a proxy. Typed accessors call the
 * inherited iCheckProxy first, and string setters turn null into "" before reporting the change
 * with iChanged. The reflective methods switch on property ids 2 to 7, matching the ids assigned
 * in AdapterIPackageImpl, and pass any other id to NamedElementImpl. None of the reflective
 * methods can assign the three lists.
 */
package com.valmeto.metadata.common.adapter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.adapter.AdapterIPackage;
import com.valmeto.metadata.common.adapter.AdapterLibrary;
import com.valmeto.metadata.common.adapter.DataAdapter;
import com.valmeto.metadata.common.component.ComponentInterface;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import java.util.List;

public class DataAdapterImpl extends NamedElementImpl implements DataAdapter {
	private static final long serialVersionUID = 1L;

	protected String providerClass = "";
	protected String version = "";
	protected String runtimeConfigType = "";
	/**
	 * The three list fields stay null until their getter runs, so the has-methods answer false
	 * without allocating.
	 */
	protected IMFAbstractList<String> supportedDSOTypes;
	protected IMFAbstractList<ComponentInterface> implementedCapabilities;
	protected IMFAbstractList<AdapterLibrary> libraries;
	/**
	 * Set by the proxy constructor or iSetIdentity, and read back without a proxy check.
	 */
	protected IIdentity iIdentity;

	public DataAdapterImpl() {
		iSetIClass(AdapterIPackage.I_INSTANCE.getDataAdapterIClass());
	}

	/**
	 * Builds an unresolved proxy: this() sets the class, then the inherited proxy flag is raised,
	 * so typed accessors throw UnresolvedProxyException unless resolution succeeds.
	 */
	public DataAdapterImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getProviderClass() {
		iCheckProxy();
		return providerClass;
	}

	public void setProviderClass(String value) {
		iCheckProxy();
		String oldValue = providerClass;
		providerClass = value == null ? "" : value;
		// The ids passed to iChanged follow the same 2 to 7 numbering that iGet switches on.
		iChanged(2, oldValue, providerClass);
	}

	public String getVersion() {
		iCheckProxy();
		return version;
	}

	public void setVersion(String value) {
		iCheckProxy();
		String oldValue = version;
		version = value == null ? "" : value;
		iChanged(3, oldValue, version);
	}

	public String getRuntimeConfigType() {
		iCheckProxy();
		return runtimeConfigType;
	}

	public void setRuntimeConfigType(String value) {
		iCheckProxy();
		String oldValue = runtimeConfigType;
		runtimeConfigType = value == null ? "" : value;
		iChanged(4, oldValue, runtimeConfigType);
	}

	public List<String> getSupportedDSOTypes() {
		iCheckProxy();
		// Created on first access and bound to property 5; each later call returns the same list.
		if (supportedDSOTypes == null) supportedDSOTypes = IListCreator.createBaseList(this, iProp(5), null);
		return supportedDSOTypes;
	}

	public boolean hasSupportedDSOTypes() {
		iCheckProxy();
		return supportedDSOTypes != null && supportedDSOTypes.size() > 0;
	}

	public List<ComponentInterface> getImplementedCapabilities() {
		iCheckProxy();
		if (implementedCapabilities == null) implementedCapabilities = IListCreator.createBaseList(this, iProp(6), null);
		return implementedCapabilities;
	}

	public boolean hasImplementedCapabilities() {
		iCheckProxy();
		return implementedCapabilities != null && implementedCapabilities.size() > 0;
	}

	public List<AdapterLibrary> getLibraries() {
		iCheckProxy();
		if (libraries == null) libraries = IListCreator.createBaseList(this, iProp(7), null);
		return libraries;
	}

	public boolean hasLibraries() {
		iCheckProxy();
		return libraries != null && libraries.size() > 0;
	}

	/**
	 * Has no iCheckProxy, so the identity stays readable on an unresolved proxy; setting or
	 * resetting it does check.
	 */
	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// The inherited checks run before the identity changes; if they throw, the old identity
		// remains.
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

	/**
	 * For ids 2 to 7 the encrypted flag has no effect; it is only forwarded to NamedElementImpl.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getProviderClass();
			case 3: return getVersion();
			case 4: return getRuntimeConfigType();
			case 5: return getSupportedDSOTypes();
			case 6: return getImplementedCapabilities();
			case 7: return getLibraries();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setProviderClass((String) value); break;
			case 3: setVersion((String) value); break;
			case 4: setRuntimeConfigType((String) value); break;
			// The lists cannot be replaced through iSet; their content is reachable only through
			// the lists the getters return.
			case 5: case 6: case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 5: return hasSupportedDSOTypes();
			case 6: return hasImplementedCapabilities();
			case 7: return hasLibraries();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct writes with no null-to-empty conversion, no change event and no proxy check.
			case 2: providerClass = (String) value; break;
			case 3: version = (String) value; break;
			case 4: runtimeConfigType = (String) value; break;
			case 5: case 6: case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills only the handles for positions 2 to 7, the properties this class declares.
	 */
	public static void initIProperties() {
		List<IProperty> ps = AdapterIPackage.I_INSTANCE.getDataAdapterIClass().getAllProperties(true);
		DataAdapter.Properties.PROVIDER_CLASS = ps.get(2);
		DataAdapter.Properties.VERSION = ps.get(3);
		DataAdapter.Properties.RUNTIME_CONFIG_TYPE = ps.get(4);
		DataAdapter.Properties.SUPPORTED_D_S_O_TYPES = ps.get(5);
		DataAdapter.Properties.IMPLEMENTED_CAPABILITIES = ps.get(6);
		DataAdapter.Properties.LIBRARIES = ps.get(7);
	}
}
