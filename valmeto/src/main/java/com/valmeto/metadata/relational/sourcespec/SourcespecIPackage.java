/*
 * Declares the package that describes the relational source-spec classes. I_INSTANCE comes from
 * SourcespecIPackageImpl.init, which returns the already registered package when one exists.
 */
package com.valmeto.metadata.relational.sourcespec;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.relational.sourcespec.impl.SourcespecIPackageImpl;

public interface SourcespecIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.relational.sourcespec";

	SourcespecIPackage I_INSTANCE = SourcespecIPackageImpl.init();

	IClass getTableSourceSpecIClass();
	IClass getTableRuleFieldBindingIClass();
}
