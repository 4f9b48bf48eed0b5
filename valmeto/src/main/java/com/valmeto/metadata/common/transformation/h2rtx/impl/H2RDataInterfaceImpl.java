/*
 * Holds an H2R data interface's hGroup and portType references and exposes the inherited
 * data-element list as h2rFields. The setters replace a delegating wrapper with its delegatee
 * before storing, then pass old and new values to iChanged with ids 6 and 7. The reflective iGet,
 * iSet, iHasItems and iInverseSet check that the class owns the property, handle ids 6 to 8, and
 * hand any other id to TransformationDataInterfaceImpl.
 */
package com.valmeto.metadata.common.transformation.h2rtx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.hierarchy.HGroup;
import com.valmeto.metadata.common.transformation.h2rtx.H2RDataInterface;
import com.valmeto.metadata.common.transformation.h2rtx.H2RField;
import com.valmeto.metadata.common.transformation.h2rtx.H2rtxIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import java.util.List;

public class H2RDataInterfaceImpl extends TransformationDataInterfaceImpl implements H2RDataInterface {
	private static final long serialVersionUID = 1L;

	protected HGroup hGroup;
	protected ComplexType portType;

	public H2RDataInterfaceImpl() {
		iSetIClass(H2rtxIPackage.I_INSTANCE.getH2RDataInterfaceIClass());
	}

	/**
	 * Proxy constructor: this() binds the class first, then the proxy flag and identity are set.
	 */
	public H2RDataInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public HGroup getHGroup() {
		iCheckProxy();
		return hGroup;
	}

	public void setHGroup(HGroup value) {
		iCheckProxy();
		// If value is an IDelegatedObject, its delegatee is stored in place of the wrapper. Null
		// fails the instanceof test and is stored as null.
		HGroup newValue = value instanceof IDelegatedObject ? (HGroup) ((IDelegatedObject) value).getDelegatee() : value;
		HGroup oldValue = hGroup;
		hGroup = newValue;
		// iChanged gets the unwrapped new value, the same object now held in hGroup.
		iChanged(6, oldValue, newValue);
	}

	public ComplexType getPortType() {
		iCheckProxy();
		return portType;
	}

	public void setPortType(ComplexType value) {
		iCheckProxy();
		ComplexType newValue = value instanceof IDelegatedObject ? (ComplexType) ((IDelegatedObject) value).getDelegatee() : value;
		ComplexType oldValue = portType;
		portType = newValue;
		iChanged(7, oldValue, newValue);
	}

	/**
	 * No field backs h2rFields: the inherited getDataElements list is wrapped as a redefining list
	 * typed as H2RField.
	 */
	public List<H2RField> getH2rFields() {
		return IListCreator.<DataElement, H2RField>createRedefiningList((IMFAbstractList<DataElement>) getDataElements());
	}

	public boolean hasH2rFields() {
		return hasDataElements();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Ids 6 to 8 are the ones the package created for this class. Any property outside the class
	 * fails with IllegalArgumentException before the switch.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getHGroup();
			case 7: return getPortType();
			case 8: return getH2rFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * h2rFields (id 8) is a list and throws here instead of being replaced. The casts for ids 6
	 * and 7 throw ClassCastException for values of another type.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: setHGroup((HGroup) value); break;
			case 7: setPortType((ComplexType) value); break;
			case 8: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 8: return hasH2rFields();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Assigns directly, skipping the iCheckProxy call, delegate unwrapping and iChanged call that
	 * the setters perform.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: hGroup = (HGroup) value; break;
			case 7: portType = (ComplexType) value; break;
			case 8: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Stores positions 6 to 8 of getAllProperties(true) under the names the package gave ids 6
		// to 8.
		List<IProperty> ps = H2rtxIPackage.I_INSTANCE.getH2RDataInterfaceIClass().getAllProperties(true);
		H2RDataInterface.Properties.H_GROUP = ps.get(6);
		H2RDataInterface.Properties.PORT_TYPE = ps.get(7);
		H2RDataInterface.Properties.H2R_FIELDS = ps.get(8);
	}
}
