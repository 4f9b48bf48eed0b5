/*
 * Holds the name and path of an exported file as two string properties, reachable through typed
 * accessors and through generic access by property id 0 or 1. Typed accessors check the proxy
 * state first, and setters turn null into "" and report real changes to the runtime's change
 * listener. iGet, iSet and iInverseSet route ids through switches that must agree with the list
 * positions used in initIProperties.
 */
package com.valmeto.profiling.services.model.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.ModelIPackage;
import com.valmeto.profiling.services.model.ProfileExportDetail;
import java.util.List;
import java.util.Objects;

public class ProfileExportDetailImpl extends IObjectImpl implements ProfileExportDetail {
	private static final long serialVersionUID = 1L;

	protected String exportFileName = "";
	protected String exportFilePath = "";
	/**
	 * Null means no internal id; it reads as 0.
	 */
	protected Long iInternalId;

	public ProfileExportDetailImpl() {
		iSetIClass(ModelIPackage.I_INSTANCE.getProfileExportDetailIClass());
	}

	protected void iCheckProxy() {
		// Throws only for a proxy that is not already being resolved and that the resolution
		// callback cannot resolve.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// No event fires when listening is off or when old and new values are equal, e.g.
		// setExportFilePath(null) on a field that is already "".
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public String getExportFileName() {
		iCheckProxy();
		return exportFileName;
	}

	public void setExportFileName(String value) {
		iCheckProxy();
		String oldValue = exportFileName;
		exportFileName = value == null ? "" : value;
		// Id 0 must match case 0 in the switches and index 0 used for EXPORT_FILE_NAME in
		// initIProperties.
		iChanged(0, oldValue, exportFileName);
	}

	public String getExportFilePath() {
		iCheckProxy();
		return exportFilePath;
	}

	public void setExportFilePath(String value) {
		iCheckProxy();
		String oldValue = exportFilePath;
		exportFilePath = value == null ? "" : value;
		iChanged(1, oldValue, exportFilePath);
	}

	public long iGetInternalId() {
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
		// Properties not declared by this class are rejected before the id switch; unknown ids go
		// to the superclass.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getExportFileName();
			case 1: return getExportFilePath();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A non-string value fails the cast with ClassCastException; null reaches the setter
			// and becomes "".
			case 0: setExportFileName((String) value); break;
			case 1: setExportFilePath((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct writes: no proxy check, no null conversion and no change event.
			case 0: exportFileName = (String) value; break;
			case 1: exportFilePath = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Gives the ProfileExportDetail.Properties constants their values by list position.
		List<IProperty> ps = ModelIPackage.I_INSTANCE.getProfileExportDetailIClass().getAllProperties(true);
		ProfileExportDetail.Properties.EXPORT_FILE_NAME = ps.get(0);
		ProfileExportDetail.Properties.EXPORT_FILE_PATH = ps.get(1);
	}
}
