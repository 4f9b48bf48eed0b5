/*
 * Gives access to the sorter package metadata: its qualified name, the singleton from
 * SorterIPackageImpl.init(), and the IClass of each of its three model types.
 */
package com.valmeto.metadata.common.transformation.sorter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.sorter.impl.SorterIPackageImpl;

public interface SorterIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.sorter";

	SorterIPackage I_INSTANCE = SorterIPackageImpl.init();

	IClass getSorterTxIClass();
	IClass getSorterDataInterfaceIClass();
	IClass getSorterFieldIClass();
}
