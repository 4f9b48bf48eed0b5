/*
 * Concrete DB2 connection info that adds no properties. The constructors only set the IClass and,
 * for proxies, the identity, and initIProperties has nothing to register.
 */
package com.valmeto.metadata.relational.connectinfo.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.relational.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.relational.connectinfo.DB2NativeConnectInfo;

public class DB2NativeConnectInfoImpl extends RelationalNativeConnectInfoImpl implements DB2NativeConnectInfo {
	private static final long serialVersionUID = 1L;

	public DB2NativeConnectInfoImpl() {
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getDB2NativeConnectInfoIClass());
	}

	public DB2NativeConnectInfoImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
