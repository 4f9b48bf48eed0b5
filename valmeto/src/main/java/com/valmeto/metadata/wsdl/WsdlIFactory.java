/*
 * Factory contract for the WSDL model, with one create method for each model type. I_INSTANCE is a
 * single WsdlIFactoryImpl, built when this interface is first initialized and shared by all
 * callers.
 */
package com.valmeto.metadata.wsdl;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.wsdl.impl.WsdlIFactoryImpl;

public interface WsdlIFactory extends IFactory {
	WsdlIFactory I_INSTANCE = new WsdlIFactoryImpl();

	WSDL createWSDL();
	Definition createDefinition();
	QName createQName();
	Message createMessage();
	Part createPart();
	PortType createPortType();
	Operation createOperation();
	Input createInput();
	Output createOutput();
	Fault createFault();
	Binding createBinding();
	BindingOperation createBindingOperation();
	BindingInput createBindingInput();
	BindingOutput createBindingOutput();
	BindingFault createBindingFault();
}
