/*
 * Factory interface for the dqstrategy package; I_INSTANCE holds a DqstrategyIFactoryImpl that
 * builds FieldParameter objects.
 */
package com.valmeto.metadata.common.transformation.dqstrategy;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.dqstrategy.impl.DqstrategyIFactoryImpl;

public interface DqstrategyIFactory extends IFactory {
	DqstrategyIFactory I_INSTANCE = new DqstrategyIFactoryImpl();

	FieldParameter createFieldParameter();
}
