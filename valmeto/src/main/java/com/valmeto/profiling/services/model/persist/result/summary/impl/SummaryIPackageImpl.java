/*
 * Builds and registers the runtime description of the summary model. It holds fourteen classes in
 * c, indexed by type id, and sixty-three properties in p, numbered in one running sequence across
 * classes. Construction runs in two guarded phases under init(): createPackageContents makes each
 * class and property object with its id, and then initializePackageContents links superclasses and
 * gives each class and property its name, type, default and flags. The factory switches, the Impl
 * switches and the initIProperties positions all depend on these ids, so adding or reordering a
 * property here means updating all of them together.
 */
package com.valmeto.profiling.services.model.persist.result.summary.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.profiling.services.model.persist.result.summary.SummaryIFactory;
import com.valmeto.profiling.services.model.persist.result.summary.SummaryIPackage;

public final class SummaryIPackageImpl extends IPackageImpl implements SummaryIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * There is one slot per class, indexed by the number passed to createIClass, so
	 * getRedundancyAnalysisResultSummaryIClass returns c[12], the class the factory builds for
	 * type id 12.
	 */
	private final IClass[] c = new IClass[14];
	/**
	 * Sized to the exact property total across classes 1 to 13, since class 0 has none: 1 + 1 + 10
	 * + 2 + 3 + 4 + 7 + 4 + 1 + 4 + 6 + 7 + 13 = 63. The index is a running count and differs from
	 * the per-class property id.
	 */
	private final IProperty[] p = new IProperty[63];
	/**
	 * Each flag is set before its phase does any work, so a repeated or re-entrant call returns at
	 * once instead of creating the objects twice.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init(), which hands back the already registered package
	 * when there is one.
	 */
	private SummaryIPackageImpl() {
		super(SummaryIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static SummaryIPackage init() {
		// The registry lock lets only one thread build the package on concurrent first calls. Java
		// monitors are reentrant, so a nested init() on the same thread during
		// initializePackageContents gets the registered, still-initializing instance instead of
		// deadlocking.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Later calls return the registered instance, so the constructor and both phases run
			// once per runtime.
			if (runtime.isPackageRegistered(SummaryIPackage.I_QUALIFIED_NAME)) return (SummaryIPackage) runtime.getIPackageForName(SummaryIPackage.I_QUALIFIED_NAME);
			SummaryIPackageImpl pkg = new SummaryIPackageImpl();
			pkg.createPackageContents();
			runtime.registerPackage(pkg);
			pkg.initializePackageContents();
			return pkg;
		}
	}

	public String getGeneratedWithIMFVersion() {
		return "9.5.0";
	}

	public String getQualifiedName() {
		return I_QUALIFIED_NAME;
	}

	public IFactory getFactory() {
		return SummaryIFactory.I_INSTANCE;
	}

	/**
	 * These getters are plain array reads and return null until createPackageContents has filled
	 * c; init() fills c before it returns.
	 */
	public IClass getFieldFunctionResultSummaryIClass() {
		return c[0];
	}

	public IClass getRecordFunctionResultSummaryIClass() {
		return c[1];
	}

	public IClass getFunctionResultFieldsIClass() {
		return c[2];
	}

	public IClass getAggregateResultSummaryIClass() {
		return c[3];
	}

	public IClass getAggregateResultSummaryDetailIClass() {
		return c[4];
	}

	public IClass getDistinctValueCountResultSummaryIClass() {
		return c[5];
	}

	public IClass getDomainInferenceResultSummaryIClass() {
		return c[6];
	}

	public IClass getDataDomainInferenceResultSummaryIClass() {
		return c[7];
	}

	public IClass getDataDomainMetaDataIClass() {
		return c[8];
	}

	public IClass getDataDomainGroupMetaDataIClass() {
		return c[9];
	}

	public IClass getCandidateKeyEvaluationResultSummaryIClass() {
		return c[10];
	}

	public IClass getFunctionalDependencyResultSummaryIClass() {
		return c[11];
	}

	public IClass getRedundancyAnalysisResultSummaryIClass() {
		return c[12];
	}

	public IClass getReferentialIntegrityAnalysisResultSummaryIClass() {
		return c[13];
	}

	/**
	 * Creation only makes the objects, so the later phase can point a property at any class, such
	 * as rankDetails at c[4], before that class has been named.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// FieldFunctionResultSummary gets a class but no properties, so its subclasses 3, 5, 6 and
		// 7 number their own properties from 0.
		c[0] = createIClass(0);
		c[1] = createIClass(1);
		// The second argument of createIProperty is the id within the owning class and restarts
		// for each class; it is the value the Impl switches match, such as case 0 for resultFields
		// in RecordFunctionResultSummaryImpl.
		p[0] = createIProperty(c[1], 0);
		c[2] = createIClass(2);
		p[1] = createIProperty(c[2], 0);
		// AggregateResultSummary has ten properties, ids 0 to 9, held in p[2] to p[11].
		c[3] = createIClass(3);
		p[2] = createIProperty(c[3], 0);
		p[3] = createIProperty(c[3], 1);
		p[4] = createIProperty(c[3], 2);
		p[5] = createIProperty(c[3], 3);
		p[6] = createIProperty(c[3], 4);
		p[7] = createIProperty(c[3], 5);
		p[8] = createIProperty(c[3], 6);
		p[9] = createIProperty(c[3], 7);
		p[10] = createIProperty(c[3], 8);
		p[11] = createIProperty(c[3], 9);
		c[4] = createIClass(4);
		p[12] = createIProperty(c[4], 0);
		p[13] = createIProperty(c[4], 1);
		c[5] = createIClass(5);
		p[14] = createIProperty(c[5], 0);
		p[15] = createIProperty(c[5], 1);
		p[16] = createIProperty(c[5], 2);
		c[6] = createIClass(6);
		p[17] = createIProperty(c[6], 0);
		p[18] = createIProperty(c[6], 1);
		p[19] = createIProperty(c[6], 2);
		p[20] = createIProperty(c[6], 3);
		c[7] = createIClass(7);
		p[21] = createIProperty(c[7], 0);
		p[22] = createIProperty(c[7], 1);
		p[23] = createIProperty(c[7], 2);
		p[24] = createIProperty(c[7], 3);
		p[25] = createIProperty(c[7], 4);
		p[26] = createIProperty(c[7], 5);
		p[27] = createIProperty(c[7], 6);
		c[8] = createIClass(8);
		p[28] = createIProperty(c[8], 0);
		p[29] = createIProperty(c[8], 1);
		p[30] = createIProperty(c[8], 2);
		p[31] = createIProperty(c[8], 3);
		c[9] = createIClass(9);
		p[32] = createIProperty(c[9], 0);
		c[10] = createIClass(10);
		// Classes 10 to 13 start at id 1 because their superclass RecordFunctionResultSummary
		// already uses id 0 for resultFields; the redundancy Impl's switch handles 1 to 7 and
		// passes 0 up to its base.
		p[33] = createIProperty(c[10], 1);
		p[34] = createIProperty(c[10], 2);
		p[35] = createIProperty(c[10], 3);
		p[36] = createIProperty(c[10], 4);
		c[11] = createIClass(11);
		p[37] = createIProperty(c[11], 1);
		p[38] = createIProperty(c[11], 2);
		p[39] = createIProperty(c[11], 3);
		p[40] = createIProperty(c[11], 4);
		p[41] = createIProperty(c[11], 5);
		p[42] = createIProperty(c[11], 6);
		// RedundancyAnalysisResultSummary uses ids 1 to 7 in p[43] to p[49], in the same order as
		// ps.get(1) to ps.get(7) in its initIProperties.
		c[12] = createIClass(12);
		p[43] = createIProperty(c[12], 1);
		p[44] = createIProperty(c[12], 2);
		p[45] = createIProperty(c[12], 3);
		p[46] = createIProperty(c[12], 4);
		p[47] = createIProperty(c[12], 5);
		p[48] = createIProperty(c[12], 6);
		p[49] = createIProperty(c[12], 7);
		// ReferentialIntegrityAnalysisResultSummary has thirteen properties, ids 1 to 13, held in
		// p[50] to p[62].
		c[13] = createIClass(13);
		p[50] = createIProperty(c[13], 1);
		p[51] = createIProperty(c[13], 2);
		p[52] = createIProperty(c[13], 3);
		p[53] = createIProperty(c[13], 4);
		p[54] = createIProperty(c[13], 5);
		p[55] = createIProperty(c[13], 6);
		p[56] = createIProperty(c[13], 7);
		p[57] = createIProperty(c[13], 8);
		p[58] = createIProperty(c[13], 9);
		p[59] = createIProperty(c[13], 10);
		p[60] = createIProperty(c[13], 11);
		p[61] = createIProperty(c[13], 12);
		p[62] = createIProperty(c[13], 13);
	}

	public void initializePackageContents() {
		// Assumes createPackageContents has already run, because every c and p slot read below
		// must be filled.
		if (isInitialized) return;
		isInitialized = true;
		setName("summary");
		setNsPrefix("com.valmeto.profiling.services.model.persist.result");
		setComment("");
		// The package's identity is its qualified name. The superclass links set right after make
		// classes 3, 5, 6 and 7 inherit from FieldFunctionResultSummary and classes 10 to 13 from
		// RecordFunctionResultSummary, which is why the second group's own properties begin at id
		// 1.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[3]).setSuperClass(c[0]);
		((IClassInternal) c[5]).setSuperClass(c[0]);
		((IClassInternal) c[6]).setSuperClass(c[0]);
		((IClassInternal) c[7]).setSuperClass(c[0]);
		((IClassInternal) c[10]).setSuperClass(c[1]);
		((IClassInternal) c[11]).setSuperClass(c[1]);
		((IClassInternal) c[12]).setSuperClass(c[1]);
		((IClassInternal) c[13]).setSuperClass(c[1]);
		// The two base classes are the only ones given true as the third argument, and they are
		// also the two type ids the factory refuses to create.
		initIClass(c[0], "FieldFunctionResultSummary", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[1], "RecordFunctionResultSummary", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// resultFields is declared on c[1] with element type c[2] and the pair 0, -1 where
		// single-valued properties use 1, 1, and RecordFunctionResultSummaryImpl exposes it as a
		// lazily created list.
		initIProperty(p[0], c[2], "resultFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "FunctionResultFields", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// Scalar properties name a core datatype and a default that matches the Impl field
		// initializers: "" for strings, 0L for longs and 0.0f for floats.
		initIProperty(p[1], ICoreDatatypes.I_STRING, "fieldName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "AggregateResultSummary", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[2], ICoreDatatypes.I_STRING, "minimumValue", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], ICoreDatatypes.I_STRING, "maximumValue", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// minimumLength and maximumLength default to -1, while every other integer property here
		// defaults to 0.
		initIProperty(p[4], ICoreDatatypes.I_INTEGER, "minimumLength", -1, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], ICoreDatatypes.I_INTEGER, "maximumLength", -1, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], ICoreDatatypes.I_STRING, "averageValue", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[7], ICoreDatatypes.I_STRING, "standardDeviation", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[8], ICoreDatatypes.I_STRING, "median", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[9], ICoreDatatypes.I_LONG, "nullCount", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[10], ICoreDatatypes.I_FLOAT, "nullPercent", 0.0f, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// rankDetails links AggregateResultSummary to AggregateResultSummaryDetail and uses the
		// same 0, -1 pair as resultFields.
		initIProperty(p[11], c[4], "rankDetails", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "AggregateResultSummaryDetail", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[12], ICoreDatatypes.I_INTEGER, "rankType", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[13], ICoreDatatypes.I_STRING, "rankFieldValue", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Properties with the same name in different classes, such as totalRows in c[5], c[7],
		// c[10] and c[11], are separate objects with separate ids.
		initIClass(c[5], "DistinctValueCountResultSummary", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[14], ICoreDatatypes.I_LONG, "distinctValue", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[15], ICoreDatatypes.I_FLOAT, "distinctPercent", 0.0f, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[16], ICoreDatatypes.I_LONG, "totalRows", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[6], "DomainInferenceResultSummary", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[17], ICoreDatatypes.I_STRING, "inferredDataType", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[18], ICoreDatatypes.I_STRING, "domainValue", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[19], ICoreDatatypes.I_LONG, "satisfiedCount", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[20], ICoreDatatypes.I_FLOAT, "satisfiedCountPercent", 0.0f, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[7], "DataDomainInferenceResultSummary", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// dataDomain points at DataDomainMetaData with 0, 1 and the DEFAULT_PROPERTY_VALUE
		// default, unlike the 1, 1 scalars around it.
		initIProperty(p[21], c[8], "dataDomain", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[22], ICoreDatatypes.I_STRING, "dataDomainType", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[23], ICoreDatatypes.I_LONG, "satisfiedCount", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[24], ICoreDatatypes.I_FLOAT, "satisfiedCountPercent", 0.0f, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[25], ICoreDatatypes.I_LONG, "nullCount", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[26], ICoreDatatypes.I_FLOAT, "nullCountPercent", 0.0f, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[27], ICoreDatatypes.I_LONG, "totalRows", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// DataDomainMetaData and DataDomainGroupMetaData are the only classes marked
		// IS_FIRST_CLASS; all the others are IS_SECOND_CLASS.
		initIClass(c[8], "DataDomainMetaData", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[28], ICoreDatatypes.I_STRING, "dataDomainName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// dataDomainGroups uses the 0, -1 pair, but passes false and IS_EXTERNAL where
		// resultFields and rankDetails pass true and IS_INTERNAL.
		initIProperty(p[29], c[9], "dataDomainGroups", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[30], ICoreDatatypes.I_BOOLEAN, "dataInference", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[31], ICoreDatatypes.I_BOOLEAN, "metaDataInference", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[9], "DataDomainGroupMetaData", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[32], ICoreDatatypes.I_STRING, "dataDomainGroupName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[10], "CandidateKeyEvaluationResultSummary", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[33], ICoreDatatypes.I_LONG, "totalRows", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[34], ICoreDatatypes.I_LONG, "nullCount", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[35], ICoreDatatypes.I_LONG, "uniqueCount", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[36], ICoreDatatypes.I_FLOAT, "validRowsPercent", 0.0f, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[11], "FunctionalDependencyResultSummary", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[37], ICoreDatatypes.I_STRING, "dependentField", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[38], ICoreDatatypes.I_INTEGER, "determinantSize", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[39], ICoreDatatypes.I_LONG, "satisfiedCount", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[40], ICoreDatatypes.I_LONG, "nullCount", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[41], ICoreDatatypes.I_LONG, "totalRows", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[42], ICoreDatatypes.I_FLOAT, "validRowsPercent", 0.0f, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[12], "RedundancyAnalysisResultSummary", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[43], ICoreDatatypes.I_STRING, "parentSourceName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[44], ICoreDatatypes.I_STRING, "parentColumnName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[45], ICoreDatatypes.I_LONG, "parentTotalRows", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[46], ICoreDatatypes.I_STRING, "childSourceName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[47], ICoreDatatypes.I_STRING, "childColumnName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[48], ICoreDatatypes.I_LONG, "childTotalRows", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[49], ICoreDatatypes.I_FLOAT, "overlapPercent", 0.0f, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The thirteen properties follow the Impl field order: six parent values, six child
		// values, and then joinedRows as id 13.
		initIClass(c[13], "ReferentialIntegrityAnalysisResultSummary", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[50], ICoreDatatypes.I_STRING, "parentSourceName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[51], ICoreDatatypes.I_LONG, "parentTotalRows", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[52], ICoreDatatypes.I_LONG, "parentNullCount", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[53], ICoreDatatypes.I_FLOAT, "parentNullPercent", 0.0f, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[54], ICoreDatatypes.I_LONG, "parentUnmatchedRows", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[55], ICoreDatatypes.I_FLOAT, "parentUnmatchedRowsPercent", 0.0f, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[56], ICoreDatatypes.I_STRING, "childSourceName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[57], ICoreDatatypes.I_LONG, "childTotalRows", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[58], ICoreDatatypes.I_LONG, "childNullCount", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[59], ICoreDatatypes.I_FLOAT, "childNullPercent", 0.0f, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[60], ICoreDatatypes.I_LONG, "childUnmatchedRows", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[61], ICoreDatatypes.I_FLOAT, "childUnmatchedRowsPercent", 0.0f, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// joinedRows fills p[62], the last slot, so adding a property also means growing p beyond
		// 63.
		initIProperty(p[62], ICoreDatatypes.I_LONG, "joinedRows", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
