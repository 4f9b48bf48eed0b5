/*
 * Concrete record function that adds a list of dependent fields as property id 10. The list is
 * created on first read and its presence is tested without creating it. iSet and iInverseSet
 * refuse id 10, so callers change the list only through the one that is returned, and every other
 * id is handed to RecordFunctionImpl. The identity constructor first runs the default one to bind
 * the class descriptor, then marks the instance as a proxy carrying that identity.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.profile.FunctionalDependencyFunction;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.ProfileableField;
import java.util.List;

public class FunctionalDependencyFunctionImpl extends RecordFunctionImpl implements FunctionalDependencyFunction {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<ProfileableField> dependentFields;

	public FunctionalDependencyFunctionImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getFunctionalDependencyFunctionIClass());
	}

	public FunctionalDependencyFunctionImpl(IIdentity identity) {
		// this() must come first so the class descriptor is set before the proxy flag and the
		// identity.
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<ProfileableField> getDependentFields() {
		iCheckProxy();
		// The list is tied to property 10 of this object, and later calls return the same
		// instance.
		if (dependentFields == null) dependentFields = IListCreator.createBaseList(this, iProp(10), null);
		return dependentFields;
	}

	public boolean hasDependentFields() {
		iCheckProxy();
		// Returns false when the list is missing or empty, without allocating it.
		return dependentFields != null && dependentFields.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 10: return getDependentFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The dependent-field collection has no setter, so replacing it throws, even with
			// null.
			case 10: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Delegates to hasDependentFields, so the generic item check never creates the list
			// either.
			case 10: return hasDependentFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 10: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getFunctionalDependencyFunctionIClass().getAllProperties(true);
		// Index 10 of the full property list must match the case labels above.
		FunctionalDependencyFunction.Properties.DEPENDENT_FIELDS = ps.get(10);
	}
}
