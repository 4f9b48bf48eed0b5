/*
 * Implements WriteTx over AbstractTransformationImpl. dataObject (property id 12) is held in a
 * field here, while writeInterface (id 13) is served from the inherited data-interface collection.
 * The reflective iGet, iSet, iHasItems and iInverseSet methods check that the property belongs to
 * this class, switch on the id, and pass any other id to the superclass.
 */
package com.valmeto.metadata.common.transformation.writedataobject.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.transformation.writedataobject.WriteInterface;
import com.valmeto.metadata.common.transformation.writedataobject.WriteTx;
import com.valmeto.metadata.common.transformation.writedataobject.WritedataobjectIPackage;
import java.util.List;

public class WriteTxImpl extends AbstractTransformationImpl implements WriteTx {
	private static final long serialVersionUID = 1L;

	/**
	 * Backing field for property id 12; when setDataObject is given an IDelegatedObject, this
	 * field holds the delegatee rather than the wrapper.
	 */
	protected CanonicalDataObject dataObject;

	public WriteTxImpl() {
		iSetIClass(WritedataobjectIPackage.I_INSTANCE.getWriteTxIClass());
	}

	public WriteTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public CanonicalDataObject getDataObject() {
		iCheckProxy();
		return dataObject;
	}

	/**
	 * Checks for a proxy, unwraps a delegated value, stores it, then reports the change under id
	 * 12 with the old and new values. For example, replacing A with a delegating wrapper around B
	 * stores B and reports a change from A to B.
	 */
	public void setDataObject(CanonicalDataObject value) {
		iCheckProxy();
		CanonicalDataObject newValue = value instanceof IDelegatedObject ? (CanonicalDataObject) ((IDelegatedObject) value).getDelegatee() : value;
		CanonicalDataObject oldValue = dataObject;
		dataObject = newValue;
		iChanged(12, oldValue, newValue);
	}

	/**
	 * Returns a WriteInterface-typed list built from the inherited getDataInterfaces() list, so
	 * writeInterface has no storage of its own; the cast needs that list to be an IMFAbstractList.
	 */
	public List<WriteInterface> getWriteInterface() {
		return IListCreator.<DataInterface, WriteInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasWriteInterface() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getDataObject();
			case 13: return getWriteInterface();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Goes through setDataObject so that reflective writes get the same proxy check,
			// unwrapping and change notification; a value that is not a CanonicalDataObject fails
			// the cast with ClassCastException.
			case 12: setDataObject((CanonicalDataObject) value); break;
			case 13: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 13: return hasWriteInterface();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field directly: unlike setDataObject, there is no proxy check, no
			// delegate unwrapping and no iChanged call. Id 13 is rejected because a collection
			// cannot be assigned as a whole.
			case 12: dataObject = (CanonicalDataObject) value; break;
			case 13: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Positions 12 and 13 of the full property list are the numbers the package passes to
	 * createIProperty for dataObject and writeInterface.
	 */
	public static void initIProperties() {
		List<IProperty> ps = WritedataobjectIPackage.I_INSTANCE.getWriteTxIClass().getAllProperties(true);
		WriteTx.Properties.DATA_OBJECT = ps.get(12);
		WriteTx.Properties.WRITE_INTERFACE = ps.get(13);
	}
}
