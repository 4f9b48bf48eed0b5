package com.valmeto.imf.annotations.constraints;

/**
 *  Class that provides a regular expression pattern for a 
 * given field.
 */
public interface Pattern{

	/**
	 * Accessor for the regular expression.
	 * @return the regular expression.
	 */
	String getRegex();
	
}
