/*
 * Model object that holds an ordered feature path of structural features, one contained default
 * value and an optional internal id. It supplies its own proxy check, property lookup by id,
 * change reporting and containment bookkeeping. The setter uses them in a fixed order: check the
 * proxy, work out the old and new values, update containment, store the value, then report the
 * change. Reflective access uses id 0 for the feature path, a collection that cannot be set, and
 * id 1 for the default value; other ids go to the base object. initIProperties fills the two
 * interface constants from the same positions.
 */
package com.valmeto.metadata.common.transformation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.transformation.StructuralFeatureInfo;
import com.valmeto.metadata.common.transformation.TransformationIPackage;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import java.util.List;
import java.util.Objects;

public class StructuralFeatureInfoImpl extends IObjectImpl implements StructuralFeatureInfo {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<StructuralFeature> featurePath;
	protected Value defaultValue;
	protected Long iInternalId;

	public StructuralFeatureInfoImpl() {
		iSetIClass(TransformationIPackage.I_INSTANCE.getStructuralFeatureInfoIClass());
	}

	/**
	 * The short-circuit order means only a proxy that is not already being resolved tries the
	 * resolution callback. If that callback fails, the getter or setter stops with
	 * UnresolvedProxyException.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * The id is a position in the class's full property list, so iProp(1) yields the default-value
	 * property and iProp(0) yields the feature-path property.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * No event is sent when the runtime listener is off or when old and new are equal by
	 * Objects.equals, so setting the same default value twice reports only the first change.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Assigning the object already held does nothing. A value that already has an aggregator
	 * cannot be put into plain containment, and that case fails before any link changes. Otherwise
	 * the old value is released and the new one points back to this object and the property.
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
	 * Created on first access and reused afterwards; hasFeaturePath does not create it.
	 */
	public List<StructuralFeature> getFeaturePath() {
		iCheckProxy();
		if (featurePath == null) featurePath = IListCreator.createBaseList(this, iProp(0), null);
		return featurePath;
	}

	public boolean hasFeaturePath() {
		iCheckProxy();
		return featurePath != null && featurePath.size() > 0;
	}

	public Value getDefaultValue() {
		iCheckProxy();
		return defaultValue;
	}

	public void setDefaultValue(Value value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so the containment link and the stored field both
		// refer to the underlying object rather than the wrapper.
		Value newValue = value instanceof IDelegatedObject ? (Value) ((IDelegatedObject) value).getDelegatee() : value;
		Value oldValue = defaultValue;
		// Containment is updated before the field is written, so if iContain throws, the previous
		// default value stays in place. A null argument only releases the current value.
		iContain(1, oldValue, newValue, false);
		defaultValue = newValue;
		iChanged(1, oldValue, newValue);
	}

	/**
	 * Zero stands for no assigned id, both before the first set and after iResetInternalId.
	 */
	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	/**
	 * performChecksBeforeSet runs first, so if it throws, the stored id is left unchanged.
	 */
	public void iSetInternalId(long id) {
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getFeaturePath();
			case 1: return getDefaultValue();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * Id 1 goes through setDefaultValue, so containment and change reporting apply. Id 0 cannot be
	 * replaced; its items change through getFeaturePath.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: setDefaultValue((Value) value); break;
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return hasFeaturePath();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Stores the default value directly, with no unwrapping, containment update or change report.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: defaultValue = (Value) value; break;
			case 0: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Positions 0 and 1 match the ids used by iProp in the getters and setter above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = TransformationIPackage.I_INSTANCE.getStructuralFeatureInfoIClass().getAllProperties(true);
		StructuralFeatureInfo.Properties.FEATURE_PATH = ps.get(0);
		StructuralFeatureInfo.Properties.DEFAULT_VALUE = ps.get(1);
	}
}
