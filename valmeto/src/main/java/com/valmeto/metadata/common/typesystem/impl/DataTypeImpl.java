/*
 * Model class for a data type. It holds a contained storage semantic, six integer precision and
 * scale values, a reference to a platform data type, and a list of directly mapped data types that
 * is created on first use. Each typed getter and setter first calls iCheckProxy, and each setter
 * reports the old and new values through iChanged. It uses the same property id, 2 through 10,
 * that the reflective iGet, iSet and iInverseSet switches use. Setting the semantic also moves
 * container ownership from the old object to the new one through iContain.
 */
package com.valmeto.metadata.common.typesystem.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.impl.TypeImpl;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypesystemIPackage;
import com.valmeto.metadata.common.typesystem.storagesemantics.StorageSemantic;
import java.util.List;

public class DataTypeImpl extends TypeImpl implements DataType {
	private static final long serialVersionUID = 1L;

	/**
	 * Owned by this data type: setSemantic makes this object the container of the new value and
	 * clears the container of the old one.
	 */
	protected StorageSemantic semantic;
	/**
	 * The six int values start at zero and can never be null, which is why the reflective iSet
	 * passes them through iMandatory.
	 */
	protected int precisionMinimum = 0;
	protected int precisionMaximum = 0;
	protected int precisionDefault = 0;
	protected int scaleMinimum = 0;
	protected int scaleMaximum = 0;
	protected int scaleDefault = 0;
	/**
	 * Plain reference: assigning it does not change who contains the referenced data type, unlike
	 * semantic.
	 */
	protected DataType platformType;
	protected IMFAbstractList<DataType> directMaps;
	protected IIdentity iIdentity;

	/**
	 * Binds the instance to the DataType meta class, which the reflective methods use to check
	 * that a property belongs here.
	 */
	public DataTypeImpl() {
		iSetIClass(TypesystemIPackage.I_INSTANCE.getDataTypeIClass());
	}

