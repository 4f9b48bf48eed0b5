/*
 * Holds the metadata of one data domain inside a profiling result summary: a name, a lazily
 * created list of group metadata, and two inference flags. The typed property accessors run a
 * proxy check first, and each setter reports real changes to the runtime change listener. The
 * generic methods iGet, iSet, iHasItems and iInverseSet route by numeric property id to the same
 * fields: 0 is the name, 1 the groups, 2 data inference and 3 metadata inference. The static
 * initIProperties uses those same indices to fill the DataDomainMetaData.Properties constants.
 */
package com.valmeto.profiling.services.model.persist.result.summary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.summary.DataDomainGroupMetaData;
import com.valmeto.profiling.services.model.persist.result.summary.DataDomainMetaData;
import com.valmeto.profiling.services.model.persist.result.summary.SummaryIPackage;
import java.util.List;
import java.util.Objects;

public class DataDomainMetaDataImpl extends IObjectImpl implements DataDomainMetaData {
	private static final long serialVersionUID = 1L;

	protected String dataDomainName = "";
	/**
	 * Stays null until getDataDomainGroups first runs, which lets hasDataDomainGroups answer false
	 * without creating the list.
	 */
	protected IMFAbstractList<DataDomainGroupMetaData> dataDomainGroups;
	protected boolean dataInference = false;
	protected boolean metaDataInference = false;
	protected IIdentity iIdentity;

	public DataDomainMetaDataImpl() {
		iSetIClass(SummaryIPackage.I_INSTANCE.getDataDomainMetaDataIClass());
	}

	/**
	 * Builds an unresolved proxy. The no-arg constructor runs first so the IClass is set, and then
	 * the proxy flag and identity are stored.
	 */
	public DataDomainMetaDataImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Lets the call through if the object is not a proxy, is already being resolved, or
	 * resolveProxyUsingCallback succeeds; otherwise it throws UnresolvedProxyException.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * Finds a property by its position in getAllProperties(true), so every id used in this class's
	 * switches and iChanged calls depends on that list's order.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Compares the boxed values with Objects.equals, so setting dataInference from false to false
	 * sends nothing, while false to true sends an event if the listener is active.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public String getDataDomainName() {
		iCheckProxy();
		return dataDomainName;
	}

	public void setDataDomainName(String value) {
		iCheckProxy();
		String oldValue = dataDomainName;
		// Null becomes the empty string so the field keeps its non-null default; assigning null
		// over an empty name therefore fires no event.
		dataDomainName = value == null ? "" : value;
		iChanged(0, oldValue, dataDomainName);
	}

	public List<DataDomainGroupMetaData> getDataDomainGroups() {
		iCheckProxy();
		// Created on first access and bound to this object and property 1; callers change the
		// groups through this list, because iSet refuses to replace it.
		if (dataDomainGroups == null) dataDomainGroups = IListCreator.createBaseList(this, iProp(1), null);
		return dataDomainGroups;
	}

	public boolean hasDataDomainGroups() {
		iCheckProxy();
		return dataDomainGroups != null && dataDomainGroups.size() > 0;
	}

	public boolean isDataInference() {
		iCheckProxy();
		return dataInference;
	}

	public void setDataInference(boolean value) {
		iCheckProxy();
		boolean oldValue = dataInference;
		dataInference = value;
		iChanged(2, oldValue, dataInference);
	}

	public boolean isMetaDataInference() {
		iCheckProxy();
		return metaDataInference;
	}

	public void setMetaDataInference(boolean value) {
		iCheckProxy();
		boolean oldValue = metaDataInference;
		metaDataInference = value;
		iChanged(3, oldValue, metaDataInference);
	}

	/**
	 * Has no proxy check, so a proxy's identity can be read before it is resolved.
	 */
	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// Runs the base-class checks before overwriting the identity; if they throw, the old
		// identity stays.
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
	 * The encrypted flag reaches only the superclass path; ids 0 to 3 ignore it, and the booleans
	 * come back boxed.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getDataDomainName();
			case 1: return getDataDomainGroups();
			case 2: return isDataInference();
			case 3: return isMetaDataInference();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setDataDomainName((String) value); break;
			// Needs a Boolean: null is rejected by iMandatory with the property name, and another
			// type fails the cast.
			case 2: setDataInference((Boolean) iMandatory(property, value)); break;
			case 3: setMetaDataInference((Boolean) iMandatory(property, value)); break;
			case 1: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return hasDataDomainGroups();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Writes the fields directly, skipping the proxy check, the null-to-empty mapping and change
	 * events; a null for id 2 or 3 fails on unboxing.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: dataDomainName = (String) value; break;
			case 2: dataInference = (Boolean) value; break;
			case 3: metaDataInference = (Boolean) value; break;
			case 1: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Must run once the IClass exists and before any code reads the Properties constants.
	 */
	public static void initIProperties() {
		List<IProperty> ps = SummaryIPackage.I_INSTANCE.getDataDomainMetaDataIClass().getAllProperties(true);
		DataDomainMetaData.Properties.DATA_DOMAIN_NAME = ps.get(0);
		DataDomainMetaData.Properties.DATA_DOMAIN_GROUPS = ps.get(1);
		DataDomainMetaData.Properties.DATA_INFERENCE = ps.get(2);
		DataDomainMetaData.Properties.META_DATA_INFERENCE = ps.get(3);
	}
}
