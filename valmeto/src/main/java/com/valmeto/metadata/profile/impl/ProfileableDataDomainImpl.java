/*
 * Refers to one data domain and records a metadata-based-inference flag, as a metadata object with
 * property ids 0 and 1. Typed setters unwrap delegates and report changes to the runtime's change
 * listener. The generic iGet, iSet and iInverseSet switch on the property id to reach those
 * accessors or fields. initIProperties binds the Properties constants to the same positions.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.profile.DataDomain;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.ProfileableDataDomain;
import java.util.List;
import java.util.Objects;

public class ProfileableDataDomainImpl extends IObjectImpl implements ProfileableDataDomain {
	private static final long serialVersionUID = 1L;

	protected DataDomain dataDomain;
	protected boolean metaDataBasedInference = false;
	protected Long iInternalId;

	public ProfileableDataDomainImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getProfileableDataDomainIClass());
	}

	/**
	 * Accessors go on when the object isn't a proxy, is already resolving, or the callback
	 * resolves it; otherwise UnresolvedProxyException is thrown. Short-circuiting means the
	 * callback is tried only when the first two conditions fail.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * A property id is its position in the class's full property list, inherited entries included;
	 * for example, id 1 is the second entry.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Reports only while the runtime listener is active and the values differ by Objects.equals.
	 * For example, setting the flag to false when it is already false sends nothing.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public DataDomain getDataDomain() {
		iCheckProxy();
		return dataDomain;
	}

	public void setDataDomain(DataDomain value) {
		iCheckProxy();
		// A delegate is replaced by its delegatee. No container or aggregator link is made, so the
		// domain is only referenced.
		DataDomain newValue = value instanceof IDelegatedObject ? (DataDomain) ((IDelegatedObject) value).getDelegatee() : value;
		DataDomain oldValue = dataDomain;
		dataDomain = newValue;
		iChanged(0, oldValue, newValue);
	}

	public boolean isMetaDataBasedInference() {
		iCheckProxy();
		return metaDataBasedInference;
	}

	public void setMetaDataBasedInference(boolean value) {
		iCheckProxy();
		boolean oldValue = metaDataBasedInference;
		metaDataBasedInference = value;
		iChanged(1, oldValue, metaDataBasedInference);
	}

	public long iGetInternalId() {
		// An id that was never set, or was reset, reads as 0.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getDataDomain();
			case 1: return isMetaDataBasedInference();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setDataDomain((DataDomain) value); break;
			// iMandatory turns a null into IllegalArgumentException before the Boolean is unboxed.
			case 1: setMetaDataBasedInference((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Writes fields directly, with no proxy check, unwrapping or change report. A null for id 1
	 * fails with NullPointerException on unboxing.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: dataDomain = (DataDomain) value; break;
			case 1: metaDataBasedInference = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Positions 0 and 1 must match the ids used by iProp and the switches above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getProfileableDataDomainIClass().getAllProperties(true);
		ProfileableDataDomain.Properties.DATA_DOMAIN = ps.get(0);
		ProfileableDataDomain.Properties.META_DATA_BASED_INFERENCE = ps.get(1);
	}
}
