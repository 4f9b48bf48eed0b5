/*
 * A single shared factory, built when this interface is first initialized, creates the three Java
 * transformation model objects.
 */
package com.valmeto.metadata.common.transformation.javatx;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.javatx.impl.JavatxIFactoryImpl;

public interface JavatxIFactory extends IFactory {
	JavatxIFactory I_INSTANCE = new JavatxIFactoryImpl();

	JavaTx createJavaTx();
	JavaDataInterface createJavaDataInterface();
	JavaField createJavaField();
}
