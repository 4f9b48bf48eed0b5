/*
 * Builds and registers the metamodel package for eleven boxed primitive value classes, each
 * holding a single property named value. The static init() method, while holding the runtime's
 * registry lock, constructs the instance, registers it with IMFRuntime, then calls
 * createPackageContents() to create each IClass and its property by numeric id, and
 * initializePackageContents() to name them, give them datatypes and defaults, and attach the
 * factory. Class ids and property indexes are the int constants at the top, and the property
 * getters resolve a property by looking up that index in its class. A static flag makes later
 * init() calls return the registered instance, and per-instance flags make each creation phase run
 * once.
 */
package com.valmeto.imf.icore.primitives.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.impl.IcoreIPackageImpl;
import com.valmeto.imf.icore.primitives.PrimitivesIFactory;
import com.valmeto.imf.icore.primitives.PrimitivesIPackage;

import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PrimitivesIPackageImpl extends IPackageImpl implements PrimitivesIPackage {
	private static final long serialVersionUID = 7863602184371410391L;
	/**
	 * Returned unchanged by getGeneratedWithIMFVersion(), and kept separate from the package
	 * version set in the constructor.
	 */
	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";
	private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());

	// Class IBlob related constants.
	public static final int I_BLOB = 0;

	/**
	 * Position of the value property in the list returned by getAllProperties(true). Both
	 * createIProperty and the getter use this index.
	 */
	public static final int I_BLOB__VALUE = 0;

	/**
	 * Every class here declares exactly one property, so each feature count is 1 and each value
	 * index is 0.
	 */
	public static final int I_BLOB_FEATURE_COUNT = 1;

    // Class IBoolean related constants.
    public static final int I_BOOLEAN = 1;

    public static final int I_BOOLEAN__VALUE = 0;

    public static final int I_BOOLEAN_FEATURE_COUNT = 1;

	// Class IByte related constants.
	public static final int I_BYTE = 2;

	public static final int I_BYTE__VALUE = 0;

	public static final int I_BYTE_FEATURE_COUNT = 1;

	// Class ICharacter related constants.
	public static final int I_CHARACTER = 3;

	public static final int I_CHARACTER__VALUE = 0;

	public static final int I_CHARACTER_FEATURE_COUNT = 1;

	// Class IDate related constants.
	public static final int I_DATE = 4;

	public static final int I_DATE__VALUE = 0;

	public static final int I_DATE_FEATURE_COUNT = 1;

	// Class IDouble related constants.
	public static final int I_DOUBLE = 5;

	public static final int I_DOUBLE__VALUE = 0;

	public static final int I_DOUBLE_FEATURE_COUNT = 1;

	// Class IFloat related constants.
	public static final int I_FLOAT = 6;

	public static final int I_FLOAT__VALUE = 0;

	public static final int I_FLOAT_FEATURE_COUNT = 1;

	// Class IInteger related constants.
	public static final int I_INTEGER = 7;

	public static final int I_INTEGER__VALUE = 0;

	public static final int I_INTEGER_FEATURE_COUNT = 1;

	// Class ILong related constants.
	public static final int I_LONG = 8;

	public static final int I_LONG__VALUE = 0;

	public static final int I_LONG_FEATURE_COUNT = 1;

	// Class IShort related constants.
	public static final int I_SHORT = 9;

	public static final int I_SHORT__VALUE = 0;

	public static final int I_SHORT_FEATURE_COUNT = 1;

	// Class IString related constants.
	public static final int I_STRING = 10;

	public static final int I_STRING__VALUE = 0;

	/**
	 * Worked example: I_STRING = 10 is passed to createIClass as the class id, and I_STRING__VALUE
	 * = 0 selects that class's only property.
	 */
	public static final int I_STRING_FEATURE_COUNT = 1;

	// Class and properties of the package.
    private IClass blobIClass = null;

    /**
     * These class fields stay null until createPackageContents() fills them. The class getters
     * return them as they are, and the property getters dereference them.
     */
    private IClass booleanIClass = null;

	private IClass byteIClass = null;

	private IClass characterIClass = null;

	private IClass dateIClass = null;

	private IClass doubleIClass = null;

	private IClass floatIClass = null;

	private IClass integerIClass = null;

	private IClass longIClass = null;

	private IClass shortIClass = null;

	private IClass stringIClass = null;
	
	// Dependencies on other packages.
	private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl) IcoreIPackageImpl.init();

	// Constructor.
	private PrimitivesIPackageImpl() {
		// The constructor is private, so init() is the only place an instance is built, and the
		// same static factory instance is handed to the superclass.
		super(PrimitivesIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Static, so it tracks initialization per loaded class rather than per instance, unlike the
	 * instance-level isCreated and isInitialized flags.
	 */
	private static boolean isInited = false;

	/**
	 * Initializes this package. This, among other things, registers the package with the IMFRuntime
	 * so that it can be accessed later.
	 * 
	 * @return The package instance corresponding to this package.
	 */
	public static PrimitivesIPackage init() {
		// All the work runs inside the runtime's registry lock, so two threads cannot both see
		// isInited as false and build two packages. Java monitors are reentrant, so a nested
		// init() on the same thread takes the early-return path instead of blocking.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject())
		{
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.icore.primitives.PrimitivesIPackage: enter 'init()'");
			IMFRuntime imfRuntime = IMFRuntime.getInstance();

			if (isInited) {
				LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.icore.primitives.PrimitivesIPackage: already initialized");
				// Later calls fetch the instance from the runtime by qualified name instead of
				// holding it in a static field. The cast relies on that name being registered to
				// this package.
				return (PrimitivesIPackage) imfRuntime.getIPackageForName("com.valmeto.imf.icore.primitives");
			}

			// The flag is set before construction and registration, so it is already true if
			// anything reached from the following steps calls init() again.
			isInited = true;

			// Create and register the package.
			PrimitivesIPackageImpl theComInformaticaImfIcorePrimitivesIPackage = new PrimitivesIPackageImpl();

			// Registration comes before the contents exist, so while the next two calls run, the
			// registered package still has null class fields.
			imfRuntime.registerPackage(theComInformaticaImfIcorePrimitivesIPackage);

			// Initialize created meta-data.
			theComInformaticaImfIcorePrimitivesIPackage.createPackageContents();
			// This call must come after createPackageContents(). initClasses() reads the IClass
			// fields and looks up each class's value property, and it would throw
			// NullPointerException if the classes had not been created.
			theComInformaticaImfIcorePrimitivesIPackage.initializePackageContents();
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.icore.primitives.PrimitivesIPackage: exit 'init()'");

			return theComInformaticaImfIcorePrimitivesIPackage;
		}
	}

	@Override
	public String getGeneratedWithIMFVersion() {
		return GENERATED_WITH_IMF_VERSION;
	}

	@Override
	public IClass getIBlobIClass()
	{
		return blobIClass;
	}
	
	public IProperty getIBlob_ValueIProperty()
	{
		// The property is looked up by index on every call rather than cached. This throws
		// NullPointerException if called before createPackageContents() has set blobIClass, and
		// the same holds for every value getter below.
		return (IProperty) blobIClass.getAllProperties(true).get(I_BLOB__VALUE);
	}
	
    @Override
    public IClass getIBooleanIClass()
    {
        return booleanIClass;
    }
    
    public IProperty getIBoolean_ValueIProperty()
    {
        return (IProperty) booleanIClass.getAllProperties(true).get(I_BOOLEAN__VALUE);
    }
    
	@Override
	public IClass getIByteIClass()
	{
		return byteIClass;
	}
	
	public IProperty getIByte_ValueIProperty()
	{
		return (IProperty) byteIClass.getAllProperties(true).get(I_BYTE__VALUE);
	}
	
	@Override
	public IClass getICharacterIClass()
	{
		return characterIClass;
	}
	
	public IProperty getICharacter_ValueIProperty()
	{
		return (IProperty) characterIClass.getAllProperties(true).get(I_CHARACTER__VALUE);
	}

	@Override
	public IClass getIDateIClass()
	{
		return dateIClass;
	}
	
	public IProperty getIDate_ValueIProperty()
	{
		return (IProperty) dateIClass.getAllProperties(true).get(I_DATE__VALUE);
	}
	
	@Override
	public IClass getIDoubleIClass()
	{
		return doubleIClass;
	}
	
	public IProperty getIDouble_ValueIProperty()
	{
		return (IProperty) doubleIClass.getAllProperties(true).get(I_DOUBLE__VALUE);
	}
	
	@Override
	public IClass getIFloatIClass()
	{
		return floatIClass;
	}
	
	public IProperty getIFloat_ValueIProperty()
	{
		return (IProperty) floatIClass.getAllProperties(true).get(I_FLOAT__VALUE);
	}
	
	@Override
	public IClass getIIntegerIClass()
	{
		return integerIClass;
	}
	
	public IProperty getIInteger_ValueIProperty()
	{
		return (IProperty) integerIClass.getAllProperties(true).get(I_INTEGER__VALUE);
	}
	
	@Override
	public IClass getILongIClass()
	{
		return longIClass;
	}
	
	public IProperty getILong_ValueIProperty()
	{
		return (IProperty) longIClass.getAllProperties(true).get(I_LONG__VALUE);
	}
	
	@Override
	public IClass getIShortIClass()
	{
		return shortIClass;
	}
	
	public IProperty getIShort_ValueIProperty()
	{
		return (IProperty) shortIClass.getAllProperties(true).get(I_SHORT__VALUE);
	}
	
	@Override
	public IClass getIStringIClass()
	{
		return stringIClass;
	}
	
	public IProperty getIString_ValueIProperty()
	{
		// This follows the same lookup pattern as the other value getters: index 0 in the string
		// class's property list.
		return (IProperty) stringIClass.getAllProperties(true).get(I_STRING__VALUE);
	}
	
	@Override
	public IFactory getFactory()
	{
		// This is the same static factory instance that the constructor and
		// initializePackageContents() also pass on.
		return PrimitivesIFactory.I_INSTANCE;
	}

	@Override
	public String getQualifiedName() {
		// init() uses this name to fetch the registered instance, and initializePackageContents()
		// sets it as the package identity.
		return "com.valmeto.imf.icore.primitives";
	}

    /**
     * A per-instance guard. createPackageContents() is public, and a second call returns early,
     * keeping the existing IClass objects and their properties.
     */
    private boolean isCreated = false;

    /**
     * Creates the classes and properties of this package.
     */
	@Override
	public void createPackageContents() {
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.icore.primitives.PrimitivesIPackage: enter 'createPackageContents()'");
        if (isCreated) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.icore.primitives.PrimitivesIPackage: already created");
            return;
        }

        isCreated = true;

		// Each class is created from its id constant and then given its single property at index
		// 0, the same index the getters read later.
		blobIClass = createIClass(I_BLOB);
		createIProperty(blobIClass, I_BLOB__VALUE);

        booleanIClass = createIClass(I_BOOLEAN);
        createIProperty(booleanIClass, I_BOOLEAN__VALUE);

		byteIClass = createIClass(I_BYTE);
		createIProperty(byteIClass, I_BYTE__VALUE);

		characterIClass = createIClass(I_CHARACTER);
		createIProperty(characterIClass, I_CHARACTER__VALUE);

		dateIClass = createIClass(I_DATE);
		createIProperty(dateIClass, I_DATE__VALUE);

		doubleIClass = createIClass(I_DOUBLE);
		createIProperty(doubleIClass, I_DOUBLE__VALUE);

		floatIClass = createIClass(I_FLOAT);
		createIProperty(floatIClass, I_FLOAT__VALUE);

		integerIClass = createIClass(I_INTEGER);
		createIProperty(integerIClass, I_INTEGER__VALUE);

		longIClass = createIClass(I_LONG);
		createIProperty(longIClass, I_LONG__VALUE);

		shortIClass = createIClass(I_SHORT);
		createIProperty(shortIClass, I_SHORT__VALUE);

		stringIClass = createIClass(I_STRING);
		createIProperty(stringIClass, I_STRING__VALUE);

        LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.icore.primitives.PrimitivesIPackage: exit 'createPackageContents()'");
    }

    /**
     * This is kept separate from isCreated so that the creation and initialization phases are each
     * guarded on their own.
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model. This
     * method is guarded to have no affect on any invocation but its first.
     */
	@Override
	public void initializePackageContents() {
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.icore.primitives.PrimitivesIPackage: enter 'initializePackageContents()'");

		if (isInitialized) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.icore.primitives.PrimitivesIPackage: already initialized");
			return;
		}

		// Set before any work, so a repeated call made during initialization returns at the check
		// above.
		isInitialized = true;

		// Initialize classes and features.
		setName("primitives");
		setNsPrefix("com.valmeto.imf.icore");
		setComment(" Package containing boxed primitive types exposed by IMF.\n");

		// The identity is the qualified name, the same string init() uses for the registry lookup.
		iSetIdentity(getQualifiedName()); 

		// initClasses() runs before setFactory(), so the factory is attached only after all eleven
		// classes have names, datatypes and defaults.
		initClasses();
		setFactory(PrimitivesIFactory.I_INSTANCE);
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.icore.primitives.PrimitivesIPackage: exit 'initializePackageContents()'");

		// Initialize the annotation targets.
		/* Annotation targets for just this package. */
		initAnnotationTargets();

		// Add annotations to all elements of this package.
		/* Annotations for just this package. */
		initAnnotationsForAllElements();

		// The three calls above and this one reach empty private methods, so after setFactory() no
		// further state changes here.
		setAggregatees();
	}

	private void initClasses() {
		// Every class in this method gets the same positional flags: a value class that is not
		// referable. Only the variable, the name and the comment change from one call to the next.
		initIClass(blobIClass, "IBlob", false, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, " Class representing the boxed Blob in the context of IMF\n", false, false,
				false);
        // The blob property takes its default from DEFAULT_PROPERTY_VALUE, while every other class
        // below passes a literal default.
        initIProperty(getIBlob_ValueIProperty(), ICoreDatatypes.I_BLOB, "value", DEFAULT_PROPERTY_VALUE, 1, 1, null, true, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

        initIClass(booleanIClass, "IBoolean", false, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, " Class representing the boxed Boolean in the context of IMF\n", false, false,
                false);
        initIProperty(getIBoolean_ValueIProperty(), ICoreDatatypes.I_BOOLEAN, "value", Boolean.FALSE, 1, 1, null, true, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

		initIClass(byteIClass, "IByte", false, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, " Class representing the boxed Byte in the context of IMF\n", false, false,
				false);
        initIProperty(getIByte_ValueIProperty(), ICoreDatatypes.I_BYTE, "value", 0, 1, 1, null, true, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

		initIClass(characterIClass, "ICharacter", false, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, " Class representing the boxed Character in the context of IMF\n", false, false,
				false);
		// The default '\0' is the char with code 0, and Java boxes it to a Character.
		initIProperty(getICharacter_ValueIProperty(), ICoreDatatypes.I_CHARACTER, "value", '\0', 1, 1, null, true, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

		initIClass(dateIClass, "IDate", false, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, " Class representing the boxed Date in the context of IMF\n", false, false,
				false);
        // new Date(0L) is the epoch instant. It is created once, because the isInitialized guard
        // keeps this method from running twice.
        initIProperty(getIDate_ValueIProperty(), ICoreDatatypes.I_DATE, "value", new Date(0L), 1, 1, null, true, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

		initIClass(doubleIClass, "IDouble", false, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, " Class representing the boxed Double in the context of IMF\n", false, false,
				false);
        // Java boxes the 0.0 literal as a Double.
        initIProperty(getIDouble_ValueIProperty(), ICoreDatatypes.I_DOUBLE, "value", 0.0, 1, 1, null, true, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

		initIClass(floatIClass, "IFloat", false, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, " Class representing the boxed Float in the context of IMF\n", false, false,
				false);
        initIProperty(getIFloat_ValueIProperty(), ICoreDatatypes.I_FLOAT, "value", 0.0, 1, 1, null, true, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

		initIClass(integerIClass, "IInteger", false, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, " Class representing the boxed Integer in the context of IMF\n", false, false,
				false);
        // Java boxes the literal 0 as an Integer.
        initIProperty(getIInteger_ValueIProperty(), ICoreDatatypes.I_INTEGER, "value", 0, 1, 1, null, true, IS_NO, IS_NOT_REFERABLE, false,
                false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

		initIClass(longIClass, "ILong", false, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, " Class representing the boxed Long in the context of IMF\n", false, false,
				false);
		initIProperty(getILong_ValueIProperty(), ICoreDatatypes.I_LONG, "value", 0, 1, 1, null, true, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

		initIClass(shortIClass, "IShort", false, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, " Class representing the boxed Short in the context of IMF\n", false, false,
				false);
        initIProperty(getIShort_ValueIProperty(), ICoreDatatypes.I_SHORT, "value", 0, 1, 1, null, true, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

		initIClass(stringIClass, "IString", false, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, " Class representing the boxed String in the context of IMF\n", false, false,
				false);
        // The default is the empty string rather than null.
        initIProperty(getIString_ValueIProperty(), ICoreDatatypes.I_STRING, "value", "", 1, 1, null, true, IS_NO, IS_NOT_REFERABLE, false,
                false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}

	/**
	 * This body is empty, so the call in initializePackageContents() declares no annotation
	 * targets.
	 */
	private void initAnnotationTargets() {
	}

	/**
	 * This body is empty, so no annotations are added to the classes or properties created above.
	 */
	private void initAnnotationsForAllElements() {
	}

	/**
	 * This body is empty, so the final step of initializePackageContents() has no effect.
	 */
	private void setAggregatees()
	{
	}
}
