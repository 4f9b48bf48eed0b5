/*
 * Declares the mapplet package's meta-class lookups, one per model type. I_INSTANCE comes from
 * MappletIPackageImpl.init(), and each mapplet interface reads its ICLASS constant from it, so
 * this package must be initialized before those constants.
 */
package com.valmeto.metadata.common.mapping.mapplet;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.mapping.mapplet.impl.MappletIPackageImpl;

public interface MappletIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.mapping.mapplet";

	MappletIPackage I_INSTANCE = MappletIPackageImpl.init();

	IClass getMappletCharacteristicIClass();
	IClass getMappletTxIClass();
	IClass getMappletInterfaceIClass();
	IClass getMappletFieldIClass();
	IClass getMappletInterfaceCardinalityIClass();
	IClass getMappletInputTxIClass();
	IClass getMappletInputInterfaceIClass();
	IClass getMappletInputFieldIClass();
	IClass getMappletOutputTxIClass();
	IClass getMappletOutputInterfaceIClass();
	IClass getMappletOutputFieldIClass();
}
