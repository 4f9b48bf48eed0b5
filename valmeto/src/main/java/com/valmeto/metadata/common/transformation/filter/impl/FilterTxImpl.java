/*
 * Implements the filter transformation. The only state kept here is the filter condition string,
 * while the filter interfaces are a typed view over the inherited data interface list. Reflective
 * access checks that the class owns the property, handles numbers 12 (condition) and 13
 * (interfaces) itself, and passes every other number to AbstractTransformationImpl.
 */
package com.valmeto.metadata.common.transformation.filter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.filter.FilterDataInterface;
import com.valmeto.metadata.common.transformation.filter.FilterIPackage;
import com.valmeto.metadata.common.transformation.filter.FilterTx;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import java.util.List;

public class FilterTxImpl extends AbstractTransformationImpl implements FilterTx {
	private static final long serialVersionUID = 1L;

	/**
	 * When written through setFilterCondition this is never null, because that method maps null to
	 * an empty string.
	 */
	protected String filterCondition = "";

	public FilterTxImpl() {
		iSetIClass(FilterIPackage.I_INSTANCE.getFilterTxIClass());
	}

	/**
	 * Proxy constructor: it sets the class as usual and then marks the object as a placeholder for
	 * the identity.
	 */
	public FilterTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getFilterCondition() {
		iCheckProxy();
		return filterCondition;
	}

	public void setFilterCondition(String value) {
		iCheckProxy();
		String oldValue = filterCondition;
		// Example: if the condition is "a > 1", then setFilterCondition(null) stores "" and
		// reports iChanged(12, "a > 1", ""), where 12 is this property's number.
		filterCondition = value == null ? "" : value;
		iChanged(12, oldValue, filterCondition);
	}

	public List<FilterDataInterface> getFilterInterface() {
		// Wraps the inherited data interface list in a list typed as FilterDataInterface, and
		// hasFilterInterface reads the same inherited list.
		return IListCreator.<DataInterface, FilterDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasFilterInterface() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// The ownership check comes first because the switch keys only on the per-class number.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getFilterCondition();
			case 13: return getFilterInterface();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The value must be a String, or the cast throws ClassCastException.
			case 12: setFilterCondition((String) value); break;
			case 13: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Only the collection property is answered here; number 12 is a plain string and falls
			// through to the superclass.
			case 13: return hasFilterInterface();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field directly, without iCheckProxy and without the iChanged
			// notification that setFilterCondition sends.
			case 12: filterCondition = (String) value; break;
			case 13: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills the static handles in FilterTx.Properties, relying on the property list being indexed
	 * by number, so that positions 12 and 13 give filterCondition and filterInterface.
	 */
	public static void initIProperties() {
		List<IProperty> ps = FilterIPackage.I_INSTANCE.getFilterTxIClass().getAllProperties(true);
		FilterTx.Properties.FILTER_CONDITION = ps.get(12);
		FilterTx.Properties.FILTER_INTERFACE = ps.get(13);
	}
}
