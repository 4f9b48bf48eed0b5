/*
 * Builds instances of the profile metadata model. create and createProxy take an IClass from this
 * factory's package and switch on its numeric type id to construct the matching Impl object, while
 * the typed createXxx methods construct them directly. datatypeFromString and datatypeToString
 * turn the four enumeration datatypes into their constant names and back. The ids are the same
 * ones ProfileIPackageImpl uses to index its arrays: classes at 0 to 35 and enumerations at 36 to
 * 39. A new model type therefore needs matching numbering in both files.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.profile.AggregateFunction;
import com.valmeto.metadata.profile.CandidateKeyEvalFunction;
import com.valmeto.metadata.profile.DataDomain;
import com.valmeto.metadata.profile.DataDomainGroup;
import com.valmeto.metadata.profile.DataDomainInferenceFunction;
import com.valmeto.metadata.profile.DataDomainMembershipDefinition;
import com.valmeto.metadata.profile.DistinctValueCountFunction;
import com.valmeto.metadata.profile.DomainInferenceFunction;
import com.valmeto.metadata.profile.DomainInferenceTuning;
import com.valmeto.metadata.profile.FilterCriteria;
import com.valmeto.metadata.profile.FilterMode;
import com.valmeto.metadata.profile.FunctionType;
import com.valmeto.metadata.profile.FunctionalDependencyFunction;
import com.valmeto.metadata.profile.FunctionalDependencyTuning;
import com.valmeto.metadata.profile.InterSourceStructuralAnalysisFunction;
import com.valmeto.metadata.profile.InterSourceStructuralInferenceTuning;
import com.valmeto.metadata.profile.Key;
import com.valmeto.metadata.profile.MultiRecordFunctionCondition;
import com.valmeto.metadata.profile.PrimaryKeyInferenceTuning;
import com.valmeto.metadata.profile.ProfileDefinition;
import com.valmeto.metadata.profile.ProfileIFactory;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.ProfileTask;
import com.valmeto.metadata.profile.ProfileableDataDomain;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.profile.RankTuning;
import com.valmeto.metadata.profile.RedundancyAnalysisFunction;
import com.valmeto.metadata.profile.ReferentialIntegrityFunction;
import com.valmeto.metadata.profile.Relationship;
import com.valmeto.metadata.profile.SamplingPolicy;
import com.valmeto.metadata.profile.Type;
import com.valmeto.metadata.profile.VerbosePolicy;
import com.valmeto.metadata.profile.VirtualFunctionDefinition;
import com.valmeto.metadata.profile.VirtualProfileTask;
import com.valmeto.metadata.profile.VirtualProfileableRecord;

/**
 * Has no fields besides serialVersionUID. Every create path returns a newly constructed object,
 * and getPackage ties the membership checks to the package singleton.
 */
public class ProfileIFactoryImpl extends IFactoryImpl implements ProfileIFactory {
	private static final long serialVersionUID = 1L;

