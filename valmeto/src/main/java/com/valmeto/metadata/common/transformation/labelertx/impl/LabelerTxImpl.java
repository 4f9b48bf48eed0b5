/*
 * Labeler transformation model object whose only property of its own is the strategies collection
 * at id 12, created on first read. The generic iGet, iSet, iHasItems and iInverseSet handle id 12
 * and pass every other id to AbstractTransformationImpl. initIProperties binds
 * LabelerTx.Properties.STRATEGIES to position 12 of the class's property list.
 */
package com.valmeto.metadata.common.transformation.labelertx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.transformation.labelertx.LabelerTx;
import com.valmeto.metadata.common.transformation.labelertx.LabelerTxStrategy;
import com.valmeto.metadata.common.transformation.labelertx.LabelertxIPackage;
import java.util.List;

public class LabelerTxImpl extends AbstractTransformationImpl implements LabelerTx {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until getStrategies first runs; hasStrategies treats null as empty.
	 */
	protected IMFAbstractList<LabelerTxStrategy> strategies;

	public LabelerTxImpl() {
		iSetIClass(LabelertxIPackage.I_INSTANCE.getLabelerTxIClass());
	}

	public LabelerTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<LabelerTxStrategy> getStrategies() {
		iCheckProxy();
		// Created on demand and bound to this owner and property 12, so later calls return the
		// same list instance.
		if (strategies == null) strategies = IListCreator.createBaseList(this, iProp(12), null);
		return strategies;
	}

	public boolean hasStrategies() {
		iCheckProxy();
		// Reads the field rather than calling getStrategies, so on a fresh object it returns false
		// and leaves strategies null.
		return strategies != null && strategies.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties from other IClasses are rejected before their id is compared, since ids are
		// positions within a class.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getStrategies();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The collection cannot be assigned as a whole; callers change the list returned by
			// getStrategies.
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return hasStrategies();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The same rule applies to the direct-write path: the strategies list is never
			// replaced.
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = LabelertxIPackage.I_INSTANCE.getLabelerTxIClass().getAllProperties(true);
		LabelerTx.Properties.STRATEGIES = ps.get(12);
	}
}
