/*
 * Marks a model extension for flatbyte metadata and exposes its class metadata from the extension
 * package; it adds no property descriptors of its own.
 */
package com.valmeto.metadata.flatbyte.common.extension;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.modelextension.ModelExtension;

public interface FlatbyteExtension extends ModelExtension {
	IClass ICLASS = ExtensionIPackage.I_INSTANCE.getFlatbyteExtensionIClass();

	public static class Properties extends ModelExtension.Properties {
	}
}
