/*
 * Declares the extension package's factory, with a shared instance built when the interface is
 * initialized.
 */
package com.valmeto.metadata.flatbyte.hdfs.extension;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.flatbyte.hdfs.extension.impl.ExtensionIFactoryImpl;

public interface ExtensionIFactory extends IFactory {
	ExtensionIFactory I_INSTANCE = new ExtensionIFactoryImpl();

	HDFSFlatbyteExtension createHDFSFlatbyteExtension();
}
