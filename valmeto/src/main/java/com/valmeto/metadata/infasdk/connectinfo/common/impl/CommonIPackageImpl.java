/*
 * Defines a metadata package of nine classes that describe typed attributes, each holding a value:
 * boolean, double, int, long, or string. Some string variants carry length limits. Callers obtain
 * the single instance through init, which works under the runtime's registry lock. A new package
 * is built in two phases, createPackageContents and then initializePackageContents, and registered
 * only after both have finished. The first phase creates each class with its one property. The
 * second links the eight value classes to the shared base class, fills in names, types and
 * defaults, and attaches length and persistence annotations to the string-valued properties.
 */
package com.valmeto.metadata.infasdk.connectinfo.common.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IModelElement;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.impl.IcoreIPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.infasdk.connectinfo.common.CommonIFactory;
import com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Instances are only made through init, because the constructor is private. The getters return the
 * class objects built during createPackageContents.
 */
public final class CommonIPackageImpl extends IPackageImpl implements
		CommonIPackage {

	private static final long serialVersionUID = -8950448579620372754L;

	/**
	 * Returned by getGeneratedWithIMFVersion; this is separate from the package version that the
	 * constructor passes to setVersion.
	 */
	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

	/**
	 * Used only for FINE-level entry, exit and already-done messages during initialization, so
	 * these calls are silent unless that level is enabled for this logger name.
	 */
	private static final Logger LOGGER = Logger
			.getLogger(IPackageImpl.class.getName());

	/**
	 * Class IDs 0 to 8 are the arguments to createIClass, one per attribute class. Each constant
	 * ending in a double-underscore suffix is a property's position in that class's
	 * getAllProperties(true) list.
	 */
	public static final int S_D_K_CONNECT_BASE_ATTRIBUTE = 0;

	/**
	 * The base class's own property is created at position 2. Positions 0 and 1 are not created by
	 * this package.
	 */
	public static final int S_D_K_CONNECT_BASE_ATTRIBUTE__NAME_ = 2;

	/**
	 * Three features in total for the base class. Each value class starts its own numbering from
	 * this count.
	 */
	public static final int S_D_K_CONNECT_BASE_ATTRIBUTE_FEATURE_COUNT = 3;

	public static final int S_D_K_CONNECT_BOOL_ATTRIBUTE = 1;

	/**
	 * 3 + 0 = 3, so the boolean value property sits directly after the three base features.
	 */
	public static final int S_D_K_CONNECT_BOOL_ATTRIBUTE__ATTR_VALUE = S_D_K_CONNECT_BASE_ATTRIBUTE_FEATURE_COUNT + 0;

	/**
	 * 3 + 1 = 4 features in total: the three inherited ones plus attrValue.
	 */
	public static final int S_D_K_CONNECT_BOOL_ATTRIBUTE_FEATURE_COUNT = S_D_K_CONNECT_BASE_ATTRIBUTE_FEATURE_COUNT + 1;

	public static final int S_D_K_CONNECT_DOUBLE_ATTRIBUTE = 2;

	public static final int S_D_K_CONNECT_DOUBLE_ATTRIBUTE__ATTR_VALUE = S_D_K_CONNECT_BASE_ATTRIBUTE_FEATURE_COUNT + 0;

	public static final int S_D_K_CONNECT_DOUBLE_ATTRIBUTE_FEATURE_COUNT = S_D_K_CONNECT_BASE_ATTRIBUTE_FEATURE_COUNT + 1;

	public static final int S_D_K_CONNECT_ENCRYPTED_STRING_ATTRIBUTE = 3;

	/**
	 * Same layout as the other value classes: attrValue is at position 3, and the feature count is
	 * 4.
	 */
	public static final int S_D_K_CONNECT_ENCRYPTED_STRING_ATTRIBUTE__ATTR_VALUE = S_D_K_CONNECT_BASE_ATTRIBUTE_FEATURE_COUNT + 0;

	public static final int S_D_K_CONNECT_ENCRYPTED_STRING_ATTRIBUTE_FEATURE_COUNT = S_D_K_CONNECT_BASE_ATTRIBUTE_FEATURE_COUNT + 1;

	public static final int S_D_K_CONNECT_INT_ATTRIBUTE = 4;

	public static final int S_D_K_CONNECT_INT_ATTRIBUTE__ATTR_VALUE = S_D_K_CONNECT_BASE_ATTRIBUTE_FEATURE_COUNT + 0;

	public static final int S_D_K_CONNECT_INT_ATTRIBUTE_FEATURE_COUNT = S_D_K_CONNECT_BASE_ATTRIBUTE_FEATURE_COUNT + 1;

	public static final int S_D_K_CONNECT_LARGE_STRING_ATTRIBUTE = 5;

	public static final int S_D_K_CONNECT_LARGE_STRING_ATTRIBUTE__ATTR_VALUE = S_D_K_CONNECT_BASE_ATTRIBUTE_FEATURE_COUNT + 0;

	public static final int S_D_K_CONNECT_LARGE_STRING_ATTRIBUTE_FEATURE_COUNT = S_D_K_CONNECT_BASE_ATTRIBUTE_FEATURE_COUNT + 1;

	public static final int S_D_K_CONNECT_LONG_ATTRIBUTE = 6;

	public static final int S_D_K_CONNECT_LONG_ATTRIBUTE__ATTR_VALUE = S_D_K_CONNECT_BASE_ATTRIBUTE_FEATURE_COUNT + 0;

	public static final int S_D_K_CONNECT_LONG_ATTRIBUTE_FEATURE_COUNT = S_D_K_CONNECT_BASE_ATTRIBUTE_FEATURE_COUNT + 1;

	public static final int S_D_K_CONNECT_MID_STRING_ATTRIBUTE = 7;

	public static final int S_D_K_CONNECT_MID_STRING_ATTRIBUTE__ATTR_VALUE = S_D_K_CONNECT_BASE_ATTRIBUTE_FEATURE_COUNT + 0;

	public static final int S_D_K_CONNECT_MID_STRING_ATTRIBUTE_FEATURE_COUNT = S_D_K_CONNECT_BASE_ATTRIBUTE_FEATURE_COUNT + 1;

	public static final int S_D_K_CONNECT_STRING_ATTRIBUTE = 8;

	public static final int S_D_K_CONNECT_STRING_ATTRIBUTE__ATTR_VALUE = S_D_K_CONNECT_BASE_ATTRIBUTE_FEATURE_COUNT + 0;

	/**
	 * The string class follows the same pattern. Adding a base feature means raising the base
	 * feature count, which moves every attrValue index along with it.
	 */
	public static final int S_D_K_CONNECT_STRING_ATTRIBUTE_FEATURE_COUNT = S_D_K_CONNECT_BASE_ATTRIBUTE_FEATURE_COUNT + 1;

	/**
	 * All nine class fields stay null until createPackageContents assigns them. Any getter called
	 * before that returns null.
	 */
	private IClass aSDKConnectBaseAttributeIClass = null;

	private IClass aSDKConnectBoolAttributeIClass = null;

	private IClass aSDKConnectDoubleAttributeIClass = null;

	private IClass aSDKConnectEncryptedStringAttributeIClass = null;

	private IClass aSDKConnectIntAttributeIClass = null;

	private IClass aSDKConnectLargeStringAttributeIClass = null;

	private IClass aSDKConnectLongAttributeIClass = null;

	private IClass aSDKConnectMidStringAttributeIClass = null;

	private IClass aSDKConnectStringAttributeIClass = null;

	/**
	 * Both static fields are filled when this class is loaded, so the shared core package
	 * singletons must be available by then. A failing cast would surface as an error initializing
	 * this class.
	 */
	private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl) (Object) IcoreIPackage.I_INSTANCE;

	private static CoreIPackageImpl theComInformaticaMetadataCommonCoreIPackage = (CoreIPackageImpl) CoreIPackage.I_INSTANCE;

	/**
	 * The constructor hands the factory singleton to the superclass. Building the contents is left
	 * to the two phases that init calls afterwards.
	 */
	private CommonIPackageImpl() {
		super(CommonIFactory.I_INSTANCE);
		// This package version string is distinct from GENERATED_WITH_IMF_VERSION.
		this.setVersion("9.0.1.0");
	}

	/**
	 * Returns the registered package if one exists; otherwise it builds, initializes and registers
	 * a new one. Every call, including repeat calls, returns the same registered instance once
	 * registration has happened.
	 */
	public static CommonIPackage init() {
		// Holding the runtime's registry lock for the whole check-create-register sequence keeps
		// two threads from both finding the package unregistered and each building its own copy.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) { 
			LOGGER.log(
					Level.FINE,
					"Initialization of com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage: enter 'init()'");

			// The lookup key here must match the string that getQualifiedName returns. Otherwise
			// the registered instance would not be found, and a second one would be built on the
			// next call.
			if (IMFRuntime
					.getInstance()
					.isPackageRegistered(
							"com.valmeto.metadata.infasdk.connectinfo.common")) {
				LOGGER.log(
						Level.FINE,
						"Initialization of com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage: already initialized");

				// The registry returns its stored package object, which is cast back to this
				// package's interface.
				return (CommonIPackage) IMFRuntime
						.getInstance()
						.getIPackageForName(
								"com.valmeto.metadata.infasdk.connectinfo.common");
			}

			// Create package
			final CommonIPackageImpl theComInformaticaMetadataInfasdkConnectinfoCommonIPackage = new CommonIPackageImpl();

			// Create package meta-data objects
			theComInformaticaMetadataInfasdkConnectinfoCommonIPackage
					.createPackageContents();

			// Initialize created meta-data objects
			theComInformaticaMetadataInfasdkConnectinfoCommonIPackage
					.initializePackageContents();

			// Register package
			IMFRuntime.getInstance().registerPackage(
					theComInformaticaMetadataInfasdkConnectinfoCommonIPackage);

			// Reached only on the path that built a new package.
			LOGGER.log(
					Level.FINE,
					"Initialization of com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage: exit 'init()'");

			// Both content phases have run and the package is registered before this reference
			// escapes to the caller.
			return theComInformaticaMetadataInfasdkConnectinfoCommonIPackage;
		}
	}

	@Override
	public String getGeneratedWithIMFVersion() {
		return GENERATED_WITH_IMF_VERSION;
	}

	/**
	 * Like the other class getters, this returns the field set by createPackageContents, and
	 * returns null before that phase has run.
	 */
	@Override
	public IClass getSDKConnectBaseAttributeIClass() {
		return aSDKConnectBaseAttributeIClass;
	}

	@Override
	public IClass getSDKConnectBoolAttributeIClass() {
		return aSDKConnectBoolAttributeIClass;
	}

	@Override
	public IClass getSDKConnectDoubleAttributeIClass() {
		return aSDKConnectDoubleAttributeIClass;
	}

	@Override
	public IClass getSDKConnectEncryptedStringAttributeIClass() {
		return aSDKConnectEncryptedStringAttributeIClass;
	}

	@Override
	public IClass getSDKConnectIntAttributeIClass() {
		return aSDKConnectIntAttributeIClass;
	}

	@Override
	public IClass getSDKConnectLargeStringAttributeIClass() {
		return aSDKConnectLargeStringAttributeIClass;
	}

	@Override
	public IClass getSDKConnectLongAttributeIClass() {
		return aSDKConnectLongAttributeIClass;
	}

	@Override
	public IClass getSDKConnectMidStringAttributeIClass() {
		return aSDKConnectMidStringAttributeIClass;
	}

	@Override
	public IClass getSDKConnectStringAttributeIClass() {
		return aSDKConnectStringAttributeIClass;
	}

	/**
	 * This is the same factory singleton given to the constructor and later to setFactory during
	 * initialization.
	 */
	@Override
	public IFactory getFactory() {
		return CommonIFactory.I_INSTANCE;
	}

	/**
	 * Used both as the package identity in initializePackageContents and, as the same literal, as
	 * the registry key checked in init.
	 */
	@Override
	public String getQualifiedName() {
		return "com.valmeto.metadata.infasdk.connectinfo.common";
	}

	/**
	 * Guards createPackageContents so that a repeat call returns at once instead of replacing the
	 * class objects already handed out.
	 */
	private boolean isCreated = false;

	/**
	 * The first phase. It only allocates each class by ID and creates its single property at the
	 * index given by the constants. Names, types, supertypes and annotations are left for
	 * initializePackageContents, which depends on these fields being non-null.
	 */
	@Override
	public void createPackageContents() {
		LOGGER.log(
				Level.FINE,
				"Initialization of com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage: enter 'createPackageContents()'");

		if (isCreated) {
			LOGGER.log(
					Level.FINE,
					"Initialization of com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage: already created");

			return;
		}
		// The flag is set before any class is built, so a re-entrant call made during construction
		// would return early rather than build twice.
		isCreated = true;

		// For each class, the class is created first and its property second, because
		// createIProperty needs the class object it attaches to.
		aSDKConnectBaseAttributeIClass = createIClass(S_D_K_CONNECT_BASE_ATTRIBUTE);
		// The base class gets only the name property at index 2.
		createIProperty(aSDKConnectBaseAttributeIClass,
				S_D_K_CONNECT_BASE_ATTRIBUTE__NAME_);

		// Each of the eight value classes gets exactly one property, attrValue, at index 3.
		aSDKConnectBoolAttributeIClass = createIClass(S_D_K_CONNECT_BOOL_ATTRIBUTE);
		createIProperty(aSDKConnectBoolAttributeIClass,
				S_D_K_CONNECT_BOOL_ATTRIBUTE__ATTR_VALUE);

		aSDKConnectDoubleAttributeIClass = createIClass(S_D_K_CONNECT_DOUBLE_ATTRIBUTE);
		createIProperty(aSDKConnectDoubleAttributeIClass,
				S_D_K_CONNECT_DOUBLE_ATTRIBUTE__ATTR_VALUE);

		aSDKConnectEncryptedStringAttributeIClass = createIClass(S_D_K_CONNECT_ENCRYPTED_STRING_ATTRIBUTE);
		createIProperty(aSDKConnectEncryptedStringAttributeIClass,
				S_D_K_CONNECT_ENCRYPTED_STRING_ATTRIBUTE__ATTR_VALUE);

		aSDKConnectIntAttributeIClass = createIClass(S_D_K_CONNECT_INT_ATTRIBUTE);
		createIProperty(aSDKConnectIntAttributeIClass,
				S_D_K_CONNECT_INT_ATTRIBUTE__ATTR_VALUE);

		aSDKConnectLargeStringAttributeIClass = createIClass(S_D_K_CONNECT_LARGE_STRING_ATTRIBUTE);
		createIProperty(aSDKConnectLargeStringAttributeIClass,
				S_D_K_CONNECT_LARGE_STRING_ATTRIBUTE__ATTR_VALUE);

		aSDKConnectLongAttributeIClass = createIClass(S_D_K_CONNECT_LONG_ATTRIBUTE);
		createIProperty(aSDKConnectLongAttributeIClass,
				S_D_K_CONNECT_LONG_ATTRIBUTE__ATTR_VALUE);

		aSDKConnectMidStringAttributeIClass = createIClass(S_D_K_CONNECT_MID_STRING_ATTRIBUTE);
		createIProperty(aSDKConnectMidStringAttributeIClass,
				S_D_K_CONNECT_MID_STRING_ATTRIBUTE__ATTR_VALUE);

		aSDKConnectStringAttributeIClass = createIClass(S_D_K_CONNECT_STRING_ATTRIBUTE);
		createIProperty(aSDKConnectStringAttributeIClass,
				S_D_K_CONNECT_STRING_ATTRIBUTE__ATTR_VALUE);

		LOGGER.log(
				Level.FINE,
				"Initialization of com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage: exit 'createPackageContents()'");

	}

	/**
	 * Guards the second phase separately from isCreated, so each phase runs at most once per
	 * instance.
	 */
	private boolean isInitialized = false;

	/**
	 * The second phase requires createPackageContents to have run first, since every step here
	 * dereferences the class fields. Its internal order matters too: supertypes, then classes and
	 * properties, then the factory, then annotations.
	 */
	@Override
	public void initializePackageContents() {
		LOGGER.log(
				Level.FINE,
				"Initialization of com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage: enter 'initializePackageContents()'");

		if (isInitialized) {
			LOGGER.log(
					Level.FINE,
					"Initialization of com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage: already initialized");

			return;
		}
		// As in the first phase, the flag is set before the work begins.
		isInitialized = true;

		// Initialize package
		setName("common");
		// The namespace prefix is the qualified name without its last segment, and setName
		// supplies that last segment, "common".
		setNsPrefix("com.valmeto.metadata.infasdk.connectinfo");
		// The package comment is whitespace only.
		setComment("\n\n \n");
		// The package's identity is its qualified name, the same string init uses to look up the
		// registered package.
		this.iSetIdentity(this.getQualifiedName());

		// Add supertypes to classes
		addSuperTypesToClasses();

		// Initialize classes and features
		initClasses();

		// setup Factory
		this.setFactory(CommonIFactory.I_INSTANCE);

		// Create and initialize annotations
		initAnnotationTargets();
		// Annotations come last because they are attached to properties found by index through
		// getAllProperties(true), and those properties must already be initialized.
		initAnnotationsForAllElements();

		LOGGER.log(
				Level.FINE,
				"Initialization of com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage: exit 'initializePackageContents()'");

	}

	/**
	 * The base class extends the core package's named-element class. The other eight classes
	 * extend the base class. This has to run before initClasses, because each value class's
	 * attrValue is looked up at index 3 of getAllProperties(true). Only one property is created on
	 * each value class, so that index relies on the inherited features coming first in the list.
	 */
	private void addSuperTypesToClasses() {

		// The assert is checked only when assertions are enabled. Without it, a class that is not
		// an IClassInternal would fail on the cast below with a ClassCastException.
		assert aSDKConnectBaseAttributeIClass instanceof IClassInternal;

		((IClassInternal) aSDKConnectBaseAttributeIClass)
				.setSuperClass((IClass) CoreIPackage.I_INSTANCE
						.getNamedElementIClass());

		// Each value class is given the base class through its getter, which by this point returns
		// the field set in createPackageContents.
		assert aSDKConnectBoolAttributeIClass instanceof IClassInternal;

		((IClassInternal) aSDKConnectBoolAttributeIClass)
				.setSuperClass(getSDKConnectBaseAttributeIClass());

		assert aSDKConnectDoubleAttributeIClass instanceof IClassInternal;

		((IClassInternal) aSDKConnectDoubleAttributeIClass)
				.setSuperClass(getSDKConnectBaseAttributeIClass());

		assert aSDKConnectEncryptedStringAttributeIClass instanceof IClassInternal;

		((IClassInternal) aSDKConnectEncryptedStringAttributeIClass)
				.setSuperClass(getSDKConnectBaseAttributeIClass());

		assert aSDKConnectIntAttributeIClass instanceof IClassInternal;

		((IClassInternal) aSDKConnectIntAttributeIClass)
				.setSuperClass(getSDKConnectBaseAttributeIClass());

		assert aSDKConnectLargeStringAttributeIClass instanceof IClassInternal;

		((IClassInternal) aSDKConnectLargeStringAttributeIClass)
				.setSuperClass(getSDKConnectBaseAttributeIClass());

		assert aSDKConnectLongAttributeIClass instanceof IClassInternal;

		((IClassInternal) aSDKConnectLongAttributeIClass)
				.setSuperClass(getSDKConnectBaseAttributeIClass());

		assert aSDKConnectMidStringAttributeIClass instanceof IClassInternal;

		((IClassInternal) aSDKConnectMidStringAttributeIClass)
				.setSuperClass(getSDKConnectBaseAttributeIClass());

		assert aSDKConnectStringAttributeIClass instanceof IClassInternal;

		((IClassInternal) aSDKConnectStringAttributeIClass)
				.setSuperClass(getSDKConnectBaseAttributeIClass());

	}

	/**
	 * Gives each class its name, flags and documentation string, then initializes its property
	 * with a datatype, a name and a default value. The default matches the datatype: "" for
	 * strings, false for booleans, 0.0, 0 and 0L for the numeric types.
	 */
	private void initClasses() {

		// The third argument is true only for the base class. All nine classes are declared with
		// IS_SECOND_CLASS and IS_INTERNAL.
		initIClass(
				aSDKConnectBaseAttributeIClass,
				"SDKConnectBaseAttribute",
				true,
				IS_SECOND_CLASS,
				IS_INTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's Base Attribute\n The objects will be persisted in the repository.\n \n",
				false, false, false);

		// Index 2 resolves to the name property created earlier. It is a string defaulting to "",
		// is marked IS_REDEFINABLE, and has "name" in the position where the value properties have
		// "".
		initIProperty(
				(IProperty) aSDKConnectBaseAttributeIClass.getAllProperties(
						true).get(S_D_K_CONNECT_BASE_ATTRIBUTE__NAME_),
				ICoreDatatypes.I_STRING, "name", "", 1, 1, null, false,
				IS_NO, IS_NOT_REFERABLE, false, false, "name",
				IS_REDEFINABLE, " attribute name\n \n \n", false, false,
				false, false, false, false, null);

		// The boolean class has the same flags as the other value classes. Only its name and
		// documentation differ.
		initIClass(
				aSDKConnectBoolAttributeIClass,
				"SDKConnectBoolAttribute",
				false,
				IS_SECOND_CLASS,
				IS_INTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's boolean Attribute \n The objects will be persisted in the repository.\n \n",
				false, false, false);

		// attrValue is a boolean defaulting to false and marked IS_FINALREDEFINE, as every
		// attrValue property here is.
		initIProperty(
				(IProperty) aSDKConnectBoolAttributeIClass.getAllProperties(
						true).get(S_D_K_CONNECT_BOOL_ATTRIBUTE__ATTR_VALUE),
				ICoreDatatypes.I_BOOLEAN, "attrValue", false, 1, 1, null,
				false, IS_NO, IS_NOT_REFERABLE, false, false, "",
				IS_FINALREDEFINE, " attribute value\n \n \n", false,
				false, false, false, false, false, null);

		initIClass(
				aSDKConnectDoubleAttributeIClass,
				"SDKConnectDoubleAttribute",
				false,
				IS_SECOND_CLASS,
				IS_INTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's Double Attribute\n The objects will be persisted in the repository.\n \n",
				false, false, false);

		// The default 0.0 is a double literal, matching the I_DOUBLE datatype.
		initIProperty(
				(IProperty) aSDKConnectDoubleAttributeIClass
						.getAllProperties(true).get(
								S_D_K_CONNECT_DOUBLE_ATTRIBUTE__ATTR_VALUE),
				ICoreDatatypes.I_DOUBLE, "attrValue", 0.0, 1, 1, null, false,
				IS_NO, IS_NOT_REFERABLE, false, false, "",
				IS_FINALREDEFINE, " attribute value\n \n \n", false, false,
				false, false, false, false, null);

		// The encrypted class is set up like the plain string class. The difference lies in its
		// property below.
		initIClass(
				aSDKConnectEncryptedStringAttributeIClass,
				"SDKConnectEncryptedStringAttribute",
				false,
				IS_SECOND_CLASS,
				IS_INTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's \n String Attribute (encrypted) upto size 256\n The objects will be persisted in the repository.\n \n",
				false, false, false);

		// This property has an empty documentation string, and the fifth of its trailing booleans
		// is true, where every other property passes false.
		initIProperty(
				(IProperty) aSDKConnectEncryptedStringAttributeIClass
						.getAllProperties(true)
						.get(S_D_K_CONNECT_ENCRYPTED_STRING_ATTRIBUTE__ATTR_VALUE),
				ICoreDatatypes.I_STRING, "attrValue", "", 1, 1, null, false,
				IS_NO, IS_NOT_REFERABLE, false, false, "",
				IS_FINALREDEFINE, "", false, false, false, false, true,
				false, null);

		initIClass(
				aSDKConnectIntAttributeIClass,
				"SDKConnectIntAttribute",
				false,
				IS_SECOND_CLASS,
				IS_INTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's Integer Attribute\n The objects will be persisted in the repository.\n \n",
				false, false, false);

		// The default 0 is an int literal for I_INTEGER.
		initIProperty(
				(IProperty) aSDKConnectIntAttributeIClass.getAllProperties(
						true).get(S_D_K_CONNECT_INT_ATTRIBUTE__ATTR_VALUE),
				ICoreDatatypes.I_INTEGER, "attrValue", 0, 1, 1, null, false,
				IS_NO, IS_NOT_REFERABLE, false, false, "",
				IS_FINALREDEFINE, " attribute value\n \n \n", false, false,
				false, false, false, false, null);

		initIClass(
				aSDKConnectLargeStringAttributeIClass,
				"SDKConnectLargeStringAttribute",
				false,
				IS_SECOND_CLASS,
				IS_INTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's Attribute upto size 32767\n The objects will be persisted in the repository.\n \n",
				false, false, false);

		// It is configured like the other string properties here. Its larger limit is set only
		// through its annotations.
		initIProperty(
				(IProperty) aSDKConnectLargeStringAttributeIClass
						.getAllProperties(true)
						.get(S_D_K_CONNECT_LARGE_STRING_ATTRIBUTE__ATTR_VALUE),
				ICoreDatatypes.I_STRING, "attrValue", "", 1, 1, null, false,
				IS_NO, IS_NOT_REFERABLE, false, false, "",
				IS_FINALREDEFINE, " attribute value\n \n \n", false, false,
				false, false, false, false, null);

		initIClass(
				aSDKConnectLongAttributeIClass,
				"SDKConnectLongAttribute",
				false,
				IS_SECOND_CLASS,
				IS_INTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's Long Attribute\n The objects will be persisted in the repository.\n \n",
				false, false, false);

		// The default 0L is a long literal for I_LONG.
		initIProperty(
				(IProperty) aSDKConnectLongAttributeIClass.getAllProperties(
						true).get(S_D_K_CONNECT_LONG_ATTRIBUTE__ATTR_VALUE),
				ICoreDatatypes.I_LONG, "attrValue", 0L, 1, 1, null, false,
				IS_NO, IS_NOT_REFERABLE, false, false, "",
				IS_FINALREDEFINE, " attribute value\n \n \n", false, false,
				false, false, false, false, null);

		initIClass(
				aSDKConnectMidStringAttributeIClass,
				"SDKConnectMidStringAttribute",
				false,
				IS_SECOND_CLASS,
				IS_INTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's Attribute upto size 5000\n The objects will be persisted in the repository.\n \n",
				false, false, false);

		// The mid-size string property differs from the other string properties only in the limits
		// set by its annotations.
		initIProperty(
				(IProperty) aSDKConnectMidStringAttributeIClass
						.getAllProperties(true)
						.get(S_D_K_CONNECT_MID_STRING_ATTRIBUTE__ATTR_VALUE),
				ICoreDatatypes.I_STRING, "attrValue", "", 1, 1, null, false,
				IS_NO, IS_NOT_REFERABLE, false, false, "",
				IS_FINALREDEFINE, " attribute value\n \n \n", false, false,
				false, false, false, false, null);

		initIClass(
				aSDKConnectStringAttributeIClass,
				"SDKConnectStringAttribute",
				false,
				IS_SECOND_CLASS,
				IS_INTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's Attribute upto size 256\n The objects will be persisted in the repository.\n \n",
				false, false, false);

		// It has the same settings as the mid-size and large string properties. Its limit of 256
		// comes from its annotations.
		initIProperty(
				(IProperty) aSDKConnectStringAttributeIClass.getAllProperties(
						true).get(S_D_K_CONNECT_STRING_ATTRIBUTE__ATTR_VALUE),
				ICoreDatatypes.I_STRING, "attrValue", "", 1, 1, null, false,
				IS_NO, IS_NOT_REFERABLE, false, false, "",
				IS_FINALREDEFINE, " attribute value\n \n \n", false, false,
				false, false, false, false, null);

	}

	private void initEnums() {

		IEnumerationLiteral defaultLiteral = null;

	}

	private void initAnnotationTargets() {

	}

	/**
	 * Attaches a pair of annotations to five string properties: the base name and the encrypted,
	 * large, mid-size and plain string values. The pair is a Length constraint with a min and max,
	 * and a Persistence constraint with a size. The boolean, double, int and long values receive
	 * none. Each annotation object is given its meta-class through iSetIClass before it is
	 * attached.
	 */
	private void initAnnotationsForAllElements() {

		// Without iSetIClass the annotation object would not be linked to its constraint
		// meta-class.
		com.valmeto.imf.annotations.constraints.impl.LengthImpl sdkconnectbaseattributeNameLength = new com.valmeto.imf.annotations.constraints.impl.LengthImpl();
		sdkconnectbaseattributeNameLength
				.iSetIClass(com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE
						.getLengthIClass());

		sdkconnectbaseattributeNameLength
				.setLengthType(com.valmeto.imf.annotations.constraints.LengthType.OBJECT_NAME);

		// For the name property, the Length max is 4000 with the OBJECT_NAME type. This is
		// separate from the persistence size of 128 set below.
		sdkconnectbaseattributeNameLength.setMax(4000);

		sdkconnectbaseattributeNameLength.setMin(0);

		// The target property is fetched by index again, so this lookup needs index 2 to still
		// hold the name property.
		addAnnotationToElement(
				(IModelElement) aSDKConnectBaseAttributeIClass
						.getAllProperties(true).get(
								S_D_K_CONNECT_BASE_ATTRIBUTE__NAME_),
				sdkconnectbaseattributeNameLength);

		// Persistence carries only a size. Here it is 128.
		com.valmeto.imf.annotations.constraints.impl.PersistenceImpl sdkconnectbaseattributeNamePersistence = new com.valmeto.imf.annotations.constraints.impl.PersistenceImpl();
		sdkconnectbaseattributeNamePersistence
				.iSetIClass(com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE
						.getPersistenceIClass());

		sdkconnectbaseattributeNamePersistence.setSize(128);

		addAnnotationToElement(
				(IModelElement) aSDKConnectBaseAttributeIClass
						.getAllProperties(true).get(
								S_D_K_CONNECT_BASE_ATTRIBUTE__NAME_),
				sdkconnectbaseattributeNamePersistence);

		// The encrypted value uses the OTHER length type, as every value annotation here does.
		// Only the name property uses OBJECT_NAME.
		com.valmeto.imf.annotations.constraints.impl.LengthImpl sdkconnectencryptedstringattributeAttrvalueLength = new com.valmeto.imf.annotations.constraints.impl.LengthImpl();
		sdkconnectencryptedstringattributeAttrvalueLength
				.iSetIClass(com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE
						.getLengthIClass());

		sdkconnectencryptedstringattributeAttrvalueLength
				.setLengthType(com.valmeto.imf.annotations.constraints.LengthType.OTHER);

		// For the encrypted value, the Length max and the persistence size are both 256.
		sdkconnectencryptedstringattributeAttrvalueLength.setMax(256);

		sdkconnectencryptedstringattributeAttrvalueLength.setMin(0);

		addAnnotationToElement(
				(IModelElement) aSDKConnectEncryptedStringAttributeIClass
						.getAllProperties(true).get(
								S_D_K_CONNECT_ENCRYPTED_STRING_ATTRIBUTE__ATTR_VALUE),
				sdkconnectencryptedstringattributeAttrvalueLength);

		com.valmeto.imf.annotations.constraints.impl.PersistenceImpl sdkconnectencryptedstringattributeAttrvaluePersistence = new com.valmeto.imf.annotations.constraints.impl.PersistenceImpl();
		sdkconnectencryptedstringattributeAttrvaluePersistence
				.iSetIClass(com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE
						.getPersistenceIClass());

		sdkconnectencryptedstringattributeAttrvaluePersistence.setSize(256);

		addAnnotationToElement(
				(IModelElement) aSDKConnectEncryptedStringAttributeIClass
						.getAllProperties(true).get(
								S_D_K_CONNECT_ENCRYPTED_STRING_ATTRIBUTE__ATTR_VALUE),
				sdkconnectencryptedstringattributeAttrvaluePersistence);

		// The large string value has a max length and a persistence size that are both 32767.
		com.valmeto.imf.annotations.constraints.impl.LengthImpl sdkconnectlargestringattributeAttrvalueLength = new com.valmeto.imf.annotations.constraints.impl.LengthImpl();
		sdkconnectlargestringattributeAttrvalueLength
				.iSetIClass(com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE
						.getLengthIClass());

		sdkconnectlargestringattributeAttrvalueLength
				.setLengthType(com.valmeto.imf.annotations.constraints.LengthType.OTHER);

		sdkconnectlargestringattributeAttrvalueLength.setMax(32767);

		sdkconnectlargestringattributeAttrvalueLength.setMin(0);

		addAnnotationToElement(
				(IModelElement) aSDKConnectLargeStringAttributeIClass
						.getAllProperties(true).get(
								S_D_K_CONNECT_LARGE_STRING_ATTRIBUTE__ATTR_VALUE),
				sdkconnectlargestringattributeAttrvalueLength);

		com.valmeto.imf.annotations.constraints.impl.PersistenceImpl sdkconnectlargestringattributeAttrvaluePersistence = new com.valmeto.imf.annotations.constraints.impl.PersistenceImpl();
		sdkconnectlargestringattributeAttrvaluePersistence
				.iSetIClass(com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE
						.getPersistenceIClass());

		// The persistence size matches the Length max set above, as it does for every value
		// property here.
		sdkconnectlargestringattributeAttrvaluePersistence.setSize(32767);

		addAnnotationToElement(
				(IModelElement) aSDKConnectLargeStringAttributeIClass
						.getAllProperties(true).get(
								S_D_K_CONNECT_LARGE_STRING_ATTRIBUTE__ATTR_VALUE),
				sdkconnectlargestringattributeAttrvaluePersistence);

		// The mid-size string value has a max length and a persistence size that are both 5000.
		com.valmeto.imf.annotations.constraints.impl.LengthImpl sdkconnectmidstringattributeAttrvalueLength = new com.valmeto.imf.annotations.constraints.impl.LengthImpl();
		sdkconnectmidstringattributeAttrvalueLength
				.iSetIClass(com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE
						.getLengthIClass());

		sdkconnectmidstringattributeAttrvalueLength
				.setLengthType(com.valmeto.imf.annotations.constraints.LengthType.OTHER);

		sdkconnectmidstringattributeAttrvalueLength.setMax(5000);

		sdkconnectmidstringattributeAttrvalueLength.setMin(0);

		addAnnotationToElement(
				(IModelElement) aSDKConnectMidStringAttributeIClass
						.getAllProperties(true).get(
								S_D_K_CONNECT_MID_STRING_ATTRIBUTE__ATTR_VALUE),
				sdkconnectmidstringattributeAttrvalueLength);

		com.valmeto.imf.annotations.constraints.impl.PersistenceImpl sdkconnectmidstringattributeAttrvaluePersistence = new com.valmeto.imf.annotations.constraints.impl.PersistenceImpl();
		sdkconnectmidstringattributeAttrvaluePersistence
				.iSetIClass(com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE
						.getPersistenceIClass());

		sdkconnectmidstringattributeAttrvaluePersistence.setSize(5000);

		addAnnotationToElement(
				(IModelElement) aSDKConnectMidStringAttributeIClass
						.getAllProperties(true).get(
								S_D_K_CONNECT_MID_STRING_ATTRIBUTE__ATTR_VALUE),
				sdkconnectmidstringattributeAttrvaluePersistence);

		// The plain string value has the same limit as the encrypted one: 256 for both max length
		// and persistence size.
		com.valmeto.imf.annotations.constraints.impl.LengthImpl sdkconnectstringattributeAttrvalueLength = new com.valmeto.imf.annotations.constraints.impl.LengthImpl();
		sdkconnectstringattributeAttrvalueLength
				.iSetIClass(com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE
						.getLengthIClass());

		sdkconnectstringattributeAttrvalueLength
				.setLengthType(com.valmeto.imf.annotations.constraints.LengthType.OTHER);

		sdkconnectstringattributeAttrvalueLength.setMax(256);

		sdkconnectstringattributeAttrvalueLength.setMin(0);

		addAnnotationToElement(
				(IModelElement) aSDKConnectStringAttributeIClass
						.getAllProperties(true)
						.get(S_D_K_CONNECT_STRING_ATTRIBUTE__ATTR_VALUE),
				sdkconnectstringattributeAttrvalueLength);

		com.valmeto.imf.annotations.constraints.impl.PersistenceImpl sdkconnectstringattributeAttrvaluePersistence = new com.valmeto.imf.annotations.constraints.impl.PersistenceImpl();
		sdkconnectstringattributeAttrvaluePersistence
				.iSetIClass(com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE
						.getPersistenceIClass());

		sdkconnectstringattributeAttrvaluePersistence.setSize(256);

		// This is the last annotation, and initializePackageContents logs its exit message after
		// this method returns.
		addAnnotationToElement(
				(IModelElement) aSDKConnectStringAttributeIClass
						.getAllProperties(true)
						.get(S_D_K_CONNECT_STRING_ATTRIBUTE__ATTR_VALUE),
				sdkconnectstringattributeAttrvaluePersistence);

	}

}
