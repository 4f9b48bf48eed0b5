/*
 * Backs EnumeratedValueQualifier with one lazily built list of enumerated values, which the
 * runtime reaches as property id 0. iGet and iHasItems read the list, while iSet and iInverseSet
 * refuse it. Other ids go to ValueQualifierImpl. Each reflective call first checks that the
 * property belongs to this object's class.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.typelibrary.EnumeratedValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.EnumeratedValueQualifierValue;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;
import java.util.List;

public class EnumeratedValueQualifierImpl extends ValueQualifierImpl implements EnumeratedValueQualifier {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<EnumeratedValueQualifierValue> enumeratedValues;

	public EnumeratedValueQualifierImpl() {
		iSetIClass(TypelibraryIPackage.I_INSTANCE.getEnumeratedValueQualifierIClass());
	}

	/**
	 * Looks up the property by its position in the full property list, inherited entries included,
	 * fetching the list anew on each call. Id 0 is the enumerated-values property, the same
	 * position initIProperties reads.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	public List<EnumeratedValueQualifierValue> getEnumeratedValues() {
		iCheckProxy();
		// Created on first access and bound to this object and property 0, after which repeated
		// calls return that list.
		if (enumeratedValues == null) enumeratedValues = IListCreator.createBaseList(this, iProp(0), null);
		return enumeratedValues;
	}

	public boolean hasEnumeratedValues() {
		iCheckProxy();
		// Does not create the list: a list never read counts as empty, so has-items checks do not
		// allocate one.
		return enumeratedValues != null && enumeratedValues.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getEnumeratedValues();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The collection is never replaced by assignment. Entries are added to or removed from
			// the list itself.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return hasEnumeratedValues();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Inverse set is refused for the collection, just as a plain set is.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Fills the interface constant from position 0, matching the id used in the switches.
		List<IProperty> ps = TypelibraryIPackage.I_INSTANCE.getEnumeratedValueQualifierIClass().getAllProperties(true);
		EnumeratedValueQualifier.Properties.ENUMERATED_VALUES = ps.get(0);
	}
}
