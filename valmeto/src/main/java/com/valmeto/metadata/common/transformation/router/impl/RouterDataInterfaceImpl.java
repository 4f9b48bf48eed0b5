/*
 * Implements the router data interface on top of TransformationDataInterfaceImpl with two
 * properties. Id 6 is the router fields, a typed view over the inherited data elements; id 7 is
 * the data condition string stored in this object. The reflective methods check that a property
 * belongs to this object's class, handle ids 6 and 7 and pass every other id to the superclass.
 * Property 6 can be read or tested for items but cannot be assigned through iSet or iInverseSet.
 */
package com.valmeto.metadata.common.transformation.router.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;
import com.valmeto.metadata.common.transformation.router.RouterDataInterface;
import com.valmeto.metadata.common.transformation.router.RouterField;
import com.valmeto.metadata.common.transformation.router.RouterIPackage;
import java.util.List;

public class RouterDataInterfaceImpl extends TransformationDataInterfaceImpl implements RouterDataInterface {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty string, and setDataCondition stores an empty string in place of null.
	 */
	protected String dataCondition = "";

	public RouterDataInterfaceImpl() {
		iSetIClass(RouterIPackage.I_INSTANCE.getRouterDataInterfaceIClass());
	}

	public RouterDataInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getDataCondition() {
		iCheckProxy();
		return dataCondition;
	}

	public void setDataCondition(String value) {
		iCheckProxy();
		String oldValue = dataCondition;
		// For example, setDataCondition(null) on a value of x stores an empty string and reports a
		// change from x to an empty string; the event carries the stored value, not the argument.
		dataCondition = value == null ? "" : value;
		iChanged(7, oldValue, dataCondition);
	}

	public List<RouterField> getRouterFields() {
		// Each call builds a redefining RouterField view over the inherited data elements;
		// hasRouterFields tests the same collection.
		return IListCreator.<DataElement, RouterField>createRedefiningList((IMFAbstractList<DataElement>) getDataElements());
	}

	public boolean hasRouterFields() {
		return hasDataElements();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// The class check comes first, so ids 6 and 7 are interpreted only for properties that
		// belong to this object's class.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getRouterFields();
			case 7: return getDataCondition();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7: setDataCondition((String) value); break;
			// Id 6 refuses assignment because it is a collection, while id 7 goes through
			// setDataCondition with its null mapping and change event.
			case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Only id 6 is answered here; every other id, 7 included, goes to the superclass.
			case 6: return hasRouterFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, without the null mapping and the change event of
			// setDataCondition.
			case 7: dataCondition = (String) value; break;
			case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Entries 6 and 7 of getAllProperties(true) are taken as the two properties, matching the
		// ids in the switches above.
		List<IProperty> ps = RouterIPackage.I_INSTANCE.getRouterDataInterfaceIClass().getAllProperties(true);
		RouterDataInterface.Properties.ROUTER_FIELDS = ps.get(6);
		RouterDataInterface.Properties.DATA_CONDITION = ps.get(7);
	}
}
