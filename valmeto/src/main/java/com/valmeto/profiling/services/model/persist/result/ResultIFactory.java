/*
 * Declares one create method for each of the twenty model classes of this package, in the same
 * order as the IClass getters of ResultIPackage. A single implementation instance is reached
 * through I_INSTANCE.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.profiling.services.model.persist.result.impl.ResultIFactoryImpl;

public interface ResultIFactory extends IFactory {
	/**
	 * As an interface field it is implicitly public static final, so it is built once when the
	 * interface initializes and can never be replaced.
	 */
	ResultIFactory I_INSTANCE = new ResultIFactoryImpl();

	ProfileRunResult createProfileRunResult();
	FieldRunFunctionResult createFieldRunFunctionResult();
	RecordRunFunctionResult createRecordRunFunctionResult();
	FieldFunctionResult createFieldFunctionResult();
	RecordFunctionResult createRecordFunctionResult();
	SamplingMetrics createSamplingMetrics();
	BigDecimalType createBigDecimalType();
	AlertDetails createAlertDetails();
	ScorecardIdentifier createScorecardIdentifier();
	DataDomainIdentifier createDataDomainIdentifier();
	EntityIdentifier createEntityIdentifier();
	ProfileRecordGroupIdentifier createProfileRecordGroupIdentifier();
	DataDomainInferenceResult createDataDomainInferenceResult();
	DataDomainResultDetail createDataDomainResultDetail();
	EntityResult createEntityResult();
	EntityResultDetail createEntityResultDetail();
	ProfileRecordGroupDetails createProfileRecordGroupDetails();
	ProfileResultGroup createProfileResultGroup();
	ScorecardSummaryResult createScorecardSummaryResult();
	TrendSummaryResult createTrendSummaryResult();
}
