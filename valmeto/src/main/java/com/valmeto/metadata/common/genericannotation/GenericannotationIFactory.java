/*
 * Factory contract for the two object types of this package; the shared instance is built when the
 * interface is first initialized.
 */
package com.valmeto.metadata.common.genericannotation;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.genericannotation.impl.GenericannotationIFactoryImpl;

public interface GenericannotationIFactory extends IFactory {
	GenericannotationIFactory I_INSTANCE = new GenericannotationIFactoryImpl();

	GenericAnnotation createGenericAnnotation();
	NameValuePair createNameValuePair();
}
