/*
 * Builds, once per runtime, the metadata for a package of nine annotation classes and one
 * enumeration that express constraints on model properties and types. init() takes the runtime's
 * registry lock, constructs the single instance and registers it. It then runs
 * createPackageContents, which allocates each IClass, IProperty and IEnumeration by feature index.
 * Last comes initializePackageContents, which names and types those objects, sets defaults and
 * comments, adds enumeration literals, records annotation targets and marks eight classes with the
 * Constraint annotation. The phases must run in that order, because the second reads objects the
 * first stores in instance fields; until then the getters return null.
 */
package com.valmeto.imf.annotations.constraints.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIFactory;
import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.icore.IAnnotationTarget;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IClassImpl;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.impl.IcoreIPackageImpl;
import com.valmeto.imf.icore.internal.IEnumerationInternal;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Final, with a private constructor, so init() is the only place an instance is built; callers get
 * it through the ConstraintsIPackage interface.
 */
public final class ConstraintsIPackageImpl extends IPackageImpl implements
		ConstraintsIPackage {

    /**
     * Fixed stream identifier used by Java serialization to match serialized data to this class.
     */
    private static final long serialVersionUID = 4785877870707377220L;

    /** IMF version this package was generated with */
    private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";
    
	/** Class Level Logger */
	private static final Logger LOGGER = Logger
			.getLogger(IPackageImpl.class.getName());

	/**
	 * FEATURES
	 */

    /** Feature Index of 'Constraint' Annotation Class Metadata */
    public static final int CONSTRAINT = 0;
    /**
     * Zero features, so createPackageContents creates no property for Constraint; it acts purely
     * as a marker.
     */
    public static final int CONSTRAINT_FEATURE_COUNT = 0;

    /** Feature Index of 'DefaultValue' Annotation Class Metadata */
    public static final int DEFAULT_VALUE = 1;
    /**
     * Position of the single 'value' property within DefaultValue; initClasses reads it back with
     * get(0).
     */
    public static final int DEFAULT_VALUE__VALUE = 0;
    /**
     * Equals the number of createIProperty calls made for DefaultValue, here one.
     */
    public static final int DEFAULT_VALUE_FEATURE_COUNT = 1;

    /** Feature Index of 'FixedValue' Annotation Class Metadata */
    public static final int FIXED_VALUE = 2;
    /**
     * Position of FixedValue's only property, laid out the same way as DefaultValue.
     */
    public static final int FIXED_VALUE__VALUE = 0;
    /**
     * One property, matching the single createIProperty call for FixedValue.
     */
    public static final int FIXED_VALUE_FEATURE_COUNT = 1;

    /** Feature Index of 'Length' Annotation Class Metadata */
    public static final int LENGTH = 3;
    /**
     * Property positions within Length: lengthType at 0, max at 1, min at 2. initClasses relies on
     * this order, so get(1) is initialized as 'max'.
     */
    public static final int LENGTH__LENGTH_TYPE = 0;
    /**
     * Index 1, read back as lengthTypeIClass...get(1) and named 'max' with default 4000.
     */
    public static final int LENGTH__MAX = 1;
    /**
     * Index 2, read back as get(2) and named 'min' with default 0.
     */
    public static final int LENGTH__MIN = 2;
    /**
     * Three, matching the three createIProperty calls for Length.
     */
    public static final int LENGTH_FEATURE_COUNT = 3;

    /** Feature Index of 'Namespace' Annotation Class Metadata */
    public static final int NAMESPACE = 4;
    /**
     * Namespace has no properties; it is a marker applied to types.
     */
    public static final int NAMESPACE_FEATURE_COUNT = 0;

    /** Feature Index of 'Namespaced' Annotation Class Metadata */
    public static final int NAMESPACED = 5;
    /**
     * Namespaced also has no properties and is likewise applied to types.
     */
    public static final int NAMESPACED_FEATURE_COUNT = 0;

    /** Feature Index of 'Pattern' Annotation Class Metadata */
    public static final int PATTERN = 6;
    /**
     * Sole Pattern property, initialized as the String 'regex'.
     */
    public static final int PATTERN__REGEX = 0;
    /**
     * One property, created and initialized for Pattern.
     */
    public static final int PATTERN_FEATURE_COUNT = 1;

    /** Feature Index of 'Persistence' Annotation Class Metadata */
    public static final int PERSISTENCE = 7;
    /**
     * Sole Persistence property, initialized as the Integer 'size'.
     */
    public static final int PERSISTENCE__SIZE = 0;
    /**
     * One property for Persistence.
     */
    public static final int PERSISTENCE_FEATURE_COUNT = 1;

    /** Feature Index of 'Range' Annotation Class Metadata */
    public static final int RANGE = 8;
    /**
     * Range lists maxValue before minValue, so get(0) is maxValue and get(1) is minValue, the
     * reverse of the usual min/max reading order.
     */
    public static final int RANGE__MAX_VALUE = 0;
    /**
     * Index 1 in Range, read as get(1) and named 'minValue'.
     */
    public static final int RANGE__MIN_VALUE = 1;
    /**
     * Two properties, both typed as String rather than a numeric type.
     */
    public static final int RANGE_FEATURE_COUNT = 2;

    /** Feature Index of 'LengthType' Enumeration Class Metadata */
    public static final int LENGTH_TYPE  = 9;


	/** I class for 'Constraint' Annotation Class Metadata */
	private IClass constraintIClass = null;

	/** I class for 'DefaultValue' Annotation Class Metadata */
	private IClass defaultValueIClass = null;

	/** I class for 'FixedValue' Annotation Class Metadata */
	private IClass fixedValueIClass = null;

	/** I class for 'Length' Annotation Class Metadata */
	private IClass lengthIClass = null;

	/** I class for 'Namespace' Annotation Class Metadata */
	private IClass namespaceIClass = null;

	/** I class for 'Namespaced' Annotation Class Metadata */
	private IClass namespacedIClass = null;

	/** I class for 'Pattern' Annotation Class Metadata */
	private IClass patternIClass = null;

	/** I class for 'Persistence' Annotation Class Metadata */
	private IClass persistenceIClass = null;

	/** I class for 'Range' Annotation Class Metadata */
	private IClass rangeIClass = null;

	/** I class for 'LengthType' Enum  Metadata */
	private IEnumeration lengthTypeIEnumeration = null;

    /**
     * If an imf model is referring to an element from another model,
     * then the package implementation class for that model will need
     * to be initialized before we can initialize the current model.
     *
     * This models refers to elements from Icore, so we need to
     * make sure that Icore package is already init'ed.
     */
    private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl) IcoreIPackageImpl
            .init();

	/*
	 * Internal Constructor
	 */
	private ConstraintsIPackageImpl() {
		// The factory singleton is handed to the base class here and set again through setFactory
		// during initializePackageContents, so both phases see the same factory.
		super(ConstraintsIFactory.I_INSTANCE);
		// Need to connect the IPackage to its version
		this.setVersion("1.0.0");
	}

	/** This is to prevent multiple initializations of an IPackage from different threads */
	private static boolean isInited = false;

	/**
	 * Initialize this package and return the implementation class of this
	 * package.
	 * @return the initialized package
	 */
	public static ConstraintsIPackage init() {

		/**
         * Need to protect this code path from multiple threads. Otherwise there can a race condition
         * where thread 1 had gone only half the way in 'init' implementation, then thread 2
         * would start the init of this package again.
		 */
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {

	        // FINE-level trace only; it is silent under the default logging level.
	        LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.annotations.constraints.ConstraintsIPackage: enter 'init()'");

            // Fetched inside the lock so that registration and the already-initialized lookup use
            // the same runtime instance.
            IMFRuntime imfRuntime = IMFRuntime.getInstance();

			// The static flag survives across calls. Every caller after the first takes this
			// branch, and gets the package from the runtime instead of building a new one.
			if (isInited) {
				// Logged on each repeat call, so a FINE trace shows how often init() is reached
				// after the first build.
				LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.annotations.constraints.ConstraintsIPackage: already initialized");
				// Looked up by the same dotted name that getQualifiedName returns and iSetIdentity
				// stores, so the two strings must stay identical.
				return (ConstraintsIPackage) imfRuntime
						.getIPackageForName("com.valmeto.imf.annotations.constraints");
			}

			// Set before the instance is built. Java monitors are reentrant, so a nested init() on
			// the same thread during construction returns through the branch above instead of
			// building a second instance.
			isInited = true;
			
			// Initialize the package itself.
			ConstraintsIPackageImpl theComInformaticaImfAnnotationsConstraintsIPackage = new ConstraintsIPackageImpl();
			// Need to notify the runtime that the package is registered.
			imfRuntime.registerPackage(theComInformaticaImfAnnotationsConstraintsIPackage);
			// Now create the package contents.
			theComInformaticaImfAnnotationsConstraintsIPackage
					.createPackageContents(); // We should create all elements
												// first.
			// Initialize the contents.
			theComInformaticaImfAnnotationsConstraintsIPackage
					.initializePackageContents();

	        // Logged only on the path that actually built the package.
	        LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.annotations.constraints.ConstraintsIPackage: exit 'init()'");

			// Returns the freshly built and registered instance, the same object later callers
			// retrieve by name.
			return theComInformaticaImfAnnotationsConstraintsIPackage;
		}
	}

    /**
     * Reports a constant baked into this class; it does not query the runtime.
     */
    @Override
    public String getGeneratedWithIMFVersion() {
        // Returns the static constant, not a value computed from the running library.
        return GENERATED_WITH_IMF_VERSION;
    }

	/*
	 * IClass accessors.
	 */

	/**
	 * Get the I Class for 'Constraint' Annotation Class Metadata.
	 */
	@Override
	public IClass getConstraintIClass() {
		// Null until createPackageContents has run; after init() returns it is the Constraint
		// class that marks the other eight.
		return constraintIClass;
	}

	/**
	 * Get the I Class for 'DefaultValue' Annotation Class Metadata.
	 */
	@Override
	public IClass getDefaultValueIClass() {
		// Null before createPackageContents; afterwards it has one String property, 'value'.
		return defaultValueIClass;
	}

	/**
	 * Get the I Class for 'FixedValue' Annotation Class Metadata.
	 */
	@Override
	public IClass getFixedValueIClass() {
		// Null before createPackageContents; afterwards it has one String property, 'value'.
		return fixedValueIClass;
	}

	/**
	 * Get the I Class for 'Length' Annotation Class Metadata.
	 */
	@Override
	public IClass getLengthIClass() {
		// Holds the three properties lengthType, max and min in that position order.
		return lengthIClass;
	}

	/**
	 * Get the I Class for 'Namespace' Annotation Class Metadata.
	 */
	@Override
	public IClass getNamespaceIClass() {
		// A property-less class whose only annotation target is TYPE.
		return namespaceIClass;
	}

	/**
	 * Get the I Class for 'Namespaced' Annotation Class Metadata.
	 */
	@Override
	public IClass getNamespacedIClass() {
		// A property-less class, also targeted at TYPE.
		return namespacedIClass;
	}

	/**
	 * Get the I Class for 'Pattern' Annotation Class Metadata.
	 */
	@Override
	public IClass getPatternIClass() {
		// Holds the single 'regex' property.
		return patternIClass;
	}

	/**
	 * Get the I Class for 'Persistence' Annotation Class Metadata.
	 */
	@Override
	public IClass getPersistenceIClass() {
		// Holds the single Integer 'size' property.
		return persistenceIClass;
	}

	/**
	 * Get the I Class for 'Range' Annotation Class Metadata.
	 */
	@Override
	public IClass getRangeIClass() {
		// Holds maxValue and minValue, both typed as String.
		return rangeIClass;
	}

	/**
	 * Get the I Class for 'LengthType' Enum Metadata.
	 */
	@Override
	public IEnumeration getLengthTypeIClass() {
		// Returns the enumeration despite the method name. initClasses calls it to type the
		// Length.lengthType property, so the enumeration must exist before initClasses runs.
		return lengthTypeIEnumeration;
	}

	/**
	 * The same singleton passed to the constructor and to setFactory.
	 */
	@Override
	public IFactory getFactory() {
		// Returns the factory constant directly rather than any value stored through setFactory.
		return ConstraintsIFactory.I_INSTANCE;
	}

    /**
     * This literal, the runtime lookup in init(), and the identity set in
     * initializePackageContents all use one name.
     */
    @Override
    public String getQualifiedName() {
        // The string used as the package identity and for lookup by name in init().
        return "com.valmeto.imf.annotations.constraints";
    }

	/**
	 * Per-instance guard that makes createPackageContents run its body only once.
	 */
	private boolean isCreated = false;
	/**
	 * Create all the IClasses/IEnums/IProperties etc.
	 *
	 * Note that we shouldn't be downcasting and setting properties at this
	 * time, as the meta model is not yet created.
	 */
	@Override
	public void createPackageContents() {
		// Enter trace at FINE level; it is logged even when the method returns early.
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.annotations.constraints.ConstraintsIPackage: enter 'createPackageContents()'");
		// A repeat call returns without creating new objects, so IClass references already held by
		// callers stay the ones in the fields.
		if (isCreated) {
			// Logged instead of the exit message on a repeat call.
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.annotations.constraints.ConstraintsIPackage: already created");
			// Leaves the existing contents untouched.
			return;
		}
		// Set before any creation step, so later calls see the package as created from this point
		// on.
		isCreated = true;

		// Create IClasses.
		constraintIClass = createIClass(CONSTRAINT);

		// Create IClasses.
		defaultValueIClass = createIClass(DEFAULT_VALUE);
		// Created right after its class so that it takes position DEFAULT_VALUE__VALUE, which is
		// 0, in that class's property list.
		createIProperty(defaultValueIClass, DEFAULT_VALUE__VALUE);

		// Create IClasses.
		fixedValueIClass = createIClass(FIXED_VALUE);
		// Same pattern as DefaultValue: one property at index 0.
		createIProperty(fixedValueIClass, FIXED_VALUE__VALUE);

		// Create IClasses.
		lengthIClass = createIClass(LENGTH);
		// The three Length properties are created in index order 0, 1, 2. Reordering these calls
		// without changing the get(i) reads in initClasses would give the wrong name and type to
		// each property.
		createIProperty(lengthIClass, LENGTH__LENGTH_TYPE);
		// Index 1, later initialized as the Integer 'max'.
		createIProperty(lengthIClass, LENGTH__MAX);
		// Index 2, later initialized as the Integer 'min'.
		createIProperty(lengthIClass, LENGTH__MIN);

		// Create IClasses.
		namespaceIClass = createIClass(NAMESPACE);

		// Create IClasses.
		namespacedIClass = createIClass(NAMESPACED);

		// Create IClasses.
		patternIClass = createIClass(PATTERN);
		// Only property of Pattern, index 0.
		createIProperty(patternIClass, PATTERN__REGEX);

		// Create IClasses.
		persistenceIClass = createIClass(PERSISTENCE);
		// Only property of Persistence, index 0.
		createIProperty(persistenceIClass, PERSISTENCE__SIZE);

		// Create IClasses.
		rangeIClass = createIClass(RANGE);
		// Created first, so it is read back as get(0) and named maxValue.
		createIProperty(rangeIClass, RANGE__MAX_VALUE);
		// Created second, so it is read back as get(1) and named minValue.
		createIProperty(rangeIClass, RANGE__MIN_VALUE);

		// Create Enumerations.
		lengthTypeIEnumeration = createIEnumeration(LENGTH_TYPE);
		// Exit trace; the enumeration now exists but has no literals until initEnums.
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.annotations.constraints.ConstraintsIPackage: exit 'createPackageContents()'");
	}

	/**
	 * Per-instance guard for the second phase, independent of isCreated.
	 */
	private boolean isInitialized = false;

	/**
	 * Initialize the contents.
	 */
	@Override
	public void initializePackageContents() {
		// Enter trace, logged before the guard is checked.
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.annotations.constraints.ConstraintsIPackage: enter 'initializePackageContents()'");
		// A repeat call skips every step, so names, literals, targets and Constraint markers are
		// added only once and never duplicated.
		if (isInitialized) {
			// Logged on a repeat call in place of the exit message.
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.annotations.constraints.ConstraintsIPackage: already initialized");
			// Returns without touching contents already initialized.
			return;
		}
		// Set before any step runs, so later calls are skipped from this point on.
		isInitialized = true;

		// Set IPackage properties.
		this.setName("constraints");
		// The prefix plus "." plus the name set above spell the same dotted string that
		// getQualifiedName returns.
		this.setNsPrefix("com.valmeto.imf.annotations");
		// Package-level description stored as metadata; the leading space and trailing newline are
		// part of the value.
		this.setComment(" Package containing annotations to impose constraints on IMF models.\n");

		// Set the identity of the IPackage.
		this.iSetIdentity(getQualifiedName());

		// Initialize Classes, Features, and Constraints.
		initClasses();

		// Initialize Enums, and Literals.
		initEnums();

		// Set the factory of this package.
		this.setFactory(ConstraintsIFactory.I_INSTANCE);
		// Annotation targets and Constraint markers come last. Both cast or read IClass fields
		// that createPackageContents filled and initClasses named, so moving them earlier would
		// act on unnamed classes.
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.annotations.constraints.ConstraintsIPackage: exit 'initializePackageContents()'");
        // Register the element kinds each annotation class may be applied to.
        initAnnotationTargets();

        // Update Annotations.
        initAnnotationsForAllElements();

	}

	/**
	 * Initialize classes and features;
	 */
	private void initClasses() {

	    // Constraint is set up like the other classes, except that the flag after its description
	    // is false here and true for the other eight.
	    initIClass(constraintIClass, "Constraint", false, IS_ANNOTATION_CLASS, IS_NOT_REFERABLE, false, false, " Annotation used to mark other annotations as 'constraint annotations'.\n\n If an application is defining 'constraint annotations' using IMF\n user defined annotations, then such annotations should be marked with\n this marker annotation.\n This would allow the application to access these 'constraint annotations'\n at runtime using the constraint annotation APIs exposed in IModelElement\n interface.\n\n <p>\n For example, the following defines a Not NUll constraint annotation,\n applicable on fields.\n\n <pre><blockquote>\n     <literal>@</literal>Constraint\n     <literal>@</literal>Retention(RetentionPolicy.RUNTIME)\n     <literal>@</literal>Target(ElementType.FIELD)\n     public <literal>@</literal>interface NotNull {\n\n     }\n </blockquote></pre>\n", false, false, false);

	    // Names the class and stores its description text. The DefaultValue annotation takes a
	    // String holding a seed object's identity.
	    initIClass(defaultValueIClass, "DefaultValue", false, IS_ANNOTATION_CLASS, IS_NOT_REFERABLE, false, false, " Annotation to specify the default value for a property.\n Currently it can be used only for a property of a type which is seeded.\n\n <p>\n This annotation can be applied only on a non-collection property\n of a type which is seeded.\n\n Example usage:\n <pre><blockquote>\n class Table {\n \t\t<literal>@</literal>DefaultValue(\"com.valmeto.seed.Oracle.typesystem\")\n \t\tTypeSystem typeSystem;\n }\n </blockquote></pre>\n\n <p>\n The value expected for this annotation is an identity of a seed object in\n the String form. IMF will attempt to resolve the value for this property\n at runtime by querying the SeedRegistry for a seed object with the\n specified identity.\n\n The resolution of the identity into an actual seeded object can fail for\n the following reasons:\n <ul>\n \t<li>The Seed Provider class which provides an seed object corresponding\n \t\tto the specified identity is not registered with the SeedRegistry</li>\n \t<li>The identity specified is invalid(i.e, no seed object is\n \t\tavailable in the registry with the specified identity).</li>\n </ul>\n In both the above cases a <code>null</code> value is returned by the\n getter generated for the property.\n\n <p>\n This 'constraint annotation' cannot be used in conjunction with the\n FixedValue constraint annotation. They are mutually exclusive.\n\n", true, false, false);

	    // Reads back the property created with DEFAULT_VALUE__VALUE and makes it a String named
	    // 'value' with the shared default marker. Casting get(0) assumes the list is non-empty,
	    // which createPackageContents ensures.
	    initIProperty((IProperty) defaultValueIClass.getAllProperties(true).get(0), ICoreDatatypes.I_STRING, "value", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

	    // Same shape as DefaultValue. Its description states the two annotations are mutually
	    // exclusive, and that no setter is generated for a property carrying it.
	    initIClass(fixedValueIClass, "FixedValue", false, IS_ANNOTATION_CLASS, IS_NOT_REFERABLE, false, false, " Annotation to specify a fixed/final value for a property.\n Currently it can be used only for a property of a type which is seeded.\n\n <p>\n This annotation can be applied only on a non-collection property\n of a type which is seeded.\n\n Example usage:\n <pre><blockquote>\n class Table {\n \t\t<literal>@</literal>FixedValue(\"com.valmeto.seed.Oracle.typesystem\")\n \t\tTypeSystem typeSystem;\n }\n </blockquote></pre>\n\n <p>\n The value expected for this annotation is an identity of a seed object in\n the String form. IMF will attempt to resolve the value for this property\n at runtime by querying the SeedRegistry for a seed object with the\n specified identity.\n\n The resolution of the identity into an actual seeded object can fail for\n the following reasons:\n <ul>\n \t<li>The Seed Provider class which provides an seed object corresponding\n \t\tto the specified identity is not registered with the SeedRegistry</li>\n \t<li>The identity specified is invalid(i.e, no seed object is\n \t\tavailable in the registry with the specified identity).</li>\n </ul>\n In both the above cases a <code>null</code> value is returned by the\n getter generated for the property.\n\n <p>\n This 'constraint annotation' cannot be used in conjunction with the\n DefaultValue constraint annotation. They are mutually exclusive.\n <p>\n Specifying a fixed/final value for a property using this\n 'constraint annotation' will implicitly set this value as its default value.\n <p>\n Note that no setter is generated for a property marked with this\n 'constraint annotation'.\n\n", true, false, false);

	    // Mirrors the DefaultValue property: a String 'value' at index 0.
	    initIProperty((IProperty) fixedValueIClass.getAllProperties(true).get(0), ICoreDatatypes.I_STRING, "value", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

	    // Its description states the defaults: min 0 and max 4000 when nothing is given, and the
	    // same when lengthType is OTHER.
	    initIClass(lengthIClass, "Length", false, IS_ANNOTATION_CLASS, IS_NOT_REFERABLE, false, false, " Annotation to specify a constraint on the minimum and maximum length of a\n Property which can be of type - String, Blob or a collection of Strings.\n\n <p>\n Note that this constraint is applicable only for properties which are of\n following type:\n <ul>\n \t<li>String</li>\n \t<li>Collection of strings</li>\n </ul>\n \n In addition to the above, the min and max literals can be used to specify \n length constraint on the properties of blob data types.\n <p>\n If this annotation is applied on a collection of strings, then the applied\n constraint is applicable to all the elements in the collection.<br><br>\n <p>\n The length annotation exposes min/max literals and lengthType enum to specify \n the min/max lengths. The following constraints apply:\n <ul>\n \t<li>One can use either the min/max values or the LengthType enum to \n \t\tspecify min/max lengths. If more than one is specified at the same \n \t\ttime, it results in an IMF codegen error.</li>\n \t<li>If none of them are specified, then the default values for min and max \n \t\t(0 and 4000 respectively) are used.</li>\n \t<li>If one specifies LengthType.OTHER as the value of lengthType literal,\n \t\texplicitly, then the default values of min and max will be used.</li> \t\n </ul>\n <br><br>\n Note that this constraint annotation is used to label String properties or \n collection of Strings so that min and max lengths of that string property\n are assigned appropriately. This is important to have optimal storage for \n String properties in PRS.<br>\n If one does not specify the length constraint, the default bounds will \n be used, i.e, min length is 0 and max length is -1 (unbounded).\n\n Example usages:\n <pre><blockquote>\n class Employee {\n \t\t<literal>@</literal>Length(lengthType = LengthType.DESCRIPTION)\n \t\tString description;\n }\n \n <pre><blockquote>\n class Employee {\n \t\t<literal>@</literal>Length(min = 8, max = 32)\n \t\tString employeeName;\n }\n </blockquote></pre>\n\n @see LengthType\n", true, false, false);

	    // Typed by the enumeration via getLengthTypeIClass, with Java constant LengthType.OTHER as
	    // its default. For example, a bare @Length resolves to lengthType OTHER, max 4000, min 0.
	    initIProperty((IProperty) lengthIClass.getAllProperties(true).get(0), getLengthTypeIClass(), "lengthType", LengthType.OTHER, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

	    // Default 4000 matches the value quoted in the Length description and in the OTHER
	    // literal's description.
	    initIProperty((IProperty) lengthIClass.getAllProperties(true).get(1), ICoreDatatypes.I_INTEGER, "max", 4000, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

	    // Default 0, the lower bound used when no min is given.
	    initIProperty((IProperty) lengthIClass.getAllProperties(true).get(2), ICoreDatatypes.I_INTEGER, "min", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

	    // Marker class with no property. Its description says the namespace nature is kept by
	    // subclasses.
	    initIClass(namespaceIClass, "Namespace", false, IS_ANNOTATION_CLASS, IS_NOT_REFERABLE, false, false, " Marker annotation to mark a class as a namespace.\n\n This indicates that the class acts as a namespace for any contained/aggregated\n objects, which are marked as 'namespaced'.\n\n A class deriving from any class marked with this annotation will retain the nature\n of being a namespace. The behavior cannot be overridden in a derived class.\n\n", true, false, false);

	    // Marker class with no property. Its description says subclasses do not inherit it
	    // implicitly.
	    initIClass(namespacedIClass, "Namespaced", false, IS_ANNOTATION_CLASS, IS_NOT_REFERABLE, false, false, " Marker annotation to mark a class as being 'namespaced'.\n <p>\n Marking a class as 'namespaced' indicates that any collection property of\n that type has a uniqueness constraint on the names of its elements, with-in\n the nearest container/aggregator up in the parent hierarchy, which is\n marked as a 'namespace'.\n <p>\n A class deriving from another class which is marked as being 'namespaced'\n will not implicitly inherit the nature of being 'namespaced'. It will use\n the scope of its nearest super class, which is marked as 'namespaced', to\n constrain the names.\n <p>\n The type of a property marked as 'namespaced' must have a 'name property'\n (i.e, one of the properties should be marked as 'name').\n", true, false, false);

	    // Its description says the regex is checked against Java regular-expression syntax.
	    initIClass(patternIClass, "Pattern", false, IS_ANNOTATION_CLASS, IS_NOT_REFERABLE, false, false, " Annotation to specify the pattern for a String or Character Property.\n\n <p>\n Note that this constraint is applicable only for properties which are of\n following type:\n <ul>\n \t<li>String</li>\n \t<li>Characters</li>\n \t<li>Collection of strings</li>\n \t<li>Collection of Characters</li>\n </ul>\n\n <p>\n If this annotation is applied on a collection of Strings or Characters,\n then the specified pattern is applicable to all the elements in the\n collection.\n\n Example usage:\n <pre><blockquote>\n class Employee {\n \t\t<literal>@</literal>Pattern(regex=\"a-zA-Z\")\n \t\tString employeeName;\n }\n </blockquote></pre>\n\n <p>\n IMF will validate if the value specified as the pattern using this\n constraint annotation complies with the Java regular expression syntax.\n\n", true, false, false);

	    // String 'regex' with the shared default marker, so no pattern is implied when none is
	    // given.
	    initIProperty((IProperty) patternIClass.getAllProperties(true).get(0), ICoreDatatypes.I_STRING, "regex", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

	    // Describes the mapping of string size to storage, where -1 means the largest CLOB.
	    initIClass(persistenceIClass, "Persistence", false, IS_ANNOTATION_CLASS, IS_NOT_REFERABLE, false, false, " This annotation can be used by the modeler to specify the exact number of \n characters the string will be mapped to (n*3 bytes of VARCHAR).\n \n Note that \n <ul>\n \t<li>Strings without this annotation will map to 255 characters</li> \n \t<li>strings with finite positive annotation will map to either VARCHAR or \n \t\tCLOB types</li>\n \t<li>strings with annotation value -1 will map to the largest CLOB \n \t\tsupported by the database</li>\n </ol>\n \n @since 9.0.0 July iteration\n", true, false, false);

	    // Typed Integer, unlike the Range bounds, but with the same default marker as the String
	    // properties.
	    initIProperty((IProperty) persistenceIClass.getAllProperties(true).get(0), ICoreDatatypes.I_INTEGER, "size", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

	    // Its description says Range must not be combined with a fixed value constraint.
	    initIClass(rangeIClass, "Range", false, IS_ANNOTATION_CLASS, IS_NOT_REFERABLE, false, false, " Annotation to specify a constraint on the minimum and maximum value of a\n numeric property.\n\n <p>\n Note that this constraint is applicable only for properties which are of\n following type:\n <ul>\n \t<li>Integer</li>\n \t<li>Double</li>\n \t<li>Long</li>\n \t<li>Short</li>\n \t<li>Float</li>\n </ul>\n <p>\n If this annotation is applied on a collection, then the applied constraint\n is applicable to all the elements in the collection.\n\n Example usage:\n <pre><blockquote>\n class Employee {\n \t\t<literal>@</literal>Range(minValue = \"18\", maxValue = \"50\")\n \t\tint employeeAge;\n }\n </blockquote></pre>\n\n <p>\n Note that this constraint must not be specified in conjunction with a\n final/fixed value constraint.\n", true, false, false);

	    // maxValue is a String, so numeric bounds such as "50" are kept as text here.
	    initIProperty((IProperty) rangeIClass.getAllProperties(true).get(0), ICoreDatatypes.I_STRING, "maxValue", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

	    // minValue is also a String, for example "18".
	    initIProperty((IProperty) rangeIClass.getAllProperties(true).get(1), ICoreDatatypes.I_STRING, "minValue", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

	}

	/**
	 * Initialize enums and enum literals.
	 */
	private void initEnums() {
	    // Only the last literal's return value is kept. It stays null if that call returns null.
	    IEnumerationLiteral defaultLiteral = null;


		// Runs after initClasses, so the lengthType property was typed by the enumeration before
		// any literal existed.
		initIEnumeration(lengthTypeIEnumeration, "LengthType", " Enumerates possible types of strings in the models along with \n their min and max values. <br> \n This is used to label String property or collection of String \n property, so that min and max values of length of that property\n are assigned appropriately. This is important to have optimal\n storage for String properties in PRS<br>\n \n <b>\n Note that the value of min and max lengths follows character semantics.\n </b>\n  \n @see Length\n @since 9.0.0 July iteration\n");

		// Each literal takes its name from the Java constant's name() and its number from
		// getOrdinalValue(), so the metadata mirrors the LengthType enum.
		addIEnumerationLiteral(lengthTypeIEnumeration, LengthType.OBJECT_NAME.name(), LengthType.OBJECT_NAME.getOrdinalValue(), " Label indicating name length for all first class objects\n");

		// Same pattern; the order of these calls is the order the literals are added.
		addIEnumerationLiteral(lengthTypeIEnumeration, LengthType.EXPRESSION.name(), LengthType.EXPRESSION.getOrdinalValue(), " Label indicating PowerCenter expressions \n For example: join condition, filter condition, expression field\n");

		// Added third of thirteen literals.
		addIEnumerationLiteral(lengthTypeIEnumeration, LengthType.GENERAL_USER_INPUT.name(), LengthType.GENERAL_USER_INPUT.getOrdinalValue(), " Label indicating general user inputs \n");

		// Description text is stored with the literal as metadata.
		addIEnumerationLiteral(lengthTypeIEnumeration, LengthType.GENERAL_GENERATED_STRING.name(), LengthType.GENERAL_GENERATED_STRING.getOrdinalValue(), " Label indicating generated strings (not user input) \n For example: error messages, log messages\n");

		// DESCRIPTION is the literal used in the Length description's example.
		addIEnumerationLiteral(lengthTypeIEnumeration, LengthType.DESCRIPTION.name(), LengthType.DESCRIPTION.getOrdinalValue(), " Label indicating the description string\n");

		// Same name/ordinal pattern as the others.
		addIEnumerationLiteral(lengthTypeIEnumeration, LengthType.GENERAL_URI.name(), LengthType.GENERAL_URI.getOrdinalValue(), " Label indicating a typical identifier\n For example connection type, seed identity, URI, UUID\n");

		// Same name/ordinal pattern as the others.
		addIEnumerationLiteral(lengthTypeIEnumeration, LengthType.DIRECTORY.name(), LengthType.DIRECTORY.getOrdinalValue(), " Label indicating a  directory name\n");

		// Same name/ordinal pattern as the others.
		addIEnumerationLiteral(lengthTypeIEnumeration, LengthType.FILE_FULL_PATH.name(), LengthType.FILE_FULL_PATH.getOrdinalValue(), " Label indicating a full path of the file\n For example c:/temp/myfile.txt\n");

		// Same name/ordinal pattern as the others.
		addIEnumerationLiteral(lengthTypeIEnumeration, LengthType.SQL_QUERY.name(), LengthType.SQL_QUERY.getOrdinalValue(), " Label indicating a SQL query\n");

		// Same name/ordinal pattern as the others.
		addIEnumerationLiteral(lengthTypeIEnumeration, LengthType.DATE_FORMAT.name(), LengthType.DATE_FORMAT.getOrdinalValue(), " Label indicating a powercenter date format\n");

		// Same name/ordinal pattern as the others.
		addIEnumerationLiteral(lengthTypeIEnumeration, LengthType.REG_EXPRESSION.name(), LengthType.REG_EXPRESSION.getOrdinalValue(), " label indicating a regular expression\n For example match conditions.\n");

		// Same name/ordinal pattern as the others.
		addIEnumerationLiteral(lengthTypeIEnumeration, LengthType.UNBOUNDED.name(), LengthType.UNBOUNDED.getOrdinalValue(), " Label indicating unbounded max length\n");

		// OTHER is added last and is the only literal whose return value is kept, to become the
		// default. This matches the LengthType.OTHER default given to Length.lengthType.
		defaultLiteral = addIEnumerationLiteral(lengthTypeIEnumeration, LengthType.OTHER.name(), LengthType.OTHER.getOrdinalValue(), " Label indicating that String property does not \n qualify to be labeled with any of other labels.\n In this case\n 1. Value specified in min and max will be used, if user \n specified min/max values\n 2. If user does not specify min/max values, then default\n value of min/max would be used, which are 0 and 4000 \n respectively\n");
        // The assert only runs with assertions enabled. Without them, an enumeration that is not
        // IEnumerationInternal fails at the next line's cast with ClassCastException.
        assert lengthTypeIEnumeration instanceof IEnumerationInternal;
        ((IEnumerationInternal) lengthTypeIEnumeration).setDefaultLiteral(defaultLiteral);

	}

    /**
     * Add AnnotationTargets
     */
    private void initAnnotationTargets() {
        ((IClassImpl) constraintIClass).getMutableListOfAnnotationTargets().add(IAnnotationTarget.ANNOTATION);
        ((IClassImpl) defaultValueIClass).getMutableListOfAnnotationTargets().add(IAnnotationTarget.PROPERTY);
        ((IClassImpl) fixedValueIClass).getMutableListOfAnnotationTargets().add(IAnnotationTarget.PROPERTY);
        ((IClassImpl) lengthIClass).getMutableListOfAnnotationTargets().add(IAnnotationTarget.PROPERTY);
        ((IClassImpl) namespaceIClass).getMutableListOfAnnotationTargets().add(IAnnotationTarget.TYPE);
        ((IClassImpl) namespacedIClass).getMutableListOfAnnotationTargets().add(IAnnotationTarget.TYPE);
        ((IClassImpl) patternIClass).getMutableListOfAnnotationTargets().add(IAnnotationTarget.PROPERTY);
        ((IClassImpl) persistenceIClass).getMutableListOfAnnotationTargets().add(IAnnotationTarget.PROPERTY);
        ((IClassImpl) rangeIClass).getMutableListOfAnnotationTargets().add(IAnnotationTarget.PROPERTY);
    }

	/**
	* Add the annotations to all the elements of this package.
	*/
    private void initAnnotationsForAllElements() {

        // Add annotations for 'Class': 'IClass'.

        ConstraintImpl DefaultValueConstraint = new ConstraintImpl();
        // Each marker is its own ConstraintImpl whose IClass is the Constraint class, so it is
        // recognised as a Constraint annotation.
        DefaultValueConstraint.iSetIClass(this.constraintIClass);
        // Marks DefaultValue as a constraint annotation. Constraint itself is never marked, so
        // only the eight other classes carry it.
        addAnnotationToElement(defaultValueIClass, DefaultValueConstraint);

        // A fresh instance per class; no marker object is shared between elements.
        ConstraintImpl FixedValueConstraint = new ConstraintImpl();
        // Needs constraintIClass from createPackageContents, which is why this runs last.
        FixedValueConstraint.iSetIClass(this.constraintIClass);
        // Marks FixedValue.
        addAnnotationToElement(fixedValueIClass, FixedValueConstraint);

        // Same three steps: create, bind to Constraint, attach.
        ConstraintImpl LengthConstraint = new ConstraintImpl();
        // Binds the marker to the Constraint class.
        LengthConstraint.iSetIClass(this.constraintIClass);
        // Marks Length.
        addAnnotationToElement(lengthIClass, LengthConstraint);

        // Namespace is marked too, even though it has no properties and targets types.
        ConstraintImpl NamespaceConstraint = new ConstraintImpl();
        // Binds the marker to the Constraint class.
        NamespaceConstraint.iSetIClass(this.constraintIClass);
        // Marks Namespace.
        addAnnotationToElement(namespaceIClass, NamespaceConstraint);

        // Same three steps for Namespaced.
        ConstraintImpl NamespacedConstraint = new ConstraintImpl();
        // Binds the marker to the Constraint class.
        NamespacedConstraint.iSetIClass(this.constraintIClass);
        // Marks Namespaced.
        addAnnotationToElement(namespacedIClass, NamespacedConstraint);

        // Same three steps for Pattern.
        ConstraintImpl PatternConstraint = new ConstraintImpl();
        // Binds the marker to the Constraint class.
        PatternConstraint.iSetIClass(this.constraintIClass);
        // Marks Pattern.
        addAnnotationToElement(patternIClass, PatternConstraint);

        // Same three steps for Persistence.
        ConstraintImpl PersistenceConstraint = new ConstraintImpl();
        // Binds the marker to the Constraint class.
        PersistenceConstraint.iSetIClass(this.constraintIClass);
        // Marks Persistence.
        addAnnotationToElement(persistenceIClass, PersistenceConstraint);

        // Last of the eight markers.
        ConstraintImpl RangeConstraint = new ConstraintImpl();
        // Binds the marker to the Constraint class.
        RangeConstraint.iSetIClass(this.constraintIClass);
        // Marks Range. This completes initialization, after which init() returns the package.
        addAnnotationToElement(rangeIClass, RangeConstraint);

	}

}
