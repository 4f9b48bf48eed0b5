/*
 * Concrete generate operation that tags itself with the generate package's class and inherits all
 * stored properties. Its second constructor turns a fresh instance into a proxy holding only an
 * identity.
 */
package com.valmeto.metadata.flatbyte.generate.datasourceoperation.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.flatbyte.datasourceoperation.impl.FlatByteDataSourceOperationImpl;
import com.valmeto.metadata.flatbyte.generate.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.flatbyte.generate.datasourceoperation.FlatByteGenerateDataSourceOperation;

public class FlatByteGenerateDataSourceOperationImpl extends FlatByteDataSourceOperationImpl implements FlatByteGenerateDataSourceOperation {
	private static final long serialVersionUID = 1L;

	public FlatByteGenerateDataSourceOperationImpl() {
		iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getFlatByteGenerateDataSourceOperationIClass());
	}

	public FlatByteGenerateDataSourceOperationImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Empty because this class adds no properties.
	 */
	public static void initIProperties() {
	}
}
