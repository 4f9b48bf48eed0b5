/*
 * Keeps an ordered list of ValuePattern objects for a value qualifier, and creates the list only
 * when it is first read. Generic access by property id 0 returns that list. Generic set and
 * inverse set refuse id 0, so callers change the patterns by editing the returned list. Every
 * other id is passed to ValueQualifierImpl.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.typelibrary.PatternsBasedValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;
import com.valmeto.metadata.common.typesystem.typelibrary.ValuePattern;
import java.util.List;

public class PatternsBasedValueQualifierImpl extends ValueQualifierImpl implements PatternsBasedValueQualifier {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getPatterns is first called; hasPatterns and iHasItems read it without
	 * creating it.
	 */
	protected IMFAbstractList<ValuePattern> patterns;

	public PatternsBasedValueQualifierImpl() {
		iSetIClass(TypelibraryIPackage.I_INSTANCE.getPatternsBasedValueQualifierIClass());
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	public List<ValuePattern> getPatterns() {
		iCheckProxy();
		// The list is created once, owned by this object under property 0, and the same instance
		// is returned on later calls.
		if (patterns == null) patterns = IListCreator.createBaseList(this, iProp(0), null);
		return patterns;
	}

	public boolean hasPatterns() {
		iCheckProxy();
		// Example: never read gives false, read but empty gives false, one pattern gives true; no
		// list is allocated by this check.
		return patterns != null && patterns.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getPatterns();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The collection as a whole cannot be replaced through generic set; contents change
			// only through the list from getPatterns.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Goes through hasPatterns, so asking whether there are items does not create an empty
			// list.
			case 0: return hasPatterns();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Inverse set refuses the collection too, so an inverse update never swaps out the
			// list instance.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Publishes the property at position 0 as the PATTERNS constant, matching id 0 in the
	 * switches.
	 */
	public static void initIProperties() {
		List<IProperty> ps = TypelibraryIPackage.I_INSTANCE.getPatternsBasedValueQualifierIClass().getAllProperties(true);
		PatternsBasedValueQualifier.Properties.PATTERNS = ps.get(0);
	}
}
