/*
 * Adds one contained property, parseStrategy, to a flat-byte data source operation. It can be
 * reached through the typed getter and setter or through the generic iGet, iSet and iInverseSet
 * dispatchers. Every path identifies the property by id 8, which is both the switch label and the
 * index initIProperties reads from the class's full property list, so the two must stay equal. The
 * typed setter detaches the old strategy, attaches the new one as a contained child and then
 * notifies listeners, while iInverseSet writes only the field.
 */
package com.valmeto.metadata.flatbyte.parse.datasourceoperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.flatbyte.datasourceoperation.impl.FlatByteDataSourceOperationImpl;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FlatByteParseDataSourceOperation;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.ParseStrategy;
import java.util.List;

public class FlatByteParseDataSourceOperationImpl extends FlatByteDataSourceOperationImpl implements FlatByteParseDataSourceOperation {
	private static final long serialVersionUID = 1L;

	protected ParseStrategy parseStrategy;

	public FlatByteParseDataSourceOperationImpl() {
		// Binds the instance to its metadata class, so containsIProperty checks and iProp lookups
		// resolve against the FlatByteParseDataSourceOperation property list.
		iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getFlatByteParseDataSourceOperationIClass());
	}

	public FlatByteParseDataSourceOperationImpl(IIdentity identity) {
		this();
		// Marks the object as a proxy for the given identity; later accessor calls pass through
		// iCheckProxy, which must resolve it before any read or write.
		iIsProxy = true;
		iIdentity = identity;
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// Setting the same reference again changes no ownership links.
		if (oldValue == newValue) return;
		// A containment target that already has an aggregator is rejected before any link is
		// touched, so a failure leaves both the old and the new object unchanged.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			// Releases the previous child from this owner, clearing the link kind that matches the
			// aggregation flag.
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			// Attaches the new child to this object together with the property looked up by id, so
			// the child knows both its owner and the slot it fills.
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public ParseStrategy getParseStrategy() {
		iCheckProxy();
		return parseStrategy;
	}

	public void setParseStrategy(ParseStrategy value) {
		iCheckProxy();
		// Delegated wrappers are unwrapped, so the field, the container link and the change event
		// all hold the underlying strategy rather than the wrapper.
		ParseStrategy newValue = value instanceof IDelegatedObject ? (ParseStrategy) ((IDelegatedObject) value).getDelegatee() : value;
		ParseStrategy oldValue = parseStrategy;
		// Runs before the assignment, so a strategy that is already aggregated throws while the
		// field still holds the old value.
		iContain(8, oldValue, newValue, false);
		parseStrategy = newValue;
		// Fires after the field is updated and passes the unwrapped old and new values.
		iChanged(8, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties that are not defined on this class are rejected before their id is read, so a
		// foreign property whose id happens to match never reaches the switch.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 8: return getParseStrategy();
			// Any id other than 8 is passed to the superclass, and only this path uses the
			// encrypted flag.
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A value of the wrong type fails here with a ClassCastException before the setter
			// runs.
			case 8: setParseStrategy((ParseStrategy) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the raw field with no proxy check, unwrapping, container update or change
			// event.
			case 8: parseStrategy = (ParseStrategy) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DatasourceoperationIPackage.I_INSTANCE.getFlatByteParseDataSourceOperationIClass().getAllProperties(true);
		// Requires the ninth entry of the full property list, inherited entries included, to be
		// the parseStrategy property.
		FlatByteParseDataSourceOperation.Properties.PARSE_STRATEGY = ps.get(8);
	}
}
