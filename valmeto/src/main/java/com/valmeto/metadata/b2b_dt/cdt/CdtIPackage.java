/*
 * Describes the cdt package: its qualified name, the shared instance from CdtIPackageImpl.init(),
 * and one IClass getter for each model class, which the ICLASS constants read.
 */
package com.valmeto.metadata.b2b_dt.cdt;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.b2b_dt.cdt.impl.CdtIPackageImpl;

public interface CdtIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.b2b_dt.cdt";

	CdtIPackage I_INSTANCE = CdtIPackageImpl.init();

	IClass getCustomDataTxIClass();
	IClass getCustomDataTxDataInterfaceIClass();
	IClass getCustomDataTxFieldIClass();
	IClass getDtStructuralFeatureOverrideIClass();
}
