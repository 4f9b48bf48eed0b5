/*
 * Model object for a unique key that adds no properties to those of KeyImpl; the constructors only
 * set its class and, for a proxy, the proxy flag and identity.
 */
package com.valmeto.metadata.relational.datarecord.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.relational.datarecord.DatarecordIPackage;
import com.valmeto.metadata.relational.datarecord.UniqueKey;

public class UniqueKeyImpl extends KeyImpl implements UniqueKey {
	private static final long serialVersionUID = 1L;

	public UniqueKeyImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getUniqueKeyIClass());
	}

	public UniqueKeyImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Empty because this class declares no properties of its own to publish.
	 */
	public static void initIProperties() {
	}
}
