/*
 * Extends the function definition view with a reference to one FieldView at property id 2, after
 * the two inherited properties. Its setter unwraps IDelegatedObject values, stores the reference
 * and reports the change. iGet, iSet and iInverseSet handle id 2 here and pass every other id to
 * FunctionDefinitionViewImpl.
 */
package com.valmeto.profiling.services.model.persist.resultview.functionview.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FieldFunctionView;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FunctionviewIPackage;
import com.valmeto.profiling.services.model.persist.resultview.sourceview.FieldView;
import java.util.List;

public class FieldFunctionViewImpl extends FunctionDefinitionViewImpl implements FieldFunctionView {
	private static final long serialVersionUID = 1L;

	protected FieldView profileableFieldView;

	public FieldFunctionViewImpl() {
		// Runs after the superclass constructor, so the object ends up with the FieldFunctionView
		// class.
		iSetIClass(FunctionviewIPackage.I_INSTANCE.getFieldFunctionViewIClass());
	}

	public FieldFunctionViewImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		// Both fields come from FunctionDefinitionViewImpl; every accessor here calls iCheckProxy
		// first.
		iIdentity = identity;
	}

	public FieldView getProfileableFieldView() {
		iCheckProxy();
		return profileableFieldView;
	}

	public void setProfileableFieldView(FieldView value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee, so the field holds the underlying
		// view.
		FieldView newValue = value instanceof IDelegatedObject ? (FieldView) ((IDelegatedObject) value).getDelegatee() : value;
		FieldView oldValue = profileableFieldView;
		profileableFieldView = newValue;
		// Id 2 follows FUNCTION_NAME and FUNCTION_TYPE, the two properties of
		// FunctionDefinitionView.Properties.
		iChanged(2, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties outside this class fail here before reaching the superclass.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getProfileableFieldView();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setProfileableFieldView((FieldView) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, with no proxy check, no unwrapping and no event.
			case 2: profileableFieldView = (FieldView) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = FunctionviewIPackage.I_INSTANCE.getFieldFunctionViewIClass().getAllProperties(true);
		// Only this class's own property is set here; FUNCTION_NAME and FUNCTION_TYPE come from
		// FunctionDefinitionView.Properties.
		FieldFunctionView.Properties.PROFILEABLE_FIELD_VIEW = ps.get(2);
	}
}
