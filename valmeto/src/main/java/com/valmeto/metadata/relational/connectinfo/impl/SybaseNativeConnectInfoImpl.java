/*
 * Sybase variant of the relational native connection description; it declares no fields, so all
 * property access goes through the switches of RelationalNativeConnectInfoImpl.
 */
package com.valmeto.metadata.relational.connectinfo.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.relational.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.relational.connectinfo.SybaseNativeConnectInfo;

public class SybaseNativeConnectInfoImpl extends RelationalNativeConnectInfoImpl implements SybaseNativeConnectInfo {
	private static final long serialVersionUID = 1L;

	public SybaseNativeConnectInfoImpl() {
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getSybaseNativeConnectInfoIClass());
	}

	public SybaseNativeConnectInfoImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Left empty because the class has no properties of its own to bind.
	 */
	public static void initIProperties() {
	}
}
