/*
 * Backs CanonicalDataModel with one field per property and routes the generic iGet, iSet,
 * iHasItems and iInverseSet calls to those fields by property id: 2 is definedLibraries, 3
 * importedLibraries, 4 entities and 5 mappings. Every other id is passed to NamedElementImpl. The
 * single TypeLibrary is set through iContain, which moves container links. The three lists are
 * created lazily and cannot be replaced through iSet. A second constructor makes a proxy that
 * holds only an identity. The typed accessors call iCheckProxy before touching a field;
 * iGetIdentity does not.
 */
package com.valmeto.metadata.canonical.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataModel;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.canonical.datarecord.DatarecordIPackage;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;
import java.util.List;

public class CanonicalDataModelImpl extends NamedElementImpl implements CanonicalDataModel {
	private static final long serialVersionUID = 1L;

	/**
	 * Holds one TypeLibrary under property id 2, linked to this model as its container when set.
	 */
	protected TypeLibrary definedLibraries;
	/**
	 * The three lists stay null until their getter first runs, so the has-methods can answer false
	 * without allocating anything.
	 */
	protected IMFAbstractList<TypeLibrary> importedLibraries;
	protected IMFAbstractList<CanonicalDataObject> entities;
	protected IMFAbstractList<Mapping> mappings;
	/**
	 * A proxy receives this in its constructor; iResetIdentity sets it back to null.
	 */
	protected IIdentity iIdentity;

	public CanonicalDataModelImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getCanonicalDataModelIClass());
	}

	/**
	 * Marks the object as a proxy and keeps only the identity; later data access goes through
	 * iCheckProxy.
	 */
	public CanonicalDataModelImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Moves containment for a single-valued property. The old value loses its container or
	 * aggregator, and the new value gains this object with the property from iProp(id). Passing
	 * the same object twice does nothing. When aggregation is false, a value that already has an
	 * aggregator is refused with UnsupportedOperationException before any link changes, so a
	 * failed set leaves both objects untouched.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public TypeLibrary getDefinedLibraries() {
		iCheckProxy();
		return definedLibraries;
	}

	public void setDefinedLibraries(TypeLibrary value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so both the field and the container link point to the
		// delegatee rather than the wrapper.
		TypeLibrary newValue = value instanceof IDelegatedObject ? (TypeLibrary) ((IDelegatedObject) value).getDelegatee() : value;
		TypeLibrary oldValue = definedLibraries;
		// iContain runs before the field is written, so if it throws, the old value stays in
		// place; iChanged then reports the old and new values for id 2.
		iContain(2, oldValue, newValue, false);
		definedLibraries = newValue;
		iChanged(2, oldValue, newValue);
	}

	public List<TypeLibrary> getImportedLibraries() {
		iCheckProxy();
		// On the first call, IListCreator builds a list bound to this object and property 3; later
		// calls return that same list.
		if (importedLibraries == null) importedLibraries = IListCreator.createBaseList(this, iProp(3), null);
		return importedLibraries;
	}

	public boolean hasImportedLibraries() {
		iCheckProxy();
		// Checks without creating the list, so a list that was never requested reports false.
		return importedLibraries != null && importedLibraries.size() > 0;
	}

	public List<CanonicalDataObject> getEntities() {
		iCheckProxy();
		if (entities == null) entities = IListCreator.createBaseList(this, iProp(4), null);
		return entities;
	}

	public boolean hasEntities() {
		iCheckProxy();
		return entities != null && entities.size() > 0;
	}

	public List<Mapping> getMappings() {
		iCheckProxy();
		if (mappings == null) mappings = IListCreator.createBaseList(this, iProp(5), null);
		return mappings;
	}

	public boolean hasMappings() {
		iCheckProxy();
		return mappings != null && mappings.size() > 0;
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// performChecksBeforeSet runs before the assignment, so any exception it throws leaves the
		// old identity in place.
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
		// Properties of another class are rejected first, because the id switch below applies only
		// to this class's properties.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getDefinedLibraries();
			case 3: return getImportedLibraries();
			case 4: return getEntities();
			case 5: return getMappings();
			// Every id outside 2 to 5 is passed to NamedElementImpl.
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setDefinedLibraries((TypeLibrary) value); break;
			// The lists cannot be replaced as a whole; callers change them through the list that
			// the getter returns.
			case 3: case 4: case 5: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasImportedLibraries();
			case 4: return hasEntities();
			case 5: return hasMappings();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Unlike setDefinedLibraries, this writes the field directly, with no containment
			// move, no unwrapping and no iChanged notice.
			case 2: definedLibraries = (TypeLibrary) value; break;
			case 3: case 4: case 5: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Properties are picked by position, and positions 2 to 5 are read as the same properties
		// that the switches above handle as ids 2 to 5.
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getCanonicalDataModelIClass().getAllProperties(true);
		CanonicalDataModel.Properties.DEFINED_LIBRARIES = ps.get(2);
		CanonicalDataModel.Properties.IMPORTED_LIBRARIES = ps.get(3);
		CanonicalDataModel.Properties.ENTITIES = ps.get(4);
		CanonicalDataModel.Properties.MAPPINGS = ps.get(5);
	}
}
