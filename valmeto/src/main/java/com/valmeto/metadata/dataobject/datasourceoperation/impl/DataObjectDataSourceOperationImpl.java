/*
 * Adds one reference property, cdo, which holds a CanonicalDataObject, to the data source
 * operation class it extends. The framework's reflective get, set and inverse-set calls for this
 * property are routed by property id 6, and every other id goes to the superclass. The typed
 * setter and the reflective set both end in setCdo, which unwraps delegating wrappers and reports
 * the change. Inverse set writes the field directly, with no unwrapping and no report.
 * initIProperties fills the shared CDO descriptor from the package's class metadata.
 */
package com.valmeto.metadata.dataobject.datasourceoperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.datasourceoperation.impl.DataSourceOperationImpl;
import com.valmeto.metadata.dataobject.datasourceoperation.DataObjectDataSourceOperation;
import com.valmeto.metadata.dataobject.datasourceoperation.DatasourceoperationIPackage;
import java.util.List;

public class DataObjectDataSourceOperationImpl extends DataSourceOperationImpl implements DataObjectDataSourceOperation {
	private static final long serialVersionUID = 1L;

	protected CanonicalDataObject cdo;

	/**
	 * Binds the instance to its class metadata from the package singleton, so the package must be
	 * resolvable before any instance is built.
	 */
	public DataObjectDataSourceOperationImpl() {
		iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getDataObjectDataSourceOperationIClass());
	}

	/**
	 * Builds a proxy known only by its identity; the cdo accessors run iCheckProxy before they
	 * touch the field.
	 */
	public DataObjectDataSourceOperationImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public CanonicalDataObject getCdo() {
		iCheckProxy();
		return cdo;
	}

	public void setCdo(CanonicalDataObject value) {
		iCheckProxy();
		// An IDelegatedObject is replaced by its delegatee, so the field holds the underlying
		// object rather than the wrapper; any other value, null included, is stored as given.
		CanonicalDataObject newValue = value instanceof IDelegatedObject ? (CanonicalDataObject) ((IDelegatedObject) value).getDelegatee() : value;
		CanonicalDataObject oldValue = cdo;
		cdo = newValue;
		iChanged(6, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties that do not belong to this object's class are refused before the id switch,
		// so a property from another class that happens to have id 6 cannot reach getCdo.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getCdo();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: setCdo((CanonicalDataObject) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Stores the raw value without the delegatee unwrapping or change report that setCdo
			// performs.
			case 6: cdo = (CanonicalDataObject) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DatasourceoperationIPackage.I_INSTANCE.getDataObjectDataSourceOperationIClass().getAllProperties(true);
		// Index 6 of the full property list, inherited entries included, is the same id the
		// switches above use for cdo.
		DataObjectDataSourceOperation.Properties.CDO = ps.get(6);
	}
}
