/*
 * Factory for the four verbose model types. I_INSTANCE is one shared VerboseIFactoryImpl, created
 * when this interface is initialized.
 */
package com.valmeto.profiling.services.model.persist.result.verbose;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.profiling.services.model.persist.result.verbose.impl.VerboseIFactoryImpl;

public interface VerboseIFactory extends IFactory {
	VerboseIFactory I_INSTANCE = new VerboseIFactoryImpl();

	VerboseDetailData createVerboseDetailData();
	ProfileableFieldDetail createProfileableFieldDetail();
	VerboseSummaryData createVerboseSummaryData();
	FieldVerboseSummaryData createFieldVerboseSummaryData();
}
