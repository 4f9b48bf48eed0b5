/*
 * Holds the state of one user-defined function on top of what NamedElementImpl provides: a lazily
 * created list of input parameters, one contained output parameter and an expression string. The
 * typed getters and setters first check the proxy state, and the setters report changes through
 * iChanged. The reflective iGet, iSet, iHasItems and iInverseSet methods map a property's id onto
 * those accessors and send any other id to the super class. initIProperties publishes the three
 * property handles into UserDefinedFunction.Properties by position.
 */
package com.valmeto.metadata.common.udf.impl;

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
import com.valmeto.metadata.common.udf.Parameter;
import com.valmeto.metadata.common.udf.UdfIPackage;
import com.valmeto.metadata.common.udf.UserDefinedFunction;
import java.util.List;

public class UserDefinedFunctionImpl extends NamedElementImpl implements UserDefinedFunction {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getInputs first runs, which lets hasInputs answer false without creating
	 * the list.
	 */
	protected IMFAbstractList<Parameter> inputs;
	protected Parameter output;
	/**
	 * Starts as the empty string, and setExpression keeps it non-null.
	 */
	protected String expression = "";
	/**
	 * Set only by the identity constructor and iSetIdentity; iResetIdentity clears it.
	 */
	protected IIdentity iIdentity;

	public UserDefinedFunctionImpl() {
		iSetIClass(UdfIPackage.I_INSTANCE.getUserDefinedFunctionIClass());
	}

	/**
	 * Builds a proxy: this() sets the class, then the object is flagged as a proxy and given the
	 * identity it stands for.
	 */
	public UserDefinedFunctionImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// Reassigning the same object is a no-op, so it is neither detached nor re-attached.
		if (oldValue == newValue) return;
		// An object already held by an aggregator cannot be moved into a containment. The check
		// runs before any link changes, so a failure leaves both the old and the new object
		// untouched.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		// The old value is released first; only then does the new one record this object and the
		// property for id as its container or aggregator.
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public List<Parameter> getInputs() {
		iCheckProxy();
		// Created on first request and bound to this object and property 2, so later calls return
		// the same list.
		if (inputs == null) inputs = IListCreator.createBaseList(this, iProp(2), null);
		return inputs;
	}

	public boolean hasInputs() {
		iCheckProxy();
		// Counts as empty both when the list was never created and when it has no elements.
		return inputs != null && inputs.size() > 0;
	}

	public Parameter getOutput() {
		iCheckProxy();
		return output;
	}

	public void setOutput(Parameter value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so the field and the containment link point at the
		// underlying Parameter and not at the wrapper.
		Parameter newValue = value instanceof IDelegatedObject ? (Parameter) ((IDelegatedObject) value).getDelegatee() : value;
		Parameter oldValue = output;
		// Containment is updated before the field, so if iContain throws, the old output stays in
		// place.
		iContain(3, oldValue, newValue, false);
		output = newValue;
		iChanged(3, oldValue, newValue);
	}

	public String getExpression() {
		iCheckProxy();
		return expression;
	}

	public void setExpression(String value) {
		iCheckProxy();
		String oldValue = expression;
		// null is stored as the empty string, and the change event carries the stored value rather
		// than the argument.
		expression = value == null ? "" : value;
		iChanged(4, oldValue, expression);
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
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
		// A property outside this class's property set is rejected before its id is read, because
		// ids only have meaning within one class.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Ids 2 to 4 are the ones this class declares, and any other id goes to NamedElementImpl;
		// the encrypted flag is only passed on to the super class.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getInputs();
			case 3: return getOutput();
			case 4: return getExpression();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: setOutput((Parameter) value); break;
			case 4: setExpression((String) value); break;
			// inputs is a collection and cannot be replaced as a whole; callers change it through
			// the list returned by getInputs.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasInputs();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, with no proxy check, no unwrapping, no containment update
			// and no change event. A null expression stays null here, unlike in setExpression.
			case 3: output = (Parameter) value; break;
			case 4: expression = (String) value; break;
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// The positions 2, 3 and 4 match the ids createIProperty gave inputs, output and
		// expression in the package, the same ids iGet dispatches on.
		List<IProperty> ps = UdfIPackage.I_INSTANCE.getUserDefinedFunctionIClass().getAllProperties(true);
		UserDefinedFunction.Properties.INPUTS = ps.get(2);
		UserDefinedFunction.Properties.OUTPUT = ps.get(3);
		UserDefinedFunction.Properties.EXPRESSION = ps.get(4);
	}
}
