/*
 * Gives an output transformation a typed OutputInterface collection built on the data interfaces
 * it inherits from AbstractTransformationImpl. The reflective accessors iGet, iSet, iHasItems and
 * iInverseSet each first reject a property outside this object's IClass. They then route property
 * id 12 to the typed collection and pass every other id to the superclass. initIProperties
 * publishes the property at index 12 as OutputTx.Properties.OUTPUT_INTERFACE, so the id in the
 * switches and that index must stay equal.
 */
package com.valmeto.metadata.common.mapping.operation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.mapping.operation.OperationIPackage;
import com.valmeto.metadata.common.mapping.operation.OutputInterface;
import com.valmeto.metadata.common.mapping.operation.OutputTx;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import java.util.List;

public class OutputTxImpl extends AbstractTransformationImpl implements OutputTx {
	private static final long serialVersionUID = 1L;

	public OutputTxImpl() {
		iSetIClass(OperationIPackage.I_INSTANCE.getOutputTxIClass());
	}

	/**
	 * Proxy constructor: this() sets the IClass first, then the object is marked as a proxy for
	 * the given identity.
	 */
	public OutputTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Builds the result from the inherited data-interface list through
	 * IListCreator.createRedefiningList, typed as OutputInterface; there is no separate field for
	 * it.
	 */
	public List<OutputInterface> getOutputInterface() {
		return IListCreator.<DataInterface, OutputInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	/**
	 * True exactly when the inherited data-interface collection has items.
	 */
	public boolean hasOutputInterface() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Id 12 is OUTPUT_INTERFACE, so iGet(OutputTx.Properties.OUTPUT_INTERFACE) returns the
			// result of getOutputInterface().
			case 12: return getOutputInterface();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The collection property cannot be assigned as a whole through iSet; the throw also
			// keeps this case from reaching the default branch.
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return hasOutputInterface();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Inverse updates of the collection are refused in the same way as direct sets.
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Index 12 must stay in step with case 12 in the accessors; if the property order of the
		// class changes, both must change together.
		List<IProperty> ps = OperationIPackage.I_INSTANCE.getOutputTxIClass().getAllProperties(true);
		OutputTx.Properties.OUTPUT_INTERFACE = ps.get(12);
	}
}
