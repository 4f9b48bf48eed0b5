/*
 * Exposes one shared factory instance with a create method for each of the package's three model
 * types, built when the interface is first initialized.
 */
package com.valmeto.metadata.common.transformation.soap2rtx;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.soap2rtx.impl.Soap2rtxIFactoryImpl;

public interface Soap2rtxIFactory extends IFactory {
	Soap2rtxIFactory I_INSTANCE = new Soap2rtxIFactoryImpl();

	Soap2RTx createSoap2RTx();
	Soap2RDataInterface createSoap2RDataInterface();
	Soap2RField createSoap2RField();
}
