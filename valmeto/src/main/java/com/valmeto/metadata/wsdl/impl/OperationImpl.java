/*
 * Model object for an operation with three own properties: input (id 2) and output (id 3), which
 * are contained child objects, and faults (id 4), a list built lazily. Setting input or output
 * calls iContain before the field changes. iContain detaches the previous child from this
 * container, attaches the new one and refuses an object that an aggregator already holds. Faults
 * change only through the returned list, and the generic iSet and iInverseSet throw for id 4. The
 * generic accessors handle ids 2 to 4 here and pass any other id up. initIProperties publishes
 * list indexes 2, 3 and 4 as the INPUT, OUTPUT and FAULTS constants.
 */
package com.valmeto.metadata.wsdl.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.wsdl.Fault;
import com.valmeto.metadata.wsdl.Input;
import com.valmeto.metadata.wsdl.Operation;
import com.valmeto.metadata.wsdl.Output;
import com.valmeto.metadata.wsdl.WsdlIPackage;
import java.util.List;

public class OperationImpl extends NamedElementImpl implements Operation {
	private static final long serialVersionUID = 1L;

	protected Input input;
	protected Output output;
	protected IMFAbstractList<Fault> faults;
	protected Long iInternalId;

	public OperationImpl() {
		iSetIClass(WsdlIPackage.I_INSTANCE.getOperationIClass());
	}

	/**
	 * Keeps the containment link in step with a single-valued property. Example: setInput(a) while
	 * input is b clears b's container and sets a's container to this with property 2. setInput(b)
	 * while b is already the input returns at once and changes nothing.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		// Runs before any link is touched, so a refused move leaves both the old and the new
		// object as they were; both setters pass aggregation false, so for them this check always
		// applies.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			// In aggregation mode the aggregator link is swapped instead of the container link,
			// and the check above is skipped.
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public Input getInput() {
		iCheckProxy();
		return input;
	}

	public void setInput(Input value) {
		iCheckProxy();
		Input newValue = value instanceof IDelegatedObject ? (Input) ((IDelegatedObject) value).getDelegatee() : value;
		Input oldValue = input;
		// Called before the assignment, so if iContain throws, input keeps its old value and no
		// change is reported.
		iContain(2, oldValue, newValue, false);
		input = newValue;
		// The event carries the unwrapped value, matching what was stored and linked.
		iChanged(2, oldValue, newValue);
	}

	public Output getOutput() {
		iCheckProxy();
		return output;
	}

	public void setOutput(Output value) {
		iCheckProxy();
		Output newValue = value instanceof IDelegatedObject ? (Output) ((IDelegatedObject) value).getDelegatee() : value;
		Output oldValue = output;
		// Same order as for input, using property id 3 for both the container link and the event.
		iContain(3, oldValue, newValue, false);
		output = newValue;
		iChanged(3, oldValue, newValue);
	}

	public List<Fault> getFaults() {
		iCheckProxy();
		// Lazily created list bound to property 4; the same instance is returned on every later
		// call.
		if (faults == null) faults = IListCreator.createBaseList(this, iProp(4), null);
		return faults;
	}

	public boolean hasFaults() {
		iCheckProxy();
		// Does not create the list, so a never-touched operation reports no faults cheaply.
		return faults != null && faults.size() > 0;
	}

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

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
			case 2: return getInput();
			case 3: return getOutput();
			// Returns the live list and creates it if needed, so a read through iGet can allocate.
			case 4: return getFaults();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setInput((Input) value); break;
			case 3: setOutput((Output) value); break;
			// The fault list cannot be replaced as a whole; changes go through the list from
			// getFaults.
			case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Only faults counts as a collection here; input and output ids fall through to the
			// superclass.
			case 4: return hasFaults();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct assignment: container links are not updated and no change is reported, unlike
			// setInput and setOutput.
			case 2: input = (Input) value; break;
			case 3: output = (Output) value; break;
			case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = WsdlIPackage.I_INSTANCE.getOperationIClass().getAllProperties(true);
		// Each index matches the id used by the switches and by iContain's iProp lookup.
		Operation.Properties.INPUT = ps.get(2);
		Operation.Properties.OUTPUT = ps.get(3);
		Operation.Properties.FAULTS = ps.get(4);
	}
}
