/*
 * Model object that holds a single string, the field name, as property id 0. Its getter and setter
 * must pass iCheckProxy, and the setter maps null to an empty string and notifies the change
 * listener only when the value really changes. The reflective iGet, iSet and iInverseSet map a
 * property handle to that field and pass any other id to IObjectImpl. An instance built with an
 * identity starts out as a proxy that has to be resolved.
 */
package com.valmeto.profiling.services.model.persist.resultview.sourceview.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.resultview.sourceview.FieldView;
import com.valmeto.profiling.services.model.persist.resultview.sourceview.SourceviewIPackage;
import java.util.List;
import java.util.Objects;

public class FieldViewImpl extends IObjectImpl implements FieldView {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty string; within this class only iInverseSet can leave it null.
	 */
	protected String fieldName = "";
	protected IIdentity iIdentity;

	public FieldViewImpl() {
		iSetIClass(SourceviewIPackage.I_INSTANCE.getFieldViewIClass());
	}

	public FieldViewImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	protected void iCheckProxy() {
		// A proxy passes only while it is being resolved or when the resolve callback succeeds;
		// otherwise the accessor throws UnresolvedProxyException.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// For example, renaming "a" to "a" sends nothing, while "a" to "b" reports the change with
		// the fieldName property looked up by id 0.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public String getFieldName() {
		iCheckProxy();
		return fieldName;
	}

	public void setFieldName(String value) {
		iCheckProxy();
		String oldValue = fieldName;
		fieldName = value == null ? "" : value;
		iChanged(0, oldValue, fieldName);
	}

	public IIdentity iGetIdentity() {
		// There is no proxy check here, so an unresolved proxy still reports its identity.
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
			case 0: return getFieldName();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The cast throws ClassCastException for a non-String value; null is accepted and
			// stored as an empty string.
			case 0: setFieldName((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Stores the value directly, null included, with no proxy check or change event.
			case 0: fieldName = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = SourceviewIPackage.I_INSTANCE.getFieldViewIClass().getAllProperties(true);
		FieldView.Properties.FIELD_NAME = ps.get(0);
	}
}
