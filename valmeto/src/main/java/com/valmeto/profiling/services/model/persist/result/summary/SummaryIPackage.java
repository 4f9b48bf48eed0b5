/*
 * Declares the package-level metadata registry, which hands out an IClass for each summary and
 * metadata type, including the field and record base summary classes.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.profiling.services.model.persist.result.summary.impl.SummaryIPackageImpl;

public interface SummaryIPackage extends IPackage {
	/**
	 * Matches the Java package declared above.
	 */
	String I_QUALIFIED_NAME = "com.valmeto.profiling.services.model.persist.result.summary";

	/**
	 * Evaluated on first access; the ICLASS constants, implementation constructors and
	 * initIProperties methods all read their IClass through it.
	 */
	SummaryIPackage I_INSTANCE = SummaryIPackageImpl.init();

	IClass getFieldFunctionResultSummaryIClass();
	IClass getRecordFunctionResultSummaryIClass();
	IClass getFunctionResultFieldsIClass();
	IClass getAggregateResultSummaryIClass();
	IClass getAggregateResultSummaryDetailIClass();
	IClass getDistinctValueCountResultSummaryIClass();
	IClass getDomainInferenceResultSummaryIClass();
	IClass getDataDomainInferenceResultSummaryIClass();
	IClass getDataDomainMetaDataIClass();
	IClass getDataDomainGroupMetaDataIClass();
	IClass getCandidateKeyEvaluationResultSummaryIClass();
	IClass getFunctionalDependencyResultSummaryIClass();
	IClass getRedundancyAnalysisResultSummaryIClass();
	IClass getReferentialIntegrityAnalysisResultSummaryIClass();
}
