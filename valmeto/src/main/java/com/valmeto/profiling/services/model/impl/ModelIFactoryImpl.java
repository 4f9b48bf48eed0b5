/*
 * Factory for the profiling model package. create takes an IClass, checks that it belongs to
 * ModelIPackage, then switches on its type id (0–25) to a typed create method. createProxy checks
 * its arguments and then throws for every type. datatypeFromString and datatypeToString convert
 * the six enumeration datatypes (ids 26–31) to and from the enum constant's name. These numbers
 * line up with the ids ModelIPackageImpl passes when it creates its classes and enumerations.
 */
package com.valmeto.profiling.services.model.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.profiling.services.model.BatchProfile;
import com.valmeto.profiling.services.model.DrilldownInfo;
import com.valmeto.profiling.services.model.ExportFormat;
import com.valmeto.profiling.services.model.ExportStatus;
import com.valmeto.profiling.services.model.FieldFunctionType;
import com.valmeto.profiling.services.model.FunctionGroup;
import com.valmeto.profiling.services.model.HistoricalValidValues;
import com.valmeto.profiling.services.model.JobStatus;
import com.valmeto.profiling.services.model.LiveResultsDrilldownFilter;
import com.valmeto.profiling.services.model.MRSDetail;
import com.valmeto.profiling.services.model.ModelIFactory;
import com.valmeto.profiling.services.model.ModelIPackage;
import com.valmeto.profiling.services.model.MultiRecordFunctionType;
import com.valmeto.profiling.services.model.ProfileContext;
import com.valmeto.profiling.services.model.ProfileExportContext;
import com.valmeto.profiling.services.model.ProfileExportDetail;
import com.valmeto.profiling.services.model.ProfileIdentifier;
import com.valmeto.profiling.services.model.ProfileStatus;
import com.valmeto.profiling.services.model.ProfileSummary;
import com.valmeto.profiling.services.model.ProfileTaskIdentifier;
import com.valmeto.profiling.services.model.ProfileUpdateStatus;
import com.valmeto.profiling.services.model.ProfileableRecordIdentifier;
import com.valmeto.profiling.services.model.ProfiledSourceDetail;
import com.valmeto.profiling.services.model.ProfilingConfig;
import com.valmeto.profiling.services.model.RecordFunctionType;
import com.valmeto.profiling.services.model.RelationalSourcesDetail;
import com.valmeto.profiling.services.model.ResultsSummaryDetailFilter;
import com.valmeto.profiling.services.model.SourceDefinitionContainer;
import com.valmeto.profiling.services.model.SourceInfo;
import com.valmeto.profiling.services.model.SourceProjectDetail;
import com.valmeto.profiling.services.model.TargetConnectInfo;
import com.valmeto.profiling.services.model.VerboseDataFilter;
import com.valmeto.profiling.services.model.VerboseRecordResult;

