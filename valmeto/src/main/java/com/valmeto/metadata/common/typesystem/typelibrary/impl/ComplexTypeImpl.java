/*
 * Backs ComplexType with a super type field and a lazily built feature list. The runtime's
 * reflective calls (iGet, iSet, iHasItems and iInverseSet) reach these by property id, 2 for the
 * super type and 3 for the features. Other ids pass to DerivedTypeImpl. Each reflective entry
 * first checks that the property belongs to this object's class. The typed accessors start with
 * iCheckProxy, which matters for objects built with the identity constructor.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.impl.DerivedTypeImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;
import java.util.List;

public class ComplexTypeImpl extends DerivedTypeImpl implements ComplexType {
	private static final long serialVersionUID = 1L;

	/**
	 * When setSuperType receives a delegated object, the delegatee is stored here. iInverseSet
	 * writes this field without unwrapping.
	 */
	protected ComplexType superType;
	/**
	 * Stays null until getFeatures first runs. hasFeatures treats null as empty instead of
	 * creating the list.
	 */
	protected IMFAbstractList<StructuralFeature> features;

	public ComplexTypeImpl() {
		iSetIClass(TypelibraryIPackage.I_INSTANCE.getComplexTypeIClass());
	}

	/**
	 * Marks the object as a proxy that holds only its identity.
	 */
	public ComplexTypeImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public ComplexType getSuperType() {
		iCheckProxy();
		return superType;
	}

	public void setSuperType(ComplexType value) {
		iCheckProxy();
		// A delegated wrapper is replaced by the object it delegates to, so the field and the
		// change event hold the underlying type.
		ComplexType newValue = value instanceof IDelegatedObject ? (ComplexType) ((IDelegatedObject) value).getDelegatee() : value;
		ComplexType oldValue = superType;
		superType = newValue;
		iChanged(2, oldValue, newValue);
	}

	public List<StructuralFeature> getFeatures() {
		iCheckProxy();
		// The list is bound to this object and property 3 when it is created, and later calls
		// return that same instance.
		if (features == null) features = IListCreator.createBaseList(this, iProp(3), null);
		return features;
	}

	public boolean hasFeatures() {
		iCheckProxy();
		return features != null && features.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property from another class is rejected with IllegalArgumentException before the
		// switch, so foreign ids never reach the cases.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getSuperType();
			case 3: return getFeatures();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setSuperType((ComplexType) value); break;
			// The feature list cannot be replaced as a whole. Callers change it through the list
			// that getFeatures returns.
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasFeatures();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, without the proxy check, unwrapping or change event that
			// setSuperType performs.
			case 2: superType = (ComplexType) value; break;
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 2 and 3 of the full property list must match the ids used in the switches
		// above. Ids 0 and 1 fall through to DerivedTypeImpl.
		List<IProperty> ps = TypelibraryIPackage.I_INSTANCE.getComplexTypeIClass().getAllProperties(true);
		ComplexType.Properties.SUPER_TYPE = ps.get(2);
		ComplexType.Properties.FEATURES = ps.get(3);
	}
}
