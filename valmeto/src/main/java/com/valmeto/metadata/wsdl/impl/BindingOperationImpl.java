/*
 * Models a WSDL binding operation as a named element with four properties from id 2 up:
 * extensibility elements, a contained BindingInput and BindingOutput, and a list of BindingFaults.
 * The two lists are created on first read. The input and output setters unwrap delegates, move
 * ownership through iContain and then report through iChanged. Instead of a numeric internal id
 * the object carries an IIdentity, and the identity constructor makes an unresolved proxy. The
 * generic iGet/iSet/iHasItems/iInverseSet methods dispatch on ids 2 to 5 and pass the rest to the
 * superclass.
 */
package com.valmeto.metadata.wsdl.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.wsdl.BindingFault;
import com.valmeto.metadata.wsdl.BindingInput;
import com.valmeto.metadata.wsdl.BindingOperation;
import com.valmeto.metadata.wsdl.BindingOutput;
import com.valmeto.metadata.wsdl.ExtensibilityElement;
import com.valmeto.metadata.wsdl.WsdlIPackage;
import java.util.List;

public class BindingOperationImpl extends NamedElementImpl implements BindingOperation {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<ExtensibilityElement> extensibilityElements;
	protected BindingInput input;
	protected BindingOutput output;
	protected IMFAbstractList<BindingFault> faults;
	/**
	 * Identity used in place of an internal id; the proxy constructor sets it.
	 */
	protected IIdentity iIdentity;

	public BindingOperationImpl() {
		iSetIClass(WsdlIPackage.I_INSTANCE.getBindingOperationIClass());
	}

	/**
	 * Creates a proxy: this() sets the class first, then the proxy flag and identity are set, so
	 * later accessors that call iCheckProxy see a proxy.
	 */
	public BindingOperationImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Keeps the child's container link in step with the field. The same reference is a no-op. A
	 * new value that already has an aggregator can't become contained and throws before any
	 * change. Otherwise the old child is detached and the new one is linked to this object and
	 * property id.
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

	public List<ExtensibilityElement> getExtensibilityElements() {
		iCheckProxy();
		if (extensibilityElements == null) extensibilityElements = IListCreator.createBaseList(this, iProp(2), null);
		return extensibilityElements;
	}

	public boolean hasExtensibilityElements() {
		iCheckProxy();
		return extensibilityElements != null && extensibilityElements.size() > 0;
	}

	public BindingInput getInput() {
		iCheckProxy();
		return input;
	}

	public void setInput(BindingInput value) {
		iCheckProxy();
		BindingInput newValue = value instanceof IDelegatedObject ? (BindingInput) ((IDelegatedObject) value).getDelegatee() : value;
		BindingInput oldValue = input;
		// Containment is updated before the field, so if the new input is refused, input keeps its
		// old value and no event fires.
		iContain(3, oldValue, newValue, false);
		input = newValue;
		iChanged(3, oldValue, newValue);
	}

	public BindingOutput getOutput() {
		iCheckProxy();
		return output;
	}

	public void setOutput(BindingOutput value) {
		iCheckProxy();
		BindingOutput newValue = value instanceof IDelegatedObject ? (BindingOutput) ((IDelegatedObject) value).getDelegatee() : value;
		BindingOutput oldValue = output;
		// Same order as setInput, using property 4.
		iContain(4, oldValue, newValue, false);
		output = newValue;
		iChanged(4, oldValue, newValue);
	}

	public List<BindingFault> getFaults() {
		iCheckProxy();
		// Property 5 is the fault list; it is created here on first read, not by hasFaults.
		if (faults == null) faults = IListCreator.createBaseList(this, iProp(5), null);
		return faults;
	}

	public boolean hasFaults() {
		iCheckProxy();
		return faults != null && faults.size() > 0;
	}

	/**
	 * Skips iCheckProxy, so the identity of an unresolved proxy can still be read.
	 */
	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// The proxy check and performChecksBeforeSet both run before assignment; if either throws,
		// the identity is unchanged.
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
			case 2: return getExtensibilityElements();
			case 3: return getInput();
			case 4: return getOutput();
			case 5: return getFaults();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: setInput((BindingInput) value); break;
			case 4: setOutput((BindingOutput) value); break;
			// Ids 2 and 5 are lists and can't be replaced as a whole; change them through the
			// returned lists.
			case 2: case 5: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasExtensibilityElements();
			case 5: return hasFaults();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct writes: no unwrapping, containment update, proxy check or event, unlike
			// setInput and setOutput.
			case 3: input = (BindingInput) value; break;
			case 4: output = (BindingOutput) value; break;
			case 2: case 5: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 2 to 5 must match the ids used in the switches and iProp calls.
		List<IProperty> ps = WsdlIPackage.I_INSTANCE.getBindingOperationIClass().getAllProperties(true);
		BindingOperation.Properties.EXTENSIBILITY_ELEMENTS = ps.get(2);
		BindingOperation.Properties.INPUT = ps.get(3);
		BindingOperation.Properties.OUTPUT = ps.get(4);
		BindingOperation.Properties.FAULTS = ps.get(5);
	}
}
