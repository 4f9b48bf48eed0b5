package com.valmeto.imf.annotations.constraints;

/**
 * Class that provides a default value for a given field.
 */
public interface DefaultValue {

	/**
	 * Accessor for the value of this constraint.
	 * @return the default value.
	 */
	String getValue();
	
}
