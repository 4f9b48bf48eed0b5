/*
 * Declares the data object map metadata package, which exposes eight class handles and the
 * MethodKind enumeration handle.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.mapping.dataobjectmap.impl.DataobjectmapIPackageImpl;

public interface DataobjectmapIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.mapping.dataobjectmap";

	DataobjectmapIPackage I_INSTANCE = DataobjectmapIPackageImpl.init();

	IClass getDataObjectMapCharacteristicIClass();
	IClass getDataObjectMapTxIClass();
	IClass getInputTxIClass();
	IClass getInputInterfaceIClass();
	IClass getInputFieldIClass();
	IClass getOutputTxIClass();
	IClass getOutputInterfaceIClass();
	IClass getOutputFieldIClass();
	/**
	 * Returns an IEnumeration rather than an IClass, despite the get...IClass naming it shares
	 * with the others.
	 */
	IEnumeration getMethodKindIClass();
}
