/*
 * Creates objects for this package's concrete summary classes, picking the Impl by the type id
 * that SummaryIPackageImpl assigned to the class. It gives either a ready object or a proxy that
 * carries only an identity. Ids 0 and 1, the two base summary classes, have no case in either
 * switch, so both create and createProxy reject them. The package declares no datatypes, so both
 * string-conversion methods throw for any type passed in.
 */
package com.valmeto.profiling.services.model.persist.result.summary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.profiling.services.model.persist.result.summary.AggregateResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.AggregateResultSummaryDetail;
import com.valmeto.profiling.services.model.persist.result.summary.CandidateKeyEvaluationResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.DataDomainGroupMetaData;
import com.valmeto.profiling.services.model.persist.result.summary.DataDomainInferenceResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.DataDomainMetaData;
import com.valmeto.profiling.services.model.persist.result.summary.DistinctValueCountResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.DomainInferenceResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.FunctionResultFields;
import com.valmeto.profiling.services.model.persist.result.summary.FunctionalDependencyResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.RedundancyAnalysisResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.ReferentialIntegrityAnalysisResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.SummaryIFactory;
import com.valmeto.profiling.services.model.persist.result.summary.SummaryIPackage;

public class SummaryIFactoryImpl extends IFactoryImpl implements SummaryIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// Membership is checked before the id is read because type ids have meaning only within
		// this package; a class from another package with id 5 would otherwise produce a
		// DistinctValueCountResultSummaryImpl.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// getRedundancyAnalysisResultSummaryIClass() returns c[12], built by createIClass(12), so
		// case 12 runs and a fresh non-proxy RedundancyAnalysisResultSummaryImpl is returned.
		switch (((ITypeInternal) type).getTypeId()) {
			case 2: return (T) createFunctionResultFields();
			case 3: return (T) createAggregateResultSummary();
			case 4: return (T) createAggregateResultSummaryDetail();
			case 5: return (T) createDistinctValueCountResultSummary();
			case 6: return (T) createDomainInferenceResultSummary();
			case 7: return (T) createDataDomainInferenceResultSummary();
			case 8: return (T) createDataDomainMetaData();
			case 9: return (T) createDataDomainGroupMetaData();
			case 10: return (T) createCandidateKeyEvaluationResultSummary();
			case 11: return (T) createFunctionalDependencyResultSummary();
			case 12: return (T) createRedundancyAnalysisResultSummary();
			case 13: return (T) createReferentialIntegrityAnalysisResultSummary();
			// Type ids 0 and 1 end here; RecordFunctionResultSummaryImpl, the Impl behind id 1, is
			// abstract and cannot be instantiated.
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// Checked after membership and before the type switch, so a null identity is reported even
		// for ids 0 and 1.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			case 2: return (T) new FunctionResultFieldsImpl(identity);
			case 3: return (T) new AggregateResultSummaryImpl(identity);
			case 4: return (T) new AggregateResultSummaryDetailImpl(identity);
			case 5: return (T) new DistinctValueCountResultSummaryImpl(identity);
			case 6: return (T) new DomainInferenceResultSummaryImpl(identity);
			case 7: return (T) new DataDomainInferenceResultSummaryImpl(identity);
			case 8: return (T) new DataDomainMetaDataImpl(identity);
			case 9: return (T) new DataDomainGroupMetaDataImpl(identity);
			case 10: return (T) new CandidateKeyEvaluationResultSummaryImpl(identity);
			case 11: return (T) new FunctionalDependencyResultSummaryImpl(identity);
			// The identity constructors of the redundancy and referential-integrity Impls set
			// iIsProxy, so their typed accessors throw from iCheckProxy until the object is
			// resolved.
			case 12: return (T) new RedundancyAnalysisResultSummaryImpl(identity);
			case 13: return (T) new ReferentialIntegrityAnalysisResultSummaryImpl(identity);
			// Ids 0 and 1 have no proxy form either, so this call throws InstantiationException
			// for them.
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	/**
	 * No type reaches a case here, because the package creates only classes and its properties use
	 * ICoreDatatypes types, so every call throws.
	 */
	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * Each create method returns a non-proxy object whose typed accessors work at once, and
	 * create(IClass) routes through these methods.
	 */
	public FunctionResultFields createFunctionResultFields() {
		return new FunctionResultFieldsImpl();
	}

	public AggregateResultSummary createAggregateResultSummary() {
		return new AggregateResultSummaryImpl();
	}

	public AggregateResultSummaryDetail createAggregateResultSummaryDetail() {
		return new AggregateResultSummaryDetailImpl();
	}

	public DistinctValueCountResultSummary createDistinctValueCountResultSummary() {
		return new DistinctValueCountResultSummaryImpl();
	}

	public DomainInferenceResultSummary createDomainInferenceResultSummary() {
		return new DomainInferenceResultSummaryImpl();
	}

	public DataDomainInferenceResultSummary createDataDomainInferenceResultSummary() {
		return new DataDomainInferenceResultSummaryImpl();
	}

	public DataDomainMetaData createDataDomainMetaData() {
		return new DataDomainMetaDataImpl();
	}

	public DataDomainGroupMetaData createDataDomainGroupMetaData() {
		return new DataDomainGroupMetaDataImpl();
	}

	public CandidateKeyEvaluationResultSummary createCandidateKeyEvaluationResultSummary() {
		return new CandidateKeyEvaluationResultSummaryImpl();
	}

	public FunctionalDependencyResultSummary createFunctionalDependencyResultSummary() {
		return new FunctionalDependencyResultSummaryImpl();
	}

	public RedundancyAnalysisResultSummary createRedundancyAnalysisResultSummary() {
		return new RedundancyAnalysisResultSummaryImpl();
	}

	public ReferentialIntegrityAnalysisResultSummary createReferentialIntegrityAnalysisResultSummary() {
		return new ReferentialIntegrityAnalysisResultSummaryImpl();
	}

	/**
	 * This is the package whose type list the membership checks in create and createProxy read.
	 */
	public IPackage getPackage() {
		return SummaryIPackage.I_INSTANCE;
	}
}
