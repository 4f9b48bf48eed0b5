/*
 * Model object that holds a function's name and type as two string properties, ids 0 and 1. The
 * typed getters and setters first pass iCheckProxy and report real changes to the runtime's change
 * listener. The reflective iGet, iSet and iInverseSet route a property handle by its id to those
 * fields, or hand any other id to IObjectImpl. An instance built with an identity starts as a
 * proxy, and its values can be read or written only once it resolves. initIProperties copies the
 * class's property handles into the interface's static Properties fields.
 */
package com.valmeto.profiling.services.model.persist.resultview.functionview.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FunctionDefinitionView;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FunctionviewIPackage;
import java.util.List;
import java.util.Objects;

public class FunctionDefinitionViewImpl extends IObjectImpl implements FunctionDefinitionView {
	private static final long serialVersionUID = 1L;

	/**
	 * Both strings start empty and the setters turn null into an empty string, so within this
	 * class only iInverseSet can leave a field null.
	 */
	protected String functionName = "";
	protected String functionType = "";
	protected IIdentity iIdentity;

	public FunctionDefinitionViewImpl() {
		iSetIClass(FunctionviewIPackage.I_INSTANCE.getFunctionDefinitionViewIClass());
	}

	public FunctionDefinitionViewImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	protected void iCheckProxy() {
		// A non-proxy passes at once and a proxy being resolved passes; otherwise the resolve
		// callback is tried, and the call throws only if the callback fails.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Looks a property up by its position in the class's full property list, so the ids the
		// setters pass must follow the order in which the package created the properties.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Objects.equals also handles nulls; for example setFunctionName(null) over an empty name
		// stores an empty string, compares equal and sends no event.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public String getFunctionName() {
		iCheckProxy();
		return functionName;
	}

	public void setFunctionName(String value) {
		iCheckProxy();
		String oldValue = functionName;
		functionName = value == null ? "" : value;
		iChanged(0, oldValue, functionName);
	}

	public String getFunctionType() {
		iCheckProxy();
		return functionType;
	}

	public void setFunctionType(String value) {
		iCheckProxy();
		String oldValue = functionType;
		functionType = value == null ? "" : value;
		iChanged(1, oldValue, functionType);
	}

	public IIdentity iGetIdentity() {
		// There is no proxy check here, so an unresolved proxy still reports its identity.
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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getFunctionName();
			case 1: return getFunctionType();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setFunctionName((String) value); break;
			case 1: setFunctionType((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field directly, null included, without the proxy check, null handling or
			// change event that setFunctionName applies.
			case 0: functionName = (String) value; break;
			case 1: functionType = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = FunctionviewIPackage.I_INSTANCE.getFunctionDefinitionViewIClass().getAllProperties(true);
		FunctionDefinitionView.Properties.FUNCTION_NAME = ps.get(0);
		FunctionDefinitionView.Properties.FUNCTION_TYPE = ps.get(1);
	}
}
