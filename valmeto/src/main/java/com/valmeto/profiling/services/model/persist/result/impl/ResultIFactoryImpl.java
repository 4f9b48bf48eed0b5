/*
 * Creates the result package's model objects by runtime type id and converts its one enumeration
 * datatype to and from text. create and createProxy first check that the IClass belongs to the
 * package returned by getPackage. They then switch on the type id the package gave each class when
 * it created it: 0 to 19 for classes, 20 for SamplingType. create delegates to the typed createX
 * methods, which each return a new implementation object, while createProxy builds
 * identity-carrying proxies directly through the Impl constructors. The numbers here must stay in
 * step with ResultIPackageImpl.createPackageContents, since both sides rely on the raw ids.
 */
package com.valmeto.profiling.services.model.persist.result.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.profiling.services.model.persist.result.AlertDetails;
import com.valmeto.profiling.services.model.persist.result.BigDecimalType;
import com.valmeto.profiling.services.model.persist.result.DataDomainIdentifier;
import com.valmeto.profiling.services.model.persist.result.DataDomainInferenceResult;
import com.valmeto.profiling.services.model.persist.result.DataDomainResultDetail;
import com.valmeto.profiling.services.model.persist.result.EntityIdentifier;
import com.valmeto.profiling.services.model.persist.result.EntityResult;
import com.valmeto.profiling.services.model.persist.result.EntityResultDetail;
import com.valmeto.profiling.services.model.persist.result.FieldFunctionResult;
import com.valmeto.profiling.services.model.persist.result.FieldRunFunctionResult;
import com.valmeto.profiling.services.model.persist.result.ProfileRecordGroupDetails;
import com.valmeto.profiling.services.model.persist.result.ProfileRecordGroupIdentifier;
import com.valmeto.profiling.services.model.persist.result.ProfileResultGroup;
import com.valmeto.profiling.services.model.persist.result.ProfileRunResult;
import com.valmeto.profiling.services.model.persist.result.RecordFunctionResult;
import com.valmeto.profiling.services.model.persist.result.RecordRunFunctionResult;
import com.valmeto.profiling.services.model.persist.result.ResultIFactory;
import com.valmeto.profiling.services.model.persist.result.ResultIPackage;
import com.valmeto.profiling.services.model.persist.result.SamplingMetrics;
import com.valmeto.profiling.services.model.persist.result.SamplingType;
import com.valmeto.profiling.services.model.persist.result.ScorecardIdentifier;
import com.valmeto.profiling.services.model.persist.result.ScorecardSummaryResult;
import com.valmeto.profiling.services.model.persist.result.TrendSummaryResult;

