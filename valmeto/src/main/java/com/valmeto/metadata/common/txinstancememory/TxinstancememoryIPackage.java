/*
 * Declares the metadata package for the memory types: its qualified name, the shared instance
 * returned by init(), and the class descriptors for its two types.
 */
package com.valmeto.metadata.common.txinstancememory;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.txinstancememory.impl.TxinstancememoryIPackageImpl;

public interface TxinstancememoryIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.txinstancememory";

	TxinstancememoryIPackage I_INSTANCE = TxinstancememoryIPackageImpl.init();

	IClass getTxInstanceMemoryCharacteristicIClass();
	IClass getTxInstanceMemoryIClass();
}
