/*
 * Holds the shared datahandler factory, created when this interface is first initialized.
 */
package com.valmeto.metadata.common.datahandler;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.datahandler.impl.DatahandlerIFactoryImpl;

public interface DatahandlerIFactory extends IFactory {
	DatahandlerIFactory I_INSTANCE = new DatahandlerIFactoryImpl();
}
