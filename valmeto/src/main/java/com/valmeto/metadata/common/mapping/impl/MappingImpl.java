/*
 * Model object for a whole mapping: it holds lists of parameters, imported type libraries,
 * characteristics, transformations, instances and target groups in load order, plus one defined
 * type library. The lists are created on first get and changed by editing them. definedLibraries
 * is the only property with a setter, and that setter also moves the library into this mapping's
 * containment through iContain. The reflective iGet, iSet, iHasItems and iInverseSet dispatch on
 * property ids 2 to 8 and pass other ids to NamedElementImpl. A second constructor builds an
 * identity-only proxy.
 */
package com.valmeto.metadata.common.mapping.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.MappingIPackage;
import com.valmeto.metadata.common.mapping.TargetGroup;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;
import java.util.List;

public class MappingImpl extends NamedElementImpl implements Mapping {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<UserDefinedParameter> parameters;
	protected TypeLibrary definedLibraries;
	protected IMFAbstractList<TypeLibrary> importedLibraries;
	protected IMFAbstractList<Characteristic> characteristics;
	protected IMFAbstractList<AbstractTransformation> transformations;
	protected IMFAbstractList<Instance> instances;
	protected IMFAbstractList<TargetGroup> loadOrderOfTargetGroups;
	protected IIdentity iIdentity;

	public MappingImpl() {
		iSetIClass(MappingIPackage.I_INSTANCE.getMappingIClass());
	}

	public MappingImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Moves the container or aggregator link from the old value to the new one for property id,
	 * detaching old before attaching new. Example: replacing library A with B under id 3 in
	 * containment mode sets A's container to null, then sets B's container to this mapping with
	 * property 3.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// The same object on both sides needs no detach or attach, so an unchanged set leaves
		// containment as it was.
		if (oldValue == newValue) return;
		// In containment mode, an object that an aggregator already holds is refused before
		// anything is detached, so a failed call leaves both the old and the new value untouched.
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

	public List<UserDefinedParameter> getParameters() {
		iCheckProxy();
		// Each list is created lazily with this object and its property id; the matching has...
		// method never creates it and returns false when it is absent.
		if (parameters == null) parameters = IListCreator.createBaseList(this, iProp(2), null);
		return parameters;
	}

	public boolean hasParameters() {
		iCheckProxy();
		return parameters != null && parameters.size() > 0;
	}

	public TypeLibrary getDefinedLibraries() {
		iCheckProxy();
		return definedLibraries;
	}

	public void setDefinedLibraries(TypeLibrary value) {
		iCheckProxy();
		TypeLibrary newValue = value instanceof IDelegatedObject ? (TypeLibrary) ((IDelegatedObject) value).getDelegatee() : value;
		TypeLibrary oldValue = definedLibraries;
		// iContain runs before the field is assigned, so if it throws, definedLibraries keeps its
		// old value and no change is reported.
		iContain(3, oldValue, newValue, false);
		definedLibraries = newValue;
		// This runs even when old and new are the same object; in that case only the containment
		// step is skipped.
		iChanged(3, oldValue, newValue);
	}

	public List<TypeLibrary> getImportedLibraries() {
		iCheckProxy();
		if (importedLibraries == null) importedLibraries = IListCreator.createBaseList(this, iProp(4), null);
		return importedLibraries;
	}

	public boolean hasImportedLibraries() {
		iCheckProxy();
		return importedLibraries != null && importedLibraries.size() > 0;
	}

	public List<Characteristic> getCharacteristics() {
		iCheckProxy();
		if (characteristics == null) characteristics = IListCreator.createBaseList(this, iProp(5), null);
		return characteristics;
	}

	public boolean hasCharacteristics() {
		iCheckProxy();
		return characteristics != null && characteristics.size() > 0;
	}

	public List<AbstractTransformation> getTransformations() {
		iCheckProxy();
		if (transformations == null) transformations = IListCreator.createBaseList(this, iProp(6), null);
		return transformations;
	}

	public boolean hasTransformations() {
		iCheckProxy();
		return transformations != null && transformations.size() > 0;
	}

	public List<Instance> getInstances() {
		iCheckProxy();
		if (instances == null) instances = IListCreator.createBaseList(this, iProp(7), null);
		return instances;
	}

	public boolean hasInstances() {
		iCheckProxy();
		return instances != null && instances.size() > 0;
	}

	public List<TargetGroup> getLoadOrderOfTargetGroups() {
		iCheckProxy();
		if (loadOrderOfTargetGroups == null) loadOrderOfTargetGroups = IListCreator.createBaseList(this, iProp(8), null);
		return loadOrderOfTargetGroups;
	}

	public boolean hasLoadOrderOfTargetGroups() {
		iCheckProxy();
		return loadOrderOfTargetGroups != null && loadOrderOfTargetGroups.size() > 0;
	}

	public IIdentity iGetIdentity() {
		// There is no proxy check, so the identity can be read from an unresolved proxy, which
		// carries nothing else.
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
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
		// Properties outside the Mapping class are refused before the cast and id switch.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getParameters();
			case 3: return getDefinedLibraries();
			case 4: return getImportedLibraries();
			case 5: return getCharacteristics();
			case 6: return getTransformations();
			case 7: return getInstances();
			case 8: return getLoadOrderOfTargetGroups();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: setDefinedLibraries((TypeLibrary) value); break;
			// Collection ids 2 and 4 to 8 cannot be assigned through iSet; callers change them
			// through the list their getter returns.
			case 2: case 4: case 5: case 6: case 7: case 8: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// There is no case for id 3, because definedLibraries is single-valued, so iHasItems
		// leaves it to the superclass.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasParameters();
			case 4: return hasImportedLibraries();
			case 5: return hasCharacteristics();
			case 6: return hasTransformations();
			case 7: return hasInstances();
			case 8: return hasLoadOrderOfTargetGroups();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// This is a direct field write, with no proxy check, no iContain and no iChanged,
			// unlike setDefinedLibraries.
			case 3: definedLibraries = (TypeLibrary) value; break;
			case 2: case 4: case 5: case 6: case 7: case 8: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// List position equals the property id set in createPackageContents, so ps.get(3) is
		// definedLibraries.
		List<IProperty> ps = MappingIPackage.I_INSTANCE.getMappingIClass().getAllProperties(true);
		Mapping.Properties.PARAMETERS = ps.get(2);
		Mapping.Properties.DEFINED_LIBRARIES = ps.get(3);
		Mapping.Properties.IMPORTED_LIBRARIES = ps.get(4);
		Mapping.Properties.CHARACTERISTICS = ps.get(5);
		Mapping.Properties.TRANSFORMATIONS = ps.get(6);
		Mapping.Properties.INSTANCES = ps.get(7);
		Mapping.Properties.LOAD_ORDER_OF_TARGET_GROUPS = ps.get(8);
	}
}
