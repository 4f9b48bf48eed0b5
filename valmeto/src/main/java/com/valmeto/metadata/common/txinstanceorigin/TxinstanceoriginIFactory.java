/*
 * Declares the factory for the package's two origin object kinds, and shares one factory in
 * I_INSTANCE, created when this interface is initialized.
 */
package com.valmeto.metadata.common.txinstanceorigin;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.txinstanceorigin.impl.TxinstanceoriginIFactoryImpl;

public interface TxinstanceoriginIFactory extends IFactory {
	TxinstanceoriginIFactory I_INSTANCE = new TxinstanceoriginIFactoryImpl();

	TxInstanceOriginCharacteristic createTxInstanceOriginCharacteristic();
	TxInstanceOrigin createTxInstanceOrigin();
}
