/*
 * Declares the metadata package for the origin types: its qualified name, the shared instance
 * returned by init(), and the class descriptors for its two types.
 */
package com.valmeto.metadata.common.txinstanceorigin;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.txinstanceorigin.impl.TxinstanceoriginIPackageImpl;

public interface TxinstanceoriginIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.txinstanceorigin";

	TxinstanceoriginIPackage I_INSTANCE = TxinstanceoriginIPackageImpl.init();

	IClass getTxInstanceOriginCharacteristicIClass();
	IClass getTxInstanceOriginIClass();
}
