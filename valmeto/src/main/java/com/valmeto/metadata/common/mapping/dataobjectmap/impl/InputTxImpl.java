/*
 * Implements the input transaction, a DataObjectMapTxImpl whose inputInterface property (id 13)
 * redefines the inherited data interfaces collection. getInputInterface and hasInputInterface
 * delegate to getDataInterfaces and hasDataInterfaces. The reflective methods route id 13 to them,
 * reject setting it, and hand other ids, including mappedDataObject's id 12, to the superclass.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataobjectmapIPackage;
import com.valmeto.metadata.common.mapping.dataobjectmap.InputInterface;
import com.valmeto.metadata.common.mapping.dataobjectmap.InputTx;
import java.util.List;

public class InputTxImpl extends DataObjectMapTxImpl implements InputTx {
	private static final long serialVersionUID = 1L;

	public InputTxImpl() {
		iSetIClass(DataobjectmapIPackage.I_INSTANCE.getInputTxIClass());
	}

	/**
	 * this() sets the InputTx metadata class before the proxy flag and the identity are stored.
	 */
	public InputTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<InputInterface> getInputInterface() {
		// Built on each call over the inherited data interface list and typed to InputInterface;
		// no separate field backs this property.
		return IListCreator.<DataInterface, InputInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasInputInterface() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// OutputTx also uses id 13, for outputInterface, so the class check stops the switch from
		// acting on another class's property.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 13: return getInputInterface();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The interface list is edited through getInputInterface; replacing it throws.
			case 13: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 13: return hasInputInterface();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Inverse updates of the collection are refused in the same way.
			case 13: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DataobjectmapIPackage.I_INSTANCE.getInputTxIClass().getAllProperties(true);
		// Position 13 of the InputTx class's full property list must be inputInterface, which the
		// package creates with id 13.
		InputTx.Properties.INPUT_INTERFACE = ps.get(13);
	}
}
