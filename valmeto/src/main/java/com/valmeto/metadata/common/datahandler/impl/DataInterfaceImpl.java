/*
 * Base implementation of data interfaces: it adds the dataElements list, with property id 2, and
 * an identity to NamedElementImpl. Each reflective method checks that the property belongs to the
 * object's class, handles id 2 and passes other ids to NamedElementImpl. That class handles 0 and
 * 1 and passes the rest on again, so the membership check repeats at each level.
 */
package com.valmeto.metadata.common.datahandler.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.datahandler.DatahandlerIPackage;
import java.util.List;

public abstract class DataInterfaceImpl extends NamedElementImpl {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<DataElement> dataElements;
	protected IIdentity iIdentity;

	public List<DataElement> getDataElements() {
		iCheckProxy();
		// Created lazily from the property at position 2 of the full property list;
		// hasDataElements leaves the field null and reports false.
		if (dataElements == null) dataElements = IListCreator.createBaseList(this, iProp(2), null);
		return dataElements;
	}

	public boolean hasDataElements() {
		iCheckProxy();
		return dataElements != null && dataElements.size() > 0;
	}

	public IIdentity iGetIdentity() {
		// Reads without iCheckProxy, so the identity can be read on an unresolved proxy, while
		// setting or resetting it first runs the proxy check.
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// If performChecksBeforeSet throws, the old identity stays.
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getDataElements();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The list property cannot be replaced as a whole; change its contents through
			// getDataElements.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasDataElements();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// iInverseSet rejects id 2 the same way, so the list changes only through its own
			// methods.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DatahandlerIPackage.I_INSTANCE.getDataInterfaceIClass().getAllProperties(true);
		// Only the new property is stored here; the inherited ANNOTATIONS and NAME fields are
		// filled by NamedElementImpl.initIProperties.
		DataInterface.Properties.DATA_ELEMENTS = ps.get(2);
	}
}
