/*
 * Names the description package and holds its singleton, which DescriptionIPackageImpl.init
 * creates or fetches from the runtime registry, along with its Description class.
 */
package com.valmeto.metadata.common.description;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.description.impl.DescriptionIPackageImpl;

public interface DescriptionIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.description";

	DescriptionIPackage I_INSTANCE = DescriptionIPackageImpl.init();

	IClass getDescriptionIClass();
}
