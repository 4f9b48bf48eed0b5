/*
 * Declares the http package, which hands out the HttpHandlerConfig IClass; I_INSTANCE comes from
 * HttpIPackageImpl.init().
 */
package com.valmeto.metadata.common.txhandlerconfig.http;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.txhandlerconfig.http.impl.HttpIPackageImpl;

public interface HttpIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.txhandlerconfig.http";

	HttpIPackage I_INSTANCE = HttpIPackageImpl.init();

	IClass getHttpHandlerConfigIClass();
}
