/*
 * Declares creation of the five SOAP12 element types; I_INSTANCE is the factory that the package
 * implementation passes to its superclass.
 */
package com.valmeto.metadata.wsdl.binding.SOAP12;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.wsdl.binding.SOAP12.impl.SOAP12IFactoryImpl;

public interface SOAP12IFactory extends IFactory {
	SOAP12IFactory I_INSTANCE = new SOAP12IFactoryImpl();

	SOAP12Binding createSOAP12Binding();
	SOAP12Operation createSOAP12Operation();
	SOAP12Body createSOAP12Body();
	SOAP12Header createSOAP12Header();
	SOAP12Fault createSOAP12Fault();
}
