/*
 * Declares one creation method for each mapplet model type, along with I_INSTANCE, a
 * MappletIFactoryImpl built when this interface is initialized.
 */
package com.valmeto.metadata.common.mapping.mapplet;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.mapping.mapplet.impl.MappletIFactoryImpl;

public interface MappletIFactory extends IFactory {
	/**
	 * The shared factory; its generic create method passes each type id to one of these methods.
	 */
	MappletIFactory I_INSTANCE = new MappletIFactoryImpl();

	MappletCharacteristic createMappletCharacteristic();
	MappletTx createMappletTx();
	MappletInterface createMappletInterface();
	MappletField createMappletField();
	MappletInterfaceCardinality createMappletInterfaceCardinality();
	MappletInputTx createMappletInputTx();
	MappletInputInterface createMappletInputInterface();
	MappletInputField createMappletInputField();
	MappletOutputTx createMappletOutputTx();
	MappletOutputInterface createMappletOutputInterface();
	MappletOutputField createMappletOutputField();
}
