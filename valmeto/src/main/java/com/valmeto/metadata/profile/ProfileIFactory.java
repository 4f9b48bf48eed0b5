/*
 * Declares the factory for the profile package, with one creation method for each type it can
 * build; the shared instance is created when the interface initializes.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.profile.impl.ProfileIFactoryImpl;

public interface ProfileIFactory extends IFactory {
	/**
	 * Constructed when the interface is initialized, which happens on first access to this field.
	 */
	ProfileIFactory I_INSTANCE = new ProfileIFactoryImpl();

	ProfileDefinition createProfileDefinition();
	ProfileTask createProfileTask();
	VirtualProfileTask createVirtualProfileTask();
	VirtualFunctionDefinition createVirtualFunctionDefinition();
	VirtualProfileableRecord createVirtualProfileableRecord();
	ProfileableRecord createProfileableRecord();
	ProfileableField createProfileableField();
	Key createKey();
	Relationship createRelationship();
	FilterCriteria createFilterCriteria();
	/**
	 * ProfileTuning itself has no creator; the five tuning creators start here.
	 */
	RankTuning createRankTuning();
	DomainInferenceTuning createDomainInferenceTuning();
	PrimaryKeyInferenceTuning createPrimaryKeyInferenceTuning();
	FunctionalDependencyTuning createFunctionalDependencyTuning();
	InterSourceStructuralInferenceTuning createInterSourceStructuralInferenceTuning();
	SamplingPolicy createSamplingPolicy();
	/**
	 * FunctionDefinition, FieldRecordFunction, FieldFunction, RecordFunction and
	 * MultiRecordFunction have no creators; only the nine function types from here on do.
	 */
	AggregateFunction createAggregateFunction();
	DistinctValueCountFunction createDistinctValueCountFunction();
	DomainInferenceFunction createDomainInferenceFunction();
	DataDomainInferenceFunction createDataDomainInferenceFunction();
	CandidateKeyEvalFunction createCandidateKeyEvalFunction();
	FunctionalDependencyFunction createFunctionalDependencyFunction();
	InterSourceStructuralAnalysisFunction createInterSourceStructuralAnalysisFunction();
	RedundancyAnalysisFunction createRedundancyAnalysisFunction();
	ReferentialIntegrityFunction createReferentialIntegrityFunction();
	MultiRecordFunctionCondition createMultiRecordFunctionCondition();
	DataDomain createDataDomain();
	DataDomainGroup createDataDomainGroup();
	DataDomainMembershipDefinition createDataDomainMembershipDefinition();
	ProfileableDataDomain createProfileableDataDomain();
}
