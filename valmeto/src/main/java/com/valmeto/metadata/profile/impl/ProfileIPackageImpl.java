/*
 * Builds and registers the reflective description of the profile model: 36 classes, 94 properties
 * and 4 enumerations, held in arrays indexed by the type ids ProfileIFactoryImpl switches on.
 * init() drives two phases in order. createPackageContents allocates the objects, and only after
 * registration does initializePackageContents name them, link superclasses, type each property,
 * set defaults and add enumeration literals. The split lets a property refer to a class
 * initialized later, to its own class, or to classes from the core, runtime, sourcespec and
 * mapping packages, reached through their init() methods.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.mapping.impl.MappingIPackageImpl;
import com.valmeto.metadata.common.runtime.impl.RuntimeIPackageImpl;
import com.valmeto.metadata.common.sourcespec.impl.SourcespecIPackageImpl;
import com.valmeto.metadata.profile.FilterMode;
import com.valmeto.metadata.profile.ProfileIFactory;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.Type;
import com.valmeto.metadata.profile.VerbosePolicy;

/**
 * Final with a private constructor, so instances are only made inside init(), which hands out the
 * registered one when it exists.
 */
public final class ProfileIPackageImpl extends IPackageImpl implements ProfileIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * c[i] holds the class made by createIClass(i), so c[7] is Key and factory case 7 builds
	 * KeyImpl. The array length must equal the number of class slots filled in
	 * createPackageContents.
	 */
	private final IClass[] c = new IClass[36];
	/**
	 * Enumerations use ids 36 to 39 but are stored at e[id - 36]; e[3] is Type, created with id
	 * 39.
	 */
	private final IEnumeration[] e = new IEnumeration[4];
	/**
	 * Numbered in one run across all classes in creation order, not per class; p[36] is the first
	 * property of Key, c[7].
	 */
	private final IProperty[] p = new IProperty[94];
	/**
	 * These flags make each phase run at most once on this instance, even if it is called again
	 * after init() has finished.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Gives the factory singleton to the superclass. The c, e and p slots stay null until
	 * createPackageContents runs.
	 */
	private ProfileIPackageImpl() {
		super(ProfileIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static ProfileIPackage init() {
		// Holding the registry lock across the lookup and registerPackage stops two threads that
		// both run this method from each passing the check and registering separate instances.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Repeat calls return the registered instance without re-running either phase. Java
			// monitors are reentrant, so a call on the same thread while initializePackageContents
			// is still running gets the partly initialized package.
			if (runtime.isPackageRegistered(ProfileIPackage.I_QUALIFIED_NAME)) return (ProfileIPackage) runtime.getIPackageForName(ProfileIPackage.I_QUALIFIED_NAME);
			ProfileIPackageImpl pkg = new ProfileIPackageImpl();
			// Filling the arrays first means the package is already registered with real IClass
			// objects behind every getXxxIClass call.
			pkg.createPackageContents();
			runtime.registerPackage(pkg);
			// Runs last and calls the init() of the core, runtime, sourcespec and mapping
			// packages, so those calls happen on this thread while the registry lock is held.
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

	/**
	 * Returns the same factory singleton that the constructor passed to the superclass.
	 */
	public IFactory getFactory() {
		return ProfileIFactory.I_INSTANCE;
	}

	/**
	 * Each class getter returns the slot filled by createIClass with the matching id. The slot is
	 * null before createPackageContents, which init() rules out by filling the arrays before
	 * registering.
	 */
	public IClass getProfileDefinitionIClass() {
		return c[0];
	}

	public IClass getProfileTaskIClass() {
		return c[1];
	}

	public IClass getVirtualProfileTaskIClass() {
		return c[2];
	}

	public IClass getVirtualFunctionDefinitionIClass() {
		return c[3];
	}

	public IClass getVirtualProfileableRecordIClass() {
		return c[4];
	}

	public IClass getProfileableRecordIClass() {
		return c[5];
	}

	public IClass getProfileableFieldIClass() {
		return c[6];
	}

	public IClass getKeyIClass() {
		return c[7];
	}

	public IClass getRelationshipIClass() {
		return c[8];
	}

	public IClass getFilterCriteriaIClass() {
		return c[9];
	}

	/**
	 * The factory has no case for id 10. Classes 11 to 15 take it as their superclass, and
	 * ProfileDefinition and ProfileTask reference it through their profileTunings properties.
	 */
	public IClass getProfileTuningIClass() {
		return c[10];
	}

	public IClass getRankTuningIClass() {
		return c[11];
	}

	public IClass getDomainInferenceTuningIClass() {
		return c[12];
	}

	public IClass getPrimaryKeyInferenceTuningIClass() {
		return c[13];
	}

	public IClass getFunctionalDependencyTuningIClass() {
		return c[14];
	}

	public IClass getInterSourceStructuralInferenceTuningIClass() {
		return c[15];
	}

	public IClass getSamplingPolicyIClass() {
		return c[16];
	}

	/**
	 * Ids 17 to 21 form a hierarchy wired in initializePackageContents: 18 and 21 extend 17, and
	 * 19 and 20 extend 18. The functions 22 to 30, which the factory can build, extend 19, 20 or
	 * 21.
	 */
	public IClass getFunctionDefinitionIClass() {
		return c[17];
	}

	public IClass getFieldRecordFunctionIClass() {
		return c[18];
	}

	public IClass getFieldFunctionIClass() {
		return c[19];
	}

	public IClass getRecordFunctionIClass() {
		return c[20];
	}

	public IClass getMultiRecordFunctionIClass() {
		return c[21];
	}

	public IClass getAggregateFunctionIClass() {
		return c[22];
	}

	public IClass getDistinctValueCountFunctionIClass() {
		return c[23];
	}

	public IClass getDomainInferenceFunctionIClass() {
		return c[24];
	}

	public IClass getDataDomainInferenceFunctionIClass() {
		return c[25];
	}

	public IClass getCandidateKeyEvalFunctionIClass() {
		return c[26];
	}

	public IClass getFunctionalDependencyFunctionIClass() {
		return c[27];
	}

	public IClass getInterSourceStructuralAnalysisFunctionIClass() {
		return c[28];
	}

	public IClass getRedundancyAnalysisFunctionIClass() {
		return c[29];
	}

	public IClass getReferentialIntegrityFunctionIClass() {
		return c[30];
	}

	public IClass getMultiRecordFunctionConditionIClass() {
		return c[31];
	}

	public IClass getDataDomainIClass() {
		return c[32];
	}

	public IClass getDataDomainGroupIClass() {
		return c[33];
	}

	public IClass getDataDomainMembershipDefinitionIClass() {
		return c[34];
	}

	public IClass getProfileableDataDomainIClass() {
		return c[35];
	}

	/**
	 * These return IEnumeration rather than IClass despite their names. Their ids 36 to 39 are the
	 * ones datatypeFromString and datatypeToString switch on.
	 */
	public IEnumeration getFunctionTypeIClass() {
		return e[0];
	}

	public IEnumeration getVerbosePolicyIClass() {
		return e[1];
	}

	public IEnumeration getFilterModeIClass() {
		return e[2];
	}

	public IEnumeration getTypeIClass() {
		return e[3];
	}

	/**
	 * Only allocates objects; names, types, superclasses and defaults are all set in
	 * initializePackageContents. Each class's createIProperty calls follow its createIClass, each
	 * taking the next free p index.
	 */
	public void createPackageContents() {
		// A second call returns here instead of replacing slots that the registry or other
		// packages may already hold references to.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The second createIProperty argument counts up within a class. It starts at 2 for classes
		// later given the core named-element class as superclass, and at 0 for classes with no
		// superclass, such as c[4] further down.
		p[0] = createIProperty(c[0], 2);
		p[1] = createIProperty(c[0], 3);
		p[2] = createIProperty(c[0], 4);
		p[3] = createIProperty(c[0], 5);
		p[4] = createIProperty(c[0], 6);
		p[5] = createIProperty(c[0], 7);
		p[6] = createIProperty(c[0], 8);
		p[7] = createIProperty(c[0], 9);
		p[8] = createIProperty(c[0], 10);
		p[9] = createIProperty(c[0], 11);
		c[1] = createIClass(1);
		p[10] = createIProperty(c[1], 2);
		p[11] = createIProperty(c[1], 3);
		p[12] = createIProperty(c[1], 4);
		p[13] = createIProperty(c[1], 5);
		p[14] = createIProperty(c[1], 6);
		p[15] = createIProperty(c[1], 7);
		p[16] = createIProperty(c[1], 8);
		p[17] = createIProperty(c[1], 9);
		p[18] = createIProperty(c[1], 10);
		p[19] = createIProperty(c[1], 11);
		p[20] = createIProperty(c[1], 12);
		c[2] = createIClass(2);
		// A subclass continues the count where its superclass stopped. c[1] ends at 12, so its
		// subclass c[2] starts at 13; c[18] and c[21] both start at 7 after c[17] ends at 6. New
		// properties should keep to this pattern.
		p[21] = createIProperty(c[2], 13);
		c[3] = createIClass(3);
		p[22] = createIProperty(c[3], 2);
		p[23] = createIProperty(c[3], 3);
		c[4] = createIClass(4);
		p[24] = createIProperty(c[4], 0);
		p[25] = createIProperty(c[4], 1);
		c[5] = createIClass(5);
		p[26] = createIProperty(c[5], 2);
		p[27] = createIProperty(c[5], 3);
		p[28] = createIProperty(c[5], 4);
		p[29] = createIProperty(c[5], 5);
		p[30] = createIProperty(c[5], 6);
		c[6] = createIClass(6);
		p[31] = createIProperty(c[6], 2);
		p[32] = createIProperty(c[6], 3);
		p[33] = createIProperty(c[6], 4);
		p[34] = createIProperty(c[6], 5);
		p[35] = createIProperty(c[6], 6);
		c[7] = createIClass(7);
		p[36] = createIProperty(c[7], 2);
		p[37] = createIProperty(c[7], 3);
		c[8] = createIClass(8);
		p[38] = createIProperty(c[8], 2);
		p[39] = createIProperty(c[8], 3);
		p[40] = createIProperty(c[8], 4);
		c[9] = createIClass(9);
		p[41] = createIProperty(c[9], 0);
		p[42] = createIProperty(c[9], 1);
		p[43] = createIProperty(c[9], 2);
		// ProfileTuning gets no properties of its own, so the counts of its subclasses c[11] to
		// c[15] start at 0.
		c[10] = createIClass(10);
		c[11] = createIClass(11);
		p[44] = createIProperty(c[11], 0);
		c[12] = createIClass(12);
		p[45] = createIProperty(c[12], 0);
		p[46] = createIProperty(c[12], 1);
		c[13] = createIClass(13);
		p[47] = createIProperty(c[13], 0);
		p[48] = createIProperty(c[13], 1);
		p[49] = createIProperty(c[13], 2);
		p[50] = createIProperty(c[13], 3);
		c[14] = createIClass(14);
		p[51] = createIProperty(c[14], 0);
		p[52] = createIProperty(c[14], 1);
		p[53] = createIProperty(c[14], 2);
		p[54] = createIProperty(c[14], 3);
		p[55] = createIProperty(c[14], 4);
		p[56] = createIProperty(c[14], 5);
		p[57] = createIProperty(c[14], 6);
		c[15] = createIClass(15);
		p[58] = createIProperty(c[15], 0);
		c[16] = createIClass(16);
		p[59] = createIProperty(c[16], 0);
		p[60] = createIProperty(c[16], 1);
		c[17] = createIClass(17);
		p[61] = createIProperty(c[17], 2);
		p[62] = createIProperty(c[17], 3);
		p[63] = createIProperty(c[17], 4);
		p[64] = createIProperty(c[17], 5);
		p[65] = createIProperty(c[17], 6);
		c[18] = createIClass(18);
		p[66] = createIProperty(c[18], 7);
		// Each function class continues from the last value of the superclass it is given later.
		// c[19] and c[20] start at 8 under c[18]; c[22] and c[25] start at 9 under c[19]; c[27]
		// starts at 10 under c[20]; and c[28] to c[30] start at 8 under c[21].
		c[19] = createIClass(19);
		p[67] = createIProperty(c[19], 8);
		c[20] = createIClass(20);
		p[68] = createIProperty(c[20], 8);
		p[69] = createIProperty(c[20], 9);
		c[21] = createIClass(21);
		p[70] = createIProperty(c[21], 7);
		c[22] = createIClass(22);
		p[71] = createIProperty(c[22], 9);
		p[72] = createIProperty(c[22], 10);
		p[73] = createIProperty(c[22], 11);
		p[74] = createIProperty(c[22], 12);
		p[75] = createIProperty(c[22], 13);
		p[76] = createIProperty(c[22], 14);
		p[77] = createIProperty(c[22], 15);
		p[78] = createIProperty(c[22], 16);
		p[79] = createIProperty(c[22], 17);
		p[80] = createIProperty(c[22], 18);
		// c[23], c[24], c[26] and c[31] get no properties of their own but still fill their id
		// slots, keeping array indices aligned with the factory's cases.
		c[23] = createIClass(23);
		c[24] = createIClass(24);
		c[25] = createIClass(25);
		p[81] = createIProperty(c[25], 9);
		c[26] = createIClass(26);
		c[27] = createIClass(27);
		p[82] = createIProperty(c[27], 10);
		c[28] = createIClass(28);
		p[83] = createIProperty(c[28], 8);
		p[84] = createIProperty(c[28], 9);
		c[29] = createIClass(29);
		p[85] = createIProperty(c[29], 8);
		c[30] = createIClass(30);
		p[86] = createIProperty(c[30], 8);
		c[31] = createIClass(31);
		c[32] = createIClass(32);
		p[87] = createIProperty(c[32], 2);
		p[88] = createIProperty(c[32], 3);
		c[33] = createIClass(33);
		p[89] = createIProperty(c[33], 2);
		c[34] = createIClass(34);
		p[90] = createIProperty(c[34], 2);
		p[91] = createIProperty(c[34], 3);
		c[35] = createIClass(35);
		p[92] = createIProperty(c[35], 0);
		p[93] = createIProperty(c[35], 1);
		// Enumeration ids continue after the 36 class ids, so none of them matches a class id in
		// the factory's switches.
		e[0] = createIEnumeration(36);
		e[1] = createIEnumeration(37);
		e[2] = createIEnumeration(38);
		e[3] = createIEnumeration(39);
	}

	/**
	 * Must follow createPackageContents. The setSuperClass calls below dereference c slots and
	 * would throw NullPointerException on slots the first phase left null.
	 */
	public void initializePackageContents() {
		// The flag is set before the body runs, so a second call returns at once, even one made
		// while this call is still in progress.
		if (isInitialized) return;
		isInitialized = true;
		setName("profile");
		setNsPrefix("com.valmeto.metadata");
		setComment("");
		// iSetIdentity receives I_QUALIFIED_NAME, the same name init() passes to
		// isPackageRegistered and getIPackageForName. The superclass links that follow give 30
		// classes a parent, either another class here or the core package's named-element class.
		// Ids 4, 9, 10, 16, 31 and 35 get no parent; their property counts start at 0, like those
		// of c[10]'s subclasses.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[2]).setSuperClass(c[1]);
		((IClassInternal) c[3]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[5]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[6]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[7]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[8]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[11]).setSuperClass(c[10]);
		((IClassInternal) c[12]).setSuperClass(c[10]);
		((IClassInternal) c[13]).setSuperClass(c[10]);
		((IClassInternal) c[14]).setSuperClass(c[10]);
		((IClassInternal) c[15]).setSuperClass(c[10]);
		((IClassInternal) c[17]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[18]).setSuperClass(c[17]);
		((IClassInternal) c[19]).setSuperClass(c[18]);
		((IClassInternal) c[20]).setSuperClass(c[18]);
		((IClassInternal) c[21]).setSuperClass(c[17]);
		((IClassInternal) c[22]).setSuperClass(c[19]);
		((IClassInternal) c[23]).setSuperClass(c[19]);
		((IClassInternal) c[24]).setSuperClass(c[19]);
		((IClassInternal) c[25]).setSuperClass(c[19]);
		((IClassInternal) c[26]).setSuperClass(c[20]);
		((IClassInternal) c[27]).setSuperClass(c[20]);
		((IClassInternal) c[28]).setSuperClass(c[21]);
		((IClassInternal) c[29]).setSuperClass(c[21]);
		((IClassInternal) c[30]).setSuperClass(c[21]);
		((IClassInternal) c[32]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[33]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[34]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		// Each initIClass call is followed by initIProperty calls for that class's properties in
		// creation order, so p[0] to p[9] are ProfileDefinition's ten. A property may be typed by
		// a class initialized further down, as c[5] is here, because every IClass object already
		// exists from the first phase.
		initIClass(c[0], "ProfileDefinition", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], c[5], "profileableRecords", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], c[1], "profileTasks", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], c[10], "profileTunings", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], c[16], "samplingPolicy", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Types from other packages are fetched through their init() methods. Initializing this
		// package therefore calls into the runtime package here, and into sourcespec and mapping
		// further down.
		initIProperty(p[4], RuntimeIPackageImpl.init().getExecutionEnvironmentIClass(), "environments", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Datatype properties pair an ICoreDatatypes type with a default of matching Java type: ""
		// for strings, false for booleans, and 0, 0L or 0.0f for integers, longs and floats. Dates
		// and references pass DEFAULT_PROPERTY_VALUE instead.
		initIProperty(p[5], ICoreDatatypes.I_STRING, "selectedExecutionEnvironmentName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], ICoreDatatypes.I_BOOLEAN, "enableVerbose", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[7], ICoreDatatypes.I_STRING, "profileProperty", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[8], ICoreDatatypes.I_STRING, "profileStatus", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[9], ICoreDatatypes.I_DATE, "timeLastSaved", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "ProfileTask", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// Property names repeat across classes. This profileableRecords differs from p[0] by
		// passing false and IS_EXTERNAL, so identify a property by its p index or owning class,
		// not by its name alone.
		initIProperty(p[10], c[5], "profileableRecords", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[11], c[17], "functionDefinitions", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[12], c[6], "previewableFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[13], c[10], "profileTunings", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[14], c[16], "samplingPolicy", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[15], c[35], "selectedDomains", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[16], ICoreDatatypes.I_BOOLEAN, "enableVerbose", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[17], ICoreDatatypes.I_BOOLEAN, "stageVerbose", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[18], ICoreDatatypes.I_BOOLEAN, "purgePreviousResults", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[19], ICoreDatatypes.I_STRING, "profileProperty", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[20], ICoreDatatypes.I_DATE, "timeLastSaved", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "VirtualProfileTask", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// VirtualProfileTask's superclass was set to c[1] above, and it adds only this list, typed
		// by c[3].
		initIProperty(p[21], c[3], "virtualFunctionDefinitions", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "VirtualFunctionDefinition", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[22], ICoreDatatypes.I_BOOLEAN, "enabled", true, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[23], c[4], "virtualProfileableRecords", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "VirtualProfileableRecord", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[24], ICoreDatatypes.I_BOOLEAN, "allColumnsSelected", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// selectedColumns is the only datatype property passing 0 and -1 as the fifth and sixth
		// arguments; every other one passes 1 and 1.
		initIProperty(p[25], ICoreDatatypes.I_STRING, "selectedColumns", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_NOT_REFERABLE, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[5], "ProfileableRecord", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The sourceSpec type comes from the sourcespec package's init().
		initIProperty(p[26], SourcespecIPackageImpl.init().getSourceSpecIClass(), "sourceSpec", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[27], c[6], "profileableFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[28], c[7], "keys", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[29], c[8], "relationships", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[30], c[9], "sourceFilters", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[6], "ProfileableField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[31], ICoreDatatypes.I_BOOLEAN, "profileable", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[32], ICoreDatatypes.I_BOOLEAN, "verbose", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[33], ICoreDatatypes.I_BOOLEAN, "virtual", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[34], ICoreDatatypes.I_BOOLEAN, "groupBy", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Typed by c[35], ProfileableDataDomain, as are ProfileTask's selectedDomains at p[15] and
		// DataDomainInferenceFunction's selectedDataDomains at p[81].
		initIProperty(p[35], c[35], "commitedDataDomain", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[7], "Key", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The default Type.PRIMARY is the same constant set as e[3]'s default literal at the end
		// of this method, so change the two together.
		initIProperty(p[36], e[3], "type", Type.PRIMARY, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[37], c[6], "keyFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[8], "Relationship", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[38], c[7], "key", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[39], c[6], "keyFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Relationship refers to its own class c[8] here, which the earlier allocation of every
		// class makes possible.
		initIProperty(p[40], c[8], "relationship", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[9], "FilterCriteria", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[41], ICoreDatatypes.I_STRING, "condition", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// FilterMode.EXPRESSION matches the default literal set on e[2] further down.
		initIProperty(p[42], e[2], "filterMode", FilterMode.EXPRESSION, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[43], ICoreDatatypes.I_BOOLEAN, "enabled", true, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// ProfileTuning takes true as the third argument, the same flag as c[17] to c[21]. The
		// factory's create has no case for any of these six classes.
		initIClass(c[10], "ProfileTuning", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[11], "RankTuning", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// Every property from here through c[15] is a datatype value defaulting to 0, 0L, 0.0f or
		// false.
		initIProperty(p[44], ICoreDatatypes.I_INTEGER, "rankCount", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[12], "DomainInferenceTuning", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[45], ICoreDatatypes.I_FLOAT, "minimumPatternFrequency", 0.0f, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[46], ICoreDatatypes.I_INTEGER, "maximumPatterns", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[13], "PrimaryKeyInferenceTuning", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The primary-key and functional-dependency tunings each declare their own maximumRows,
		// boolean minimumPercentConfidence and float minimumConfidencePercent, as p[47], p[49],
		// p[50] and p[51], p[56], p[57].
		initIProperty(p[47], ICoreDatatypes.I_LONG, "maximumRows", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[48], ICoreDatatypes.I_INTEGER, "maxKeyColumns", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[49], ICoreDatatypes.I_BOOLEAN, "minimumPercentConfidence", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[50], ICoreDatatypes.I_FLOAT, "minimumConfidencePercent", 0.0f, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[14], "FunctionalDependencyTuning", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[51], ICoreDatatypes.I_LONG, "maximumRows", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[52], ICoreDatatypes.I_INTEGER, "maxDeterminantColumns", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[53], ICoreDatatypes.I_LONG, "maximumDependenciesReturned", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[54], ICoreDatatypes.I_BOOLEAN, "allDependenciesReturned", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[55], ICoreDatatypes.I_LONG, "maximumViolationRows", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[56], ICoreDatatypes.I_BOOLEAN, "minimumPercentConfidence", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[57], ICoreDatatypes.I_FLOAT, "minimumConfidencePercent", 0.0f, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[15], "InterSourceStructuralInferenceTuning", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[58], ICoreDatatypes.I_FLOAT, "minimumConfidencePercent", 0.0f, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[16], "SamplingPolicy", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[59], ICoreDatatypes.I_STRING, "samplingType", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[60], ICoreDatatypes.I_INTEGER, "samplingValue", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Functions 22 to 30 inherit these five properties through the chain set above.
		// validateFunctionDefinitions at p[65] is typed by c[17] itself.
		initIClass(c[17], "FunctionDefinition", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[61], ICoreDatatypes.I_STRING, "functionType", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[62], ICoreDatatypes.I_BOOLEAN, "enabled", true, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[63], ICoreDatatypes.I_BOOLEAN, "validateFunction", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// VerbosePolicy.NO_ROW matches the default literal set on e[1] further down.
		initIProperty(p[64], e[1], "verbosePolicy", VerbosePolicy.NO_ROW, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[65], c[17], "validateFunctionDefinitions", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[18], "FieldRecordFunction", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The field lists in the function classes (p[66], p[67], p[69], p[82], p[83] and p[85])
		// are all typed by c[6], ProfileableField. The record references at p[68] and p[70] are
		// typed by c[5].
		initIProperty(p[66], c[6], "groupByFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[19], "FieldFunction", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[67], c[6], "profileField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[20], "RecordFunction", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[68], c[5], "profileRecord", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[69], c[6], "selectedFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[21], "MultiRecordFunction", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[70], c[5], "profileRecords", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// AggregateFunction adds ten boolean properties, p[71] to p[80], all defaulting to false
		// and numbered 9 to 18 after c[19]'s 8.
		initIClass(c[22], "AggregateFunction", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[71], ICoreDatatypes.I_BOOLEAN, "minimumValue", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[72], ICoreDatatypes.I_BOOLEAN, "maximumValue", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[73], ICoreDatatypes.I_BOOLEAN, "minimumLength", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[74], ICoreDatatypes.I_BOOLEAN, "maximumLength", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[75], ICoreDatatypes.I_BOOLEAN, "avg", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[76], ICoreDatatypes.I_BOOLEAN, "standardDeviation", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[77], ICoreDatatypes.I_BOOLEAN, "median", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[78], ICoreDatatypes.I_BOOLEAN, "nullCount", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[79], ICoreDatatypes.I_BOOLEAN, "topRank", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[80], ICoreDatatypes.I_BOOLEAN, "bottomRank", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[23], "DistinctValueCountFunction", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[24], "DomainInferenceFunction", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[25], "DataDomainInferenceFunction", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[81], c[35], "selectedDataDomains", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[26], "CandidateKeyEvalFunction", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[27], "FunctionalDependencyFunction", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[82], c[6], "dependentFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[28], "InterSourceStructuralAnalysisFunction", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[83], c[6], "foreignKeyFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// primaryKeys is typed by Key, c[7], and passes IS_INTERNAL where the field lists around
		// it pass IS_EXTERNAL.
		initIProperty(p[84], c[7], "primaryKeys", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[29], "RedundancyAnalysisFunction", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[85], c[6], "selectedFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[30], "ReferentialIntegrityFunction", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// conditions is typed by MultiRecordFunctionCondition, c[31], which has neither properties
		// nor a superclass.
		initIProperty(p[86], c[31], "conditions", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[31], "MultiRecordFunctionCondition", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// DataDomain, DataDomainGroup and ProfileDefinition are the only classes passed
		// IS_FIRST_CLASS. DataDomain and DataDomainGroup refer to each other through
		// dataDomainGroups and childDataDomains.
		initIClass(c[32], "DataDomain", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[87], c[34], "dataDomainMembershipDefn", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[88], c[33], "dataDomainGroups", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[33], "DataDomainGroup", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[89], c[32], "childDataDomains", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[34], "DataDomainMembershipDefinition", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// Both membership rules are typed by the mapping package's Mapping class, fetched through
		// its init().
		initIProperty(p[90], MappingIPackageImpl.init().getMappingIClass(), "dataMembershipRule", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[91], MappingIPackageImpl.init().getMappingIClass(), "metaDataMembershipRule", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[35], "ProfileableDataDomain", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[92], c[32], "dataDomain", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[93], ICoreDatatypes.I_BOOLEAN, "metaDataBasedInference", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Literals are numbered from 0 in the order they are added. The value-0 literal also
		// becomes the default, because addIEnumerationLiteral's return value is passed to
		// setDefaultLiteral. Literal names use the same spelling as the Java constants used in
		// this file, such as VerbosePolicy.NO_ROW.
		initIEnumeration(e[0], "FunctionType", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "DVC", 0, ""));
		addIEnumerationLiteral(e[0], "DOMAIN_INF", 1, "");
		addIEnumerationLiteral(e[0], "CAN_KEY", 2, "");
		// NO_ROW, the default here, is the default that FunctionDefinition's verbosePolicy at
		// p[64] also uses.
		initIEnumeration(e[1], "VerbosePolicy", "");
		((IEnumerationInternal) e[1]).setDefaultLiteral(addIEnumerationLiteral(e[1], "NO_ROW", 0, ""));
		addIEnumerationLiteral(e[1], "ALL_ROWS", 1, "");
		addIEnumerationLiteral(e[1], "VALID_ROWS", 2, "");
		// EXPRESSION is the default both here and for FilterCriteria's filterMode at p[42].
		initIEnumeration(e[2], "FilterMode", "");
		((IEnumerationInternal) e[2]).setDefaultLiteral(addIEnumerationLiteral(e[2], "EXPRESSION", 0, ""));
		addIEnumerationLiteral(e[2], "SQL", 1, "");
		// PRIMARY becomes Type's default, agreeing with Key.type at p[36].
		initIEnumeration(e[3], "Type", "");
		((IEnumerationInternal) e[3]).setDefaultLiteral(addIEnumerationLiteral(e[3], "PRIMARY", 0, ""));
		// UNIQUE has value 1; datatypeToString turns Type.UNIQUE into this same name.
		addIEnumerationLiteral(e[3], "UNIQUE", 1, "");
	}
}
