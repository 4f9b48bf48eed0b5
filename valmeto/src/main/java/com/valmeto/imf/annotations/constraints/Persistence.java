package com.valmeto.imf.annotations.constraints;

/**
 * Defines a upper bound on the size for a backing database
 * persistence model.  
 */
public interface Persistence {

	/**
	 * Accessor for the maximum length.
	 * @return the maximum length.
	 */
	public int getSize();
	
}
