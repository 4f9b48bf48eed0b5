/*
 * Marks the Oracle connection-info type; its Properties class only inherits the relational
 * descriptors.
 */
package com.valmeto.metadata.relational.connectinfo;

import com.valmeto.imf.icore.IClass;

public interface OracleNativeConnectInfo extends RelationalNativeConnectInfo {
	IClass ICLASS = ConnectinfoIPackage.I_INSTANCE.getOracleNativeConnectInfoIClass();

	public static class Properties extends RelationalNativeConnectInfo.Properties {
	}
}
