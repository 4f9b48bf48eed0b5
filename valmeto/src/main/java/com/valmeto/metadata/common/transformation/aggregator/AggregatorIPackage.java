/*
 * Publishes the three class descriptors of the aggregator package. I_INSTANCE comes from
 * AggregatorIPackageImpl.init(), which returns the package already registered if another path
 * created it first.
 */
package com.valmeto.metadata.common.transformation.aggregator;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.aggregator.impl.AggregatorIPackageImpl;

public interface AggregatorIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.aggregator";

	AggregatorIPackage I_INSTANCE = AggregatorIPackageImpl.init();

	IClass getAggregatorTxIClass();
	IClass getAggregatorDataInterfaceIClass();
	IClass getAggregatorFieldIClass();
}
