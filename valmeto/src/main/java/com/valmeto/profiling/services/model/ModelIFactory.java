/*
 * Factory for the profiling service model, with one create method for each class that
 * ModelIPackage describes except AbstractResultsDrilldownFilter; the enumerations have no create
 * method.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.profiling.services.model.impl.ModelIFactoryImpl;

public interface ModelIFactory extends IFactory {
	/**
	 * Single shared factory, a ModelIFactoryImpl built when this interface is first initialized,
	 * so callers reach it through I_INSTANCE.
	 */
	ModelIFactory I_INSTANCE = new ModelIFactoryImpl();

	FunctionGroup createFunctionGroup();
	ProfileSummary createProfileSummary();
	SourceDefinitionContainer createSourceDefinitionContainer();
	/**
	 * Produces the TargetConnectInfo type that ServiceFactoryImpl stores through
	 * setTargetConnection.
	 */
	TargetConnectInfo createTargetConnectInfo();
	ProfileIdentifier createProfileIdentifier();
	ProfileTaskIdentifier createProfileTaskIdentifier();
	ProfileableRecordIdentifier createProfileableRecordIdentifier();
	LiveResultsDrilldownFilter createLiveResultsDrilldownFilter();
	ResultsSummaryDetailFilter createResultsSummaryDetailFilter();
	VerboseDataFilter createVerboseDataFilter();
	ProfileExportContext createProfileExportContext();
	ProfileExportDetail createProfileExportDetail();
	BatchProfile createBatchProfile();
	DrilldownInfo createDrilldownInfo();
	MRSDetail createMRSDetail();
	ProfileContext createProfileContext();
	ProfileStatus createProfileStatus();
	ProfileUpdateStatus createProfileUpdateStatus();
	ProfiledSourceDetail createProfiledSourceDetail();
	ProfilingConfig createProfilingConfig();
	RelationalSourcesDetail createRelationalSourcesDetail();
	SourceInfo createSourceInfo();
	SourceProjectDetail createSourceProjectDetail();
	VerboseRecordResult createVerboseRecordResult();
	HistoricalValidValues createHistoricalValidValues();
}
