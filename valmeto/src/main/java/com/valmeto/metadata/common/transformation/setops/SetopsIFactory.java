/*
 * Factory contract for the three set-operation classes; I_INSTANCE is the instance that the
 * package constructor and getFactory both hand out.
 */
package com.valmeto.metadata.common.transformation.setops;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.setops.impl.SetopsIFactoryImpl;

public interface SetopsIFactory extends IFactory {
	SetopsIFactory I_INSTANCE = new SetopsIFactoryImpl();

	SetOpsTx createSetOpsTx();
	SetOpsDataInterface createSetOpsDataInterface();
	SetOpsField createSetOpsField();
}
