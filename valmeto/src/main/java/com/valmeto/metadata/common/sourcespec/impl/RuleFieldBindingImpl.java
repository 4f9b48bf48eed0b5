/*
 * Abstract base for a rule field binding, which points at one mapplet input field. It extends the
 * bare object base, so it carries its own proxy guard, positional property lookup and change
 * notification. ruleInputField sits at position 0 of its class's full property list. The generic
 * accessors check membership first, then send id 0 to that field and any other id to the
 * superclass.
 */
package com.valmeto.metadata.common.sourcespec.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputField;
import com.valmeto.metadata.common.sourcespec.RuleFieldBinding;
import com.valmeto.metadata.common.sourcespec.SourcespecIPackage;
import java.util.List;
import java.util.Objects;

public abstract class RuleFieldBindingImpl extends IObjectImpl {
	private static final long serialVersionUID = 1L;

	protected MappletInputField ruleInputField;
	protected Long iInternalId;

	/**
	 * Throws only when the object is a proxy, no resolution is already running, and the callback
	 * fails to resolve it. Short-circuiting means the callback is tried only in that case.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * Looks the property up by position on every call; for this class, iProp(0) yields
	 * ruleInputField.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * The runtime's listener is notified only when listening is active and the values differ, so
	 * setting the same value twice, or null over null, sends nothing.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public MappletInputField getRuleInputField() {
		iCheckProxy();
		return ruleInputField;
	}

	public void setRuleInputField(MappletInputField value) {
		iCheckProxy();
		MappletInputField newValue = value instanceof IDelegatedObject ? (MappletInputField) ((IDelegatedObject) value).getDelegatee() : value;
		MappletInputField oldValue = ruleInputField;
		ruleInputField = newValue;
		iChanged(0, oldValue, newValue);
	}

	/**
	 * An unset id reads as 0, so callers cannot tell an explicitly stored 0 from no id at all.
	 */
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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getRuleInputField();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setRuleInputField((MappletInputField) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Stores the value as given, with no delegate unwrapping and no change notification.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: ruleInputField = (MappletInputField) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = SourcespecIPackage.I_INSTANCE.getRuleFieldBindingIClass().getAllProperties(true);
		RuleFieldBinding.Properties.RULE_INPUT_FIELD = ps.get(0);
	}
}