	/**
	 * Checks membership before the ITypeInternal cast, so a class from another package fails with
	 * THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package instead of building whatever object shares
	 * its id. The result is cast to T without a check, so a caller that assigns it to an
	 * incompatible type gets a ClassCastException at its own call site. Example: getKeyIClass()
	 * returns the class created with id 7, which lands on case 7 and returns a new KeyImpl.
	 */
	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// Ids 10 and 17 to 21 have no case and fall to the default error. These are exactly the
		// classes that ProfileIPackageImpl initializes with true as the third initIClass argument.
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createProfileDefinition();
			case 1: return (T) createProfileTask();
			case 2: return (T) createVirtualProfileTask();
			case 3: return (T) createVirtualFunctionDefinition();
			case 4: return (T) createVirtualProfileableRecord();
			case 5: return (T) createProfileableRecord();
			case 6: return (T) createProfileableField();
			case 7: return (T) createKey();
			case 8: return (T) createRelationship();
			case 9: return (T) createFilterCriteria();
			case 11: return (T) createRankTuning();
			case 12: return (T) createDomainInferenceTuning();
			case 13: return (T) createPrimaryKeyInferenceTuning();
			case 14: return (T) createFunctionalDependencyTuning();
			case 15: return (T) createInterSourceStructuralInferenceTuning();
			case 16: return (T) createSamplingPolicy();
			case 22: return (T) createAggregateFunction();
			case 23: return (T) createDistinctValueCountFunction();
			case 24: return (T) createDomainInferenceFunction();
			case 25: return (T) createDataDomainInferenceFunction();
			case 26: return (T) createCandidateKeyEvalFunction();
			case 27: return (T) createFunctionalDependencyFunction();
			case 28: return (T) createInterSourceStructuralAnalysisFunction();
			case 29: return (T) createRedundancyAnalysisFunction();
			case 30: return (T) createReferentialIntegrityFunction();
			case 31: return (T) createMultiRecordFunctionCondition();
			case 32: return (T) createDataDomain();
			case 33: return (T) createDataDomainGroup();
			case 34: return (T) createDataDomainMembershipDefinition();
			case 35: return (T) createProfileableDataDomain();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * Passes the identity to each Impl's one-argument constructor rather than going through the
	 * createXxx methods. The package check runs first, so a foreign class reports the package
	 * error even when the identity is also null.
	 */
	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		// The ids with a case are exactly the classes initialized with false as the third argument
		// and IS_EXTERNAL. For example, Key (id 7, IS_INTERNAL) and the ids 17 to 21 fall to
		// default and raise InstantiationException, not IllegalArgumentException.
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) new ProfileDefinitionImpl(identity);
			case 1: return (T) new ProfileTaskImpl(identity);
			case 2: return (T) new VirtualProfileTaskImpl(identity);
			case 5: return (T) new ProfileableRecordImpl(identity);
			case 6: return (T) new ProfileableFieldImpl(identity);
			case 22: return (T) new AggregateFunctionImpl(identity);
			case 23: return (T) new DistinctValueCountFunctionImpl(identity);
			case 24: return (T) new DomainInferenceFunctionImpl(identity);
			case 25: return (T) new DataDomainInferenceFunctionImpl(identity);
			case 26: return (T) new CandidateKeyEvalFunctionImpl(identity);
			case 27: return (T) new FunctionalDependencyFunctionImpl(identity);
			case 28: return (T) new InterSourceStructuralAnalysisFunctionImpl(identity);
			case 29: return (T) new RedundancyAnalysisFunctionImpl(identity);
			case 30: return (T) new ReferentialIntegrityFunctionImpl(identity);
			case 32: return (T) new DataDomainImpl(identity);
			case 33: return (T) new DataDomainGroupImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	/**
	 * Dispatches only on ids 36 to 39 and does no package membership check. valueOf needs the
	 * exact constant name: an unknown name makes the enum throw its own
	 * java.lang.IllegalArgumentException rather than the ImfMsg one, and a null value throws
	 * NullPointerException.
	 */
	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			case 36: return FunctionType.valueOf(value);
			case 37: return VerbosePolicy.valueOf(value);
			case 38: return FilterMode.valueOf(value);
			case 39: return Type.valueOf(value);
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * Inverse of datatypeFromString: name() gives the constant name, so for id 39 Type.UNIQUE
	 * becomes "UNIQUE" and parses back to the same constant. Null maps to null instead of failing.
	 * A value that is not an Enum throws ClassCastException.
	 */
	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			case 36: case 37: case 38: case 39: return value == null ? null : ((Enum<?>) value).name();
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * Each typed method returns a fresh instance from the no-argument constructor. create(IClass)
	 * reaches these by id, so a new type needs both a method here and a case in that switch.
	 */
	public ProfileDefinition createProfileDefinition() {
		return new ProfileDefinitionImpl();
	}

	public ProfileTask createProfileTask() {
		return new ProfileTaskImpl();
	}

	public VirtualProfileTask createVirtualProfileTask() {
		return new VirtualProfileTaskImpl();
	}

	public VirtualFunctionDefinition createVirtualFunctionDefinition() {
		return new VirtualFunctionDefinitionImpl();
	}

	public VirtualProfileableRecord createVirtualProfileableRecord() {
		return new VirtualProfileableRecordImpl();
	}

	public ProfileableRecord createProfileableRecord() {
		return new ProfileableRecordImpl();
	}

	public ProfileableField createProfileableField() {
		return new ProfileableFieldImpl();
	}

	public Key createKey() {
		return new KeyImpl();
	}

	public Relationship createRelationship() {
		return new RelationshipImpl();
	}

	public FilterCriteria createFilterCriteria() {
		return new FilterCriteriaImpl();
	}

	public RankTuning createRankTuning() {
		return new RankTuningImpl();
	}

	public DomainInferenceTuning createDomainInferenceTuning() {
		return new DomainInferenceTuningImpl();
	}

	public PrimaryKeyInferenceTuning createPrimaryKeyInferenceTuning() {
		return new PrimaryKeyInferenceTuningImpl();
	}

	public FunctionalDependencyTuning createFunctionalDependencyTuning() {
		return new FunctionalDependencyTuningImpl();
	}

	public InterSourceStructuralInferenceTuning createInterSourceStructuralInferenceTuning() {
		return new InterSourceStructuralInferenceTuningImpl();
	}

	public SamplingPolicy createSamplingPolicy() {
		return new SamplingPolicyImpl();
	}

	public AggregateFunction createAggregateFunction() {
		return new AggregateFunctionImpl();
	}

	public DistinctValueCountFunction createDistinctValueCountFunction() {
		return new DistinctValueCountFunctionImpl();
	}

	public DomainInferenceFunction createDomainInferenceFunction() {
		return new DomainInferenceFunctionImpl();
	}

	public DataDomainInferenceFunction createDataDomainInferenceFunction() {
		return new DataDomainInferenceFunctionImpl();
	}

	public CandidateKeyEvalFunction createCandidateKeyEvalFunction() {
		return new CandidateKeyEvalFunctionImpl();
	}

	public FunctionalDependencyFunction createFunctionalDependencyFunction() {
		return new FunctionalDependencyFunctionImpl();
	}

	public InterSourceStructuralAnalysisFunction createInterSourceStructuralAnalysisFunction() {
		return new InterSourceStructuralAnalysisFunctionImpl();
	}

	public RedundancyAnalysisFunction createRedundancyAnalysisFunction() {
		return new RedundancyAnalysisFunctionImpl();
	}

	public ReferentialIntegrityFunction createReferentialIntegrityFunction() {
		return new ReferentialIntegrityFunctionImpl();
	}

	public MultiRecordFunctionCondition createMultiRecordFunctionCondition() {
		return new MultiRecordFunctionConditionImpl();
	}

	public DataDomain createDataDomain() {
		return new DataDomainImpl();
	}

	public DataDomainGroup createDataDomainGroup() {
		return new DataDomainGroupImpl();
	}

	public DataDomainMembershipDefinition createDataDomainMembershipDefinition() {
		return new DataDomainMembershipDefinitionImpl();
	}

	public ProfileableDataDomain createProfileableDataDomain() {
		return new ProfileableDataDomainImpl();
	}

	/**
	 * The getTypes() list of this singleton is what create and createProxy check against, and its
	 * createIClass calls assign the ids switched on above.
	 */
	public IPackage getPackage() {
		return ProfileIPackage.I_INSTANCE;
	}
}
