/*
 * Implements the resourceaccess transformation, with two stored references to data source
 * operations: id 12, dso, and id 13, anonymousDso. The setters unwrap delegating objects, store
 * the new value and report the change by id. anonymousDso also goes through iContain, matching the
 * package's true and IS_INTERNAL flags for it where dso has false and IS_EXTERNAL. Reflective
 * access maps ids 12 and 13 to these accessors and leaves every other id to
 * AbstractTransformationImpl.
 */
package com.valmeto.metadata.common.transformation.resourceaccess.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTx;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceaccessIPackage;
import java.util.List;

public class ResourceAccessTxImpl extends AbstractTransformationImpl implements ResourceAccessTx {
	private static final long serialVersionUID = 1L;

	protected DataSourceOperation dso;
	protected DataSourceOperation anonymousDso;

	public ResourceAccessTxImpl() {
		iSetIClass(ResourceaccessIPackage.I_INSTANCE.getResourceAccessTxIClass());
	}

	public ResourceAccessTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public DataSourceOperation getDso() {
		// Every getter and setter here calls iCheckProxy before touching its field.
		iCheckProxy();
		return dso;
	}

	public void setDso(DataSourceOperation value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee, so the field and the change event
		// hold the underlying object, not the wrapper; null passes through unchanged.
		DataSourceOperation newValue = value instanceof IDelegatedObject ? (DataSourceOperation) ((IDelegatedObject) value).getDelegatee() : value;
		DataSourceOperation oldValue = dso;
		dso = newValue;
		// Id 12 here must match the number given to dso in ResourceaccessIPackageImpl.
		iChanged(12, oldValue, newValue);
	}

	public DataSourceOperation getAnonymousDso() {
		iCheckProxy();
		return anonymousDso;
	}

	public void setAnonymousDso(DataSourceOperation value) {
		iCheckProxy();
		DataSourceOperation newValue = value instanceof IDelegatedObject ? (DataSourceOperation) ((IDelegatedObject) value).getDelegatee() : value;
		DataSourceOperation oldValue = anonymousDso;
		// iContain receives the old and new values while the field still holds the old one; the
		// assignment and the change event follow.
		iContain(13, oldValue, newValue, false);
		anonymousDso = newValue;
		iChanged(13, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getDso();
			case 13: return getAnonymousDso();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The cast throws ClassCastException if value is not a DataSourceOperation; a null
			// value passes the cast and clears the reference.
			case 12: setDso((DataSourceOperation) value); break;
			case 13: setAnonymousDso((DataSourceOperation) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the raw value directly, with no unwrapping, no iContain call and no change
			// event, unlike the setters.
			case 12: dso = (DataSourceOperation) value; break;
			case 13: anonymousDso = (DataSourceOperation) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// ps.get(12) and ps.get(13) read the list by property id, so the order of
		// getAllProperties(true) must stay in step with the ids in the switches.
		List<IProperty> ps = ResourceaccessIPackage.I_INSTANCE.getResourceAccessTxIClass().getAllProperties(true);
		ResourceAccessTx.Properties.DSO = ps.get(12);
		ResourceAccessTx.Properties.ANONYMOUS_DSO = ps.get(13);
	}
}
