/*
 * Descriptor registry for the profiling service model: one IClass getter per model type and one
 * IEnumeration getter per enum, reached through the I_INSTANCE singleton. The model interfaces
 * read their ICLASS from here, so touching one of those constants initializes this interface and
 * runs ModelIPackageImpl.init.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.profiling.services.model.impl.ModelIPackageImpl;

public interface ModelIPackage extends IPackage {
	/**
	 * Matches the Java package of these interfaces.
	 */
	String I_QUALIFIED_NAME = "com.valmeto.profiling.services.model";

	/**
	 * Built by ModelIPackageImpl.init when ModelIPackage is initialized; the ICLASS constants of
	 * the model interfaces read through it.
	 */
	ModelIPackage I_INSTANCE = ModelIPackageImpl.init();

	IClass getFunctionGroupIClass();
	IClass getProfileSummaryIClass();
	IClass getSourceDefinitionContainerIClass();
	IClass getTargetConnectInfoIClass();
	IClass getProfileIdentifierIClass();
	IClass getProfileTaskIdentifierIClass();
	IClass getProfileableRecordIdentifierIClass();
	IClass getAbstractResultsDrilldownFilterIClass();
	IClass getLiveResultsDrilldownFilterIClass();
	IClass getResultsSummaryDetailFilterIClass();
	IClass getVerboseDataFilterIClass();
	IClass getProfileExportContextIClass();
	IClass getProfileExportDetailIClass();
	IClass getBatchProfileIClass();
	IClass getDrilldownInfoIClass();
	IClass getMRSDetailIClass();
	IClass getProfileContextIClass();
	IClass getProfileStatusIClass();
	IClass getProfileUpdateStatusIClass();
	IClass getProfiledSourceDetailIClass();
	IClass getProfilingConfigIClass();
	IClass getRelationalSourcesDetailIClass();
	IClass getSourceInfoIClass();
	IClass getSourceProjectDetailIClass();
	IClass getVerboseRecordResultIClass();
	IClass getHistoricalValidValuesIClass();
	/**
	 * The enum descriptors are IEnumeration rather than IClass, though their getters keep the
	 * IClass suffix.
	 */
	IEnumeration getFieldFunctionTypeIClass();
	IEnumeration getRecordFunctionTypeIClass();
	IEnumeration getMultiRecordFunctionTypeIClass();
	IEnumeration getExportFormatIClass();
	IEnumeration getExportStatusIClass();
	IEnumeration getJobStatusIClass();
}
