/*
 * Builds and holds the runtime metadata of the result package: twenty classes, one enumeration and
 * twenty-seven properties, kept in the arrays c, e and p. Setup has two phases.
 * createPackageContents allocates every class, property and enumeration object with its numeric
 * id. init then registers the package, and initializePackageContents fills in names, types,
 * defaults, flags and enumeration literals, taking some types from the functionview and summary
 * packages. Both phases are guarded by flags so repeated calls do nothing, and init runs the whole
 * sequence under the runtime's registry lock. The getters only read array slots, so they return
 * null until createPackageContents has run.
 */
package com.valmeto.profiling.services.model.persist.result.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.profiling.services.model.persist.result.ResultIFactory;
import com.valmeto.profiling.services.model.persist.result.ResultIPackage;
import com.valmeto.profiling.services.model.persist.result.summary.impl.SummaryIPackageImpl;
import com.valmeto.profiling.services.model.persist.resultview.functionview.impl.FunctionviewIPackageImpl;

public final class ResultIPackageImpl extends IPackageImpl implements ResultIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexed by class type id 0 to 19; the factory switches on the same ids.
	 */
	private final IClass[] c = new IClass[20];
	/**
	 * Holds the single enumeration, SamplingType, which is created with type id 20, continuing the
	 * class numbering.
	 */
	private final IEnumeration[] e = new IEnumeration[1];
	/**
	 * Global property slots, with each class's properties contiguous in creation order; for
	 * example p[5] to p[7] are RecordRunFunctionResult's ids 0 to 2, and p[12] and p[13] are
	 * SamplingMetrics' ids 0 and 1.
	 */
	private final IProperty[] p = new IProperty[27];
	/**
	 * Each flag is set before its phase's work begins, so a phase runs at most once per instance,
	 * and one interrupted by an exception is not retried.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so within this class only init constructs an instance, and it registers that
	 * instance.
	 */
	private ResultIPackageImpl() {
		super(ResultIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static ResultIPackage init() {
		// Holding the registry lock makes check, create, register and initialize one step across
		// threads, so two callers cannot register two instances of this package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// synchronized is re-entrant, so a nested call on the same thread also returns here
			// with the registered instance, even while that instance's initializePackageContents
			// is still running.
			if (runtime.isPackageRegistered(ResultIPackage.I_QUALIFIED_NAME)) return (ResultIPackage) runtime.getIPackageForName(ResultIPackage.I_QUALIFIED_NAME);
			ResultIPackageImpl pkg = new ResultIPackageImpl();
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
		return ResultIFactory.I_INSTANCE;
	}

	/**
	 * Each class getter returns the slot for its type id, so it yields null before
	 * createPackageContents has run.
	 */
	public IClass getProfileRunResultIClass() {
		return c[0];
	}

	public IClass getFieldRunFunctionResultIClass() {
		return c[1];
	}

	public IClass getRecordRunFunctionResultIClass() {
		return c[2];
	}

	public IClass getFieldFunctionResultIClass() {
		return c[3];
	}

	public IClass getRecordFunctionResultIClass() {
		return c[4];
	}

	public IClass getSamplingMetricsIClass() {
		return c[5];
	}

	public IClass getBigDecimalTypeIClass() {
		return c[6];
	}

	public IClass getAlertDetailsIClass() {
		return c[7];
	}

	public IClass getScorecardIdentifierIClass() {
		return c[8];
	}

	public IClass getDataDomainIdentifierIClass() {
		return c[9];
	}

	public IClass getEntityIdentifierIClass() {
		return c[10];
	}

	public IClass getProfileRecordGroupIdentifierIClass() {
		return c[11];
	}

	public IClass getDataDomainInferenceResultIClass() {
		return c[12];
	}

	public IClass getDataDomainResultDetailIClass() {
		return c[13];
	}

	public IClass getEntityResultIClass() {
		return c[14];
	}

	public IClass getEntityResultDetailIClass() {
		return c[15];
	}

	public IClass getProfileRecordGroupDetailsIClass() {
		return c[16];
	}

	public IClass getProfileResultGroupIClass() {
		return c[17];
	}

	public IClass getScorecardSummaryResultIClass() {
		return c[18];
	}

	public IClass getTrendSummaryResultIClass() {
		return c[19];
	}

	public IEnumeration getSamplingTypeIClass() {
		return e[0];
	}

	public void createPackageContents() {
		// Only allocation happens in this phase; names, types and flags wait for
		// initializePackageContents, so the objects already exist when they are registered.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		c[1] = createIClass(1);
		// The second argument is the property id within its class and restarts at 0 for each
		// class, while the p index keeps counting across classes.
		p[0] = createIProperty(c[1], 0);
		p[1] = createIProperty(c[1], 1);
		p[2] = createIProperty(c[1], 2);
		p[3] = createIProperty(c[1], 3);
		p[4] = createIProperty(c[1], 4);
		c[2] = createIClass(2);
		// These three properties of class 2 get ids 0 to 2, the ids that
		// RecordRunFunctionResultImpl switches on.
		p[5] = createIProperty(c[2], 0);
		p[6] = createIProperty(c[2], 1);
		p[7] = createIProperty(c[2], 2);
		c[3] = createIClass(3);
		p[8] = createIProperty(c[3], 0);
		p[9] = createIProperty(c[3], 1);
		c[4] = createIClass(4);
		p[10] = createIProperty(c[4], 0);
		p[11] = createIProperty(c[4], 1);
		c[5] = createIClass(5);
		p[12] = createIProperty(c[5], 0);
		p[13] = createIProperty(c[5], 1);
		c[6] = createIClass(6);
		p[14] = createIProperty(c[6], 0);
		c[7] = createIClass(7);
		p[15] = createIProperty(c[7], 0);
		p[16] = createIProperty(c[7], 1);
		p[17] = createIProperty(c[7], 2);
		p[18] = createIProperty(c[7], 3);
		p[19] = createIProperty(c[7], 4);
		p[20] = createIProperty(c[7], 5);
		p[21] = createIProperty(c[7], 6);
		p[22] = createIProperty(c[7], 7);
		p[23] = createIProperty(c[7], 8);
		p[24] = createIProperty(c[7], 9);
		p[25] = createIProperty(c[7], 10);
		c[8] = createIClass(8);
		p[26] = createIProperty(c[8], 0);
		// Classes 9 to 19 are allocated without any properties.
		c[9] = createIClass(9);
		c[10] = createIClass(10);
		c[11] = createIClass(11);
		c[12] = createIClass(12);
		c[13] = createIClass(13);
		c[14] = createIClass(14);
		c[15] = createIClass(15);
		c[16] = createIClass(16);
		c[17] = createIClass(17);
		c[18] = createIClass(18);
		c[19] = createIClass(19);
		// Enumeration id 20 follows the last class id; the factory's datatype conversions switch
		// on this value.
		e[0] = createIEnumeration(20);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("result");
		setNsPrefix("com.valmeto.profiling.services.model.persist");
		setComment("");
		// The package identity is the qualified name, the same key that init uses to look the
		// package up in the registry.
		iSetIdentity(getQualifiedName());
		// Classes 0 to 5 are initialized with IS_EXTERNAL and 6 to 19 with IS_INTERNAL; the
		// factory offers proxies for exactly ids 0 to 5.
		initIClass(c[0], "ProfileRunResult", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[1], "FieldRunFunctionResult", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// Properties are initialized in allocation order, each right after its owning class; the
		// second argument is the property's type, here class 3, FieldFunctionResult.
		initIProperty(p[0], c[3], "fieldFunctionResult", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// A type owned by another package is obtained by calling that package's init() and then
		// reading its class getter.
		initIProperty(p[1], FunctionviewIPackageImpl.init().getFunctionDefinitionViewIClass(), "fieldFunctionDefinitionView", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], FunctionviewIPackageImpl.init().getFieldFunctionViewIClass(), "fieldViewDefinition", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], c[5], "samplingMetrics", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], ICoreDatatypes.I_DATE, "timeCreated", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "RecordRunFunctionResult", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// recordFunctionResult has true in the flag after the null, as do fieldFunctionResult,
		// both resultRows and alertDetailsList, while the view references use false;
		// RecordRunFunctionResultImpl does container bookkeeping only for recordFunctionResult.
		initIProperty(p[5], c[4], "recordFunctionResult", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], FunctionviewIPackageImpl.init().getFunctionDefinitionViewIClass(), "recordFunctionDefinitionView", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// timeCreated uses the core date datatype with the numeric pair 1, 1, while the optional
		// references above use 0, 1.
		initIProperty(p[7], ICoreDatatypes.I_DATE, "timeCreated", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "FieldFunctionResult", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[8], FunctionviewIPackageImpl.init().getFunctionDefinitionViewIClass(), "functionDefinitionView", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The pattern 0, -1 together with true in the later flag occurs only for the two
		// resultRows properties and alertDetailsList.
		initIProperty(p[9], SummaryIPackageImpl.init().getFieldFunctionResultSummaryIClass(), "resultRows", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "RecordFunctionResult", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[10], FunctionviewIPackageImpl.init().getFunctionDefinitionViewIClass(), "functionDefinitionView", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[11], SummaryIPackageImpl.init().getRecordFunctionResultSummaryIClass(), "resultRows", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[5], "SamplingMetrics", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// samplingType is a string property with default "", not the SamplingType enumeration,
		// matching the String field and its "" initial value in SamplingMetricsImpl.
		initIProperty(p[12], ICoreDatatypes.I_STRING, "samplingType", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The default 0L matches the field initializer in SamplingMetricsImpl.
		initIProperty(p[13], ICoreDatatypes.I_LONG, "totalProfiledRows", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[6], "BigDecimalType", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[14], ICoreDatatypes.I_STRING, "value", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[7], "AlertDetails", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[15], ICoreDatatypes.I_STRING, "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[16], ICoreDatatypes.I_STRING, "parentName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[17], ICoreDatatypes.I_STRING, "fieldName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[18], ICoreDatatypes.I_STRING, "ruleName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[19], ICoreDatatypes.I_STRING, "dataSourceName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[20], ICoreDatatypes.I_BOOLEAN, "isVirtual", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[21], ICoreDatatypes.I_DOUBLE, "currentScore", 0.0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[22], ICoreDatatypes.I_DOUBLE, "previousScore", 0.0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[23], ICoreDatatypes.I_STRING, "sourceBucketType", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[24], ICoreDatatypes.I_STRING, "targetBucketType", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// alertDetailsList is typed by its own class c[7], so an AlertDetails can hold further
		// AlertDetails.
		initIProperty(p[25], c[7], "alertDetailsList", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[8], "ScorecardIdentifier", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[26], ICoreDatatypes.I_STRING, "scorecardId", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Classes 9 to 19 get names and flags here but no properties.
		initIClass(c[9], "DataDomainIdentifier", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[10], "EntityIdentifier", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[11], "ProfileRecordGroupIdentifier", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[12], "DataDomainInferenceResult", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[13], "DataDomainResultDetail", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[14], "EntityResult", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[15], "EntityResultDetail", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[16], "ProfileRecordGroupDetails", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[17], "ProfileResultGroup", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[18], "ScorecardSummaryResult", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[19], "TrendSummaryResult", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The first literal, NO_SAMPLING with value 0, also becomes the enumeration's default;
		// FIRST_N, RANDOM and MANUAL follow with values 1 to 3.
		initIEnumeration(e[0], "SamplingType", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "NO_SAMPLING", 0, ""));
		addIEnumerationLiteral(e[0], "FIRST_N", 1, "");
		addIEnumerationLiteral(e[0], "RANDOM", 2, "");
		addIEnumerationLiteral(e[0], "MANUAL", 3, "");
	}
}
