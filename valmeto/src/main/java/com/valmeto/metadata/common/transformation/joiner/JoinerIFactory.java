/*
 * Factory contract for the three joiner classes. I_INSTANCE is the shared factory that the joiner
 * package passes to its superclass.
 */
package com.valmeto.metadata.common.transformation.joiner;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.joiner.impl.JoinerIFactoryImpl;

public interface JoinerIFactory extends IFactory {
	JoinerIFactory I_INSTANCE = new JoinerIFactoryImpl();

	JoinerTx createJoinerTx();
	JoinerDataInterface createJoinerDataInterface();
	JoinerField createJoinerField();
}
