/*
 * Declares the description package factory, whose only creation method builds a Description;
 * I_INSTANCE is its shared implementation.
 */
package com.valmeto.metadata.common.description;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.description.impl.DescriptionIFactoryImpl;

public interface DescriptionIFactory extends IFactory {
	DescriptionIFactory I_INSTANCE = new DescriptionIFactoryImpl();

	Description createDescription();
}
