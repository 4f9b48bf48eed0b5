package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IProperty;

import java.util.List;

import javax.lang.model.SourceVersion;

/**
 * Model validation checks shared by the meta-model elements.
 */
final class ValidationUtils {

	private ValidationUtils() {
	}

	/**
	 * A property name becomes part of the generated accessors, so it must be a Java identifier.
	 * Adds one message to errMsgs when it is not.
	 */
	static void validatePropertyName(IProperty property, List<String> errMsgs) {
		String name = property.getName();
		String clsNameErrMsg = property.getDeclaringClass() != null
				? "Error in the class '" + property.getDeclaringClass().getQualifiedName() + "'. "
				: "";
		// Null and empty names get their own message; at most one message is added per call.
		if (name == null || name.length() == 0) {
			errMsgs.add(clsNameErrMsg + "A property has no name");
		} else if (!SourceVersion.isIdentifier(name)) {
			errMsgs.add(clsNameErrMsg + "The property name '" + name + "' is not a valid Java identifier");
		}
	}
}
