/*
 * Builds and holds the metadata for the profiling services model: 26 classes, 6 enumerations and
 * 30 properties, kept in fixed-index arrays that the getters return by position. init() runs setup
 * in two guarded phases under the runtime's registry lock. createPackageContents allocates every
 * class, property and enumeration with its number. The package is then registered.
 * initializePackageContents names the objects, sets types, defaults and bounds, links the live
 * drill-down filter to its abstract parent, and adds enumeration literals. Class numbers 0–25 and
 * enumeration numbers 26–31 are the same ones ModelIFactoryImpl switches on, and property numbers
 * restart at 0 within each class, as the Impl classes' switches expect.
 */
package com.valmeto.profiling.services.model.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl;
import com.valmeto.metadata.profile.FunctionType;
import com.valmeto.metadata.profile.impl.ProfileIPackageImpl;
import com.valmeto.profiling.services.model.ModelIFactory;
import com.valmeto.profiling.services.model.ModelIPackage;

public final class ModelIPackageImpl extends IPackageImpl implements ModelIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * c[i] is created with number i, so the getters and the factory's type ids use the same
	 * positions.
	 */
	private final IClass[] c = new IClass[26];
	/**
	 * e[k] is created with number 26+k; for example, e[3] is created with 29 and becomes
	 * ExportFormat.
	 */
	private final IEnumeration[] e = new IEnumeration[6];
	/**
	 * Properties of all classes share one flat array, while their per-class numbers restart at 0;
	 * for example, p[12] is property 0 of c[8].
	 */
	private final IProperty[] p = new IProperty[30];
	/**
	 * Together with isInitialized, this makes each setup phase run at most once per instance, even
	 * if it is called again.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private ModelIPackageImpl() {
		super(ModelIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static ModelIPackage init() {
		// Holding the registry lock across check, create and register means concurrent callers end
		// up with a single package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Once registered, the existing instance is returned and nothing is rebuilt.
			if (runtime.isPackageRegistered(ModelIPackage.I_QUALIFIED_NAME)) return (ModelIPackage) runtime.getIPackageForName(ModelIPackage.I_QUALIFIED_NAME);
			ModelIPackageImpl pkg = new ModelIPackageImpl();
			// All array slots are filled before registration, so code that finds this package
			// during the next phase gets non-null classes, properties and enumerations.
			pkg.createPackageContents();
			// The objects are registered before they are named or typed, so anything that reaches
			// the package during initializePackageContents sees them in that partial state.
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
		return ModelIFactory.I_INSTANCE;
	}

	public IClass getFunctionGroupIClass() {
		// Each class getter returns a slot filled by createPackageContents; before that phase
		// runs, it returns null.
		return c[0];
	}

	public IClass getProfileSummaryIClass() {
		return c[1];
	}

	public IClass getSourceDefinitionContainerIClass() {
		return c[2];
	}

	public IClass getTargetConnectInfoIClass() {
		return c[3];
	}

	public IClass getProfileIdentifierIClass() {
		return c[4];
	}

	public IClass getProfileTaskIdentifierIClass() {
		return c[5];
	}

	public IClass getProfileableRecordIdentifierIClass() {
		return c[6];
	}

	public IClass getAbstractResultsDrilldownFilterIClass() {
		return c[7];
	}

	public IClass getLiveResultsDrilldownFilterIClass() {
		return c[8];
	}

	public IClass getResultsSummaryDetailFilterIClass() {
		return c[9];
	}

	public IClass getVerboseDataFilterIClass() {
		return c[10];
	}

	public IClass getProfileExportContextIClass() {
		return c[11];
	}

	public IClass getProfileExportDetailIClass() {
		return c[12];
	}

	public IClass getBatchProfileIClass() {
		return c[13];
	}

	public IClass getDrilldownInfoIClass() {
		return c[14];
	}

	public IClass getMRSDetailIClass() {
		return c[15];
	}

	public IClass getProfileContextIClass() {
		return c[16];
	}

	public IClass getProfileStatusIClass() {
		return c[17];
	}

	public IClass getProfileUpdateStatusIClass() {
		return c[18];
	}

	public IClass getProfiledSourceDetailIClass() {
		return c[19];
	}

	public IClass getProfilingConfigIClass() {
		return c[20];
	}

	public IClass getRelationalSourcesDetailIClass() {
		return c[21];
	}

	public IClass getSourceInfoIClass() {
		return c[22];
	}

	public IClass getSourceProjectDetailIClass() {
		return c[23];
	}

	public IClass getVerboseRecordResultIClass() {
		return c[24];
	}

	public IClass getHistoricalValidValuesIClass() {
		return c[25];
	}

	public IEnumeration getFieldFunctionTypeIClass() {
		// The enumeration getters read e[], whose slots were created with numbers 26–31.
		return e[0];
	}

	public IEnumeration getRecordFunctionTypeIClass() {
		return e[1];
	}

	public IEnumeration getMultiRecordFunctionTypeIClass() {
		return e[2];
	}

	public IEnumeration getExportFormatIClass() {
		return e[3];
	}

	public IEnumeration getExportStatusIClass() {
		return e[4];
	}

	public IEnumeration getJobStatusIClass() {
		return e[5];
	}

	public void createPackageContents() {
		// Returns at once on a repeat call, so objects already handed out are never replaced.
		if (isCreated) return;
		isCreated = true;
		// Each class is created and then its properties, numbered from 0 within the class, while
		// the index into p keeps counting across classes; FunctionGroup takes p[0]..p[2] as its
		// properties 0–2.
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
		p[1] = createIProperty(c[0], 1);
		p[2] = createIProperty(c[0], 2);
		c[1] = createIClass(1);
		// ProfileSummary's four properties are p[3]..p[6], numbered 0–3.
		p[3] = createIProperty(c[1], 0);
		p[4] = createIProperty(c[1], 1);
		p[5] = createIProperty(c[1], 2);
		p[6] = createIProperty(c[1], 3);
		c[2] = createIClass(2);
		p[7] = createIProperty(c[2], 0);
		c[3] = createIClass(3);
		p[8] = createIProperty(c[3], 0);
		p[9] = createIProperty(c[3], 1);
		c[4] = createIClass(4);
		p[10] = createIProperty(c[4], 0);
		c[5] = createIClass(5);
		p[11] = createIProperty(c[5], 0);
		// ProfileableRecordIdentifier (6) and AbstractResultsDrilldownFilter (7) get no properties
		// here.
		c[6] = createIClass(6);
		c[7] = createIClass(7);
		c[8] = createIClass(8);
		// The live drill-down filter's properties p[12]..p[14] take numbers 0–2, which match the
		// cases in LiveResultsDrilldownFilterImpl's switches.
		p[12] = createIProperty(c[8], 0);
		p[13] = createIProperty(c[8], 1);
		p[14] = createIProperty(c[8], 2);
		c[9] = createIClass(9);
		c[10] = createIClass(10);
		c[11] = createIClass(11);
		// ProfileExportContext has thirteen properties, p[15]..p[27], numbered 0–12.
		p[15] = createIProperty(c[11], 0);
		p[16] = createIProperty(c[11], 1);
		p[17] = createIProperty(c[11], 2);
		p[18] = createIProperty(c[11], 3);
		p[19] = createIProperty(c[11], 4);
		p[20] = createIProperty(c[11], 5);
		p[21] = createIProperty(c[11], 6);
		p[22] = createIProperty(c[11], 7);
		p[23] = createIProperty(c[11], 8);
		p[24] = createIProperty(c[11], 9);
		p[25] = createIProperty(c[11], 10);
		p[26] = createIProperty(c[11], 11);
		p[27] = createIProperty(c[11], 12);
		c[12] = createIClass(12);
		// ProfileExportDetail's two properties are p[28] and p[29], the last slots of the 30-entry
		// array.
		p[28] = createIProperty(c[12], 0);
		p[29] = createIProperty(c[12], 1);
		// Classes 13–25 are created without properties.
		c[13] = createIClass(13);
		c[14] = createIClass(14);
		c[15] = createIClass(15);
		c[16] = createIClass(16);
		c[17] = createIClass(17);
		c[18] = createIClass(18);
		c[19] = createIClass(19);
		c[20] = createIClass(20);
		c[21] = createIClass(21);
		c[22] = createIClass(22);
		c[23] = createIClass(23);
		c[24] = createIClass(24);
		c[25] = createIClass(25);
		// Enumerations are numbered after the 26 classes, giving 26–31, the ids that
		// datatypeFromString and datatypeToString switch on.
		e[0] = createIEnumeration(26);
		e[1] = createIEnumeration(27);
		e[2] = createIEnumeration(28);
		e[3] = createIEnumeration(29);
		e[4] = createIEnumeration(30);
		e[5] = createIEnumeration(31);
	}

	public void initializePackageContents() {
		// Runs only once; a second call leaves names, types and literals as first set.
		if (isInitialized) return;
		isInitialized = true;
		setName("model");
		setNsPrefix("com.valmeto.profiling.services");
		setComment("");
		// The package identity is its qualified name, the same key init() uses to look it up in
		// the registry.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[8]).setSuperClass(c[7]);
		// The superclass link set just above gives c[8] c[7] as its parent; c[7] declares no
		// properties, so the drill-down filter's property numbers stay 0–2.
		initIClass(c[0], "FunctionGroup", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The three function-type lists are typed by e[0]..e[2] and use bounds 0 and -1, the same
		// pair every list-valued property here uses.
		initIProperty(p[0], e[0], "fieldFunctionTypeList", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_NOT_REFERABLE, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], e[1], "recordFunctionTypeList", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_NOT_REFERABLE, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], e[2], "multiRecordFunctionTypeList", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_NOT_REFERABLE, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "ProfileSummary", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The string properties default to the empty string with bounds 1 and 1; stageVerbose
		// below defaults to false with the same bounds.
		initIProperty(p[3], ICoreDatatypes.I_STRING, "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Types from other packages come from those packages' init(), which runs while this
		// package is already registered.
		initIProperty(p[4], ProfileIPackageImpl.init().getProfileTuningIClass(), "profileTunings", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], ProfileIPackageImpl.init().getSamplingPolicyIClass(), "samplingPolicy", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], ICoreDatatypes.I_BOOLEAN, "stageVerbose", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "SourceDefinitionContainer", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// profileRecords is list-valued (bounds 0 and -1) and is typed by the profile package's
		// ProfileableRecord class.
		initIProperty(p[7], ProfileIPackageImpl.init().getProfileableRecordIClass(), "profileRecords", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "TargetConnectInfo", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[8], ConnectinfoIPackageImpl.init().getConnectInfoIClass(), "connectInfo", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The fully qualified name is needed because the JDBC connect-info package's
		// ConnectinfoIPackageImpl has the same simple name as the one imported above.
		initIProperty(p[9], com.valmeto.metadata.common.jdbc.connectinfo.impl.ConnectinfoIPackageImpl.init().getJDBCConnectInfoIClass(), "jdbcConnectInfo", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "ProfileIdentifier", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[10], ICoreDatatypes.I_STRING, "profileID", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[5], "ProfileTaskIdentifier", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[11], ICoreDatatypes.I_STRING, "profileTaskID", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[6], "ProfileableRecordIdentifier", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// Only AbstractResultsDrilldownFilter passes true as the third argument, and the factory
		// has no create case for its id 7.
		initIClass(c[7], "AbstractResultsDrilldownFilter", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[8], "LiveResultsDrilldownFilter", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The DVC default here matches the field initializer in LiveResultsDrilldownFilterImpl, so
		// a new object and the metadata agree.
		initIProperty(p[12], ProfileIPackageImpl.init().getFunctionTypeIClass(), "functionType", FunctionType.DVC, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// profileableRecord and samplingPolicy are single optional references with bounds 0 and 1,
		// the values the live filter's setters may set to null.
		initIProperty(p[13], ProfileIPackageImpl.init().getProfileableRecordIClass(), "profileableRecord", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[14], ProfileIPackageImpl.init().getSamplingPolicyIClass(), "samplingPolicy", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[9], "ResultsSummaryDetailFilter", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[10], "VerboseDataFilter", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[11], "ProfileExportContext", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// ProfileExportContext's thirteen properties are all strings with empty defaults and
		// bounds 1 and 1.
		initIProperty(p[15], ICoreDatatypes.I_STRING, "profileResultType", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[16], ICoreDatatypes.I_STRING, "fileFormat", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[17], ICoreDatatypes.I_STRING, "fileLocation", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[18], ICoreDatatypes.I_STRING, "exportFileName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[19], ICoreDatatypes.I_STRING, "localeLanguage", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[20], ICoreDatatypes.I_STRING, "localeCountry", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[21], ICoreDatatypes.I_STRING, "localeVariant", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[22], ICoreDatatypes.I_STRING, "profileName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[23], ICoreDatatypes.I_STRING, "profileDesc", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[24], ICoreDatatypes.I_STRING, "profileUrl", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[25], ICoreDatatypes.I_STRING, "location", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[26], ICoreDatatypes.I_STRING, "lastModifiedOn", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[27], ICoreDatatypes.I_STRING, "clientType", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[12], "ProfileExportDetail", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// exportFileName also names p[18] on ProfileExportContext; the two are separate property
		// objects in separate classes.
		initIProperty(p[28], ICoreDatatypes.I_STRING, "exportFileName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[29], ICoreDatatypes.I_STRING, "exportFilePath", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The remaining classes are only named and flagged; they get no properties.
		initIClass(c[13], "BatchProfile", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[14], "DrilldownInfo", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[15], "MRSDetail", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[16], "ProfileContext", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[17], "ProfileStatus", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[18], "ProfileUpdateStatus", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[19], "ProfiledSourceDetail", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[20], "ProfilingConfig", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[21], "RelationalSourcesDetail", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[22], "SourceInfo", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[23], "SourceProjectDetail", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[24], "VerboseRecordResult", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[25], "HistoricalValidValues", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// For each enumeration, the first literal, value 0, also becomes its default, for example
		// AGGREGATE_ALL for FieldFunctionType.
		initIEnumeration(e[0], "FieldFunctionType", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "AGGREGATE_ALL", 0, ""));
		addIEnumerationLiteral(e[0], "AGGREGATE_MIN", 1, "");
		addIEnumerationLiteral(e[0], "AGGREGATE_MAX", 2, "");
		addIEnumerationLiteral(e[0], "AGGREGATE_AVG", 3, "");
		addIEnumerationLiteral(e[0], "DISTINCT_VALUE_COUNT", 4, "");
		addIEnumerationLiteral(e[0], "DOMAIN_INFERENCE", 5, "");
		addIEnumerationLiteral(e[0], "SEMANTIC_INFERENCE", 6, "");
		// BUSINESS_RULE_VALIDATION also appears in RecordFunctionType with value 4; literal values
		// are counted within each enumeration.
		addIEnumerationLiteral(e[0], "BUSINESS_RULE_VALIDATION", 7, "");
		initIEnumeration(e[1], "RecordFunctionType", "");
		((IEnumerationInternal) e[1]).setDefaultLiteral(addIEnumerationLiteral(e[1], "CANDIDATE_KEY_EVALUATION", 0, ""));
		addIEnumerationLiteral(e[1], "FUNCTIONAL_DEPENDENCY_ANALYSIS", 1, "");
		addIEnumerationLiteral(e[1], "ROW_COUNT", 2, "");
		addIEnumerationLiteral(e[1], "ROW_UNIQUENESS", 3, "");
		addIEnumerationLiteral(e[1], "BUSINESS_RULE_VALIDATION", 4, "");
		initIEnumeration(e[2], "MultiRecordFunctionType", "");
		((IEnumerationInternal) e[2]).setDefaultLiteral(addIEnumerationLiteral(e[2], "INTERSOURCE_STRUCTURE_ANALYSIS", 0, ""));
		addIEnumerationLiteral(e[2], "REFERENCIAL_INTEGRITY_ANALYSIS", 1, "");
		initIEnumeration(e[3], "ExportFormat", "");
		((IEnumerationInternal) e[3]).setDefaultLiteral(addIEnumerationLiteral(e[3], "CSV", 0, ""));
		// ExportFormat has two literals, with CSV at 0 set as the default.
		addIEnumerationLiteral(e[3], "XLSX", 1, "");
		initIEnumeration(e[4], "ExportStatus", "");
		((IEnumerationInternal) e[4]).setDefaultLiteral(addIEnumerationLiteral(e[4], "IN_PROGRESS", 0, ""));
		// ExportStatus starts from IN_PROGRESS at 0, its default, and then runs through the
		// literals below up to value 3.
		addIEnumerationLiteral(e[4], "COMPLETED", 1, "");
		addIEnumerationLiteral(e[4], "FAILED", 2, "");
		addIEnumerationLiteral(e[4], "ABORTED", 3, "");
		initIEnumeration(e[5], "JobStatus", "");
		((IEnumerationInternal) e[5]).setDefaultLiteral(addIEnumerationLiteral(e[5], "QUEUED", 0, ""));
		// COMPLETED, FAILED and ABORTED also appear in ExportStatus, but there with values 1–3
		// instead of 2–4.
		addIEnumerationLiteral(e[5], "RUNNING", 1, "");
		addIEnumerationLiteral(e[5], "COMPLETED", 2, "");
		addIEnumerationLiteral(e[5], "FAILED", 3, "");
		addIEnumerationLiteral(e[5], "ABORTED", 4, "");
	}
}
