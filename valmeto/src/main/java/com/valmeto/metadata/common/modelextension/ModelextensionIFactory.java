/*
 * Declares the model extension factory and its shared instance; it adds no creator methods to
 * IFactory.
 */
package com.valmeto.metadata.common.modelextension;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.modelextension.impl.ModelextensionIFactoryImpl;

public interface ModelextensionIFactory extends IFactory {
	ModelextensionIFactory I_INSTANCE = new ModelextensionIFactoryImpl();
}
