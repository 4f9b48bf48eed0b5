/*
 * Implements a metadata object that holds only a data domain group name. Unlike the summary
 * classes, it defines its own proxy check, identity handling and change notification instead of
 * inheriting them from a summary base class. The single property has id 0: the typed setter, and
 * iSet through it, turn null into an empty string and report a change to the runtime listener,
 * while iInverseSet writes the field directly.
 */
package com.valmeto.profiling.services.model.persist.result.summary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.summary.DataDomainGroupMetaData;
import com.valmeto.profiling.services.model.persist.result.summary.SummaryIPackage;
import java.util.List;
import java.util.Objects;

public class DataDomainGroupMetaDataImpl extends IObjectImpl implements DataDomainGroupMetaData {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as "" and setters keep it non-null; only iInverseSet can store null.
	 */
	protected String dataDomainGroupName = "";
	protected IIdentity iIdentity;

	public DataDomainGroupMetaDataImpl() {
		iSetIClass(SummaryIPackage.I_INSTANCE.getDataDomainGroupMetaDataIClass());
	}

	/**
	 * Proxy form: only the identity is set, and property access is refused until the proxy
	 * resolves.
	 */
	public DataDomainGroupMetaDataImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Throws only for a proxy that is not being resolved and whose resolve callback fails; the
	 * callback is tried only after the first two tests fail.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Setting the same name again sends no event, since Objects.equals on the two strings is true.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public String getDataDomainGroupName() {
		iCheckProxy();
		return dataDomainGroupName;
	}

	public void setDataDomainGroupName(String value) {
		iCheckProxy();
		String oldValue = dataDomainGroupName;
		dataDomainGroupName = value == null ? "" : value;
		iChanged(0, oldValue, dataDomainGroupName);
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	/**
	 * Refused on an unresolved proxy; it then runs the superclass checks before replacing the
	 * identity.
	 */
	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		performChecksBeforeSet();
		iIdentity = identity;
	}

	/**
	 * Clears the identity without calling performChecksBeforeSet, unlike iSetIdentity.
	 */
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
			case 0: return getDataDomainGroupName();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * There is no null guard here: a null name is allowed, and the setter stores it as "".
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setDataDomainGroupName((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Stores the value as given, null included, with no event.
			case 0: dataDomainGroupName = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = SummaryIPackage.I_INSTANCE.getDataDomainGroupMetaDataIClass().getAllProperties(true);
		DataDomainGroupMetaData.Properties.DATA_DOMAIN_GROUP_NAME = ps.get(0);
	}
}
