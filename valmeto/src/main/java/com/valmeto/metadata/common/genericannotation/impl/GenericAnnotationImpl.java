/*
 * Implements the pair-list annotation on top of the base annotation implementation. Its only own
 * state is a lazily created list. The reflective methods iGet, iSet, iHasItems and iInverseSet
 * handle property id 0 themselves and pass every other id to the superclass. initIProperties is
 * run from the static block of GenericAnnotation.Properties and reads the descriptor through the
 * package instance.
 */
package com.valmeto.metadata.common.genericannotation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.AnnotationImpl;
import com.valmeto.metadata.common.genericannotation.GenericAnnotation;
import com.valmeto.metadata.common.genericannotation.GenericannotationIPackage;
import com.valmeto.metadata.common.genericannotation.NameValuePair;
import java.util.List;

public class GenericAnnotationImpl extends AnnotationImpl implements GenericAnnotation {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until getNameValuePairs is first called; hasNameValuePairs relies on this to answer
	 * false without creating the list.
	 */
	protected IMFAbstractList<NameValuePair> nameValuePairs;

	public GenericAnnotationImpl() {
		iSetIClass(GenericannotationIPackage.I_INSTANCE.getGenericAnnotationIClass());
	}

	/**
	 * Looks up a property by its position in the class descriptor's full property list, so the ids
	 * used here must match the order in which the package descriptor defines this class's
	 * properties.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	public List<NameValuePair> getNameValuePairs() {
		iCheckProxy();
		// Created once and then reused, so every caller edits the same list, which is bound to
		// this object and its property.
		if (nameValuePairs == null) nameValuePairs = IListCreator.createBaseList(this, iProp(0), null);
		return nameValuePairs;
	}

	public boolean hasNameValuePairs() {
		iCheckProxy();
		// Reads the field directly instead of calling the getter, so asking never allocates the
		// list.
		return nameValuePairs != null && nameValuePairs.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Rejects properties of other classes before the id switch; the exception is the imported
		// core type, not the one in java.lang.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getNameValuePairs();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The list property has no setter; callers change it through the list returned by
			// getNameValuePairs.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return hasNameValuePairs();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = GenericannotationIPackage.I_INSTANCE.getGenericAnnotationIClass().getAllProperties(true);
		// Position 0 here must be the same position that iProp(0) reads.
		GenericAnnotation.Properties.NAME_VALUE_PAIRS = ps.get(0);
	}
}
