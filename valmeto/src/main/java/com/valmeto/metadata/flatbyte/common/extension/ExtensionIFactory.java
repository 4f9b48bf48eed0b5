/*
 * Exposes the shared ExtensionIFactoryImpl instance as the factory for the flatbyte extension
 * package.
 */
package com.valmeto.metadata.flatbyte.common.extension;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.flatbyte.common.extension.impl.ExtensionIFactoryImpl;

public interface ExtensionIFactory extends IFactory {
	ExtensionIFactory I_INSTANCE = new ExtensionIFactoryImpl();
}
