/*
 * Implements a named group holding one collection of DataDomain children under property id 2. The
 * getter creates the list on its first call, while hasChildDataDomains reads the field without
 * creating it. The generic accessors dispatch on id 2 and pass other ids to NamedElementImpl.
 * Replacing the collection as a whole is refused, so callers work on the list the getter returns.
 * The class keeps its own identity field with get, set and reset methods.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.profile.DataDomain;
import com.valmeto.metadata.profile.DataDomainGroup;
import com.valmeto.metadata.profile.ProfileIPackage;
import java.util.List;

public class DataDomainGroupImpl extends NamedElementImpl implements DataDomainGroup {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until it is first requested through the getter.
	 */
	protected IMFAbstractList<DataDomain> childDataDomains;
	protected IIdentity iIdentity;

	public DataDomainGroupImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getDataDomainGroupIClass());
	}

	/**
	 * Proxy constructor: runs the default constructor for the IClass, then flags the proxy and
	 * stores the identity.
	 */
	public DataDomainGroupImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<DataDomain> getChildDataDomains() {
		iCheckProxy();
		// On the first call the list is created with this object as owner and the id-2 property;
		// later calls return that same list.
		if (childDataDomains == null) childDataDomains = IListCreator.createBaseList(this, iProp(2), null);
		return childDataDomains;
	}

	public boolean hasChildDataDomains() {
		iCheckProxy();
		// Gives false for a list that was never created, so the check allocates nothing. A created
		// but empty list also gives false.
		return childDataDomains != null && childDataDomains.size() > 0;
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// performChecksBeforeSet runs before the identity changes, so if it throws the old
		// identity is kept.
		performChecksBeforeSet();
		iIdentity = identity;
	}

	/**
	 * Clears the identity without performChecksBeforeSet, unlike iSetIdentity.
	 */
	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getChildDataDomains();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The collection cannot be replaced as a value; changes go through the list from
			// getChildDataDomains.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Answers for id 2 without creating the list; other ids go to the superclass.
	 */
	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasChildDataDomains();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Binds CHILD_DATA_DOMAINS to position 2 of getAllProperties(true), the same number the
	 * switches use.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getDataDomainGroupIClass().getAllProperties(true);
		DataDomainGroup.Properties.CHILD_DATA_DOMAINS = ps.get(2);
	}
}
