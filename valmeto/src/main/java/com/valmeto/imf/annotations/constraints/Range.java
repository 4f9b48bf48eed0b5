package com.valmeto.imf.annotations.constraints;

/**
 *  Class that provides Range constraints for a Property.
 * The User can use this constraint for Integer , Date or
 * any other data types which are comparable. 
 */
public interface Range{

	/**
	 * Accessor for the minimum value.
	 * @return the minimum value.
	 */
	String getMinValue();
	
	/**
	 * Accessor for the maximum value.
	 * @return the maximum value.
	 */
	String getMaxValue();
	
}
