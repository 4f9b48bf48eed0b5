/*
 * Presents the data elements inherited from the resource-access data interface as a typed list of
 * CDT fields. Reflective access to property id 7 goes to that view, and every other id passes to
 * the superclass. The view is read-only through the reflective setters: iSet and iInverseSet both
 * reject id 7, so callers change the fields through the returned list. initIProperties fills
 * CustomDataTxDataInterface.Properties.CDT_FIELDS from index 7 of the class's full property list,
 * and the switch cases use the same 7.
 */
package com.valmeto.metadata.b2b_dt.cdt.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.b2b_dt.cdt.CdtIPackage;
import com.valmeto.metadata.b2b_dt.cdt.CustomDataTxDataInterface;
import com.valmeto.metadata.b2b_dt.cdt.CustomDataTxField;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceAccessDataInterfaceImpl;
import java.util.List;

public class CustomDataTxDataInterfaceImpl extends ResourceAccessDataInterfaceImpl implements CustomDataTxDataInterface {
	private static final long serialVersionUID = 1L;

	public CustomDataTxDataInterfaceImpl() {
		iSetIClass(CdtIPackage.I_INSTANCE.getCustomDataTxDataInterfaceIClass());
	}

	/**
	 * Creates a proxy that holds only its identity; this() runs first, so the metaclass is set
	 * before the proxy flag and the identity.
	 */
	public CustomDataTxDataInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Wraps getDataElements() in a new redefining view on each call instead of keeping a second
	 * list, so the fields and the data elements always hold the same content. The cast requires
	 * the inherited list to be an IMFAbstractList.
	 */
	public List<CustomDataTxField> getCdtFields() {
		return IListCreator.<DataElement, CustomDataTxField>createRedefiningList((IMFAbstractList<DataElement>) getDataElements());
	}

	/**
	 * The view holds the same elements, so emptiness is taken from the data elements.
	 */
	public boolean hasCdtFields() {
		return hasDataElements();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// The class check runs before the id switch, so a property of another class fails here
		// instead of matching a local id.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7: return getCdtFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7: return hasCdtFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = CdtIPackage.I_INSTANCE.getCustomDataTxDataInterfaceIClass().getAllProperties(true);
		CustomDataTxDataInterface.Properties.CDT_FIELDS = ps.get(7);
	}
}
