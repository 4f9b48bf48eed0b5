/*
 * Declares the factory for the three resourceaccess types. I_INSTANCE is the shared implementation
 * that the package constructor passes to its superclass.
 */
package com.valmeto.metadata.common.transformation.resourceaccess;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceaccessIFactoryImpl;

public interface ResourceaccessIFactory extends IFactory {
	ResourceaccessIFactory I_INSTANCE = new ResourceaccessIFactoryImpl();

	ResourceAccessTx createResourceAccessTx();
	ResourceAccessDataInterface createResourceAccessDataInterface();
	ResourceAccessTxField createResourceAccessTxField();
}
