/*
 * Model object for a mapplet transaction: an AbstractTransformationImpl that points at one Mapping
 * (id 12), lists its interfaces as a typed view over the inherited data interfaces (id 13), and
 * keeps its own lazily created list of interface cardinalities (id 14). The Mapping setter unwraps
 * delegated objects and reports the change through iChanged; iInverseSet stores the raw value
 * without either step. The reflective methods accept only properties of this class, refuse to
 * replace either collection, and hand all other ids to the superclass.
 */
package com.valmeto.metadata.common.mapping.mapplet.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.mapplet.MappletIPackage;
import com.valmeto.metadata.common.mapping.mapplet.MappletInterface;
import com.valmeto.metadata.common.mapping.mapplet.MappletInterfaceCardinality;
import com.valmeto.metadata.common.mapping.mapplet.MappletTx;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import java.util.List;

public class MappletTxImpl extends AbstractTransformationImpl implements MappletTx {
	private static final long serialVersionUID = 1L;

	protected Mapping mapplet;
	/**
	 * Null until getInterfaceCardinalities first runs; hasInterfaceCardinalities checks it without
	 * creating it.
	 */
	protected IMFAbstractList<MappletInterfaceCardinality> interfaceCardinalities;

	public MappletTxImpl() {
		iSetIClass(MappletIPackage.I_INSTANCE.getMappletTxIClass());
	}

	public MappletTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public Mapping getMapplet() {
		iCheckProxy();
		return mapplet;
	}

	public void setMapplet(Mapping value) {
		iCheckProxy();
		// A delegating wrapper is swapped for its delegatee before storing; null and plain Mapping
		// values are stored as given.
		Mapping newValue = value instanceof IDelegatedObject ? (Mapping) ((IDelegatedObject) value).getDelegatee() : value;
		Mapping oldValue = mapplet;
		mapplet = newValue;
		// The change event carries the previous and new values under id 12, the same id used by
		// iGet and iSet.
		iChanged(12, oldValue, newValue);
	}

	public List<MappletInterfaceCardinality> getInterfaceCardinalities() {
		iCheckProxy();
		// Bound to property 14; the list is built on first read only.
		if (interfaceCardinalities == null) interfaceCardinalities = IListCreator.createBaseList(this, iProp(14), null);
		return interfaceCardinalities;
	}

	public boolean hasInterfaceCardinalities() {
		iCheckProxy();
		return interfaceCardinalities != null && interfaceCardinalities.size() > 0;
	}

	public List<MappletInterface> getMappletInterfaces() {
		// No storage of its own: the typed view wraps the inherited getDataInterfaces list each
		// time it is requested.
		return IListCreator.<DataInterface, MappletInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasMappletInterfaces() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getMapplet();
			case 13: return getMappletInterfaces();
			case 14: return getInterfaceCardinalities();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The cast throws ClassCastException for a non-Mapping value; a delegated Mapping is
			// unwrapped by setMapplet.
			case 12: setMapplet((Mapping) value); break;
			case 13: case 14: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Id 12 has no case here and goes to the superclass.
			case 13: return hasMappletInterfaces();
			case 14: return hasInterfaceCardinalities();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Raw assignment: no delegate unwrapping and no change event, unlike setMapplet.
			case 12: mapplet = (Mapping) value; break;
			case 13: case 14: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = MappletIPackage.I_INSTANCE.getMappletTxIClass().getAllProperties(true);
		// Indexes 12, 13 and 14 are the same numbers used in the switches and in createIProperty
		// for c[1].
		MappletTx.Properties.MAPPLET = ps.get(12);
		MappletTx.Properties.MAPPLET_INTERFACES = ps.get(13);
		MappletTx.Properties.INTERFACE_CARDINALITIES = ps.get(14);
	}
}
