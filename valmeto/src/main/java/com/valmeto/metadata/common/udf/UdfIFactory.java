/*
 * Shared factory for the udf package, with one create method for each of its three classes.
 */
package com.valmeto.metadata.common.udf;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.udf.impl.UdfIFactoryImpl;

public interface UdfIFactory extends IFactory {
	UdfIFactory I_INSTANCE = new UdfIFactoryImpl();

	UserDefinedFunction createUserDefinedFunction();
	Parameter createParameter();
	UDFRefCountDependency createUDFRefCountDependency();
}
