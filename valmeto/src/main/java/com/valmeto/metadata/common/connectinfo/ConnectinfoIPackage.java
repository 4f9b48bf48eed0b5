/*
 * Package contract for the connectinfo model; loading it runs ConnectinfoIPackageImpl.init and
 * exposes the ConnectInfo class.
 */
package com.valmeto.metadata.common.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl;

public interface ConnectinfoIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.connectinfo";

	ConnectinfoIPackage I_INSTANCE = ConnectinfoIPackageImpl.init();

	IClass getConnectInfoIClass();
}
