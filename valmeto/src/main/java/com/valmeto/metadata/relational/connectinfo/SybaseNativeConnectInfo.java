/*
 * Marks the Sybase connection-info type; its Properties class only inherits the relational
 * descriptors.
 */
package com.valmeto.metadata.relational.connectinfo;

import com.valmeto.imf.icore.IClass;

public interface SybaseNativeConnectInfo extends RelationalNativeConnectInfo {
	IClass ICLASS = ConnectinfoIPackage.I_INSTANCE.getSybaseNativeConnectInfoIClass();

	public static class Properties extends RelationalNativeConnectInfo.Properties {
	}
}
