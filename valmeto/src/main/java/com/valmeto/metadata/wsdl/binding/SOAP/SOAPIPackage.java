/*
 * Metadata package for the SOAP extension types. I_INSTANCE comes from SOAPIPackageImpl.init(),
 * which returns the registered package if one exists.
 */
package com.valmeto.metadata.wsdl.binding.SOAP;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.wsdl.binding.SOAP.impl.SOAPIPackageImpl;

public interface SOAPIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.wsdl.binding.SOAP";

	SOAPIPackage I_INSTANCE = SOAPIPackageImpl.init();

	IClass getSOAPBindingIClass();
	IClass getSOAPOperationIClass();
	IClass getSOAPBodyIClass();
	IClass getSOAPHeaderIClass();
}
