/*
 * Models one filter: a condition string, a filter mode and an enabled flag, stored as property ids
 * 0, 1 and 2. Because it extends IObjectImpl directly, it supplies its own proxy check,
 * id-to-property lookup, change notification and null check for mandatory values, which the typed
 * setters and the generic iSet share. Typed setters check the proxy, assign, then notify;
 * iInverseSet assigns without either step. initIProperties publishes properties 0 to 2 as static
 * constants and must agree with the switch cases.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.profile.FilterCriteria;
import com.valmeto.metadata.profile.FilterMode;
import com.valmeto.metadata.profile.ProfileIPackage;
import java.util.List;
import java.util.Objects;

public class FilterCriteriaImpl extends IObjectImpl implements FilterCriteria {
	private static final long serialVersionUID = 1L;

	protected String condition = "";
	protected FilterMode filterMode = FilterMode.EXPRESSION;
	protected boolean enabled = true;
	protected Long iInternalId;

	public FilterCriteriaImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getFilterCriteriaIClass());
	}

	protected void iCheckProxy() {
		// Access is refused only for a proxy that is not resolving already and whose callback
		// resolution returns false; in that case UnresolvedProxyException is thrown.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Looks the property up by position in the full list on each call, so id must be a valid
		// index.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Notifies only when the runtime listener is active and the old and new values differ by
		// Objects.equals; for example, setting enabled from true to true sends nothing.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public String getCondition() {
		iCheckProxy();
		return condition;
	}

	public void setCondition(String value) {
		iCheckProxy();
		String oldValue = condition;
		// Null is stored as the empty string, so getCondition returns "" rather than null after
		// this setter, and the change report carries the stored value.
		condition = value == null ? "" : value;
		iChanged(0, oldValue, condition);
	}

	public FilterMode getFilterMode() {
		iCheckProxy();
		return filterMode;
	}

	public void setFilterMode(FilterMode value) {
		iCheckProxy();
		FilterMode oldValue = filterMode;
		filterMode = value;
		iChanged(1, oldValue, filterMode);
	}

	public boolean isEnabled() {
		iCheckProxy();
		return enabled;
	}

	public void setEnabled(boolean value) {
		iCheckProxy();
		boolean oldValue = enabled;
		enabled = value;
		iChanged(2, oldValue, enabled);
	}

	public long iGetInternalId() {
		// A null id, meaning never set or reset, is reported as 0.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// Runs before the assignment, so if the check throws, the old id remains.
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
			case 0: return getCondition();
			case 1: return getFilterMode();
			case 2: return isEnabled();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setCondition((String) value); break;
			case 1: setFilterMode((FilterMode) value); break;
			// Only the boolean is mandatory: a null condition becomes "" through setCondition and
			// a null mode is stored as given, but a null enabled flag is rejected by iMandatory
			// before unboxing.
			case 2: setEnabled((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Stores the value as given, without the null-to-empty mapping that setCondition
			// applies.
			case 0: condition = (String) value; break;
			case 1: filterMode = (FilterMode) value; break;
			// The value must be a non-null Boolean, since it is unboxed into the primitive field.
			case 2: enabled = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getFilterCriteriaIClass().getAllProperties(true);
		FilterCriteria.Properties.CONDITION = ps.get(0);
		FilterCriteria.Properties.FILTER_MODE = ps.get(1);
		FilterCriteria.Properties.ENABLED = ps.get(2);
	}
}
