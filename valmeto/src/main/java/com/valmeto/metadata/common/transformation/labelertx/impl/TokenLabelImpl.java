/*
 * Stores a TokenLabel metadata object's two properties, an enabled flag and a contained Lookup. It
 * uses the same proxy check, change reporting and containment handling as LookupImpl. Typed
 * accessors and the generic iGet, iSet and iInverseSet use property id 0 for enabled and 1 for
 * lookup. These are also the positions that initIProperties reads to fill TokenLabel.Properties.
 * Setting a lookup makes this object its container and releases the previous one.
 */
package com.valmeto.metadata.common.transformation.labelertx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.transformation.labelertx.LabelertxIPackage;
import com.valmeto.metadata.common.transformation.labelertx.Lookup;
import com.valmeto.metadata.common.transformation.labelertx.TokenLabel;
import java.util.List;
import java.util.Objects;

public class TokenLabelImpl extends IObjectImpl implements TokenLabel {
	private static final long serialVersionUID = 1L;

	protected boolean enabled = false;
	/**
	 * Contained: setLookup makes this object the lookup's container and clears the container of
	 * the lookup it replaces.
	 */
	protected Lookup lookup;
	/**
	 * Null until assigned; iGetInternalId reports it as 0, and iResetInternalId clears it again.
	 */
	protected Long iInternalId;

	public TokenLabelImpl() {
		iSetIClass(LabelertxIPackage.I_INSTANCE.getTokenLabelIClass());
	}

	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * Returns the property at position id in getAllProperties(true); the ids passed by setEnabled
	 * and setLookup must match that order.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Example: replacing lookup A with B first clears A's container, then sets B's container to
	 * this object under property 1. B is refused if another object already aggregates it, and
	 * setting A again while A is current changes nothing.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public boolean isEnabled() {
		iCheckProxy();
		return enabled;
	}

	public void setEnabled(boolean value) {
		iCheckProxy();
		boolean oldValue = enabled;
		enabled = value;
		iChanged(0, oldValue, enabled);
	}

	public Lookup getLookup() {
		iCheckProxy();
		return lookup;
	}

	public void setLookup(Lookup value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so that ownership and the stored reference apply to
		// the underlying Lookup.
		Lookup newValue = value instanceof IDelegatedObject ? (Lookup) ((IDelegatedObject) value).getDelegatee() : value;
		Lookup oldValue = lookup;
		// Ownership is updated before the field, so a refused lookup leaves both the field and the
		// old lookup's container as they were.
		iContain(1, oldValue, newValue, false);
		lookup = newValue;
		iChanged(1, oldValue, newValue);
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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return isEnabled();
			case 1: return getLookup();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// enabled must not be null, because it is unboxed for setEnabled. lookup may be null,
			// which detaches the current lookup.
			case 0: setEnabled((Boolean) iMandatory(property, value)); break;
			case 1: setLookup((Lookup) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Assigns the fields directly, with no proxy check, containment change or change event.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: enabled = (Boolean) value; break;
			case 1: lookup = (Lookup) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = LabelertxIPackage.I_INSTANCE.getTokenLabelIClass().getAllProperties(true);
		TokenLabel.Properties.ENABLED = ps.get(0);
		TokenLabel.Properties.LOOKUP = ps.get(1);
	}
}
