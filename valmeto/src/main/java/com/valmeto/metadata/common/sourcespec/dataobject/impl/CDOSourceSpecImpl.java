/*
 * Holds the CanonicalDataObject that a source spec refers to and exposes it through typed
 * accessors and through the generic property calls. iGet and iSet validate the property against
 * this object's class, then dispatch on property id: id 1 is handled here and the rest go to
 * SourceSpecImpl. iInverseSet writes the field with no side effects, while setSourceCdo reports
 * through the overridden iChanged.
 */
package com.valmeto.metadata.common.sourcespec.dataobject.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.sourcespec.dataobject.CDOSourceSpec;
import com.valmeto.metadata.common.sourcespec.dataobject.DataobjectIPackage;
import com.valmeto.metadata.common.sourcespec.impl.SourceSpecImpl;
import java.util.List;
import java.util.Objects;

public class CDOSourceSpecImpl extends SourceSpecImpl implements CDOSourceSpec {
	private static final long serialVersionUID = 1L;

	protected CanonicalDataObject sourceCdo;

	public CDOSourceSpecImpl() {
		iSetIClass(DataobjectIPackage.I_INSTANCE.getCDOSourceSpecIClass());
	}

	/**
	 * Sends a change only when the runtime listener is active and the values differ by
	 * Objects.equals. For example, setting the same object a second time, or null over null, sends
	 * nothing.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public CanonicalDataObject getSourceCdo() {
		iCheckProxy();
		return sourceCdo;
	}

	public void setSourceCdo(CanonicalDataObject value) {
		iCheckProxy();
		// Unwraps an IDelegatedObject to its delegatee, so both the stored value and the event
		// carry the underlying object.
		CanonicalDataObject newValue = value instanceof IDelegatedObject ? (CanonicalDataObject) ((IDelegatedObject) value).getDelegatee() : value;
		CanonicalDataObject oldValue = sourceCdo;
		sourceCdo = newValue;
		iChanged(1, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Rejects a property of another class with IllegalArgumentException before its id is used.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return getSourceCdo();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The encrypted flag reaches only the superclass path; id 1 ignores it.
			case 1: setSourceCdo((CanonicalDataObject) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Bypasses setSourceCdo, so no unwrapping, proxy check or change event happens here.
			case 1: sourceCdo = (CanonicalDataObject) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DataobjectIPackage.I_INSTANCE.getCDOSourceSpecIClass().getAllProperties(true);
		// Index 1 must match the id 1 given to createIProperty in DataobjectIPackageImpl and
		// handled by the switches above.
		CDOSourceSpec.Properties.SOURCE_CDO = ps.get(1);
	}
}
