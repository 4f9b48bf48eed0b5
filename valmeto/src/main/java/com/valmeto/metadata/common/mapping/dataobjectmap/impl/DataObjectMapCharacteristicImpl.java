/*
 * Holds the four settings of a data object map characteristic: the method kind, the mapped
 * canonical data objects, and the batch and real-time flags. The typed getters and setters call
 * iCheckProxy, and the setters report changes through iChanged. The reflective iGet, iSet,
 * iHasItems and iInverseSet route a property by its numeric id to those accessors or fields, and
 * pass any other id to the superclass. Property ids 0 to 3 must match the positions that iProp and
 * initIProperties read from the class's full property list, and the ids the package assigns when
 * it creates these properties.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataObjectMapCharacteristic;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataobjectmapIPackage;
import com.valmeto.metadata.common.mapping.dataobjectmap.MethodKind;
import com.valmeto.metadata.common.mapping.impl.CharacteristicImpl;
import java.util.List;
import java.util.Objects;

public class DataObjectMapCharacteristicImpl extends CharacteristicImpl implements DataObjectMapCharacteristic {
	private static final long serialVersionUID = 1L;

	/**
	 * The defaults read, true and false match the defaults the package declares for method,
	 * batchMode and realTimeMode.
	 */
	protected MethodKind method = MethodKind.read;
	/**
	 * Stays null until the first call to getMappedDataObjects, and hasMappedDataObjects treats
	 * null as empty.
	 */
	protected IMFAbstractList<CanonicalDataObject> mappedDataObjects;
	protected boolean batchMode = true;
	protected boolean realTimeMode = false;

	public DataObjectMapCharacteristicImpl() {
		iSetIClass(DataobjectmapIPackage.I_INSTANCE.getDataObjectMapCharacteristicIClass());
	}

	/**
	 * Uses the id as an index into getAllProperties(true), so id 2 yields batchMode only while the
	 * list order matches the ids.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Fires a change only when the runtime has an active listener and the values differ by
	 * Objects.equals. For example, setting batchMode to true when it is already true sends
	 * nothing.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Guards the properties backed by primitive fields: a null value throws here, before iSet
	 * casts it to Boolean and unboxes it.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public MethodKind getMethod() {
		iCheckProxy();
		return method;
	}

	public void setMethod(MethodKind value) {
		iCheckProxy();
		MethodKind oldValue = method;
		method = value;
		iChanged(0, oldValue, method);
	}

	public List<CanonicalDataObject> getMappedDataObjects() {
		iCheckProxy();
		// Builds the list bound to this object and property id 1 on the first call, then returns
		// that same instance on every later call. Items are added and removed through this list,
		// because iSet refuses this property.
		if (mappedDataObjects == null) mappedDataObjects = IListCreator.createBaseList(this, iProp(1), null);
		return mappedDataObjects;
	}

	public boolean hasMappedDataObjects() {
		iCheckProxy();
		// Reads the field directly, so asking does not create the list.
		return mappedDataObjects != null && mappedDataObjects.size() > 0;
	}

	public boolean isBatchMode() {
		iCheckProxy();
		return batchMode;
	}

	public void setBatchMode(boolean value) {
		iCheckProxy();
		boolean oldValue = batchMode;
		batchMode = value;
		iChanged(2, oldValue, batchMode);
	}

	public boolean isRealTimeMode() {
		iCheckProxy();
		return realTimeMode;
	}

	public void setRealTimeMode(boolean value) {
		iCheckProxy();
		boolean oldValue = realTimeMode;
		realTimeMode = value;
		iChanged(3, oldValue, realTimeMode);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Checks class membership before trusting the id, because the same id can name different
		// properties in other classes; InputTx and OutputTx both use 13.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getMethod();
			case 1: return getMappedDataObjects();
			case 2: return isBatchMode();
			case 3: return isRealTimeMode();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// method is set without a null check, while the two boolean cases go through
			// iMandatory because their fields are primitive.
			case 0: setMethod((MethodKind) value); break;
			case 2: setBatchMode((Boolean) iMandatory(property, value)); break;
			case 3: setRealTimeMode((Boolean) iMandatory(property, value)); break;
			// The list cannot be replaced as a whole; change its contents through
			// getMappedDataObjects.
			case 1: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return hasMappedDataObjects();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Assigns the fields directly, without iCheckProxy, the mandatory check or a change event.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: method = (MethodKind) value; break;
			case 2: batchMode = (Boolean) value; break;
			case 3: realTimeMode = (Boolean) value; break;
			case 1: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills the static handles on DataObjectMapCharacteristic.Properties from positions 0 to 3,
	 * the same ids the switches use. It reads the class through I_INSTANCE, so the package
	 * contents must already be created.
	 */
	public static void initIProperties() {
		List<IProperty> ps = DataobjectmapIPackage.I_INSTANCE.getDataObjectMapCharacteristicIClass().getAllProperties(true);
		DataObjectMapCharacteristic.Properties.METHOD = ps.get(0);
		DataObjectMapCharacteristic.Properties.MAPPED_DATA_OBJECTS = ps.get(1);
		DataObjectMapCharacteristic.Properties.BATCH_MODE = ps.get(2);
		DataObjectMapCharacteristic.Properties.REAL_TIME_MODE = ps.get(3);
	}
}
