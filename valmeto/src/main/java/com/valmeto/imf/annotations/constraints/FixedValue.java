package com.valmeto.imf.annotations.constraints;

/**
 * Class that provides a fixed value for a given field.
 */
public interface FixedValue {

	/**
	 * Accessor for the value of this constraint.
	 * @return the value.
	 */
	String getValue();
	
}
