/*
 * Metadata package contract for rank. I_INSTANCE comes from RankIPackageImpl.init, and each getter
 * returns the metaclass of one rank type.
 */
package com.valmeto.metadata.common.transformation.rank;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.rank.impl.RankIPackageImpl;

public interface RankIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.rank";

	RankIPackage I_INSTANCE = RankIPackageImpl.init();

	IClass getRankTxIClass();
	IClass getRankDataInterfaceIClass();
	IClass getRankFieldIClass();
}
