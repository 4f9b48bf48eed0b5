/*
 * Entry point to the value metadata package: reading I_INSTANCE runs ValueIPackageImpl.init(), and
 * the getters return the three class descriptors that init built.
 */
package com.valmeto.metadata.common.value;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.value.impl.ValueIPackageImpl;

public interface ValueIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.value";

	ValueIPackage I_INSTANCE = ValueIPackageImpl.init();

	IClass getRollupLiteralValueIClass();
	IClass getRollupParameterValueIClass();
	IClass getRollupVariableValueIClass();
}
