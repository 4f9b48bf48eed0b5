/*
 * Abstract base for a source spec, whose only property is a list of derived field sets at position
 * 0. It supplies its own proxy guard and positional property lookup. The list is created on first
 * read and then shared. The generic accessors send id 0 to that list and refuse every attempt to
 * replace it.
 */
package com.valmeto.metadata.common.sourcespec.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.sourcespec.DerivedFieldSet;
import com.valmeto.metadata.common.sourcespec.SourceSpec;
import com.valmeto.metadata.common.sourcespec.SourcespecIPackage;
import java.util.List;

public abstract class SourceSpecImpl extends IObjectImpl {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<DerivedFieldSet> derivedFieldSets;
	protected Long iInternalId;

	/**
	 * A proxy whose callback resolution fails blocks every guarded getter, while a resolution
	 * already in progress lets calls through.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * The list is created once per object and later calls return the same list, so a reference a
	 * caller keeps stays live.
	 */
	public List<DerivedFieldSet> getDerivedFieldSets() {
		iCheckProxy();
		if (derivedFieldSets == null) derivedFieldSets = IListCreator.createBaseList(this, iProp(0), null);
		return derivedFieldSets;
	}

	/**
	 * Reads the field without creating it, so a list that was never read reports false and nothing
	 * is allocated.
	 */
	public boolean hasDerivedFieldSets() {
		iCheckProxy();
		return derivedFieldSets != null && derivedFieldSets.size() > 0;
	}

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * A property outside this object's class fails before dispatch, with the property name and
	 * class name in the message; id 0 returns the lazily built list.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getDerivedFieldSets();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * Id 0 always throws because the list is edited in place, never replaced; other ids go to the
	 * superclass along with the encrypted flag.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return hasDerivedFieldSets();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Inverse updates refuse the list property in the same way iSet does.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Binds SourceSpec.Properties.DERIVED_FIELD_SETS to position 0, which the package fills with
	 * createIProperty(c[0], 0).
	 */
	public static void initIProperties() {
		List<IProperty> ps = SourcespecIPackage.I_INSTANCE.getSourceSpecIClass().getAllProperties(true);
		SourceSpec.Properties.DERIVED_FIELD_SETS = ps.get(0);
	}
}
