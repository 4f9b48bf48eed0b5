/*
 * Declares the metamodel package for unstructured data transformations: a qualified name, a shared
 * instance built by UdtIPackageImpl.init() when this interface is first initialized, and getters
 * for its three classes and four enumerations.
 */
package com.valmeto.metadata.common.transformation.udt;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.udt.impl.UdtIPackageImpl;

public interface UdtIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.udt";

	UdtIPackage I_INSTANCE = UdtIPackageImpl.init();

	IClass getUnstructuredDataTxIClass();
	IClass getUdtDataInterfaceIClass();
	IClass getUdtFieldIClass();
	IEnumeration getInputTypeIClass();
	IEnumeration getOutputTypeIClass();
	IEnumeration getExposeStatusTypeIClass();
	IEnumeration getPortTypeIClass();
}
