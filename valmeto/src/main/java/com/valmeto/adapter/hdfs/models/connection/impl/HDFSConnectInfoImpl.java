/*
 * Concrete model object for HDFS connection information: the no-argument constructor binds each
 * instance to the HDFS connect-info metadata class, and the identity constructor adds a proxy flag
 * and the given identity.
 */
package com.valmeto.adapter.hdfs.models.connection.impl;

import com.valmeto.adapter.hdfs.models.connection.ConnectionIPackage;
import com.valmeto.adapter.hdfs.models.connection.HDFSConnectInfo;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.infasdk.connectinfo.sdkadapter.impl.SDKConnectInfoImpl;

public class HDFSConnectInfoImpl extends SDKConnectInfoImpl implements HDFSConnectInfo {
	private static final long serialVersionUID = 1L;

	public HDFSConnectInfoImpl() {
		iSetIClass(ConnectionIPackage.I_INSTANCE.getHDFSConnectInfoIClass());
	}

	public HDFSConnectInfoImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Empty because this class registers no property handles of its own.
	 */
	public static void initIProperties() {
	}
}
