/*
 * Declares the metadata package for the SOAP12 element types. I_INSTANCE is set by
 * SOAP12IPackageImpl.init(), which registers the package with the runtime or returns the one
 * already registered.
 */
package com.valmeto.metadata.wsdl.binding.SOAP12;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.wsdl.binding.SOAP12.impl.SOAP12IPackageImpl;

public interface SOAP12IPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.wsdl.binding.SOAP12";

	SOAP12IPackage I_INSTANCE = SOAP12IPackageImpl.init();

	IClass getSOAP12BindingIClass();
	IClass getSOAP12OperationIClass();
	IClass getSOAP12BodyIClass();
	IClass getSOAP12HeaderIClass();
	IClass getSOAP12FaultIClass();
}
