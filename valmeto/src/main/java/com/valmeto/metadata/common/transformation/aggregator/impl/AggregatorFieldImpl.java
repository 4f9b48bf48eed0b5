/*
 * Implements AggregatorField by adding a stored groupBy flag to DerivableFieldImpl. isGroupBy and
 * setGroupBy check the proxy state, and the setter reports the change through iChanged under id
 * 11. The reflective iGet, iSet and iInverseSet map id 11 to the same field and hand every other
 * id to the superclass. iInverseSet writes the field directly, with no proxy check and no change
 * report.
 */
package com.valmeto.metadata.common.transformation.aggregator.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorField;
import com.valmeto.metadata.common.transformation.aggregator.AggregatorIPackage;
import com.valmeto.metadata.common.transformation.impl.DerivableFieldImpl;
import java.util.List;

public class AggregatorFieldImpl extends DerivableFieldImpl implements AggregatorField {
	private static final long serialVersionUID = 1L;

	/**
	 * The default false matches the default declared for groupBy in AggregatorIPackageImpl.
	 */
	protected boolean groupBy = false;

	public AggregatorFieldImpl() {
		iSetIClass(AggregatorIPackage.I_INSTANCE.getAggregatorFieldIClass());
	}

	public AggregatorFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public boolean isGroupBy() {
		iCheckProxy();
		return groupBy;
	}

	public void setGroupBy(boolean value) {
		iCheckProxy();
		boolean oldValue = groupBy;
		groupBy = value;
		// Id 11 is the index of groupBy in this class's property list, the id
		// createPackageContents assigned.
		iChanged(11, oldValue, groupBy);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 11: return isGroupBy();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The value passes through iMandatory and is then cast to Boolean and unboxed. A value
			// of any other type fails the cast.
			case 11: setGroupBy((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// This assigns the field directly, so no change event fires. A null value fails on
			// unboxing.
			case 11: groupBy = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Called from the static block of AggregatorField.Properties. It takes index 11, the id the
	 * switches use.
	 */
	public static void initIProperties() {
		List<IProperty> ps = AggregatorIPackage.I_INSTANCE.getAggregatorFieldIClass().getAllProperties(true);
		AggregatorField.Properties.GROUP_BY = ps.get(11);
	}
}
