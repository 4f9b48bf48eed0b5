/*
 * Implements Soap2RDataInterface with one stored hgroup reference, while soap2rFields is a typed
 * view over the inherited data elements. The reflective iGet, iSet, iHasItems and iInverseSet
 * route property ids 6 and 7 to the typed members and hand every other id to
 * TransformationDataInterfaceImpl. Those ids must agree with Soap2rtxIPackageImpl and with
 * initIProperties.
 */
package com.valmeto.metadata.common.transformation.soap2rtx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.hierarchy.HGroup;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;
import com.valmeto.metadata.common.transformation.soap2rtx.Soap2RDataInterface;
import com.valmeto.metadata.common.transformation.soap2rtx.Soap2RField;
import com.valmeto.metadata.common.transformation.soap2rtx.Soap2rtxIPackage;
import java.util.List;

public class Soap2RDataInterfaceImpl extends TransformationDataInterfaceImpl implements Soap2RDataInterface {
	private static final long serialVersionUID = 1L;

	/**
	 * When setHgroup is given an IDelegatedObject, this field holds its delegatee; iInverseSet
	 * writes it as given, without unwrapping.
	 */
	protected HGroup hgroup;

	public Soap2RDataInterfaceImpl() {
		iSetIClass(Soap2rtxIPackage.I_INSTANCE.getSoap2RDataInterfaceIClass());
	}

	/**
	 * Proxy constructor: the no-arg constructor sets the class, then the object is marked as a
	 * proxy and given the identity.
	 */
	public Soap2RDataInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public HGroup getHgroup() {
		iCheckProxy();
		return hgroup;
	}

	public void setHgroup(HGroup value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee, so the field holds the underlying
		// HGroup; null and plain values pass through unchanged.
		HGroup newValue = value instanceof IDelegatedObject ? (HGroup) ((IDelegatedObject) value).getDelegatee() : value;
		HGroup oldValue = hgroup;
		hgroup = newValue;
		iChanged(6, oldValue, newValue);
	}

	public List<Soap2RField> getSoap2rFields() {
		// createRedefiningList is called anew over the inherited getDataElements() list each time,
		// typing the entries as Soap2RField; emptiness is answered by hasDataElements without
		// building the view.
		return IListCreator.<DataElement, Soap2RField>createRedefiningList((IMFAbstractList<DataElement>) getDataElements());
	}

	public boolean hasSoap2rFields() {
		return hasDataElements();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property that the class does not contain is rejected before the switch, so its id is
		// never mistaken for one of this class's ids.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Only ids 6 and 7 are handled here; every other id, e.g. 3, goes to super.iGet.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getHgroup();
			case 7: return getSoap2rFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: setHgroup((HGroup) value); break;
			// The fields list cannot be replaced as a whole; callers change its contents through
			// getSoap2rFields().
			case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7: return hasSoap2rFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field directly, with no proxy check, no delegatee unwrapping and no
			// change notification.
			case 6: hgroup = (HGroup) value; break;
			case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// getAllProperties(true) is indexed by property id, so position 6 must be hgroup and 7
		// soap2rFields, matching createIProperty(c[1], 6) and createIProperty(c[1], 7) in the
		// package.
		List<IProperty> ps = Soap2rtxIPackage.I_INSTANCE.getSoap2RDataInterfaceIClass().getAllProperties(true);
		Soap2RDataInterface.Properties.HGROUP = ps.get(6);
		Soap2RDataInterface.Properties.SOAP2R_FIELDS = ps.get(7);
	}
}
