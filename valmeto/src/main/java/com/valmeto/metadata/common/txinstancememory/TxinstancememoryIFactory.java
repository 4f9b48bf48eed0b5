/*
 * Declares the factory for the package's two object kinds, and shares one factory in I_INSTANCE,
 * created when this interface is initialized.
 */
package com.valmeto.metadata.common.txinstancememory;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.txinstancememory.impl.TxinstancememoryIFactoryImpl;

public interface TxinstancememoryIFactory extends IFactory {
	TxinstancememoryIFactory I_INSTANCE = new TxinstancememoryIFactoryImpl();

	TxInstanceMemoryCharacteristic createTxInstanceMemoryCharacteristic();
	TxInstanceMemory createTxInstanceMemory();
}
