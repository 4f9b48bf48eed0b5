/*
 * Describes the httpconnectinfo metadata package: its qualified name, the shared instance returned
 * by init(), and the lookup for the HTTPConnectInfo class.
 */
package com.valmeto.metadata.httpconnectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.httpconnectinfo.impl.HttpconnectinfoIPackageImpl;

public interface HttpconnectinfoIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.httpconnectinfo";

	HttpconnectinfoIPackage I_INSTANCE = HttpconnectinfoIPackageImpl.init();

	IClass getHTTPConnectInfoIClass();
}
