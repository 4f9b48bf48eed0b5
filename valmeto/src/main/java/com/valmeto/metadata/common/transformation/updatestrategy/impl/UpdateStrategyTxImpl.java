/*
 * Implements an update strategy transformation that stores one string field, exposed through a
 * getter, a setter and the reflective iGet, iSet and iInverseSet methods, all keyed by property id
 * 12, while other ids go to AbstractTransformationImpl. initIProperties publishes that property as
 * UPDATE_STRATEGY.
 */
package com.valmeto.metadata.common.transformation.updatestrategy.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.transformation.updatestrategy.UpdateStrategyTx;
import com.valmeto.metadata.common.transformation.updatestrategy.UpdatestrategyIPackage;
import java.util.List;

public class UpdateStrategyTxImpl extends AbstractTransformationImpl implements UpdateStrategyTx {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty string, the default the package declares for this property.
	 */
	protected String updateStrategy = "";

	public UpdateStrategyTxImpl() {
		iSetIClass(UpdatestrategyIPackage.I_INSTANCE.getUpdateStrategyTxIClass());
	}

	public UpdateStrategyTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getUpdateStrategy() {
		iCheckProxy();
		return updateStrategy;
	}

	public void setUpdateStrategy(String value) {
		iCheckProxy();
		String oldValue = updateStrategy;
		// Null is stored as an empty string, so getUpdateStrategy() returns non-null after any
		// call to this setter.
		updateStrategy = value == null ? "" : value;
		// Passes id 12 with the old and stored values; for example, setting null over "a" passes
		// "a" then "".
		iChanged(12, oldValue, updateStrategy);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getUpdateStrategy();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A non-String value fails the cast with ClassCastException before the setter runs.
			case 12: setUpdateStrategy((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, skipping the null-to-empty step and the iChanged call
			// that setUpdateStrategy makes.
			case 12: updateStrategy = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = UpdatestrategyIPackage.I_INSTANCE.getUpdateStrategyTxIClass().getAllProperties(true);
		// Index 12 must match the id passed to createIProperty for c[0] in
		// UpdatestrategyIPackageImpl and the case labels above.
		UpdateStrategyTx.Properties.UPDATE_STRATEGY = ps.get(12);
	}
}
