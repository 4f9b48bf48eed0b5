/*
 * Implements BigDecimalType as an IObjectImpl with a single string property at id 0. setValue
 * checks for an unresolved proxy, turns null into an empty string and notifies the runtime
 * listener when the stored string changes. iGet and iSet route the generic property API through
 * the same accessors, while iInverseSet writes the field directly.
 */
package com.valmeto.profiling.services.model.persist.result.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.BigDecimalType;
import com.valmeto.profiling.services.model.persist.result.ResultIPackage;
import java.util.List;
import java.util.Objects;

public class BigDecimalTypeImpl extends IObjectImpl implements BigDecimalType {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty and stays non-null through setValue; only iInverseSet can store null.
	 */
	protected String value = "";
	protected Long iInternalId;

	public BigDecimalTypeImpl() {
		iSetIClass(ResultIPackage.I_INSTANCE.getBigDecimalTypeIClass());
	}

	/**
	 * A proxy may be read or written only while it resolves or after its callback resolves it;
	 * otherwise the call throws.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Strings compare by content, so changing "1.0" to "1.00" counts as a change and sends an
	 * event even though both denote the same number.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public String getValue() {
		iCheckProxy();
		return value;
	}

	/**
	 * The parameter shadows the field, hence this.value. The event carries the stored value, so
	 * setting null on an empty value sends nothing.
	 */
	public void setValue(String value) {
		iCheckProxy();
		String oldValue = this.value;
		this.value = value == null ? "" : value;
		iChanged(0, oldValue, this.value);
	}

	public long iGetInternalId() {
		// Returns 0 when no id has been assigned or after a reset.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// The id is stored only if the inherited check returns normally.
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
	 * A property outside this class throws. Id 0 reads through getValue with its proxy check, and
	 * any other id goes to IObjectImpl.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getValue();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * The cast to String happens before setValue, so a non-string value fails with
	 * ClassCastException, while null is allowed and becomes empty.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setValue((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Bypasses the proxy check, the null conversion and the change event.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: this.value = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Called from the static block of BigDecimalType.Properties. Position 0 of the property list
	 * must be the value property, matching the id used by iChanged and the switches.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ResultIPackage.I_INSTANCE.getBigDecimalTypeIClass().getAllProperties(true);
		BigDecimalType.Properties.VALUE = ps.get(0);
	}
}
