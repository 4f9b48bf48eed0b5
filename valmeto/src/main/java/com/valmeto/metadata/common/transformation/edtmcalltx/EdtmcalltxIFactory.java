/*
 * Factory contract for the three call-transformation types. I_INSTANCE is the shared factory that
 * the package hands to its superclass constructor.
 */
package com.valmeto.metadata.common.transformation.edtmcalltx;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.edtmcalltx.impl.EdtmcalltxIFactoryImpl;

public interface EdtmcalltxIFactory extends IFactory {
	EdtmcalltxIFactory I_INSTANCE = new EdtmcalltxIFactoryImpl();

	EDTMCallTx createEDTMCallTx();
	EDTMCallTxDataInterface createEDTMCallTxDataInterface();
	EDTMCallTxField createEDTMCallTxField();
}
