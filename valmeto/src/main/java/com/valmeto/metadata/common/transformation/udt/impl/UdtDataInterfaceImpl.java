/*
 * Implements a data interface (group) of an unstructured data transformation as a model object.
 * Two boolean flags and a lazily built hierarchy-children list are stored here, while udtFields is
 * a typed view over the inherited data elements. The generic iGet, iSet, iHasItems and iInverseSet
 * dispatch on property ids 6 to 9, the same ids passed to iChanged and used as positions in
 * initIProperties, and hand any other id to the superclass.
 */
package com.valmeto.metadata.common.transformation.udt.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;
import com.valmeto.metadata.common.transformation.udt.UdtDataInterface;
import com.valmeto.metadata.common.transformation.udt.UdtField;
import com.valmeto.metadata.common.transformation.udt.UdtIPackage;
import java.util.List;

public class UdtDataInterfaceImpl extends TransformationDataInterfaceImpl implements UdtDataInterface {
	private static final long serialVersionUID = 1L;

	protected boolean defaultGroup = false;
	protected boolean isHierarchyRoot = false;
	/**
	 * Created on the first call to getHierarchyChildren; null means no child list has been
	 * requested yet.
	 */
	protected IMFAbstractList<UdtDataInterface> hierarchyChildren;

	public UdtDataInterfaceImpl() {
		iSetIClass(UdtIPackage.I_INSTANCE.getUdtDataInterfaceIClass());
	}

	/**
	 * Builds a proxy: the no-argument constructor sets the IClass, then the object is flagged
	 * through iIsProxy and given the identity.
	 */
	public UdtDataInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public boolean isDefaultGroup() {
		iCheckProxy();
		return defaultGroup;
	}

	public void setDefaultGroup(boolean value) {
		iCheckProxy();
		boolean oldValue = defaultGroup;
		defaultGroup = value;
		// The id 7 is the defaultGroup property id used by iGet and iSet, so change listeners see
		// the same property the generic accessors use.
		iChanged(7, oldValue, defaultGroup);
	}

	public boolean isIsHierarchyRoot() {
		iCheckProxy();
		return isHierarchyRoot;
	}

	public void setIsHierarchyRoot(boolean value) {
		iCheckProxy();
		boolean oldValue = isHierarchyRoot;
		isHierarchyRoot = value;
		iChanged(8, oldValue, isHierarchyRoot);
	}

	public List<UdtDataInterface> getHierarchyChildren() {
		iCheckProxy();
		// The list is bound to this owner and property 9 when created; hasHierarchyChildren does
		// not create it and reports false while it is still null.
		if (hierarchyChildren == null) hierarchyChildren = IListCreator.createBaseList(this, iProp(9), null);
		return hierarchyChildren;
	}

	public boolean hasHierarchyChildren() {
		iCheckProxy();
		return hierarchyChildren != null && hierarchyChildren.size() > 0;
	}

	public List<UdtField> getUdtFields() {
		// No own storage: the typed list is built over getDataElements cast to IMFAbstractList,
		// and hasUdtFields likewise asks hasDataElements.
		return IListCreator.<DataElement, UdtField>createRedefiningList((IMFAbstractList<DataElement>) getDataElements());
	}

	public boolean hasUdtFields() {
		return hasDataElements();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getUdtFields();
			case 7: return isDefaultGroup();
			case 8: return isIsHierarchyRoot();
			case 9: return getHierarchyChildren();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Booleans pass through iMandatory before the cast, since a null unboxed into the
			// primitive setter would throw NullPointerException.
			case 7: setDefaultGroup((Boolean) iMandatory(property, value)); break;
			case 8: setIsHierarchyRoot((Boolean) iMandatory(property, value)); break;
			// Collection properties cannot be replaced as a whole through iSet; callers change the
			// list returned by the getter.
			case 6: case 9: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return hasUdtFields();
			case 9: return hasHierarchyChildren();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, skipping the iChanged notification the public setters
			// raise; a null value fails on unboxing.
			case 7: defaultGroup = (Boolean) value; break;
			case 8: isHierarchyRoot = (Boolean) value; break;
			case 6: case 9: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 6 to 9 of getAllProperties(true) are read as this class's own properties, the
		// ids UdtIPackageImpl assigns when it creates them; reordering there breaks these
		// constants and the switches above.
		List<IProperty> ps = UdtIPackage.I_INSTANCE.getUdtDataInterfaceIClass().getAllProperties(true);
		UdtDataInterface.Properties.UDT_FIELDS = ps.get(6);
		UdtDataInterface.Properties.DEFAULT_GROUP = ps.get(7);
		UdtDataInterface.Properties.IS_HIERARCHY_ROOT = ps.get(8);
		UdtDataInterface.Properties.HIERARCHY_CHILDREN = ps.get(9);
	}
}
