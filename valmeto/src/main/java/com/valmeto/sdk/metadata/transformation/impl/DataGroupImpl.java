/*
 * Model class for a data group that adds a contained extension object and a Field-typed view over
 * the inherited data elements. Reflective access through iGet, iSet, iHasItems and iInverseSet
 * first rejects properties of other classes, then dispatches on property id: 6 is the fields list,
 * 7 the extension, and any other id goes to the superclass. setExtension unwraps, moves
 * containment, assigns and reports the change, in that order. initIProperties binds the Properties
 * constants to positions 6 and 7 of the class's full property list, which must match those ids.
 */
package com.valmeto.sdk.metadata.transformation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;
import com.valmeto.sdk.metadata.transformation.DataElementExtension;
import com.valmeto.sdk.metadata.transformation.DataGroup;
import com.valmeto.sdk.metadata.transformation.Field;
import com.valmeto.sdk.metadata.transformation.TransformationIPackage;
import java.util.List;

public class DataGroupImpl extends TransformationDataInterfaceImpl implements DataGroup {
	private static final long serialVersionUID = 1L;

	/**
	 * The single contained extension; it is null until set, and only setExtension keeps its
	 * container link in step.
	 */
	protected DataElementExtension extension;

	public DataGroupImpl() {
		iSetIClass(TransformationIPackage.I_INSTANCE.getDataGroupIClass());
	}

	public DataGroupImpl(IIdentity identity) {
		this();
		// A proxy keeps only its identity, so accessors that call iCheckProxy must resolve it
		// before any state is read.
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Detaches the old child and attaches the new one under property id, as aggregator when
	 * aggregation is true and as container otherwise. Setting the same object again returns at
	 * once, so it is not detached from itself.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		// An object already held by an aggregator cannot also be contained; the check runs before
		// anything changes, so a rejected set leaves the old child attached.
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

	public DataElementExtension getExtension() {
		iCheckProxy();
		return extension;
	}

	public void setExtension(DataElementExtension value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so the underlying object is what gets stored and
		// contained.
		DataElementExtension newValue = value instanceof IDelegatedObject ? (DataElementExtension) ((IDelegatedObject) value).getDelegatee() : value;
		DataElementExtension oldValue = extension;
		// Containment is switched before the field is assigned, and the change is reported last
		// with the same old and new values; false selects containment.
		iContain(7, oldValue, newValue, false);
		extension = newValue;
		iChanged(7, oldValue, newValue);
	}

	public List<Field> getFields() {
		// Each call wraps getDataElements in a list typed as Field; no separate field list is
		// kept.
		return IListCreator.<DataElement, Field>createRedefiningList((IMFAbstractList<DataElement>) getDataElements());
	}

	public boolean hasFields() {
		return hasDataElements();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Property ids are only meaningful within this class's own property list, so foreign
		// properties are rejected before the id is read.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getFields();
			case 7: return getExtension();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7: setExtension((DataElementExtension) value); break;
			// The fields collection cannot be assigned as a whole, so id 6 always throws here.
			case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return hasFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns directly, with no proxy check, containment update or change report, unlike
			// setExtension.
			case 7: extension = (DataElementExtension) value; break;
			case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = TransformationIPackage.I_INSTANCE.getDataGroupIClass().getAllProperties(true);
		// Positions 6 and 7 must match the ids dispatched on above; if the class's property order
		// changed, both the constants and the dispatch would point at the wrong properties.
		DataGroup.Properties.FIELDS = ps.get(6);
		DataGroup.Properties.EXTENSION = ps.get(7);
	}
}
