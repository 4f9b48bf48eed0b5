/*
 * Base for profiling functions: keeps a function type string, enabled and validate flags, a
 * verbose policy and a list of validating function definitions under property ids 2 to 6. It also
 * holds the identity a proxy is bound to. Subclasses such as FieldRecordFunctionImpl add higher
 * ids and defer to this class for 2 to 6, which in turn passes other ids to NamedElementImpl.
 * Scalar properties go through typed setters that check the proxy and report the change. The list
 * is created lazily and can only be changed through the list itself, and initIProperties must
 * index the same positions the switch cases use.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.profile.FunctionDefinition;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.VerbosePolicy;
import java.util.List;

public abstract class FunctionDefinitionImpl extends NamedElementImpl {
	private static final long serialVersionUID = 1L;

	protected String functionType = "";
	protected boolean enabled = true;
	protected boolean validateFunction = false;
	/**
	 * Starts as NO_ROW; setVerbosePolicy stores null as given, unlike the mandatory boolean flags.
	 */
	protected VerbosePolicy verbosePolicy = VerbosePolicy.NO_ROW;
	protected IMFAbstractList<FunctionDefinition> validateFunctionDefinitions;
	/**
	 * Set together with the proxy flag by the subclass constructors that take an identity.
	 */
	protected IIdentity iIdentity;

	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public String getFunctionType() {
		iCheckProxy();
		return functionType;
	}

	public void setFunctionType(String value) {
		iCheckProxy();
		String oldValue = functionType;
		// A null type is stored as "", so the getter returns "" after this setter.
		functionType = value == null ? "" : value;
		iChanged(2, oldValue, functionType);
	}

	public boolean isEnabled() {
		iCheckProxy();
		return enabled;
	}

	public void setEnabled(boolean value) {
		iCheckProxy();
		boolean oldValue = enabled;
		enabled = value;
		iChanged(3, oldValue, enabled);
	}

	public boolean isValidateFunction() {
		iCheckProxy();
		return validateFunction;
	}

	public void setValidateFunction(boolean value) {
		iCheckProxy();
		boolean oldValue = validateFunction;
		validateFunction = value;
		iChanged(4, oldValue, validateFunction);
	}

	public VerbosePolicy getVerbosePolicy() {
		iCheckProxy();
		return verbosePolicy;
	}

	public void setVerbosePolicy(VerbosePolicy value) {
		iCheckProxy();
		VerbosePolicy oldValue = verbosePolicy;
		verbosePolicy = value;
		iChanged(5, oldValue, verbosePolicy);
	}

	public List<FunctionDefinition> getValidateFunctionDefinitions() {
		iCheckProxy();
		// Created on first access and reused afterwards; hasValidateFunctionDefinitions does not
		// trigger creation.
		if (validateFunctionDefinitions == null) validateFunctionDefinitions = IListCreator.createBaseList(this, iProp(6), null);
		return validateFunctionDefinitions;
	}

	public boolean hasValidateFunctionDefinitions() {
		iCheckProxy();
		// False when the list was never created as well as when it is empty.
		return validateFunctionDefinitions != null && validateFunctionDefinitions.size() > 0;
	}

	public IIdentity iGetIdentity() {
		// Read without a proxy check, so an unresolved proxy can still report which identity it
		// stands for.
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// Runs after the proxy check and before the assignment; if either check throws, the old
		// identity remains.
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
			case 2: return getFunctionType();
			case 3: return isEnabled();
			case 4: return isValidateFunction();
			case 5: return getVerbosePolicy();
			case 6: return getValidateFunctionDefinitions();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setFunctionType((String) value); break;
			// The boolean flags are mandatory: a null becomes a named IllegalArgumentException
			// before unboxing, whereas a null type becomes "" and a null policy is kept.
			case 3: setEnabled((Boolean) iMandatory(property, value)); break;
			case 4: setValidateFunction((Boolean) iMandatory(property, value)); break;
			case 5: setVerbosePolicy((VerbosePolicy) value); break;
			// The collection cannot be replaced through the generic setter; items are changed on
			// the list returned by getValidateFunctionDefinitions.
			case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return hasValidateFunctionDefinitions();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct assignment with no proxy check or notification; the boolean cases need a
			// non-null value, since it is unboxed.
			case 2: functionType = (String) value; break;
			case 3: enabled = (Boolean) value; break;
			case 4: validateFunction = (Boolean) value; break;
			case 5: verbosePolicy = (VerbosePolicy) value; break;
			case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getFunctionDefinitionIClass().getAllProperties(true);
		// Positions 2 to 6 must line up with the case labels in iGet, iSet and iInverseSet and
		// with the ids passed to iChanged.
		FunctionDefinition.Properties.FUNCTION_TYPE = ps.get(2);
		FunctionDefinition.Properties.ENABLED = ps.get(3);
		FunctionDefinition.Properties.VALIDATE_FUNCTION = ps.get(4);
		FunctionDefinition.Properties.VERBOSE_POLICY = ps.get(5);
		FunctionDefinition.Properties.VALIDATE_FUNCTION_DEFINITIONS = ps.get(6);
	}
}
