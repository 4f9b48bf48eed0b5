/*
 * Router transaction that exposes the inherited data interfaces as a list of router data
 * interfaces and adds that list to reflective property access. Each reflective method first checks
 * that the property belongs to this object's class. It then handles property id 12 itself and
 * passes every other id to AbstractTransformationImpl. Through reflection the list can be read and
 * tested for items, but setting or inverse-setting it throws.
 */
package com.valmeto.metadata.common.transformation.router.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.transformation.router.RouterDataInterface;
import com.valmeto.metadata.common.transformation.router.RouterIPackage;
import com.valmeto.metadata.common.transformation.router.RouterTx;
import java.util.List;

public class RouterTxImpl extends AbstractTransformationImpl implements RouterTx {
	private static final long serialVersionUID = 1L;

	public RouterTxImpl() {
		iSetIClass(RouterIPackage.I_INSTANCE.getRouterTxIClass());
	}

	/**
	 * Runs the default constructor for the class binding, then marks the object as a proxy for the
	 * identity.
	 */
	public RouterTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * The result is built from getDataInterfaces on each call; this class keeps no list field of
	 * its own.
	 */
	public List<RouterDataInterface> getRouterInterfaces() {
		return IListCreator.<DataInterface, RouterDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasRouterInterfaces() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property of another class is rejected before the switch, because ids only identify
		// properties within this class's list.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getRouterInterfaces();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The collection cannot be assigned through reflection; any value, null included, is
			// refused.
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Items are counted on the inherited data interface list, the same list
			// getRouterInterfaces wraps.
			case 12: return hasRouterInterfaces();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Inverse set is refused for the collection on the same terms as iSet.
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Index 12 of the full property list, inherited ones included, must be the property created
	 * with id 12 in RouterIPackageImpl.
	 */
	public static void initIProperties() {
		List<IProperty> ps = RouterIPackage.I_INSTANCE.getRouterTxIClass().getAllProperties(true);
		RouterTx.Properties.ROUTER_INTERFACES = ps.get(12);
	}
}