public class ModelIFactoryImpl extends IFactoryImpl implements ModelIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// The membership check runs first, so a class from another package whose id happens to
		// match one here is rejected instead of producing the wrong object.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// Ids follow the order of the class array in ModelIPackageImpl; for example, type id 8 is
		// LiveResultsDrilldownFilter and yields a new LiveResultsDrilldownFilterImpl.
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createFunctionGroup();
			case 1: return (T) createProfileSummary();
			case 2: return (T) createSourceDefinitionContainer();
			case 3: return (T) createTargetConnectInfo();
			case 4: return (T) createProfileIdentifier();
			case 5: return (T) createProfileTaskIdentifier();
			case 6: return (T) createProfileableRecordIdentifier();
			// There is no case 7: that id is AbstractResultsDrilldownFilter, so asking for it
			// falls to the default exception.
			case 8: return (T) createLiveResultsDrilldownFilter();
			case 9: return (T) createResultsSummaryDetailFilter();
			case 10: return (T) createVerboseDataFilter();
			case 11: return (T) createProfileExportContext();
			case 12: return (T) createProfileExportDetail();
			case 13: return (T) createBatchProfile();
			case 14: return (T) createDrilldownInfo();
			case 15: return (T) createMRSDetail();
			case 16: return (T) createProfileContext();
			case 17: return (T) createProfileStatus();
			case 18: return (T) createProfileUpdateStatus();
			case 19: return (T) createProfiledSourceDetail();
			case 20: return (T) createProfilingConfig();
			case 21: return (T) createRelationalSourcesDetail();
			case 22: return (T) createSourceInfo();
			case 23: return (T) createSourceProjectDetail();
			case 24: return (T) createVerboseRecordResult();
			case 25: return (T) createHistoricalValidValues();
			// Reached for id 7 and for any id that no case covers.
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// The null identity is rejected after the package check and before the type switch.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		// No type id has a case, so any request that passes both checks ends in
		// InstantiationException.
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		// There is no package membership check here; the datatype is judged by its id alone.
		switch (((ITypeInternal) type).getTypeId()) {
			// valueOf needs the exact constant name: an unknown name throws
			// IllegalArgumentException from the enum, and a null name throws NullPointerException.
			case 26: return FieldFunctionType.valueOf(value);
			case 27: return RecordFunctionType.valueOf(value);
			case 28: return MultiRecordFunctionType.valueOf(value);
			case 29: return ExportFormat.valueOf(value);
			case 30: return ExportStatus.valueOf(value);
			case 31: return JobStatus.valueOf(value);
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Null maps to null; any other value must be an Enum, and its name is returned, the
			// inverse of datatypeFromString for the same id.
			case 26: case 27: case 28: case 29: case 30: case 31: return value == null ? null : ((Enum<?>) value).name();
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * Each typed create method returns a new instance on every call, with no caching or pooling.
	 */
	public FunctionGroup createFunctionGroup() {
		return new FunctionGroupImpl();
	}

	public ProfileSummary createProfileSummary() {
		return new ProfileSummaryImpl();
	}

	public SourceDefinitionContainer createSourceDefinitionContainer() {
		return new SourceDefinitionContainerImpl();
	}

	public TargetConnectInfo createTargetConnectInfo() {
		return new TargetConnectInfoImpl();
	}

	public ProfileIdentifier createProfileIdentifier() {
		return new ProfileIdentifierImpl();
	}

	public ProfileTaskIdentifier createProfileTaskIdentifier() {
		return new ProfileTaskIdentifierImpl();
	}

	public ProfileableRecordIdentifier createProfileableRecordIdentifier() {
		return new ProfileableRecordIdentifierImpl();
	}

	public LiveResultsDrilldownFilter createLiveResultsDrilldownFilter() {
		return new LiveResultsDrilldownFilterImpl();
	}

	public ResultsSummaryDetailFilter createResultsSummaryDetailFilter() {
		return new ResultsSummaryDetailFilterImpl();
	}

	public VerboseDataFilter createVerboseDataFilter() {
		return new VerboseDataFilterImpl();
	}

	public ProfileExportContext createProfileExportContext() {
		return new ProfileExportContextImpl();
	}

	public ProfileExportDetail createProfileExportDetail() {
		return new ProfileExportDetailImpl();
	}

	public BatchProfile createBatchProfile() {
		return new BatchProfileImpl();
	}

	public DrilldownInfo createDrilldownInfo() {
		return new DrilldownInfoImpl();
	}

	public MRSDetail createMRSDetail() {
		return new MRSDetailImpl();
	}

	public ProfileContext createProfileContext() {
		return new ProfileContextImpl();
	}

	public ProfileStatus createProfileStatus() {
		return new ProfileStatusImpl();
	}

	public ProfileUpdateStatus createProfileUpdateStatus() {
		return new ProfileUpdateStatusImpl();
	}

	public ProfiledSourceDetail createProfiledSourceDetail() {
		return new ProfiledSourceDetailImpl();
	}

	public ProfilingConfig createProfilingConfig() {
		return new ProfilingConfigImpl();
	}

	public RelationalSourcesDetail createRelationalSourcesDetail() {
		return new RelationalSourcesDetailImpl();
	}

	public SourceInfo createSourceInfo() {
		return new SourceInfoImpl();
	}

	public SourceProjectDetail createSourceProjectDetail() {
		return new SourceProjectDetailImpl();
	}

	public VerboseRecordResult createVerboseRecordResult() {
		return new VerboseRecordResultImpl();
	}

	public HistoricalValidValues createHistoricalValidValues() {
		return new HistoricalValidValuesImpl();
	}

	public IPackage getPackage() {
		// The package singleton that create and createProxy check type membership against.
		return ModelIPackage.I_INSTANCE;
	}
}
