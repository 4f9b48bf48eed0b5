/*
 * Package contract that gives the metadata classes and the HttpMethod enumeration. I_INSTANCE
 * comes from HttptxIPackageImpl.init, which returns the already registered package if one exists.
 */
package com.valmeto.metadata.common.transformation.httptx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.httptx.impl.HttptxIPackageImpl;

public interface HttptxIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.httptx";

	HttptxIPackage I_INSTANCE = HttptxIPackageImpl.init();

	IClass getHttpTxIClass();
	IClass getHttpDataInterfaceIClass();
	IClass getHttpFieldIClass();
	IEnumeration getHttpMethodIClass();
}
