/*
 * Implements the SOAP12 fault element. The constructor binds the instance to its IClass, and
 * initIProperties is empty because the type adds no properties.
 */
package com.valmeto.metadata.wsdl.binding.SOAP12.impl;

import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12Fault;
import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12IPackage;
import com.valmeto.metadata.wsdl.impl.ExtensibilityElementImpl;

public class SOAP12FaultImpl extends ExtensibilityElementImpl implements SOAP12Fault {
	private static final long serialVersionUID = 1L;

	public SOAP12FaultImpl() {
		iSetIClass(SOAP12IPackage.I_INSTANCE.getSOAP12FaultIClass());
	}

	public static void initIProperties() {
	}
}
