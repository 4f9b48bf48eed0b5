/*
 * Abstract base for flatbyte model extensions that takes all its behaviour from
 * ModelExtensionImpl; initIProperties has nothing to fill because the package gives this class no
 * properties.
 */
package com.valmeto.metadata.flatbyte.common.extension.impl;

import com.valmeto.metadata.common.modelextension.impl.ModelExtensionImpl;
import com.valmeto.metadata.flatbyte.common.extension.ExtensionIPackage;
import com.valmeto.metadata.flatbyte.common.extension.FlatbyteExtension;

public abstract class FlatbyteExtensionImpl extends ModelExtensionImpl {
	private static final long serialVersionUID = 1L;

	public static void initIProperties() {
	}
}
