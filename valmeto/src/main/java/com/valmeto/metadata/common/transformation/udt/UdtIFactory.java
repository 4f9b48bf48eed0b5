/*
 * Declares the factory for the three unstructured data object kinds, reached through one shared
 * instance built from UdtIFactoryImpl.
 */
package com.valmeto.metadata.common.transformation.udt;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.udt.impl.UdtIFactoryImpl;

public interface UdtIFactory extends IFactory {
	UdtIFactory I_INSTANCE = new UdtIFactoryImpl();

	UnstructuredDataTx createUnstructuredDataTx();
	UdtDataInterface createUdtDataInterface();
	UdtField createUdtField();
}
