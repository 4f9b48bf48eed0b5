/*
 * Implements a joiner data interface object: a detail flag kept in a field, and a joiner field
 * list built by IListCreator from the inherited data elements. The reflective iGet, iSet,
 * iHasItems and iInverseSet first check that the property belongs to this object's IClass. They
 * then switch on the property id, handling 6 (joinerFields) and 7 (detail) here and passing every
 * other id to TransformationDataInterfaceImpl.
 */
package com.valmeto.metadata.common.transformation.joiner.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;
import com.valmeto.metadata.common.transformation.joiner.JoinerDataInterface;
import com.valmeto.metadata.common.transformation.joiner.JoinerField;
import com.valmeto.metadata.common.transformation.joiner.JoinerIPackage;
import java.util.List;

public class JoinerDataInterfaceImpl extends TransformationDataInterfaceImpl implements JoinerDataInterface {
	private static final long serialVersionUID = 1L;

	/**
	 * The field starts as false, matching the default declared for the detail property.
	 */
	protected boolean detail = false;

	public JoinerDataInterfaceImpl() {
		iSetIClass(JoinerIPackage.I_INSTANCE.getJoinerDataInterfaceIClass());
	}

	/**
	 * Proxy constructor: this() first sets the IClass, then the object is marked as a proxy and
	 * bound to the given identity.
	 */
	public JoinerDataInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public boolean isDetail() {
		// Both detail accessors call iCheckProxy before touching the field.
		iCheckProxy();
		return detail;
	}

	public void setDetail(boolean value) {
		iCheckProxy();
		boolean oldValue = detail;
		detail = value;
		// The change is reported under property id 7, the same id that iGet and iSet use for
		// detail, together with the old and new values.
		iChanged(7, oldValue, detail);
	}

	public List<JoinerField> getJoinerFields() {
		// The list is produced by createRedefiningList over getDataElements, with JoinerField as
		// its element type. The cast throws ClassCastException if getDataElements returns
		// something other than an IMFAbstractList.
		return IListCreator.<DataElement, JoinerField>createRedefiningList((IMFAbstractList<DataElement>) getDataElements());
	}

	public boolean hasJoinerFields() {
		// This delegates to hasDataElements; no separate storage for joiner fields exists in this
		// class.
		return hasDataElements();
	}

	public Object iGet(IProperty property) {
		// The one-argument forms pass encrypted as false.
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property outside this class is refused before its id is read, because ids are numbered
		// per class. For example, id 6 is joinerFields here but javaFields on JavaDataInterface.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getJoinerFields();
			case 7: return isDetail();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The value goes through iMandatory and is unboxed as a Boolean before reaching
			// setDetail, so the change is recorded the same way as a direct call.
			case 7: setDetail((Boolean) iMandatory(property, value)); break;
			// The joinerFields collection cannot be replaced through iSet, and any attempt throws.
			case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return hasJoinerFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Unlike setDetail, this writes the field directly, with no iCheckProxy and no
			// iChanged call.
			case 7: detail = (Boolean) value; break;
			case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Indexes 6 and 7 must line up with the ids that createPackageContents gave joinerFields
		// and detail, the same numbers the switches above use.
		List<IProperty> ps = JoinerIPackage.I_INSTANCE.getJoinerDataInterfaceIClass().getAllProperties(true);
		JoinerDataInterface.Properties.JOINER_FIELDS = ps.get(6);
		JoinerDataInterface.Properties.DETAIL = ps.get(7);
	}
}
