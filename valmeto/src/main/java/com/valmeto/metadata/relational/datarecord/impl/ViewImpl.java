/*
 * Model object for a view that adds no properties to RelationalRecordImpl; the constructors only
 * set its class and, for a proxy, the flag and identity.
 */
package com.valmeto.metadata.relational.datarecord.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.relational.datarecord.DatarecordIPackage;
import com.valmeto.metadata.relational.datarecord.View;

public class ViewImpl extends RelationalRecordImpl implements View {
	private static final long serialVersionUID = 1L;

	public ViewImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getViewIClass());
	}

	public ViewImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Nothing to publish, as the class declares no properties of its own.
	 */
	public static void initIProperties() {
	}
}
