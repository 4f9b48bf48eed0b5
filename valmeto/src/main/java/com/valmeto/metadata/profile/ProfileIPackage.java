/*
 * Declares the profile package descriptor: its qualified name, its shared instance, and one
 * accessor for each class and enumeration in the package.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.profile.impl.ProfileIPackageImpl;

public interface ProfileIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.profile";

	/**
	 * Every profile interface's ICLASS constant reads this field, so first use of any of them runs
	 * ProfileIPackageImpl.init().
	 */
	ProfileIPackage I_INSTANCE = ProfileIPackageImpl.init();

	IClass getProfileDefinitionIClass();
	IClass getProfileTaskIClass();
	IClass getVirtualProfileTaskIClass();
	IClass getVirtualFunctionDefinitionIClass();
	IClass getVirtualProfileableRecordIClass();
	IClass getProfileableRecordIClass();
	IClass getProfileableFieldIClass();
	IClass getKeyIClass();
	IClass getRelationshipIClass();
	IClass getFilterCriteriaIClass();
	/**
	 * ProfileTuning, FunctionDefinition, FieldRecordFunction, FieldFunction, RecordFunction and
	 * MultiRecordFunction have class descriptors here but no creator in ProfileIFactory.
	 */
	IClass getProfileTuningIClass();
	IClass getRankTuningIClass();
	IClass getDomainInferenceTuningIClass();
	IClass getPrimaryKeyInferenceTuningIClass();
	IClass getFunctionalDependencyTuningIClass();
	IClass getInterSourceStructuralInferenceTuningIClass();
	IClass getSamplingPolicyIClass();
	IClass getFunctionDefinitionIClass();
	IClass getFieldRecordFunctionIClass();
	IClass getFieldFunctionIClass();
	IClass getRecordFunctionIClass();
	IClass getMultiRecordFunctionIClass();
	IClass getAggregateFunctionIClass();
	IClass getDistinctValueCountFunctionIClass();
	IClass getDomainInferenceFunctionIClass();
	IClass getDataDomainInferenceFunctionIClass();
	IClass getCandidateKeyEvalFunctionIClass();
	IClass getFunctionalDependencyFunctionIClass();
	IClass getInterSourceStructuralAnalysisFunctionIClass();
	IClass getRedundancyAnalysisFunctionIClass();
	IClass getReferentialIntegrityFunctionIClass();
	IClass getMultiRecordFunctionConditionIClass();
	IClass getDataDomainIClass();
	IClass getDataDomainGroupIClass();
	IClass getDataDomainMembershipDefinitionIClass();
	IClass getProfileableDataDomainIClass();
	/**
	 * The four enumerations are returned as IEnumeration rather than IClass, though the accessor
	 * names still end in IClass.
	 */
	IEnumeration getFunctionTypeIClass();
	IEnumeration getVerbosePolicyIClass();
	IEnumeration getFilterModeIClass();
	IEnumeration getTypeIClass();
}
