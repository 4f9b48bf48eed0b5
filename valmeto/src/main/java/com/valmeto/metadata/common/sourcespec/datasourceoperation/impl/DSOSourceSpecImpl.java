/*
 * Holds the DataSourceOperation that a source spec refers to and exposes it through typed
 * accessors and through the generic property calls. iGet and iSet validate the property against
 * this object's class, then dispatch on property id: id 1 is handled locally and the rest are
 * deferred to SourceSpecImpl. iInverseSet writes the field silently, while setSourceDso reports
 * through the overridden iChanged.
 */
package com.valmeto.metadata.common.sourcespec.datasourceoperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DSOSourceSpec;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.common.sourcespec.impl.SourceSpecImpl;
import java.util.List;
import java.util.Objects;

public class DSOSourceSpecImpl extends SourceSpecImpl implements DSOSourceSpec {
	private static final long serialVersionUID = 1L;

	protected DataSourceOperation sourceDso;

	public DSOSourceSpecImpl() {
		iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getDSOSourceSpecIClass());
	}

	/**
	 * Notifies only when the runtime listener is active and the values differ by Objects.equals.
	 * For example, assigning operation A when A is already stored, or null over null, sends no
	 * event.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public DataSourceOperation getSourceDso() {
		iCheckProxy();
		return sourceDso;
	}

	public void setSourceDso(DataSourceOperation value) {
		iCheckProxy();
		// Unwraps an IDelegatedObject to its delegatee, so the stored value and the event carry
		// the underlying operation.
		DataSourceOperation newValue = value instanceof IDelegatedObject ? (DataSourceOperation) ((IDelegatedObject) value).getDelegatee() : value;
		DataSourceOperation oldValue = sourceDso;
		sourceDso = newValue;
		iChanged(1, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Rejects a property of another class with IllegalArgumentException before reading its id.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return getSourceDso();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The encrypted flag is only forwarded on the superclass path; id 1 does not use it.
			case 1: setSourceDso((DataSourceOperation) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Skips setSourceDso, so there is no unwrapping, proxy check or change event.
			case 1: sourceDso = (DataSourceOperation) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DatasourceoperationIPackage.I_INSTANCE.getDSOSourceSpecIClass().getAllProperties(true);
		// Index 1 must match the id 1 given to createIProperty in DatasourceoperationIPackageImpl
		// and handled by the switches above.
		DSOSourceSpec.Properties.SOURCE_DSO = ps.get(1);
	}
}
