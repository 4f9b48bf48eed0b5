/*
 * Declares the Hadoop package. Its I_INSTANCE is taken from HadoopIPackageImpl.init(), which
 * returns the registered package.
 */
package com.valmeto.metadata.common.runtime.hadoop;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.runtime.hadoop.impl.HadoopIPackageImpl;

public interface HadoopIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.runtime.hadoop";

	HadoopIPackage I_INSTANCE = HadoopIPackageImpl.init();

	IClass getHiveExecutionEnvironmentIClass();
}
