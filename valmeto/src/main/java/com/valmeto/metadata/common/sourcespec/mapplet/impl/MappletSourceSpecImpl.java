/*
 * Holds the mapplet that a source spec refers to, as one reference property on top of the
 * inherited source spec model object. Typed access goes through getSourceMapplet and
 * setSourceMapplet, while the generic iGet, iSet and iInverseSet route property id 1 to that field
 * and pass every other id to SourceSpecImpl. Property id 1 is used in three places that must
 * agree: the switch cases, the iChanged call in the setter, and the index read in initIProperties.
 */
package com.valmeto.metadata.common.sourcespec.mapplet.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.sourcespec.impl.SourceSpecImpl;
import com.valmeto.metadata.common.sourcespec.mapplet.MappletIPackage;
import com.valmeto.metadata.common.sourcespec.mapplet.MappletSourceSpec;
import java.util.List;
import java.util.Objects;

public class MappletSourceSpecImpl extends SourceSpecImpl implements MappletSourceSpec {
	private static final long serialVersionUID = 1L;

	/**
	 * Holds the unwrapped object when set through setSourceMapplet, but iInverseSet stores the
	 * given value as it is.
	 */
	protected Mapping sourceMapplet;

	public MappletSourceSpecImpl() {
		iSetIClass(MappletIPackage.I_INSTANCE.getMappletSourceSpecIClass());
	}

	/**
	 * Reports a change to the runtime's listener only while listening is active and the values
	 * differ by Objects.equals, so setting the same mapping twice raises one event, not two.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public Mapping getSourceMapplet() {
		iCheckProxy();
		return sourceMapplet;
	}

	public void setSourceMapplet(Mapping value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee, so both the field and the change
		// event carry the underlying Mapping.
		Mapping newValue = value instanceof IDelegatedObject ? (Mapping) ((IDelegatedObject) value).getDelegatee() : value;
		Mapping oldValue = sourceMapplet;
		sourceMapplet = newValue;
		iChanged(1, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return getSourceMapplet();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: setSourceMapplet((Mapping) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, with no proxy check, no unwrapping and no change event.
			case 1: sourceMapplet = (Mapping) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = MappletIPackage.I_INSTANCE.getMappletSourceSpecIClass().getAllProperties(true);
		MappletSourceSpec.Properties.SOURCE_MAPPLET = ps.get(1);
	}
}
