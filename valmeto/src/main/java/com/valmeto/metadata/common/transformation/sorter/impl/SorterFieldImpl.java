/*
 * Implements SorterField by storing two booleans under property ids 9 and 10: sortKey, false by
 * default, and ascending, true by default. The typed setters report changes through iChanged. The
 * reflective iSet passes values through iMandatory first, while iInverseSet writes the fields
 * directly. Every other id goes to TransformationFieldImpl.
 */
package com.valmeto.metadata.common.transformation.sorter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import com.valmeto.metadata.common.transformation.sorter.SorterField;
import com.valmeto.metadata.common.transformation.sorter.SorterIPackage;
import java.util.List;

public class SorterFieldImpl extends TransformationFieldImpl implements SorterField {
	private static final long serialVersionUID = 1L;

	/**
	 * The defaults apply to both new objects and proxies, since both constructors run these
	 * initializers.
	 */
	protected boolean sortKey = false;
	protected boolean ascending = true;

	public SorterFieldImpl() {
		iSetIClass(SorterIPackage.I_INSTANCE.getSorterFieldIClass());
	}

	public SorterFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public boolean isSortKey() {
		iCheckProxy();
		return sortKey;
	}

	public void setSortKey(boolean value) {
		iCheckProxy();
		boolean oldValue = sortKey;
		sortKey = value;
		// The stored value is passed as the new one, e.g. setSortKey(true) on a fresh field
		// reports false, then true, under id 9.
		iChanged(9, oldValue, sortKey);
	}

	public boolean isAscending() {
		iCheckProxy();
		return ascending;
	}

	public void setAscending(boolean value) {
		iCheckProxy();
		boolean oldValue = ascending;
		ascending = value;
		iChanged(10, oldValue, ascending);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The booleans are returned boxed through the Object result.
			case 9: return isSortKey();
			case 10: return isAscending();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The value goes through iMandatory before the cast, and the Boolean is then unboxed
			// for the setter.
			case 9: setSortKey((Boolean) iMandatory(property, value)); break;
			case 10: setAscending((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A null value here fails with NullPointerException when the Boolean is unboxed, and
			// no change is reported.
			case 9: sortKey = (Boolean) value; break;
			case 10: ascending = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Indexes 9 and 10 of getAllProperties(true) must be sortKey and ascending, matching the
		// ids used in iChanged and in the switches.
		List<IProperty> ps = SorterIPackage.I_INSTANCE.getSorterFieldIClass().getAllProperties(true);
		SorterField.Properties.SORT_KEY = ps.get(9);
		SorterField.Properties.ASCENDING = ps.get(10);
	}
}
