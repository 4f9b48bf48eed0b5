/*
 * Factory contract for FieldView objects; I_INSTANCE is the shared SourceviewIFactoryImpl that
 * SourceviewIPackageImpl passes to its superclass.
 */
package com.valmeto.profiling.services.model.persist.resultview.sourceview;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.profiling.services.model.persist.resultview.sourceview.impl.SourceviewIFactoryImpl;

public interface SourceviewIFactory extends IFactory {
	SourceviewIFactory I_INSTANCE = new SourceviewIFactoryImpl();

	FieldView createFieldView();
}
