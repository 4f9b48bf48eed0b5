/*
 * Model object, a named element, that groups transformation data interfaces; MappletTxImpl and
 * MappletInputTxImpl each keep a list of these. Besides the lazily built data-interface list under
 * property id 2, it stores an optional internal id that reads as 0 while unset. Unlike the other
 * mapplet objects it has no identity constructor. The reflective methods route id 2 to the list,
 * refuse to replace it, and pass other ids to NamedElementImpl.
 */
package com.valmeto.metadata.common.mapping.mapplet.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.mapping.mapplet.MappletIPackage;
import com.valmeto.metadata.common.mapping.mapplet.MappletInterfaceCardinality;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import java.util.List;

public class MappletInterfaceCardinalityImpl extends NamedElementImpl implements MappletInterfaceCardinality {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<TransformationDataInterface> dataInterfaces;
	/**
	 * Boxed so that unset differs from a stored 0; iResetInternalId returns it to null.
	 */
	protected Long iInternalId;

	public MappletInterfaceCardinalityImpl() {
		iSetIClass(MappletIPackage.I_INSTANCE.getMappletInterfaceCardinalityIClass());
	}

	public List<TransformationDataInterface> getDataInterfaces() {
		iCheckProxy();
		if (dataInterfaces == null) dataInterfaces = IListCreator.createBaseList(this, iProp(2), null);
		return dataInterfaces;
	}

	public boolean hasDataInterfaces() {
		iCheckProxy();
		// False both when the list was never created and when it is empty, with no allocation
		// either way.
		return dataInterfaces != null && dataInterfaces.size() > 0;
	}

	public long iGetInternalId() {
		// Reads 0 when unset and after iResetInternalId, so callers here cannot tell an unset id
		// from a stored 0.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// The inherited check runs before assignment, so if it throws, the previous id stays in
		// place.
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getDataInterfaces();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The collection is changed only through the list from getDataInterfaces, never
			// replaced by a value.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasDataInterfaces();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = MappletIPackage.I_INSTANCE.getMappletInterfaceCardinalityIClass().getAllProperties(true);
		// Index 2 is the same number as the id switched on above and the one createIProperty gives
		// c[4].
		MappletInterfaceCardinality.Properties.DATA_INTERFACES = ps.get(2);
	}
}
