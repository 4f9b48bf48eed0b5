/*
 * Declares the factory for this package's summary and metadata types, with one create method per
 * type, and exposes a single shared implementation as I_INSTANCE.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.profiling.services.model.persist.result.summary.impl.SummaryIFactoryImpl;

public interface SummaryIFactory extends IFactory {
	/**
	 * Built once when this interface is initialized; all callers share this one factory object.
	 */
	SummaryIFactory I_INSTANCE = new SummaryIFactoryImpl();

	FunctionResultFields createFunctionResultFields();
	AggregateResultSummary createAggregateResultSummary();
	AggregateResultSummaryDetail createAggregateResultSummaryDetail();
	DistinctValueCountResultSummary createDistinctValueCountResultSummary();
	DomainInferenceResultSummary createDomainInferenceResultSummary();
	DataDomainInferenceResultSummary createDataDomainInferenceResultSummary();
	DataDomainMetaData createDataDomainMetaData();
	DataDomainGroupMetaData createDataDomainGroupMetaData();
	CandidateKeyEvaluationResultSummary createCandidateKeyEvaluationResultSummary();
	FunctionalDependencyResultSummary createFunctionalDependencyResultSummary();
	RedundancyAnalysisResultSummary createRedundancyAnalysisResultSummary();
	ReferentialIntegrityAnalysisResultSummary createReferentialIntegrityAnalysisResultSummary();
}
