/*
 * Declares the factory for the three annotation classes; its shared instance is built eagerly when
 * the interface is first initialized.
 */
package com.valmeto.metadata.common.annotation;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.annotation.impl.AnnotationIFactoryImpl;

public interface AnnotationIFactory extends IFactory {
	AnnotationIFactory I_INSTANCE = new AnnotationIFactoryImpl();

	InvalidCharacters createInvalidCharacters();
	ReservedKeywords createReservedKeywords();
	NameReference createNameReference();
}
