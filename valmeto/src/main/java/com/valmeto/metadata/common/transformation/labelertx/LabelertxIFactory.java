/*
 * Factory contract with one create method for each of the six labeler model types, backed by a
 * shared singleton built when the interface is initialized.
 */
package com.valmeto.metadata.common.transformation.labelertx;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.labelertx.impl.LabelertxIFactoryImpl;

public interface LabelertxIFactory extends IFactory {
	LabelertxIFactory I_INSTANCE = new LabelertxIFactoryImpl();

	LabelerTx createLabelerTx();
	LabelerDataInterface createLabelerDataInterface();
	LabelerField createLabelerField();
	LabelerTxStrategy createLabelerTxStrategy();
	TokenLabel createTokenLabel();
	Lookup createLookup();
}
