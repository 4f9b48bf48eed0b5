/*
 * Implements a union transformation whose union interfaces are the inherited data interfaces,
 * rewrapped as a redefining list on each call rather than stored. The reflective iGet, iSet,
 * iHasItems and iInverseSet methods reject properties outside this object's IClass, answer
 * property id 12 here and pass every other id to AbstractTransformationImpl, and initIProperties
 * publishes that property as UNION_INTERFACES.
 */
package com.valmeto.metadata.common.transformation.uniontx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.transformation.uniontx.UnionDataInterface;
import com.valmeto.metadata.common.transformation.uniontx.UnionTx;
import com.valmeto.metadata.common.transformation.uniontx.UniontxIPackage;
import java.util.List;

public class UnionTxImpl extends AbstractTransformationImpl implements UnionTx {
	private static final long serialVersionUID = 1L;

	public UnionTxImpl() {
		iSetIClass(UniontxIPackage.I_INSTANCE.getUnionTxIClass());
	}

	/**
	 * Proxy constructor: this() sets the IClass first, then the object is flagged as a proxy
	 * holding only the identity.
	 */
	public UnionTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<UnionDataInterface> getUnionInterfaces() {
		// The cast needs getDataInterfaces() to return an IMFAbstractList, otherwise a
		// ClassCastException is thrown; the redefining list exposes its elements as
		// UnionDataInterface.
		return IListCreator.<DataInterface, UnionDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasUnionInterfaces() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Property check shared by the reflective methods: for example, a property of an unrelated
		// class throws IllegalArgumentException naming the property and this class.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getUnionInterfaces();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Id 12 is a collection, so replacing it whole is refused in both iSet and
			// iInverseSet.
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Answers through hasUnionInterfaces(), which returns hasDataInterfaces().
			case 12: return hasUnionInterfaces();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = UniontxIPackage.I_INSTANCE.getUnionTxIClass().getAllProperties(true);
		// Index 12 must match the id given to createIProperty for c[0] in UniontxIPackageImpl and
		// the case labels above.
		UnionTx.Properties.UNION_INTERFACES = ps.get(12);
	}
}
