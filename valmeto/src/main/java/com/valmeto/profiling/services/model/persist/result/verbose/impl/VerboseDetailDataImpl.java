/*
 * Holds the verbose detail of a profiling result as one list property, verboseFieldDetails, made
 * of ProfileableFieldDetail objects at property id 0. getVerboseFieldDetails creates the list on
 * first read, and callers change it only through the returned list, because iSet and iInverseSet
 * reject the property. hasVerboseFieldDetails and iHasItems answer without creating the list.
 * Every accessor passes iCheckProxy first, so a proxy built from an identity must resolve before
 * use.
 */
package com.valmeto.profiling.services.model.persist.result.verbose.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.verbose.ProfileableFieldDetail;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseDetailData;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseIPackage;
import java.util.List;

public class VerboseDetailDataImpl extends IObjectImpl implements VerboseDetailData {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<ProfileableFieldDetail> verboseFieldDetails;
	protected IIdentity iIdentity;

	public VerboseDetailDataImpl() {
		iSetIClass(VerboseIPackage.I_INSTANCE.getVerboseDetailDataIClass());
	}

	public VerboseDetailDataImpl(IIdentity identity) {
		this();
		// Marks the object as a proxy; the list stays null until the proxy is resolved and the
		// list is read.
		iIsProxy = true;
		iIdentity = identity;
	}

	protected void iCheckProxy() {
		// Passes for non-proxies, during resolution, or when the callback resolves the proxy;
		// otherwise it throws.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	public List<ProfileableFieldDetail> getVerboseFieldDetails() {
		iCheckProxy();
		// The list is created lazily and bound to this owner and property 0, so later calls return
		// the same list.
		if (verboseFieldDetails == null) verboseFieldDetails = IListCreator.createBaseList(this, iProp(0), null);
		return verboseFieldDetails;
	}

	public boolean hasVerboseFieldDetails() {
		iCheckProxy();
		// Checks the field rather than calling the getter, so asking never creates the list; null
		// and empty both give false.
		return verboseFieldDetails != null && verboseFieldDetails.size() > 0;
	}

	public IIdentity iGetIdentity() {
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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getVerboseFieldDetails();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A collection property cannot be assigned. Callers add to or remove from
			// getVerboseFieldDetails() instead.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Lets generic code test for items without forcing the lazy list into existence.
			case 0: return hasVerboseFieldDetails();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Inverse updates of the list are refused the same way as in iSet.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Index 0 is the same position iProp(0) uses when the list is created.
		List<IProperty> ps = VerboseIPackage.I_INSTANCE.getVerboseDetailDataIClass().getAllProperties(true);
		VerboseDetailData.Properties.VERBOSE_FIELD_DETAILS = ps.get(0);
	}
}
