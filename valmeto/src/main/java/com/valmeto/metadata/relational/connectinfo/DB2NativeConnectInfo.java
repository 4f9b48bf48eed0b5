/*
 * Marks the DB2 connection-info type, which adds no properties beyond those of
 * RelationalNativeConnectInfo.
 */
package com.valmeto.metadata.relational.connectinfo;

import com.valmeto.imf.icore.IClass;

public interface DB2NativeConnectInfo extends RelationalNativeConnectInfo {
	IClass ICLASS = ConnectinfoIPackage.I_INSTANCE.getDB2NativeConnectInfoIClass();

	public static class Properties extends RelationalNativeConnectInfo.Properties {
	}
}
