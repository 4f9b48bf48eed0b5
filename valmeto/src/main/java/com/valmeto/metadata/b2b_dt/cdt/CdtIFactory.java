package com.valmeto.metadata.b2b_dt.cdt;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.b2b_dt.cdt.impl.CdtIFactoryImpl;

/**
 * Factory for the four cdt model kinds, with one create method for each. I_INSTANCE is a
 * CdtIFactoryImpl, built when the interface is first initialized.
 */
public interface CdtIFactory extends IFactory {
	CdtIFactory I_INSTANCE = new CdtIFactoryImpl();

	CustomDataTx createCustomDataTx();
	CustomDataTxDataInterface createCustomDataTxDataInterface();
	CustomDataTxField createCustomDataTxField();
	DtStructuralFeatureOverride createDtStructuralFeatureOverride();
}
