/*
 * Holds the restart package's shared factory, which creates RestartCharacteristic objects.
 */
package com.valmeto.platform.edtm.metadata.mapping.restart;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.platform.edtm.metadata.mapping.restart.impl.RestartIFactoryImpl;

public interface RestartIFactory extends IFactory {
	RestartIFactory I_INSTANCE = new RestartIFactoryImpl();

	RestartCharacteristic createRestartCharacteristic();
}
