/*
 * Names the restart metamodel package and holds its registered instance, obtained from
 * RestartIPackageImpl.init when the interface is first initialized.
 */
package com.valmeto.platform.edtm.metadata.mapping.restart;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.platform.edtm.metadata.mapping.restart.impl.RestartIPackageImpl;

public interface RestartIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.platform.edtm.metadata.mapping.restart";

	RestartIPackage I_INSTANCE = RestartIPackageImpl.init();

	IClass getRestartCharacteristicIClass();
}
