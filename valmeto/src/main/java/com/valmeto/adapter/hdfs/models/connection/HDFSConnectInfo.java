/*
 * Model type that adds nothing to SDKConnectInfo except its own class handle ICLASS, which it
 * takes from ConnectionIPackage.
 */
package com.valmeto.adapter.hdfs.models.connection;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.infasdk.connectinfo.sdkadapter.SDKConnectInfo;

public interface HDFSConnectInfo extends SDKConnectInfo {
	IClass ICLASS = ConnectionIPackage.I_INSTANCE.getHDFSConnectInfoIClass();

	public static class Properties extends SDKConnectInfo.Properties {
	}
}
