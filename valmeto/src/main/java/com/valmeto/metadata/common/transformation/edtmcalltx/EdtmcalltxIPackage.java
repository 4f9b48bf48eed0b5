/*
 * Package contract exposing the metadata objects for the three model classes and the
 * output-handling enumeration. I_INSTANCE comes from init(), which returns the already registered
 * package when one exists.
 */
package com.valmeto.metadata.common.transformation.edtmcalltx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.edtmcalltx.impl.EdtmcalltxIPackageImpl;

public interface EdtmcalltxIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.edtmcalltx";

	EdtmcalltxIPackage I_INSTANCE = EdtmcalltxIPackageImpl.init();

	IClass getEDTMCallTxIClass();
	IClass getEDTMCallTxDataInterfaceIClass();
	IClass getEDTMCallTxFieldIClass();
	IEnumeration getMultiOutputResolutionKindIClass();
}
