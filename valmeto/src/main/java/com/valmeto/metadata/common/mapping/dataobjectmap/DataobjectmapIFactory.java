/*
 * Declares the factory for data object map metadata, with creators for seven classes, and holds
 * its one instance, built when the interface is initialized.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.mapping.dataobjectmap.impl.DataobjectmapIFactoryImpl;

public interface DataobjectmapIFactory extends IFactory {
	DataobjectmapIFactory I_INSTANCE = new DataobjectmapIFactoryImpl();

	DataObjectMapCharacteristic createDataObjectMapCharacteristic();
	InputTx createInputTx();
	InputInterface createInputInterface();
	InputField createInputField();
	OutputTx createOutputTx();
	OutputInterface createOutputInterface();
	OutputField createOutputField();
}
