/*
 * Factory contract for the four SOAP extension types. I_INSTANCE is one shared SOAPIFactoryImpl.
 */
package com.valmeto.metadata.wsdl.binding.SOAP;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.wsdl.binding.SOAP.impl.SOAPIFactoryImpl;

public interface SOAPIFactory extends IFactory {
	SOAPIFactory I_INSTANCE = new SOAPIFactoryImpl();

	SOAPBinding createSOAPBinding();
	SOAPOperation createSOAPOperation();
	SOAPBody createSOAPBody();
	SOAPHeader createSOAPHeader();
}
