/*
 * Declares the factory for this package's two model classes and holds one shared instance of its
 * implementation.
 */
package com.valmeto.metadata.pwx.asooperation;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.pwx.asooperation.impl.AsooperationIFactoryImpl;

public interface AsooperationIFactory extends IFactory {
	AsooperationIFactory I_INSTANCE = new AsooperationIFactoryImpl();

	ReadWritePWXASOOperation createReadWritePWXASOOperation();
	PWXASOOperationField createPWXASOOperationField();
}
