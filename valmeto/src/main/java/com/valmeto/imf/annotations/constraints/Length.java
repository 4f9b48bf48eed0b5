package com.valmeto.imf.annotations.constraints;

/**
 *  This class defines the length constraint for the specified attribute. 
 */
public interface Length{

	/**
	 * Accessor for the minimum length.
	 * @return the minimum length.
	 */
	public int getMin();
	
	/**
	 * Accessor for the maximum length.
	 * @return the maximum length.
	 */
	public int getMax();
	
	/**
	 * Accessor for the length type.
	 * @return the length type.
	 */
	public LengthType getLengthType();
	
}
