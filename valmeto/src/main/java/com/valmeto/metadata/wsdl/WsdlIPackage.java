/*
 * Metadata package for the WSDL model. I_INSTANCE comes from WsdlIPackageImpl.init(), so it is
 * created the first time this interface initializes. Each getter returns the IClass that the
 * matching model interface stores in its ICLASS constant.
 */
package com.valmeto.metadata.wsdl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.wsdl.impl.WsdlIPackageImpl;

public interface WsdlIPackage extends IPackage {
	/**
	 * Package key; the SOAP package looks packages up in the runtime registry by this kind of
	 * qualified name.
	 */
	String I_QUALIFIED_NAME = "com.valmeto.metadata.wsdl";

	WsdlIPackage I_INSTANCE = WsdlIPackageImpl.init();

	IClass getWSDLIClass();
	IClass getDefinitionIClass();
	IClass getQNameIClass();
	IClass getExtensibilityElementIClass();
	IClass getMessageIClass();
	IClass getPartIClass();
	IClass getPortTypeIClass();
	IClass getOperationIClass();
	IClass getInputIClass();
	IClass getOutputIClass();
	IClass getFaultIClass();
	IClass getBindingIClass();
	IClass getBindingOperationIClass();
	IClass getBindingInputIClass();
	IClass getBindingOutputIClass();
	IClass getBindingFaultIClass();
}
