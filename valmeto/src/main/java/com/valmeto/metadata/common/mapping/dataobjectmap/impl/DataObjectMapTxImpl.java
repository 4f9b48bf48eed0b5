/*
 * Base class for the input and output map transactions. On top of AbstractTransformationImpl it
 * adds one reference to a canonical data object, with property id 12. The typed accessors and the
 * reflective iGet, iSet and iInverseSet all act on the same field, and any other id goes to the
 * superclass.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataObjectMapTx;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataobjectmapIPackage;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import java.util.List;

public abstract class DataObjectMapTxImpl extends AbstractTransformationImpl {
	private static final long serialVersionUID = 1L;

	protected CanonicalDataObject mappedDataObject;

	public CanonicalDataObject getMappedDataObject() {
		iCheckProxy();
		return mappedDataObject;
	}

	public void setMappedDataObject(CanonicalDataObject value) {
		iCheckProxy();
		// Stores the delegatee of a delegated object instead of the wrapper, so
		// getMappedDataObject returns the underlying object. Null and plain objects are stored as
		// given, and the change event carries the unwrapped value.
		CanonicalDataObject newValue = value instanceof IDelegatedObject ? (CanonicalDataObject) ((IDelegatedObject) value).getDelegatee() : value;
		CanonicalDataObject oldValue = mappedDataObject;
		mappedDataObject = newValue;
		iChanged(12, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getMappedDataObject();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: setMappedDataObject((CanonicalDataObject) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Unlike setMappedDataObject, this assigns without unwrapping, without the proxy check
			// and without a change event.
			case 12: mappedDataObject = (CanonicalDataObject) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DataobjectmapIPackage.I_INSTANCE.getDataObjectMapTxIClass().getAllProperties(true);
		// Position 12 of the DataObjectMapTx class's full property list must be mappedDataObject,
		// which the package creates with id 12.
		DataObjectMapTx.Properties.MAPPED_DATA_OBJECT = ps.get(12);
	}
}
