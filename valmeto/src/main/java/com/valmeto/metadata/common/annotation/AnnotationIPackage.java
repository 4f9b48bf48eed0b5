/*
 * Declares the metadata for the annotation classes. The shared instance comes from
 * AnnotationIPackageImpl.init(), which returns the already registered package if one exists.
 */
package com.valmeto.metadata.common.annotation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.annotation.impl.AnnotationIPackageImpl;

public interface AnnotationIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.annotation";

	AnnotationIPackage I_INSTANCE = AnnotationIPackageImpl.init();

	IClass getInvalidCharactersIClass();
	IClass getReservedKeywordsIClass();
	IClass getNameReferenceIClass();
}
