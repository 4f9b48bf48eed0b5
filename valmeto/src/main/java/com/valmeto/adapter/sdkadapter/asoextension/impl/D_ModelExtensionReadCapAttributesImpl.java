/*
 * Abstract ModelExtensionImpl subclass whose initIProperties is empty, because its metadata class
 * declares no properties of its own.
 */
package com.valmeto.adapter.sdkadapter.asoextension.impl;

import com.valmeto.adapter.sdkadapter.asoextension.AsoextensionIPackage;
import com.valmeto.adapter.sdkadapter.asoextension.D_ModelExtensionReadCapAttributes;
import com.valmeto.metadata.common.modelextension.impl.ModelExtensionImpl;

public abstract class D_ModelExtensionReadCapAttributesImpl extends ModelExtensionImpl {
	private static final long serialVersionUID = 1L;

	public static void initIProperties() {
	}
}
