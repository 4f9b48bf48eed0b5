/*
 * Declares the factory for Dictionary objects. I_INSTANCE is one DqdictIFactoryImpl, built when
 * the interface is first initialized.
 */
package com.valmeto.metadata.common.transformation.dqdict;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.dqdict.impl.DqdictIFactoryImpl;

public interface DqdictIFactory extends IFactory {
	DqdictIFactory I_INSTANCE = new DqdictIFactoryImpl();

	Dictionary createDictionary();
}
