/*
 * Declares the DSORuntimeConfig metadata type; its Properties class lists no descriptors.
 */
package com.valmeto.metadata.common.dsoconfig;

import com.valmeto.imf.icore.IClass;

public interface DSORuntimeConfig {
	IClass ICLASS = DsoconfigIPackage.I_INSTANCE.getDSORuntimeConfigIClass();

	public static class Properties {
	}
}
