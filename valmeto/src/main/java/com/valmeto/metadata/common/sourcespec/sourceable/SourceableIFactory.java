/*
 * Declares the shared factory for the sourceable package, whose one creation method builds a
 * Sourceable.
 */
package com.valmeto.metadata.common.sourcespec.sourceable;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.sourcespec.sourceable.impl.SourceableIFactoryImpl;

public interface SourceableIFactory extends IFactory {
	SourceableIFactory I_INSTANCE = new SourceableIFactoryImpl();

	Sourceable createSourceable();
}
