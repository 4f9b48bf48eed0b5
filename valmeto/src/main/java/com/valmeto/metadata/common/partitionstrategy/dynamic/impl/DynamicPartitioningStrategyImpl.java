/*
 * Adds two child collections, partition points and handler associations, to the partition count
 * that the superclass already holds. All three are reachable through typed getters and through the
 * generic iGet, iSet, iHasItems and iInverseSet calls. Ids 1 and 2 match positions in the class's
 * full property list, and id 0 stays with the superclass, so each switch handles its own ids and
 * passes any other id up. Both lists are created on first get, and the generic setters refuse
 * them, so items are changed only through the returned list.
 */
package com.valmeto.metadata.common.partitionstrategy.dynamic.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicIPackage;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicPartitionPoint;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicPartitioningStrategy;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicTxHandlerConfigAssociation;
import com.valmeto.metadata.common.partitionstrategy.impl.PartitionStrategyImpl;
import java.util.List;

public class DynamicPartitioningStrategyImpl extends PartitionStrategyImpl implements DynamicPartitioningStrategy {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until the matching getter first runs; the has-methods read the field without creating
	 * the list.
	 */
	protected IMFAbstractList<DynamicPartitionPoint> partitionPoints;
	protected IMFAbstractList<DynamicTxHandlerConfigAssociation> handlerAssociations;

	public DynamicPartitioningStrategyImpl() {
		// Binds the object to its metadata class, which every containsIProperty check and iProp
		// lookup below reads.
		iSetIClass(DynamicIPackage.I_INSTANCE.getDynamicPartitioningStrategyIClass());
	}

	public List<DynamicPartitionPoint> getPartitionPoints() {
		iCheckProxy();
		// Builds the list on the first call and keeps it, so every later call returns the same
		// list; iProp(1) ties that list to this owner and to the partition points property.
		if (partitionPoints == null) partitionPoints = IListCreator.createBaseList(this, iProp(1), null);
		return partitionPoints;
	}

	public boolean hasPartitionPoints() {
		iCheckProxy();
		// Returns false without creating the list, so checking an untouched strategy leaves the
		// field null.
		return partitionPoints != null && partitionPoints.size() > 0;
	}

	public List<DynamicTxHandlerConfigAssociation> getHandlerAssociations() {
		iCheckProxy();
		if (handlerAssociations == null) handlerAssociations = IListCreator.createBaseList(this, iProp(2), null);
		return handlerAssociations;
	}

	public boolean hasHandlerAssociations() {
		iCheckProxy();
		return handlerAssociations != null && handlerAssociations.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Rejects a property of another class before its id is used, since an id only has meaning
		// within this class's property list.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return getPartitionPoints();
			case 2: return getHandlerAssociations();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Collections cannot be replaced as a whole; callers add or remove items on the list
			// that iGet or the getter returns.
			case 1: case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return hasPartitionPoints();
			case 2: return hasHandlerAssociations();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Index i of the full property list holds the property with id i, so indexes 1 and 2 give
		// the same properties that iProp(1) and iProp(2) resolve.
		List<IProperty> ps = DynamicIPackage.I_INSTANCE.getDynamicPartitioningStrategyIClass().getAllProperties(true);
		DynamicPartitioningStrategy.Properties.PARTITION_POINTS = ps.get(1);
		DynamicPartitioningStrategy.Properties.HANDLER_ASSOCIATIONS = ps.get(2);
	}
}
