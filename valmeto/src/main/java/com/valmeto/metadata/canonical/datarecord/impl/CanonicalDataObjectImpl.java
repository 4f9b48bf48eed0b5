/*
 * Backs CanonicalDataObject with one field per property. Property 2 is the contained
 * DataObjectElement, 3 and 4 are the lazily built read and write mapping lists, and every other id
 * is passed to NamedElementImpl. Setting dataObject unwraps delegating objects, moves the
 * container link through iContain and then fires iChanged. The lists can be read or tested but
 * never replaced through iSet or iInverseSet. A proxy built from an identity alone routes data
 * access through iCheckProxy.
 */
package com.valmeto.metadata.canonical.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.canonical.datarecord.DataObjectElement;
import com.valmeto.metadata.canonical.datarecord.DatarecordIPackage;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.mapping.Mapping;
import java.util.List;

public class CanonicalDataObjectImpl extends NamedElementImpl implements CanonicalDataObject {
	private static final long serialVersionUID = 1L;

	/**
	 * The element contained under property 2; when a new one is set, the previous element loses
	 * this object as its container.
	 */
	protected DataObjectElement dataObject;
	/**
	 * Both mapping lists stay null until first requested, so the has-methods can return false
	 * without creating them.
	 */
	protected IMFAbstractList<Mapping> readMappings;
	protected IMFAbstractList<Mapping> writeMappings;
	/**
	 * Set by the proxy constructor or through iSetIdentity, and cleared by iResetIdentity.
	 */
	protected IIdentity iIdentity;

	public CanonicalDataObjectImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getCanonicalDataObjectIClass());
	}

	/**
	 * Sets iIsProxy to true, which iCheckProxy sees on later data access, and keeps only the
	 * identity.
	 */
	public CanonicalDataObjectImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Example with aggregation false: replacing element A with B clears A's container, then sets
	 * B's container to this object and property 2. If B already has an aggregator,
	 * UnsupportedOperationException is thrown and neither A nor B changes.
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

	public DataObjectElement getDataObject() {
		iCheckProxy();
		return dataObject;
	}

	public void setDataObject(DataObjectElement value) {
		iCheckProxy();
		// Unwraps a delegating object so that the stored element is the delegatee.
		DataObjectElement newValue = value instanceof IDelegatedObject ? (DataObjectElement) ((IDelegatedObject) value).getDelegatee() : value;
		DataObjectElement oldValue = dataObject;
		// Containment moves before the assignment, so a rejected value leaves dataObject as it
		// was.
		iContain(2, oldValue, newValue, false);
		dataObject = newValue;
		// When old and new are the same object, iContain has already returned early, but iChanged
		// still runs.
		iChanged(2, oldValue, newValue);
	}

	public List<Mapping> getReadMappings() {
		iCheckProxy();
		// The first call builds the list through IListCreator for property 3; later calls return
		// the same instance.
		if (readMappings == null) readMappings = IListCreator.createBaseList(this, iProp(3), null);
		return readMappings;
	}

	public boolean hasReadMappings() {
		iCheckProxy();
		// Checks without creating the list.
		return readMappings != null && readMappings.size() > 0;
	}

	public List<Mapping> getWriteMappings() {
		iCheckProxy();
		if (writeMappings == null) writeMappings = IListCreator.createBaseList(this, iProp(4), null);
		return writeMappings;
	}

	public boolean hasWriteMappings() {
		iCheckProxy();
		return writeMappings != null && writeMappings.size() > 0;
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// The superclass checks run before the identity is replaced, so a failing check keeps the
		// old identity.
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		// Unlike iSetIdentity, this clears the identity without calling performChecksBeforeSet.
		iCheckProxy();
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Rejects a property that this object's class does not contain before its id is read.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getDataObject();
			case 3: return getReadMappings();
			case 4: return getWriteMappings();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setDataObject((DataObjectElement) value); break;
			// Properties 3 and 4 cannot be assigned; change them through getReadMappings or
			// getWriteMappings.
			case 3: case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasReadMappings();
			case 4: return hasWriteMappings();
			// Every other id, including the single-valued 2, is passed to NamedElementImpl.
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, without iContain, unwrapping or iChanged.
			case 2: dataObject = (DataObjectElement) value; break;
			case 3: case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Properties are picked by position, and positions 2 to 4 are read as the same properties
		// that the switches above handle as ids 2 to 4.
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getCanonicalDataObjectIClass().getAllProperties(true);
		CanonicalDataObject.Properties.DATA_OBJECT = ps.get(2);
		CanonicalDataObject.Properties.READ_MAPPINGS = ps.get(3);
		CanonicalDataObject.Properties.WRITE_MAPPINGS = ps.get(4);
	}
}
