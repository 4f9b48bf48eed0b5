/*
 * Holds one shared factory for the datasource package, built when this interface is first
 * initialized.
 */
package com.valmeto.metadata.common.datasource;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.datasource.impl.DatasourceIFactoryImpl;

public interface DatasourceIFactory extends IFactory {
	DatasourceIFactory I_INSTANCE = new DatasourceIFactoryImpl();
}
