/*
 * Describes this package's metadata: its qualified name, a singleton built by
 * ResultIPackageImpl.init, one IClass getter per model class, and one enumeration getter. Every
 * model interface reads its ICLASS from I_INSTANCE, and AlertDetailsImpl and BigDecimalTypeImpl
 * also use it in their constructors and in initIProperties, so this interface initializes before
 * any of them.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.profiling.services.model.persist.result.impl.ResultIPackageImpl;

public interface ResultIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.profiling.services.model.persist.result";

	/**
	 * If init throws, this interface fails to initialize, and every type that reads I_INSTANCE
	 * then fails with it.
	 */
	ResultIPackage I_INSTANCE = ResultIPackageImpl.init();

	IClass getProfileRunResultIClass();
	IClass getFieldRunFunctionResultIClass();
	IClass getRecordRunFunctionResultIClass();
	IClass getFieldFunctionResultIClass();
	IClass getRecordFunctionResultIClass();
	IClass getSamplingMetricsIClass();
	IClass getBigDecimalTypeIClass();
	IClass getAlertDetailsIClass();
	IClass getScorecardIdentifierIClass();
	IClass getDataDomainIdentifierIClass();
	IClass getEntityIdentifierIClass();
	IClass getProfileRecordGroupIdentifierIClass();
	IClass getDataDomainInferenceResultIClass();
	IClass getDataDomainResultDetailIClass();
	IClass getEntityResultIClass();
	IClass getEntityResultDetailIClass();
	IClass getProfileRecordGroupDetailsIClass();
	IClass getProfileResultGroupIClass();
	IClass getScorecardSummaryResultIClass();
	IClass getTrendSummaryResultIClass();
	/**
	 * Unlike the other getters, this one returns an IEnumeration rather than an IClass.
	 */
	IEnumeration getSamplingTypeIClass();
}
