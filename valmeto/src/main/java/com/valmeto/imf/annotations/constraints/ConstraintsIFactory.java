package com.valmeto.imf.annotations.constraints;

import com.valmeto.imf.annotations.constraints.impl.ConstraintsIFactoryImpl;
import com.valmeto.imf.icore.IFactory;

/**
 * The <b>factory</b> for the package.
 * It provides operations for creating instances of the package classes.
 */
public interface ConstraintsIFactory extends IFactory 
{
	
	/**
	 * The singleton instance of the factory.
	 */
	ConstraintsIFactory I_INSTANCE = new ConstraintsIFactoryImpl();

} // ConstraintsIFactory
