/*
 * Exposes the xsd package's four class objects. I_INSTANCE comes from XsdIPackageImpl.init() at
 * interface initialization, and every xsd ICLASS constant reads from it.
 */
package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.xsd.impl.XsdIPackageImpl;

public interface XsdIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.xsd";

	XsdIPackage I_INSTANCE = XsdIPackageImpl.init();

	IClass getSchemaIClass();
	IClass getNamespaceContentIClass();
	IClass getXSDContentIClass();
	IClass getSchemaElementIClass();
}
