/*
 * Entry point for creating H2R objects; I_INSTANCE is the factory H2rtxIPackageImpl hands to its
 * superclass and returns from getFactory.
 */
package com.valmeto.metadata.common.transformation.h2rtx;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.h2rtx.impl.H2rtxIFactoryImpl;

public interface H2rtxIFactory extends IFactory {
	H2rtxIFactory I_INSTANCE = new H2rtxIFactoryImpl();

	H2RTx createH2RTx();
	H2RDataInterface createH2RDataInterface();
	H2RField createH2RField();
}
