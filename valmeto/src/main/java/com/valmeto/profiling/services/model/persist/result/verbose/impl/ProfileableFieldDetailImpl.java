/*
 * Models one field detail of a verbose profiling result: a reference to a FieldView (property 0)
 * and a value that this object contains (property 1). Every typed accessor calls iCheckProxy
 * first, so an object built from an identity must resolve before it can be read or written. Both
 * setters unwrap IDelegatedObject values and report the change through iChanged. The fieldValue
 * setter also re-parents the old and new values through iContain first. iGet, iSet and iInverseSet
 * route reflective access by property id, and initIProperties publishes the two property objects
 * into ProfileableFieldDetail.Properties.
 */
package com.valmeto.profiling.services.model.persist.result.verbose.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.verbose.ProfileableFieldDetail;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseIPackage;
import com.valmeto.profiling.services.model.persist.resultview.sourceview.FieldView;
import java.util.List;
import java.util.Objects;

public class ProfileableFieldDetailImpl extends IObjectImpl implements ProfileableFieldDetail {
	private static final long serialVersionUID = 1L;

	protected FieldView profileableFieldView;
	protected Object fieldValue;
	protected IIdentity iIdentity;

	public ProfileableFieldDetailImpl() {
		iSetIClass(VerboseIPackage.I_INSTANCE.getProfileableFieldDetailIClass());
	}

	public ProfileableFieldDetailImpl(IIdentity identity) {
		this();
		// A proxy starts with only its identity; this flag sends every later getter and setter
		// through proxy resolution in iCheckProxy.
		iIsProxy = true;
		iIdentity = identity;
	}

	protected void iCheckProxy() {
		// Passes for a non-proxy, while resolution is under way so the resolver can fill fields
		// through the setters, or when the callback resolves the proxy; otherwise the access
		// throws.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Ids are positions in getAllProperties(true), the same list initIProperties reads, so 0
		// is profileableFieldView and 1 is fieldValue.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// No event is sent when listening is off or when the values are equal, so setting the same
		// FieldView twice notifies at most once.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// The same reference means nothing is detached or reattached.
		if (oldValue == newValue) return;
		// An aggregated value cannot be moved into containment, and this throws before any
		// back-reference changes. Non-null values must implement IObjectInternal, or the casts
		// below throw ClassCastException.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		// The previous value loses its container or aggregator link before the new value gains
		// one.
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public FieldView getProfileableFieldView() {
		iCheckProxy();
		return profileableFieldView;
	}

	public void setProfileableFieldView(FieldView value) {
		iCheckProxy();
		FieldView newValue = value instanceof IDelegatedObject ? (FieldView) ((IDelegatedObject) value).getDelegatee() : value;
		FieldView oldValue = profileableFieldView;
		profileableFieldView = newValue;
		iChanged(0, oldValue, newValue);
	}

	public Object getFieldValue() {
		iCheckProxy();
		return fieldValue;
	}

	public void setFieldValue(Object value) {
		iCheckProxy();
		Object newValue = value instanceof IDelegatedObject ? (Object) ((IDelegatedObject) value).getDelegatee() : value;
		Object oldValue = fieldValue;
		// Containment is updated before the field is written, so if iContain throws, fieldValue
		// keeps its old value and no event is sent.
		iContain(1, oldValue, newValue, false);
		fieldValue = newValue;
		iChanged(1, oldValue, newValue);
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		// Unlike iSetIdentity, this does not call performChecksBeforeSet.
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties of other classes are rejected with the project's IllegalArgumentException,
		// not the java.lang one.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getProfileableFieldView();
			case 1: return getFieldValue();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setProfileableFieldView((FieldView) value); break;
			case 1: setFieldValue((Object) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, with no proxy check, no unwrapping, no containment update
			// and no change event.
			case 0: profileableFieldView = (FieldView) value; break;
			case 1: fieldValue = (Object) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// The indexes must match the ids iProp uses. The list is read from the package's
		// ProfileableFieldDetail class.
		List<IProperty> ps = VerboseIPackage.I_INSTANCE.getProfileableFieldDetailIClass().getAllProperties(true);
		ProfileableFieldDetail.Properties.PROFILEABLE_FIELD_VIEW = ps.get(0);
		ProfileableFieldDetail.Properties.FIELD_VALUE = ps.get(1);
	}
}
