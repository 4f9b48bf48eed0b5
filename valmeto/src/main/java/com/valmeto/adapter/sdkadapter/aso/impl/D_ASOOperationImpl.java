/*
 * Stores a D_ASOOperation's base D_ASO reference and its list of capability attributes. Typed
 * accessors and reflective methods switch on property ids 6 and 7 and pass other ids to
 * DataSourceOperationImpl. The base reference is stored unwrapped from any IDelegatedObject, and
 * the list is created lazily on its first get.
 */
package com.valmeto.adapter.sdkadapter.aso.impl;

import com.valmeto.adapter.sdkadapter.aso.AsoIPackage;
import com.valmeto.adapter.sdkadapter.aso.D_ASO;
import com.valmeto.adapter.sdkadapter.aso.D_ASOOperation;
import com.valmeto.adapter.sdkadapter.capabilityattribute.D_CapabilityAttributes;
import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datasourceoperation.impl.DataSourceOperationImpl;
import java.util.List;

public class D_ASOOperationImpl extends DataSourceOperationImpl implements D_ASOOperation {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; setBaseASO stores the delegatee when it is given a delegating wrapper.
	 */
	protected D_ASO baseASO;
	/**
	 * Null until getCapAttributes first runs.
	 */
	protected IMFAbstractList<D_CapabilityAttributes> capAttributes;

	/**
	 * Binds to the D_ASOOperation class. No iIdentity field is declared here, so the identity
	 * constructor writes the one inherited from the superclass.
	 */
	public D_ASOOperationImpl() {
		iSetIClass(AsoIPackage.I_INSTANCE.getD_ASOOperationIClass());
	}

	/**
	 * Runs the plain constructor first so the class binding precedes the proxy flag and identity.
	 */
	public D_ASOOperationImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public D_ASO getBaseASO() {
		iCheckProxy();
		return baseASO;
	}

	public void setBaseASO(D_ASO value) {
		iCheckProxy();
		// Unwraps an IDelegatedObject to its delegatee, e.g. a wrapper around D_ASO x stores x.
		// Null passes through unchanged, since instanceof is false for null.
		D_ASO newValue = value instanceof IDelegatedObject ? (D_ASO) ((IDelegatedObject) value).getDelegatee() : value;
		D_ASO oldValue = baseASO;
		baseASO = newValue;
		// The event carries the unwrapped value, not the argument.
		iChanged(6, oldValue, newValue);
	}

	public List<D_CapabilityAttributes> getCapAttributes() {
		iCheckProxy();
		// List bound to property id 7, created once and then reused.
		if (capAttributes == null) capAttributes = IListCreator.createBaseList(this, iProp(7), null);
		return capAttributes;
	}

	public boolean hasCapAttributes() {
		iCheckProxy();
		// Null counts as empty, so this check does not build the list.
		return capAttributes != null && capAttributes.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Validates the property against this object's class before switching on its id.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Ids 6 and 7 are this class's properties as numbered in AsoIPackageImpl; any other id
		// goes to DataSourceOperationImpl.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getBaseASO();
			case 7: return getCapAttributes();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The cast means a value of another type fails with ClassCastException before the
			// field changes.
			case 6: setBaseASO((D_ASO) value); break;
			// The capability list cannot be replaced as a whole; callers edit the list from
			// getCapAttributes.
			case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Only the list property, id 7, is handled here; a query on baseASO goes to the
			// superclass.
			case 7: return hasCapAttributes();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Stores the value as given, with no delegatee unwrapping, proxy check or change
			// event, unlike setBaseASO.
			case 6: baseASO = (D_ASO) value; break;
			case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Indices 6 and 7 of getAllProperties(true) must match the ids in AsoIPackageImpl.
		// D_ASOOperation.Properties' static initializer runs this.
		List<IProperty> ps = AsoIPackage.I_INSTANCE.getD_ASOOperationIClass().getAllProperties(true);
		D_ASOOperation.Properties.BASE_A_S_O = ps.get(6);
		D_ASOOperation.Properties.CAP_ATTRIBUTES = ps.get(7);
	}
}
