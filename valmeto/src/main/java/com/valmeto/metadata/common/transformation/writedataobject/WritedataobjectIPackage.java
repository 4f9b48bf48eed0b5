/*
 * Declares the writedataobject metadata package, which hands out the IClass for WriteTx,
 * WriteInterface and WriteField.
 */
package com.valmeto.metadata.common.transformation.writedataobject;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.writedataobject.impl.WritedataobjectIPackageImpl;

public interface WritedataobjectIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.writedataobject";

	/**
	 * Set by init(), which returns the package already registered under I_QUALIFIED_NAME when
	 * there is one.
	 */
	WritedataobjectIPackage I_INSTANCE = WritedataobjectIPackageImpl.init();

	IClass getWriteTxIClass();
	IClass getWriteInterfaceIClass();
	IClass getWriteFieldIClass();
}
