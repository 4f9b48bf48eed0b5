/*
 * Adds two collection properties to a resource-access transformation. Id 14 is a redefining view
 * of the inherited data interfaces, typed as CDT data interfaces. Id 15 is a list of structural
 * feature overrides held by this object; it is created on first read, and its emptiness test never
 * creates it. Neither collection can be replaced through iSet or iInverseSet, which throw for ids
 * 14 and 15, so contents change only through the returned lists. initIProperties binds the two
 * Properties statics to indexes 14 and 15.
 */
package com.valmeto.metadata.b2b_dt.cdt.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.b2b_dt.cdt.CdtIPackage;
import com.valmeto.metadata.b2b_dt.cdt.CustomDataTx;
import com.valmeto.metadata.b2b_dt.cdt.CustomDataTxDataInterface;
import com.valmeto.metadata.b2b_dt.cdt.DtStructuralFeatureOverride;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceAccessTxImpl;
import java.util.List;

public class CustomDataTxImpl extends ResourceAccessTxImpl implements CustomDataTx {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getDtStructuralFeatureOverrides first runs; null counts as empty.
	 */
	protected IMFAbstractList<DtStructuralFeatureOverride> dtStructuralFeatureOverrides;

	public CustomDataTxImpl() {
		iSetIClass(CdtIPackage.I_INSTANCE.getCustomDataTxIClass());
	}

	public CustomDataTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<DtStructuralFeatureOverride> getDtStructuralFeatureOverrides() {
		iCheckProxy();
		// On first access, creates the list bound to this owner and to property 15, so every later
		// call returns the same list instance.
		if (dtStructuralFeatureOverrides == null) dtStructuralFeatureOverrides = IListCreator.createBaseList(this, iProp(15), null);
		return dtStructuralFeatureOverrides;
	}

	public boolean hasDtStructuralFeatureOverrides() {
		iCheckProxy();
		// Reports false for a list that was never created, without creating it, so an emptiness
		// check on a fresh object allocates nothing.
		return dtStructuralFeatureOverrides != null && dtStructuralFeatureOverrides.size() > 0;
	}

	public List<CustomDataTxDataInterface> getCdtDataInterfaces() {
		// Builds a new view over getDataInterfaces() on each call; the cast requires the inherited
		// list to be an IMFAbstractList.
		return IListCreator.<DataInterface, CustomDataTxDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasCdtDataInterfaces() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Checking class membership first keeps a property of another class from being matched by
		// id.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 14: return getCdtDataInterfaces();
			case 15: return getDtStructuralFeatureOverrides();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Whole-collection assignment is refused for both lists, including the view over the
			// inherited data interfaces.
			case 14: case 15: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 14: return hasCdtDataInterfaces();
			case 15: return hasDtStructuralFeatureOverrides();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 14: case 15: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = CdtIPackage.I_INSTANCE.getCustomDataTxIClass().getAllProperties(true);
		CustomDataTx.Properties.CDT_DATA_INTERFACES = ps.get(14);
		CustomDataTx.Properties.DT_STRUCTURAL_FEATURE_OVERRIDES = ps.get(15);
	}
}
