/*
 * Projection root object owning a lazily created list of operations at property id 0.
 * getOperations builds the list on first use, and hasOperations reads it without creating it. The
 * reflective iGet and iHasItems map id 0 to these two methods and pass other ids to IObjectImpl,
 * while iSet and iInverseSet refuse to replace the collection. The constructor binds the instance
 * to the projection package's class, which iProp and the property checks rely on. initIProperties
 * publishes the handle to D_Projection.Properties.OPERATIONS.
 */
package com.valmeto.adapter.sdkadapter.projection.impl;

import com.valmeto.adapter.sdkadapter.projection.D_OperationBase;
import com.valmeto.adapter.sdkadapter.projection.D_Projection;
import com.valmeto.adapter.sdkadapter.projection.ProjectionIPackage;
import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import java.util.List;

public class D_ProjectionImpl extends IObjectImpl implements D_Projection {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<D_OperationBase> operations;
	protected Long iInternalId;

	public D_ProjectionImpl() {
		// Must run before any property access, since iProp and containsIProperty both read the
		// class set here.
		iSetIClass(ProjectionIPackage.I_INSTANCE.getD_ProjectionIClass());
	}

	protected void iCheckProxy() {
		// Proxy guard for the accessors: throws only for a proxy that is not mid-resolution and
		// whose callback resolution fails.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	public List<D_OperationBase> getOperations() {
		iCheckProxy();
		// Created on the first call and bound to this owner and property 0; the same instance is
		// returned afterward, so additions made through it persist.
		if (operations == null) operations = IListCreator.createBaseList(this, iProp(0), null);
		return operations;
	}

	public boolean hasOperations() {
		iCheckProxy();
		// Does not create the list, so it stays false until getOperations has been called and an
		// item added.
		return operations != null && operations.size() > 0;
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

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties from another class are rejected before the id switch, because the ids index
		// this class's own property list.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getOperations();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Operations are edited through the returned list, never by replacing it reflectively.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return hasOperations();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ProjectionIPackage.I_INSTANCE.getD_ProjectionIClass().getAllProperties(true);
		D_Projection.Properties.OPERATIONS = ps.get(0);
	}
}
