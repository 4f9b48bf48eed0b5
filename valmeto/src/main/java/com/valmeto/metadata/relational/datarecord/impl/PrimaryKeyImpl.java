/*
 * Concrete primary key that takes all its behavior, including the columns list, from KeyImpl and
 * only binds itself to the PrimaryKey class. initIProperties is empty because it adds no
 * properties.
 */
package com.valmeto.metadata.relational.datarecord.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.relational.datarecord.DatarecordIPackage;
import com.valmeto.metadata.relational.datarecord.PrimaryKey;

public class PrimaryKeyImpl extends KeyImpl implements PrimaryKey {
	private static final long serialVersionUID = 1L;

	public PrimaryKeyImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getPrimaryKeyIClass());
	}

	public PrimaryKeyImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
