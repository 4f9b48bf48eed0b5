/*
 * Package descriptor for the canonical-data-object variants. Its singleton comes from
 * DataobjectIPackageImpl.init, and the two getters return the IClass objects that new instances
 * stamp on themselves.
 */
package com.valmeto.metadata.common.sourcespec.dataobject;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.sourcespec.dataobject.impl.DataobjectIPackageImpl;

public interface DataobjectIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.sourcespec.dataobject";

	DataobjectIPackage I_INSTANCE = DataobjectIPackageImpl.init();

	IClass getCDOSourceSpecIClass();
	IClass getCDORuleFieldBindingIClass();
}
