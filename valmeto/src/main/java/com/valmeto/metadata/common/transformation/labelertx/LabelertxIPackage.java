/*
 * Metadata registry for the labeler types. Its singleton, built by LabelertxIPackageImpl.init,
 * hands out the IClass of each type and the LabelerType enumeration, and the ICLASS constants of
 * the labeler interfaces read from it.
 */
package com.valmeto.metadata.common.transformation.labelertx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.labelertx.impl.LabelertxIPackageImpl;

public interface LabelertxIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.labelertx";

	LabelertxIPackage I_INSTANCE = LabelertxIPackageImpl.init();

	IClass getLabelerTxIClass();
	IClass getLabelerDataInterfaceIClass();
	IClass getLabelerFieldIClass();
	IClass getLabelerTxStrategyIClass();
	IClass getTokenLabelIClass();
	IClass getLookupIClass();
	IEnumeration getLabelerTypeIClass();
}
