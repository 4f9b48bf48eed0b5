/*
 * Resource access configuration that adds one contained DSORuntimeConfig, property id 1, to the
 * base txInstance property. setDsoRuntimeConfig unwraps delegates, updates containment links
 * through iContain, then stores the value and reports the change. Reflective iGet and iSet route
 * id 1 to the typed accessors and other ids to TxHandlerConfigImpl. LookupHandlerConfigImpl
 * extends this class.
 */
package com.valmeto.metadata.common.txhandlerconfig.resourceaccess.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.common.txhandlerconfig.impl.TxHandlerConfigImpl;
import com.valmeto.metadata.common.txhandlerconfig.resourceaccess.ResourceAccessTxHandlerConfig;
import com.valmeto.metadata.common.txhandlerconfig.resourceaccess.ResourceaccessIPackage;
import java.util.List;

public class ResourceAccessTxHandlerConfigImpl extends TxHandlerConfigImpl implements ResourceAccessTxHandlerConfig {
	private static final long serialVersionUID = 1L;

	protected DSORuntimeConfig dsoRuntimeConfig;

	/**
	 * Subclass constructors run this first and may replace the class afterwards.
	 */
	public ResourceAccessTxHandlerConfigImpl() {
		iSetIClass(ResourceaccessIPackage.I_INSTANCE.getResourceAccessTxHandlerConfigIClass());
	}

	/**
	 * Keeps the owner links on both objects in step with the field. The old value is detached, and
	 * the new one gets this object and the property as its container, or as its aggregator when
	 * aggregation is true.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// The same reference, including null over null, needs no relinking.
		if (oldValue == newValue) return;
		// Under containment, an object that already has an aggregator cannot be taken in; the
		// throw comes before any link is touched, so both objects stay as they were.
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

	public DSORuntimeConfig getDsoRuntimeConfig() {
		iCheckProxy();
		return dsoRuntimeConfig;
	}

	public void setDsoRuntimeConfig(DSORuntimeConfig value) {
		iCheckProxy();
		DSORuntimeConfig newValue = value instanceof IDelegatedObject ? (DSORuntimeConfig) ((IDelegatedObject) value).getDelegatee() : value;
		DSORuntimeConfig oldValue = dsoRuntimeConfig;
		// Relinking happens before the field is written, so if iContain throws, the old value
		// stays set.
		iContain(1, oldValue, newValue, false);
		dsoRuntimeConfig = newValue;
		iChanged(1, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return getDsoRuntimeConfig();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: setDsoRuntimeConfig((DSORuntimeConfig) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Direct field write with no proxy check, unwrapping, containment relinking or change event.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: dsoRuntimeConfig = (DSORuntimeConfig) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Index 1 of the full property list is the dsoRuntimeConfig property, matching the id this
	 * class passes to iProp and iChanged.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ResourceaccessIPackage.I_INSTANCE.getResourceAccessTxHandlerConfigIClass().getAllProperties(true);
		ResourceAccessTxHandlerConfig.Properties.DSO_RUNTIME_CONFIG = ps.get(1);
	}
}
