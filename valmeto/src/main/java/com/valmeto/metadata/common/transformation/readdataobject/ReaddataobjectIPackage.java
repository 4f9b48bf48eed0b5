/*
 * Names the read-data-object package and its three class descriptors. I_INSTANCE comes from
 * ReaddataobjectIPackageImpl.init(), so the first use of this interface runs that init.
 */
package com.valmeto.metadata.common.transformation.readdataobject;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.readdataobject.impl.ReaddataobjectIPackageImpl;

public interface ReaddataobjectIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.readdataobject";

	ReaddataobjectIPackage I_INSTANCE = ReaddataobjectIPackageImpl.init();

	IClass getReadTxIClass();
	IClass getReadInterfaceIClass();
	IClass getReadFieldIClass();
}
