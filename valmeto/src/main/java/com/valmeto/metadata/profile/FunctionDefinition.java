/*
 * Declares the base of the profile function hierarchy: a named element with a function type
 * string, enabled and validate flags, a verbose policy, and a list of other function definitions
 * held under the validate-definitions property.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.profile.impl.FunctionDefinitionImpl;
import java.util.List;

public interface FunctionDefinition extends NamedElement {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getFunctionDefinitionIClass();

	/**
	 * The type is a plain string here, not the FunctionType enumeration.
	 */
	String getFunctionType();
	void setFunctionType(String value);

	boolean isEnabled();
	void setEnabled(boolean value);

	boolean isValidateFunction();
	void setValidateFunction(boolean value);

	VerbosePolicy getVerbosePolicy();
	void setVerbosePolicy(VerbosePolicy value);

	/**
	 * The list's element type is this same interface, so definitions can nest to any depth.
	 */
	List<com.valmeto.metadata.profile.FunctionDefinition> getValidateFunctionDefinitions();
	boolean hasValidateFunctionDefinitions();

	public static class Properties extends NamedElement.Properties {
		public static IProperty FUNCTION_TYPE = null;
		public static IProperty ENABLED = null;
		public static IProperty VALIDATE_FUNCTION = null;
		public static IProperty VERBOSE_POLICY = null;
		public static IProperty VALIDATE_FUNCTION_DEFINITIONS = null;

		static {
			FunctionDefinitionImpl.initIProperties();
		}
	}
}
