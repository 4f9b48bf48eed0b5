/*
 * Extends the abstract type system with a URN string, a list of imported libraries that is created
 * when first read, and a user-types view over the inherited types list. Property ids 3 (URN), 4
 * (user types) and 5 (imported libraries) are handled here, and all other ids are passed to
 * AbstractTypeSystemImpl. Generic set and inverse set refuse both list properties, so callers
 * change their contents through the returned lists. The identity constructor builds a proxy in the
 * same way as the other types in this package.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.DerivedType;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.impl.AbstractTypeSystemImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;
import java.util.List;

public class TypeLibraryImpl extends AbstractTypeSystemImpl implements TypeLibrary {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty string, and setUrn maps null to an empty string, so reads after
	 * construction or after a setUrn call do not return null.
	 */
	protected String urn = "";
	protected IMFAbstractList<TypeLibrary> importedLibraries;

	public TypeLibraryImpl() {
		iSetIClass(TypelibraryIPackage.I_INSTANCE.getTypeLibraryIClass());
	}

	public TypeLibraryImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getUrn() {
		iCheckProxy();
		return urn;
	}

	public void setUrn(String value) {
		iCheckProxy();
		String oldValue = urn;
		// Example: setUrn(null) stores the empty string and passes it to iChanged as the new
		// value.
		urn = value == null ? "" : value;
		iChanged(3, oldValue, urn);
	}

	public List<TypeLibrary> getImportedLibraries() {
		iCheckProxy();
		// Created once, owned by this object under property 5; later calls return the same list.
		if (importedLibraries == null) importedLibraries = IListCreator.createBaseList(this, iProp(5), null);
		return importedLibraries;
	}

	public boolean hasImportedLibraries() {
		iCheckProxy();
		// Example: never read gives false, read but empty gives false; the list is not created by
		// this check.
		return importedLibraries != null && importedLibraries.size() > 0;
	}

	public List<DerivedType> getUserTypes() {
		// Builds a new typed view over the inherited types list on each call; the cast assumes
		// getTypes returns an IMFAbstractList.
		return IListCreator.<Type, DerivedType>createRedefiningList((IMFAbstractList<Type>) getTypes());
	}

	public boolean hasUserTypes() {
		// Reports the inherited hasTypes result, because the user types are a view over that same
		// list.
		return hasTypes();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return getUrn();
			case 4: return getUserTypes();
			case 5: return getImportedLibraries();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: setUrn((String) value); break;
			// Neither the user-types view nor the imported-library list can be replaced as a whole
			// through generic set.
			case 4: case 5: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Both item checks go through the has methods, so asking about items does not create
			// the imported-library list.
			case 4: return hasUserTypes();
			case 5: return hasImportedLibraries();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Unlike setUrn, inverse set stores the value as given, null included, and sends no
			// change event.
			case 3: urn = (String) value; break;
			case 4: case 5: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Copies the property objects at positions 3 to 5 into the TypeLibrary.Properties constants,
	 * matching the ids in the switches.
	 */
	public static void initIProperties() {
		List<IProperty> ps = TypelibraryIPackage.I_INSTANCE.getTypeLibraryIClass().getAllProperties(true);
		TypeLibrary.Properties.URN = ps.get(3);
		TypeLibrary.Properties.USER_TYPES = ps.get(4);
		TypeLibrary.Properties.IMPORTED_LIBRARIES = ps.get(5);
	}
}
