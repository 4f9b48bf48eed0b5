/*
 * Implements the origin characteristic as a CharacteristicImpl with one list-valued property,
 * origins, at property id 0. The list is created only when getOrigins is first called, and
 * hasOrigins answers without creating it. iGet and iHasItems reach the list by id. iSet and
 * iInverseSet refuse id 0, so entries are added to or removed from the list and the list is never
 * swapped. All other ids are checked for class membership and then passed to CharacteristicImpl.
 */
package com.valmeto.metadata.common.txinstanceorigin.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.mapping.impl.CharacteristicImpl;
import com.valmeto.metadata.common.txinstanceorigin.TxInstanceOrigin;
import com.valmeto.metadata.common.txinstanceorigin.TxInstanceOriginCharacteristic;
import com.valmeto.metadata.common.txinstanceorigin.TxinstanceoriginIPackage;
import java.util.List;

public class TxInstanceOriginCharacteristicImpl extends CharacteristicImpl implements TxInstanceOriginCharacteristic {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until getOrigins first runs; hasOrigins treats null the same as an empty list.
	 */
	protected IMFAbstractList<TxInstanceOrigin> origins;

	public TxInstanceOriginCharacteristicImpl() {
		iSetIClass(TxinstanceoriginIPackage.I_INSTANCE.getTxInstanceOriginCharacteristicIClass());
	}

	protected IProperty iProp(int id) {
		// Looks up the property at position id in the list returned by getAllProperties(true);
		// position 0 is origins, which matches case 0 in the switches below.
		return iGetIClass().getAllProperties(true).get(id);
	}

	public List<TxInstanceOrigin> getOrigins() {
		iCheckProxy();
		// Creates the list on first use, bound to this owner and property 0, so every later call
		// returns the same list object.
		if (origins == null) origins = IListCreator.createBaseList(this, iProp(0), null);
		return origins;
	}

	public boolean hasOrigins() {
		iCheckProxy();
		// Does not create the list, so a characteristic whose list was never read and one whose
		// list was emptied both return false.
		return origins != null && origins.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Returns the live list, creating it if needed, so generic readers and typed callers
			// share one object.
			case 0: return getOrigins();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The collection cannot be replaced through generic access; callers add to or remove
			// from the list returned by getOrigins() instead.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Answers from hasOrigins, so asking about items never creates the list.
			case 0: return hasOrigins();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Refuses id 0 in the same way iSet does, so inverse updates cannot swap the list
			// either.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = TxinstanceoriginIPackage.I_INSTANCE.getTxInstanceOriginCharacteristicIClass().getAllProperties(true);
		// Position 0 must stay aligned with iProp(0) and case 0 above.
		TxInstanceOriginCharacteristic.Properties.ORIGINS = ps.get(0);
	}
}
