/*
 * Model object for a mapplet's input transaction, built on AbstractTransformationImpl. It owns one
 * stored list, the interface cardinalities, created on first read, and presents the inherited
 * data-interface list as a list of MappletInputInterface. The reflective iGet, iSet, iHasItems and
 * iInverseSet dispatch on id 12 (input interfaces) and id 13 (cardinalities). They refuse to
 * replace either collection and hand every other id to the superclass.
 */
package com.valmeto.metadata.common.mapping.mapplet.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.mapping.mapplet.MappletIPackage;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputInterface;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputTx;
import com.valmeto.metadata.common.mapping.mapplet.MappletInterfaceCardinality;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import java.util.List;

public class MappletInputTxImpl extends AbstractTransformationImpl implements MappletInputTx {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until getInterfaceCardinalities first runs; hasInterfaceCardinalities reads it without
	 * creating it.
	 */
	protected IMFAbstractList<MappletInterfaceCardinality> interfaceCardinalities;

	public MappletInputTxImpl() {
		iSetIClass(MappletIPackage.I_INSTANCE.getMappletInputTxIClass());
	}

	/**
	 * Builds an unresolved proxy holding only its identity; the class descriptor is still set
	 * first through this().
	 */
	public MappletInputTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<MappletInterfaceCardinality> getInterfaceCardinalities() {
		iCheckProxy();
		// Built lazily against property 13, so an instance that never reads its cardinalities
		// holds no list.
		if (interfaceCardinalities == null) interfaceCardinalities = IListCreator.createBaseList(this, iProp(13), null);
		return interfaceCardinalities;
	}

	public boolean hasInterfaceCardinalities() {
		iCheckProxy();
		// A list that was never created counts as empty, so this returns false without allocating
		// one.
		return interfaceCardinalities != null && interfaceCardinalities.size() > 0;
	}

	public List<MappletInputInterface> getInputInterfaces() {
		// Holds no list of its own: the view is built over the inherited getDataInterfaces list on
		// each call, so emptiness follows hasDataInterfaces.
		return IListCreator.<DataInterface, MappletInputInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasInputInterfaces() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property of another class is rejected before the id switch, so a matching id from
		// elsewhere cannot select a field here.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getInputInterfaces();
			case 13: return getInterfaceCardinalities();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Both ids are collections, changed only through the lists the getters return, never
			// assigned as a whole.
			case 12: case 13: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return hasInputInterfaces();
			case 13: return hasInterfaceCardinalities();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: case 13: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = MappletIPackage.I_INSTANCE.getMappletInputTxIClass().getAllProperties(true);
		// The indexes read here are the same numbers as the ids in the switches above and in
		// createIProperty for c[5], so changing one means changing all.
		MappletInputTx.Properties.INPUT_INTERFACES = ps.get(12);
		MappletInputTx.Properties.INTERFACE_CARDINALITIES = ps.get(13);
	}
}
