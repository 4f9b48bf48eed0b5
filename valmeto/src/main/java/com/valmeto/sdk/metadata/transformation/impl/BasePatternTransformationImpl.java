/*
 * Implements the pattern transformation on top of the abstract transformation. It adds the
 * extension as a contained single value and the data groups as a typed list over the inherited
 * data interfaces. The reflective methods iGet, iSet, iHasItems and iInverseSet first check that
 * the property belongs to the instance's class, then dispatch on the property id. Id 12 is the
 * data groups, id 13 is the extension, and any other id goes to the superclass.
 */
package com.valmeto.sdk.metadata.transformation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.sdk.metadata.transformation.BasePatternTransformation;
import com.valmeto.sdk.metadata.transformation.DataGroup;
import com.valmeto.sdk.metadata.transformation.TransformationExtension;
import com.valmeto.sdk.metadata.transformation.TransformationIPackage;
import java.util.List;

public class BasePatternTransformationImpl extends AbstractTransformationImpl implements BasePatternTransformation {
	private static final long serialVersionUID = 1L;

	protected TransformationExtension extension;

	public BasePatternTransformationImpl() {
		iSetIClass(TransformationIPackage.I_INSTANCE.getBasePatternTransformationIClass());
	}

	/**
	 * The proxy constructor sets the class through the default constructor, then marks the object
	 * as a proxy that holds only its identity. The accessors call iCheckProxy before touching
	 * state.
	 */
	public BasePatternTransformationImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public TransformationExtension getExtension() {
		iCheckProxy();
		return extension;
	}

	public void setExtension(TransformationExtension value) {
		iCheckProxy();
		// A delegated object is unwrapped, so the field stores the delegatee rather than the
		// wrapper.
		TransformationExtension newValue = value instanceof IDelegatedObject ? (TransformationExtension) ((IDelegatedObject) value).getDelegatee() : value;
		TransformationExtension oldValue = extension;
		// Containment is updated with the old and new values before the field changes, and the
		// change is reported only after the assignment.
		iContain(13, oldValue, newValue, false);
		extension = newValue;
		iChanged(13, oldValue, newValue);
	}

	public List<DataGroup> getDataGroups() {
		// Wraps the inherited data interface list as a list of data groups. hasDataGroups likewise
		// answers from the data interfaces.
		return IListCreator.<DataInterface, DataGroup>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasDataGroups() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getDataGroups();
			case 13: return getExtension();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 13: setExtension((TransformationExtension) value); break;
			// Id 12 is a collection with no setter, so a reflective set of it fails. Only the
			// extension can be set through this method.
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return hasDataGroups();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field directly, skipping the containment update and change notice that
			// setExtension performs.
			case 13: extension = (TransformationExtension) value; break;
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// The handles are read by position in the full property list, so positions 12 and 13 must
		// match the ids that the switches above use.
		List<IProperty> ps = TransformationIPackage.I_INSTANCE.getBasePatternTransformationIClass().getAllProperties(true);
		BasePatternTransformation.Properties.DATA_GROUPS = ps.get(12);
		BasePatternTransformation.Properties.EXTENSION = ps.get(13);
	}
}
