/*
 * Implements a source data interface. Its list of source fields is a typed view over the data
 * elements it inherits, not a list of its own. The generic iGet, iSet, iHasItems and iInverseSet
 * methods handle property id 7, the sourceFields collection, and pass every other id to
 * ResourceAccessDataInterfaceImpl. Each of them first rejects a property that the object's class
 * does not contain. initIProperties fills the static SOURCE_FIELDS handle from the class's full
 * property list.
 */
package com.valmeto.metadata.common.transformation.source.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceAccessDataInterfaceImpl;
import com.valmeto.metadata.common.transformation.source.SourceDataInterface;
import com.valmeto.metadata.common.transformation.source.SourceIPackage;
import com.valmeto.metadata.common.transformation.source.SourceTxField;
import java.util.List;

public class SourceDataInterfaceImpl extends ResourceAccessDataInterfaceImpl implements SourceDataInterface {
	private static final long serialVersionUID = 1L;

	public SourceDataInterfaceImpl() {
		iSetIClass(SourceIPackage.I_INSTANCE.getSourceDataInterfaceIClass());
	}

	/**
	 * Proxy constructor: the no-argument constructor sets the class, then the instance is marked
	 * as a proxy with the given identity.
	 */
	public SourceDataInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<SourceTxField> getSourceFields() {
		// Both the view and hasSourceFields read getDataElements, so they always agree on whether
		// there are elements.
		return IListCreator.<DataElement, SourceTxField>createRedefiningList((IMFAbstractList<DataElement>) getDataElements());
	}

	public boolean hasSourceFields() {
		return hasDataElements();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// The containment check runs before the property id is read, so a property from an
		// unrelated class cannot match case 7 by chance.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Id 7 matches createIProperty(c[1], 7) in SourceIPackageImpl.
			case 7: return getSourceFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The collection cannot be replaced through iSet; callers change its contents through
			// the list from getSourceFields.
			case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7: return hasSourceFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// iInverseSet refuses the collection as well; the superclass handles every other id.
			case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// The index in getAllProperties(true) equals the property id, so position 7 is the
		// sourceFields property.
		List<IProperty> ps = SourceIPackage.I_INSTANCE.getSourceDataInterfaceIClass().getAllProperties(true);
		SourceDataInterface.Properties.SOURCE_FIELDS = ps.get(7);
	}
}
