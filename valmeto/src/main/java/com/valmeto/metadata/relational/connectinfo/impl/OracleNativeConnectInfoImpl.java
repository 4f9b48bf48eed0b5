/*
 * Oracle variant of the relational native connection description; it adds no fields, so every
 * property is read and written through RelationalNativeConnectInfoImpl.
 */
package com.valmeto.metadata.relational.connectinfo.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.relational.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.relational.connectinfo.OracleNativeConnectInfo;

public class OracleNativeConnectInfoImpl extends RelationalNativeConnectInfoImpl implements OracleNativeConnectInfo {
	private static final long serialVersionUID = 1L;

	public OracleNativeConnectInfoImpl() {
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getOracleNativeConnectInfoIClass());
	}

	public OracleNativeConnectInfoImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Empty because the class has no properties of its own to bind.
	 */
	public static void initIProperties() {
	}
}
