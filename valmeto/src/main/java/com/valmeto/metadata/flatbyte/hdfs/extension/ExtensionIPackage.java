/*
 * Declares the extension package's qualified name and shared instance, whose init() registers the
 * package or returns the one already registered.
 */
package com.valmeto.metadata.flatbyte.hdfs.extension;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.flatbyte.hdfs.extension.impl.ExtensionIPackageImpl;

public interface ExtensionIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.flatbyte.hdfs.extension";

	ExtensionIPackage I_INSTANCE = ExtensionIPackageImpl.init();

	IClass getHDFSFlatbyteExtensionIClass();
}
