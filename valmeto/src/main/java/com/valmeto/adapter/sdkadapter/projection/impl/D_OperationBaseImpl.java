/*
 * Abstract base for projection operations that owns a lazily created list of fields at property id
 * 0. getFields builds the list on first use, and hasFields reports on it without creating it; both
 * first pass through iCheckProxy. The reflective iGet and iHasItems map id 0 to these two methods,
 * while iSet and iInverseSet refuse to replace the collection. initIProperties publishes the
 * handle to D_OperationBase.Properties.FIELDS.
 */
package com.valmeto.adapter.sdkadapter.projection.impl;

import com.valmeto.adapter.sdkadapter.projection.D_FieldBase;
import com.valmeto.adapter.sdkadapter.projection.D_OperationBase;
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

public abstract class D_OperationBaseImpl extends IObjectImpl {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<D_FieldBase> fields;
	protected Long iInternalId;

	protected void iCheckProxy() {
		// Throws only when this is a proxy that is not already resolving and the callback cannot
		// resolve it; while resolution is in progress, the guard lets access through.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Reads the full property list on each call and indexes it by property id.
		return iGetIClass().getAllProperties(true).get(id);
	}

	public List<D_FieldBase> getFields() {
		iCheckProxy();
		// The list is bound to this owner and property 0; later calls return that same instance.
		if (fields == null) fields = IListCreator.createBaseList(this, iProp(0), null);
		return fields;
	}

	public boolean hasFields() {
		iCheckProxy();
		// Returns false when the list was never created as well as when it is empty.
		return fields != null && fields.size() > 0;
	}

	public long iGetInternalId() {
		// An unset id reads as 0, so a result of 0 does not tell an unset id from a stored 0.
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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The list cannot be replaced as a whole; change it through getFields.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return hasFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The inverse path refuses in the same way.
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ProjectionIPackage.I_INSTANCE.getD_OperationBaseIClass().getAllProperties(true);
		D_OperationBase.Properties.FIELDS = ps.get(0);
	}
}
