/*
 * Declares the datahandler package's qualified name, a shared instance built by
 * DatahandlerIPackageImpl.init on first use, and accessors for its two classes.
 */
package com.valmeto.metadata.common.datahandler;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.datahandler.impl.DatahandlerIPackageImpl;

public interface DatahandlerIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.datahandler";

	DatahandlerIPackage I_INSTANCE = DatahandlerIPackageImpl.init();

	IClass getDataInterfaceIClass();
	IClass getDataElementIClass();
}
