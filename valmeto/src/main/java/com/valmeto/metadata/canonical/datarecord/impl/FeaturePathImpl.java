/*
 * Implements FeaturePath as a runtime model object whose single modeled property, id 0, is an
 * ordered list of StructuralFeature values. The typed getter creates that list on first use. The
 * reflective entry points iGet, iSet, iHasItems and iInverseSet switch on the property id, sending
 * id 0 to the list logic and any other id to IObjectImpl. Both typed accessors pass iCheckProxy
 * first, so an unresolved proxy rejects them. Property handles are found by position in the
 * class's full property list, and that position must match the id.
 */
package com.valmeto.metadata.canonical.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.canonical.datarecord.DatarecordIPackage;
import com.valmeto.metadata.canonical.datarecord.FeaturePath;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import java.util.List;

public class FeaturePathImpl extends IObjectImpl implements FeaturePath {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getFeatures runs; hasFeatures treats null as empty, so asking about items
	 * never allocates the list.
	 */
	protected IMFAbstractList<StructuralFeature> features;
	/**
	 * Boxed so that an unset id is null; iGetInternalId reports both null and a stored 0 as 0.
	 */
	protected Long iInternalId;

	public FeaturePathImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getFeaturePathIClass());
	}

	/**
	 * Throws only when the object is a proxy, is not already being resolved and the resolve
	 * callback returns false; the callback is tried only when the first two conditions hold.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * Finds a property by its position in getAllProperties(true), so that position must equal the
	 * property id the switches below test.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	public List<StructuralFeature> getFeatures() {
		iCheckProxy();
		// Created lazily and bound to this object and property 0; later calls return the same list
		// instance.
		if (features == null) features = IListCreator.createBaseList(this, iProp(0), null);
		return features;
	}

	public boolean hasFeatures() {
		iCheckProxy();
		return features != null && features.size() > 0;
	}

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// The inherited check runs before the store; if it throws, the old id is kept.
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
		// Rejects properties of other classes before the cast to IPropertyInternal, naming the
		// property and this class in the error.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getFeatures();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The features list cannot be assigned as a whole; callers work through the list that
			// getFeatures returns.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return hasFeatures();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The same rule as iSet holds here: the list property is not replaced, even on the
			// inverse path.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Copies the property at position 0 into FeaturePath.Properties.FEATURES, reading the class
	 * from the package singleton.
	 */
	public static void initIProperties() {
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getFeaturePathIClass().getAllProperties(true);
		FeaturePath.Properties.FEATURES = ps.get(0);
	}
}
