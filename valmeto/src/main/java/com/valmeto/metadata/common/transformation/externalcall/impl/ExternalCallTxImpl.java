/*
 * External-call transformation model object whose only added property (id 14) is a typed view over
 * the inherited data-interface collection. Each reflective accessor rejects properties not
 * contained in this object's class. It handles id 14 itself and leaves every other id to
 * ResourceAccessTxImpl. Because the view is derived, the property cannot be assigned through iSet
 * or iInverseSet.
 */
package com.valmeto.metadata.common.transformation.externalcall.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.externalcall.ExternalCallDataInterface;
import com.valmeto.metadata.common.transformation.externalcall.ExternalCallTx;
import com.valmeto.metadata.common.transformation.externalcall.ExternalcallIPackage;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceAccessTxImpl;
import java.util.List;

public class ExternalCallTxImpl extends ResourceAccessTxImpl implements ExternalCallTx {
	private static final long serialVersionUID = 1L;

	public ExternalCallTxImpl() {
		iSetIClass(ExternalcallIPackage.I_INSTANCE.getExternalCallTxIClass());
	}

	/**
	 * Proxy constructor: binds the class through the default constructor, then flags the object as
	 * a proxy carrying the given identity.
	 */
	public ExternalCallTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<ExternalCallDataInterface> getExternalCallInterfaces() {
		// Re-types the inherited data-interface list as ExternalCallDataInterface items; the cast
		// requires getDataInterfaces to return an IMFAbstractList, or a ClassCastException
		// follows.
		return IListCreator.<DataInterface, ExternalCallDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasExternalCallInterfaces() {
		// Answers from the inherited collection, since this class keeps no separate storage for
		// the typed list.
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		// Delegates with encrypted set to false.
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// The containment check runs before the id switch, so only this class's own properties are
		// dispatched by id.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 14: return getExternalCallInterfaces();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Whole-collection assignment is refused for id 14, even for null or an empty list.
			case 14: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 14: return hasExternalCallInterfaces();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 14: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Index 14 of getAllProperties(true) is taken as the interfaces property, matching the
		// switches; ExternalCallTx.Properties runs this from its static block.
		List<IProperty> ps = ExternalcallIPackage.I_INSTANCE.getExternalCallTxIClass().getAllProperties(true);
		ExternalCallTx.Properties.EXTERNAL_CALL_INTERFACES = ps.get(14);
	}
}
