/*
 * Declares the factory for the target package's three object kinds, reached through one shared
 * instance built from TargetIFactoryImpl.
 */
package com.valmeto.metadata.common.transformation.target;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.target.impl.TargetIFactoryImpl;

public interface TargetIFactory extends IFactory {
	TargetIFactory I_INSTANCE = new TargetIFactoryImpl();

	TargetTx createTargetTx();
	TargetDataInterface createTargetDataInterface();
	TargetTxField createTargetTxField();
}
