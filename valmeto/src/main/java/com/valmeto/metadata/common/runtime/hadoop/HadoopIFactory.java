/*
 * Declares the Hadoop package's factory, with one shared HadoopIFactoryImpl instance.
 */
package com.valmeto.metadata.common.runtime.hadoop;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.runtime.hadoop.impl.HadoopIFactoryImpl;

public interface HadoopIFactory extends IFactory {
	HadoopIFactory I_INSTANCE = new HadoopIFactoryImpl();

	HiveExecutionEnvironment createHiveExecutionEnvironment();
}