	/**
	 * Proxy constructor: the object carries only its identity, and every accessor passes through
	 * iCheckProxy before it touches any other field.
	 */
	public DataTypeImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Keeps ownership consistent when a single-valued containment changes. Setting the same object
	 * again does nothing. Without aggregation, a new value that already has an aggregator is
	 * refused before any link changes. The old value is detached first, then the new value is
	 * attached with this object and the property for id. Example: setSemantic(b) while semantic is
	 * a clears a's container, then sets b's container to this object with property 2.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	/**
	 * A null Integer cannot be unboxed into the int setters, so it is rejected here with an error
	 * that names the property and class; any other value is returned unchanged.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public StorageSemantic getSemantic() {
		iCheckProxy();
		return semantic;
	}

	public void setSemantic(StorageSemantic value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so that the field and the containment link both refer
		// to the underlying object.
		StorageSemantic newValue = value instanceof IDelegatedObject ? (StorageSemantic) ((IDelegatedObject) value).getDelegatee() : value;
		StorageSemantic oldValue = semantic;
		// Containment is updated before the field is assigned; if iContain throws, semantic keeps
		// its old value and no change is reported.
		iContain(2, oldValue, newValue, false);
		semantic = newValue;
		iChanged(2, oldValue, newValue);
	}

	public int getPrecisionMinimum() {
		iCheckProxy();
		return precisionMinimum;
	}

	public void setPrecisionMinimum(int value) {
		iCheckProxy();
		int oldValue = precisionMinimum;
		precisionMinimum = value;
		// The reported new value is the stored one; for example, setting 10 over the default
		// reports old 0 and new 10 under id 3. No ordering is enforced between the minimum,
		// maximum and default values.
		iChanged(3, oldValue, precisionMinimum);
	}

	public int getPrecisionMaximum() {
		iCheckProxy();
		return precisionMaximum;
	}

	public void setPrecisionMaximum(int value) {
		iCheckProxy();
		int oldValue = precisionMaximum;
		precisionMaximum = value;
		iChanged(4, oldValue, precisionMaximum);
	}

	public int getPrecisionDefault() {
		iCheckProxy();
		return precisionDefault;
	}

	public void setPrecisionDefault(int value) {
		iCheckProxy();
		int oldValue = precisionDefault;
		precisionDefault = value;
		iChanged(5, oldValue, precisionDefault);
	}

	public int getScaleMinimum() {
		iCheckProxy();
		return scaleMinimum;
	}

	public void setScaleMinimum(int value) {
		iCheckProxy();
		int oldValue = scaleMinimum;
		scaleMinimum = value;
		iChanged(6, oldValue, scaleMinimum);
	}

	public int getScaleMaximum() {
		iCheckProxy();
		return scaleMaximum;
	}

	public void setScaleMaximum(int value) {
		iCheckProxy();
		int oldValue = scaleMaximum;
		scaleMaximum = value;
		iChanged(7, oldValue, scaleMaximum);
	}

	public int getScaleDefault() {
		iCheckProxy();
		return scaleDefault;
	}

	public void setScaleDefault(int value) {
		iCheckProxy();
		int oldValue = scaleDefault;
		scaleDefault = value;
		iChanged(8, oldValue, scaleDefault);
	}

	public DataType getPlatformType() {
		iCheckProxy();
		return platformType;
	}

	public void setPlatformType(DataType value) {
		iCheckProxy();
		DataType newValue = value instanceof IDelegatedObject ? (DataType) ((IDelegatedObject) value).getDelegatee() : value;
		DataType oldValue = platformType;
		// There is no iContain call here: the platform type is only referenced, so its container
		// is left unchanged.
		platformType = newValue;
		iChanged(9, oldValue, newValue);
	}

	public List<DataType> getDirectMaps() {
		iCheckProxy();
		// Created on first access and bound to property 10; hasDirectMaps reads the field, so
		// testing for items does not create the list.
		if (directMaps == null) directMaps = IListCreator.createBaseList(this, iProp(10), null);
		return directMaps;
	}

	public boolean hasDirectMaps() {
		iCheckProxy();
		return directMaps != null && directMaps.size() > 0;
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// The checks run before the assignment, so a failed check leaves the old identity in
		// place.
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getSemantic();
			case 3: return getPrecisionMinimum();
			case 4: return getPrecisionMaximum();
			case 5: return getPrecisionDefault();
			case 6: return getScaleMinimum();
			case 7: return getScaleMaximum();
			case 8: return getScaleDefault();
			case 9: return getPlatformType();
			case 10: return getDirectMaps();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setSemantic((StorageSemantic) value); break;
			// The int properties go through iMandatory before the cast unboxes them, while
			// semantic and platform type accept null.
			case 3: setPrecisionMinimum((Integer) iMandatory(property, value)); break;
			case 4: setPrecisionMaximum((Integer) iMandatory(property, value)); break;
			case 5: setPrecisionDefault((Integer) iMandatory(property, value)); break;
			case 6: setScaleMinimum((Integer) iMandatory(property, value)); break;
			case 7: setScaleMaximum((Integer) iMandatory(property, value)); break;
			case 8: setScaleDefault((Integer) iMandatory(property, value)); break;
			case 9: setPlatformType((DataType) value); break;
			// The directMaps collection cannot be replaced as a whole; it is changed through
			// getDirectMaps.
			case 10: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 10: return hasDirectMaps();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// These branches assign the fields directly, without the unwrapping, containment
			// update and change reporting that the typed setters perform.
			case 2: semantic = (StorageSemantic) value; break;
			case 3: precisionMinimum = (Integer) value; break;
			case 4: precisionMaximum = (Integer) value; break;
			case 5: precisionDefault = (Integer) value; break;
			case 6: scaleMinimum = (Integer) value; break;
			case 7: scaleMaximum = (Integer) value; break;
			case 8: scaleDefault = (Integer) value; break;
			case 9: platformType = (DataType) value; break;
			case 10: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 2 to 10 are published as the nine DataType property constants, matching the
		// ids used by the switches and the iChanged calls.
		List<IProperty> ps = TypesystemIPackage.I_INSTANCE.getDataTypeIClass().getAllProperties(true);
		DataType.Properties.SEMANTIC = ps.get(2);
		DataType.Properties.PRECISION_MINIMUM = ps.get(3);
		DataType.Properties.PRECISION_MAXIMUM = ps.get(4);
		DataType.Properties.PRECISION_DEFAULT = ps.get(5);
		DataType.Properties.SCALE_MINIMUM = ps.get(6);
		DataType.Properties.SCALE_MAXIMUM = ps.get(7);
		DataType.Properties.SCALE_DEFAULT = ps.get(8);
		DataType.Properties.PLATFORM_TYPE = ps.get(9);
		DataType.Properties.DIRECT_MAPS = ps.get(10);
	}
}
