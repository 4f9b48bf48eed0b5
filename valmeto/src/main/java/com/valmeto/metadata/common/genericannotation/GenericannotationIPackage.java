/*
 * Package descriptor contract that gives the class descriptors of GenericAnnotation and
 * NameValuePair; the shared instance comes from init(), which returns the already registered
 * package if one exists.
 */
package com.valmeto.metadata.common.genericannotation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.genericannotation.impl.GenericannotationIPackageImpl;

public interface GenericannotationIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.genericannotation";

	GenericannotationIPackage I_INSTANCE = GenericannotationIPackageImpl.init();

	IClass getGenericAnnotationIClass();
	IClass getNameValuePairIClass();
}
