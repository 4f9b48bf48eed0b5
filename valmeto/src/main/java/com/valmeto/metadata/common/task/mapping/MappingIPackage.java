/*
 * Exposes the two class descriptors of the mapping package; because I_INSTANCE calls init(), the
 * first use of this interface creates and registers the package.
 */
package com.valmeto.metadata.common.task.mapping;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.task.mapping.impl.MappingIPackageImpl;

public interface MappingIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.task.mapping";

	MappingIPackage I_INSTANCE = MappingIPackageImpl.init();

	IClass getMappingTaskIClass();
	IClass getMappingTaskConfigIClass();
}