public class ResultIFactoryImpl extends IFactoryImpl implements ResultIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// Membership is checked before the cast, so a class from another package fails with a
		// descriptive message instead of mapping onto an unrelated id.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// Example: the RecordRunFunctionResult class was created with id 2, so case 2 yields a new
		// RecordRunFunctionResultImpl whose constructor has already set its class.
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createProfileRunResult();
			case 1: return (T) createFieldRunFunctionResult();
			case 2: return (T) createRecordRunFunctionResult();
			case 3: return (T) createFieldFunctionResult();
			case 4: return (T) createRecordFunctionResult();
			case 5: return (T) createSamplingMetrics();
			case 6: return (T) createBigDecimalType();
			case 7: return (T) createAlertDetails();
			case 8: return (T) createScorecardIdentifier();
			case 9: return (T) createDataDomainIdentifier();
			case 10: return (T) createEntityIdentifier();
			case 11: return (T) createProfileRecordGroupIdentifier();
			case 12: return (T) createDataDomainInferenceResult();
			case 13: return (T) createDataDomainResultDetail();
			case 14: return (T) createEntityResult();
			case 15: return (T) createEntityResultDetail();
			case 16: return (T) createProfileRecordGroupDetails();
			case 17: return (T) createProfileResultGroup();
			case 18: return (T) createScorecardSummaryResult();
			case 19: return (T) createTrendSummaryResult();
			// Reached by an id outside 0 to 19, such as the enumeration id 20, which is a datatype
			// rather than an instantiable class.
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// A proxy is identified only by its identity, so null is rejected before any object is
		// built.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		// Only ids 0 to 5 have proxy constructors, matching the classes the package initializes
		// with IS_EXTERNAL; ids 6 to 19 belong to the package but end in InstantiationException.
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) new ProfileRunResultImpl(identity);
			case 1: return (T) new FieldRunFunctionResultImpl(identity);
			case 2: return (T) new RecordRunFunctionResultImpl(identity);
			case 3: return (T) new FieldFunctionResultImpl(identity);
			case 4: return (T) new RecordFunctionResultImpl(identity);
			case 5: return (T) new SamplingMetricsImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Enum.valueOf needs the exact, case-sensitive constant name; an unknown name throws
			// IllegalArgumentException and a null name throws NullPointerException.
			case 20: return SamplingType.valueOf(value);
			// Any datatype id other than 20 is rejected, including class ids passed by mistake.
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Inverse of datatypeFromString: null maps to null and any other value to its constant
			// name, so a round trip through both methods returns the same constant.
			case 20: return value == null ? null : ((Enum<?>) value).name();
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * Each typed creator returns a new, non-proxy instance whose constructor binds it to its
	 * runtime class; nothing is cached.
	 */
	public ProfileRunResult createProfileRunResult() {
		return new ProfileRunResultImpl();
	}

	public FieldRunFunctionResult createFieldRunFunctionResult() {
		return new FieldRunFunctionResultImpl();
	}

	public RecordRunFunctionResult createRecordRunFunctionResult() {
		return new RecordRunFunctionResultImpl();
	}

	public FieldFunctionResult createFieldFunctionResult() {
		return new FieldFunctionResultImpl();
	}

	public RecordFunctionResult createRecordFunctionResult() {
		return new RecordFunctionResultImpl();
	}

	public SamplingMetrics createSamplingMetrics() {
		return new SamplingMetricsImpl();
	}

	public BigDecimalType createBigDecimalType() {
		return new BigDecimalTypeImpl();
	}

	public AlertDetails createAlertDetails() {
		return new AlertDetailsImpl();
	}

	public ScorecardIdentifier createScorecardIdentifier() {
		return new ScorecardIdentifierImpl();
	}

	public DataDomainIdentifier createDataDomainIdentifier() {
		return new DataDomainIdentifierImpl();
	}

	public EntityIdentifier createEntityIdentifier() {
		return new EntityIdentifierImpl();
	}

	public ProfileRecordGroupIdentifier createProfileRecordGroupIdentifier() {
		return new ProfileRecordGroupIdentifierImpl();
	}

	public DataDomainInferenceResult createDataDomainInferenceResult() {
		return new DataDomainInferenceResultImpl();
	}

	public DataDomainResultDetail createDataDomainResultDetail() {
		return new DataDomainResultDetailImpl();
	}

	public EntityResult createEntityResult() {
		return new EntityResultImpl();
	}

	public EntityResultDetail createEntityResultDetail() {
		return new EntityResultDetailImpl();
	}

	public ProfileRecordGroupDetails createProfileRecordGroupDetails() {
		return new ProfileRecordGroupDetailsImpl();
	}

	public ProfileResultGroup createProfileResultGroup() {
		return new ProfileResultGroupImpl();
	}

	public ScorecardSummaryResult createScorecardSummaryResult() {
		return new ScorecardSummaryResultImpl();
	}

	public TrendSummaryResult createTrendSummaryResult() {
		return new TrendSummaryResultImpl();
	}

	/**
	 * The membership checks in create and createProxy compare against the types of this package.
	 */
	public IPackage getPackage() {
		return ResultIPackage.I_INSTANCE;
	}
}
