/*
 * Builds and registers, once per runtime, a metamodel package that describes one class of
 * relational connection settings with fifteen properties, plus one enumeration of quote
 * characters. Callers use init(). Under the runtime's registry lock, init() either returns the
 * package already registered under the qualified name, or builds a new one in two phases. First,
 * createPackageContents allocates the class, its properties and the enumeration by position. Then
 * initializePackageContents names and types them, sets defaults, links the supertype from the
 * connectinfo package and attaches length and persistence constraints. Every property lookup uses
 * a position constant as an index into getAllProperties(true), so the constants, the creation
 * order and that list must stay in step.
 */
package com.valmeto.metadata.infasdk.dynconnectinfo.relational.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.annotations.constraints.impl.LengthImpl;
import com.valmeto.imf.annotations.constraints.impl.PersistenceImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IModelElement;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.impl.IcoreIPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.codepage.CodepageIPackage;
import com.valmeto.metadata.common.codepage.impl.CodepageIPackageImpl;
import com.valmeto.metadata.common.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.modelextension.ModelextensionIPackage;
import com.valmeto.metadata.common.modelextension.impl.ModelextensionIPackageImpl;
import com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.SdkmodelextensionIPackage;
import com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.impl.SdkmodelextensionIPackageImpl;
import com.valmeto.metadata.infasdk.dynconnectinfo.relational.QuoteCharEnum;
import com.valmeto.metadata.infasdk.dynconnectinfo.relational.RelationalIFactory;
import com.valmeto.metadata.infasdk.dynconnectinfo.relational.RelationalIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class is final and its constructor private, so instances come only from init(). The int
 * constants below are positions: 0 for the class and 1 for the enumeration in the element list,
 * and 6 through 20 for the class's properties. The feature count 21 is one past the last position,
 * 20 + 1. Values are read by these positions, so changing one constant without its matching
 * createIProperty and initIProperty calls would make lookups return the wrong property.
 */
public final class RelationalIPackageImpl extends IPackageImpl implements RelationalIPackage {

    //----------------------------------------------------------------------
    //
    // Generated members
    //
    //----------------------------------------------------------------------

    /** Used during persistence */
    private static final long serialVersionUID = 996314955275983086L;

    /**
     * the version of IMF this model was generated with
     */
    private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

    /**
     * The IMF logger for this package
     */
    private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());

        /* --------------- class(es) --------------- */

    /** the element position in the element list and in the meta model: IClass RelationalBaseSDKDynConnectInfo */
    public static final int RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO = 0;
    /** the attribute position in the attribute list at the meta model and used for getIPropertyValue(int) on an instance of IClass RelationalBaseSDKDynConnectInfo */
    public static final int RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__CODE_PAGE = 6;
    /** the attribute position in the attribute list at the meta model and used for getIPropertyValue(int) on an instance of IClass RelationalBaseSDKDynConnectInfo */
    public static final int RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__CONNECT_STRING = 7;
    /** the attribute position in the attribute list at the meta model and used for getIPropertyValue(int) on an instance of IClass RelationalBaseSDKDynConnectInfo */
    public static final int RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__CONNECTION_RETRY_PERIOD = 8;
    /** the attribute position in the attribute list at the meta model and used for getIPropertyValue(int) on an instance of IClass RelationalBaseSDKDynConnectInfo */
    public static final int RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__ENABLE_QUOTES = 9;
    /** the attribute position in the attribute list at the meta model and used for getIPropertyValue(int) on an instance of IClass RelationalBaseSDKDynConnectInfo */
    public static final int RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__ENVIRONMENT_S_Q_L = 10;
    /** the attribute position in the attribute list at the meta model and used for getIPropertyValue(int) on an instance of IClass RelationalBaseSDKDynConnectInfo */
    public static final int RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__METADATA_CONN_PASSWORD = 11;
    /** the attribute position in the attribute list at the meta model and used for getIPropertyValue(int) on an instance of IClass RelationalBaseSDKDynConnectInfo */
    public static final int RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__METADATA_CONN_STRING = 12;
    /** the attribute position in the attribute list at the meta model and used for getIPropertyValue(int) on an instance of IClass RelationalBaseSDKDynConnectInfo */
    public static final int RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__METADATA_CONN_USER_NAME = 13;
    /** the attribute position in the attribute list at the meta model and used for getIPropertyValue(int) on an instance of IClass RelationalBaseSDKDynConnectInfo */
    public static final int RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__OWNER_NAME = 14;
    /** the attribute position in the attribute list at the meta model and used for getIPropertyValue(int) on an instance of IClass RelationalBaseSDKDynConnectInfo */
    public static final int RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__PASSWORD = 15;
    /** the attribute position in the attribute list at the meta model and used for getIPropertyValue(int) on an instance of IClass RelationalBaseSDKDynConnectInfo */
    public static final int RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__QUOTE_CHAR = 16;
    /** the attribute position in the attribute list at the meta model and used for getIPropertyValue(int) on an instance of IClass RelationalBaseSDKDynConnectInfo */
    public static final int RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__SCHEMA_NAME = 17;
    /** the attribute position in the attribute list at the meta model and used for getIPropertyValue(int) on an instance of IClass RelationalBaseSDKDynConnectInfo */
    public static final int RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__TRANSACTION_S_Q_L = 18;
    /** the attribute position in the attribute list at the meta model and used for getIPropertyValue(int) on an instance of IClass RelationalBaseSDKDynConnectInfo */
    public static final int RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__USER_NAME = 19;
    /** the attribute position in the attribute list at the meta model and used for getIPropertyValue(int) on an instance of IClass RelationalBaseSDKDynConnectInfo */
    public static final int RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__MODEL_EXTENSION = 20;
    /** the number of attributes used for getIPropertyValue(int) on an instance of IClass RelationalBaseSDKDynConnectInfo */
    public static final int RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO_FEATURE_COUNT = 21;

        /* --------------- enum(s) --------------- */

    /** the element position in the element list and in the meta model: IEnumeration QuoteCharEnum */
    public static final int QUOTE_CHAR_ENUM = 1;

    /**
     * The IClass instance for IClass RelationalBaseSDKDynConnectInfo
     */
    private IClass relationalBaseSDKDynConnectInfoIClass = null;

        // the IEnumeration variable for the enum QuoteCharEnum

    private IEnumeration quoteCharEnumIEnumeration = null;

    /**
     * The package instance of the package sdkmodelextension
     */
    private static SdkmodelextensionIPackageImpl sdkModelExtensionPackage
            = (SdkmodelextensionIPackageImpl) (Object) SdkmodelextensionIPackage.I_INSTANCE;

    /**
     * The package instance of the package modelextension
     */
    private static ModelextensionIPackageImpl modelExtensionPackage
            = (ModelextensionIPackageImpl) (Object) ModelextensionIPackage.I_INSTANCE;
    /**
     * Like the two references above, this is read from the package interface's I_INSTANCE when
     * this class is initialized and cast to the implementation type. The code page package
     * supplies the type of the codePage property in initClasses.
     */
    private static CodepageIPackageImpl codepagePackage = (CodepageIPackageImpl) (Object) CodepageIPackage.I_INSTANCE;
    private static CoreIPackageImpl corePackage = (CoreIPackageImpl) (Object) CoreIPackage.I_INSTANCE;
    private static IcoreIPackageImpl icorePackage = (IcoreIPackageImpl) (Object) IcoreIPackage.I_INSTANCE;
    /**
     * Supplies the ConnectInfo class that addSuperTypesToClasses sets as the supertype of the
     * relational class.
     */
    private static ConnectinfoIPackageImpl connectinfoPackage
            = (ConnectinfoIPackageImpl) ConnectinfoIPackage.I_INSTANCE;
    /**
     * Creates the package with its factory and model version.
     */
    private RelationalIPackageImpl() {
        // The factory handed to the base class is the same singleton that getFactory returns and
        // that initializePackageContents sets again with setFactory.
        super(RelationalIFactory.I_INSTANCE);
        // This is the model version recorded on the package. It is separate from the IMF version
        // string returned by getGeneratedWithIMFVersion.
        setVersion("1.1.0");
    }

    /**
     * Initializes and registers the package, or returns the already registered one.
     */
    public static RelationalIPackage init() {
        // The check, the build and registerPackage all run inside the runtime's registry lock. Two
        // threads calling init at the same moment therefore cannot both find the package
        // unregistered and each build and register a copy; the second waits and then takes the
        // early return.
        synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
            // Entry, early exit and normal exit of init are logged at FINE, so they only appear
            // when that level is enabled for this logger.
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.dynconnectinfo.relational.RelationalIPackage: enter 'init()'");
            // Obtain the instance of IMFRuntime.
            IMFRuntime imfRuntime = IMFRuntime.getInstance();

            // check if the package is already initialized
            if (imfRuntime.isPackageRegistered("com.valmeto.metadata.infasdk.dynconnectinfo.relational")) {
                LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.dynconnectinfo.relational.RelationalIPackage: already initialized");
                // Every caller after the first gets the registered instance, so all callers share
                // one package object. The name looked up here must stay identical to
                // getQualifiedName, which initializePackageContents also uses as the package
                // identity.
                return (RelationalIPackage)imfRuntime.getIPackageForName("com.valmeto.metadata.infasdk.dynconnectinfo.relational");
            }

            // The private constructor is reached only here, and only when no package is registered
            // under the qualified name.
            RelationalIPackageImpl relationalPackage = new RelationalIPackageImpl();

            // Creation must come first. initializePackageContents reads
            // relationalBaseSDKDynConnectInfoIClass, quoteCharEnumIEnumeration and the properties
            // by position, and all of these are null or absent until createPackageContents fills
            // them.
            relationalPackage.createPackageContents();

            // Initialization completes before registerPackage runs. Any later init call that finds
            // the package registered therefore receives one whose classes, enumeration and
            // annotations are already set up.
            relationalPackage.initializePackageContents();

            // register the package
            imfRuntime.registerPackage(relationalPackage);

            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.dynconnectinfo.relational.RelationalIPackage: exit 'init()'");

            // The newly built and registered package is returned. Later calls go through the
            // registered-package branch instead.
            return relationalPackage;
        }
    }

    //----------------------------------------------------------------------
    //
    // Methods of the generated package interface
    //
    //----------------------------------------------------------------------

    public String getGeneratedWithIMFVersion() {
        // Returns the constant recorded at generation time. It does not change with the model
        // version set in the constructor.
        return GENERATED_WITH_IMF_VERSION;
    }

    //----------------------------------------------------------------------
    //
    // Methods for initialization of the package
    //
    //----------------------------------------------------------------------

    /**
     * @return
     *    the IClass instance for IClass RelationalBaseSDKDynConnectInfo
     */
    @Override
    public IClass getRelationalBaseSDKDynConnectInfoIClass() {
        // Null until createPackageContents runs. Packages obtained through init() have always had
        // it filled and initialized.
        return relationalBaseSDKDynConnectInfoIClass;
    }

    // Enum accessor

    /**
     * @return
     *     the enumeration metaclass QuoteCharEnum
     */
    @Override
    public IEnumeration getQuoteCharEnumIClass() {
        // initClasses calls this getter to type the quoteChar property, and it runs before
        // initEnums. At that point the enumeration object exists, because createPackageContents
        // made it, but it has no name or literals yet.
        return quoteCharEnumIEnumeration;
    }


    /**
     * @see com.valmeto.imf.icore.impl.IPackageImpl#getFactory()
     */
    public IFactory getFactory() {
        // Returns the same factory singleton that was passed to the base constructor, so both
        // routes give one factory.
        return RelationalIFactory.I_INSTANCE;
    }

    public String getQualifiedName() {
        // This string is the registry key checked and looked up in init, and the identity set
        // through iSetIdentity. All three uses depend on it staying unchanged.
        return "com.valmeto.metadata.infasdk.dynconnectinfo.relational";
    }

    /**
     * Guards createPackageContents so the class, its properties and the enumeration are created at
     * most once per package instance.
     */
    private boolean isCreated = false;

    /**
     * Create the package contents
     */
    public void createPackageContents() {

        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.dynconnectinfo.relational.RelationalIPackage: enter 'createPackageContents()'");

        // A repeated call logs and returns without touching the existing elements, so references
        // held from the first call stay valid.
        if (isCreated) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.dynconnectinfo.relational.RelationalIPackage: already created");
            return;
        }

        // The flag is set before any element is created. A call that throws partway still leaves
        // it true, and a later call then skips creation entirely.
        isCreated = true;

        /*
         * -------------------
         * create element for RelationalBaseSDKDynConnectInfo
         * -------------------
         */

        relationalBaseSDKDynConnectInfoIClass = createIClass(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO);

        // Properties are created here in ascending position order, from 6 (codePage) to 20
        // (modelExtension). initClasses and initAnnotationsForAllElements later fetch each one
        // with getAllProperties(true).get(position), so a new or moved property must keep this
        // order and its constant in step.
        createIProperty(relationalBaseSDKDynConnectInfoIClass, RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__CODE_PAGE);

        createIProperty(relationalBaseSDKDynConnectInfoIClass, RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__CONNECT_STRING);

        createIProperty(relationalBaseSDKDynConnectInfoIClass, RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__CONNECTION_RETRY_PERIOD);

        // enableQuotes at position 9 sits apart from quoteChar at position 16. The type of
        // quoteChar is the enumeration created at the end of this method.
        createIProperty(relationalBaseSDKDynConnectInfoIClass, RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__ENABLE_QUOTES);

        createIProperty(relationalBaseSDKDynConnectInfoIClass, RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__ENVIRONMENT_S_Q_L);

        // metadataConnPassword (11) and password (15) are the two properties that initClasses
        // later gives a true fifth trailing flag.
        createIProperty(relationalBaseSDKDynConnectInfoIClass, RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__METADATA_CONN_PASSWORD);

        createIProperty(relationalBaseSDKDynConnectInfoIClass, RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__METADATA_CONN_STRING);

        createIProperty(relationalBaseSDKDynConnectInfoIClass, RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__METADATA_CONN_USER_NAME);

        createIProperty(relationalBaseSDKDynConnectInfoIClass, RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__OWNER_NAME);

        createIProperty(relationalBaseSDKDynConnectInfoIClass, RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__PASSWORD);

        // quoteChar is created before its enumeration type exists. Its type is only attached in
        // initClasses, after both have been allocated.
        createIProperty(relationalBaseSDKDynConnectInfoIClass, RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__QUOTE_CHAR);

        createIProperty(relationalBaseSDKDynConnectInfoIClass, RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__SCHEMA_NAME);

        createIProperty(relationalBaseSDKDynConnectInfoIClass, RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__TRANSACTION_S_Q_L);

        createIProperty(relationalBaseSDKDynConnectInfoIClass, RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__USER_NAME);

        // modelExtension takes the last position, 20.
        // RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO_FEATURE_COUNT is 21 as a result.
        createIProperty(relationalBaseSDKDynConnectInfoIClass, RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__MODEL_EXTENSION);

        //
        // Enums
        //

        /*
         * -------------------
         * create element for QuoteCharEnum
         * -------------------
         */

        this.quoteCharEnumIEnumeration = createIEnumeration(1);
        // The literal 1 passed to createIEnumeration just above equals QUOTE_CHAR_ENUM, the
        // enumeration's element position.
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.dynconnectinfo.relational.RelationalIPackage: exit 'createPackageContents()'");
    }

    /**
     * Guards initializePackageContents in the same way that isCreated guards creation.
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package.
     */
    public void initializePackageContents() {
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.dynconnectinfo.relational.RelationalIPackage: enter 'initializePackageContents()'");

        // A second call logs and returns. Supertypes, literals and annotations are therefore never
        // added twice to the same elements.
        if(isInitialized) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.dynconnectinfo.relational.RelationalIPackage: already initialized");
            return;
        }

        // Set before any step runs, so a failure partway through leaves the package marked
        // initialized and a retry does nothing.
        isInitialized = true;

        // initialize the package
        // ----------------------
        setName("relational");

        // add a prefix and a namespace
        setNsPrefix("com.valmeto.metadata.infasdk.dynconnectinfo");

        // add a comment
        setComment("\n\n \n");

        // The identity is the qualified name used for registration. The steps that follow run in a
        // fixed order: supertype, classes, enums, factory, then annotations. Annotations look up
        // the properties that initClasses has just typed, and initClasses fetches properties from
        // getAllProperties(true) after the supertype has been set.
        iSetIdentity(getQualifiedName());

        // add supertypes to classes
        addSuperTypesToClasses();

        // initialize classes
        initClasses();

        // initialize enums
        initEnums();

        // setup factory
        this.setFactory(RelationalIFactory.I_INSTANCE);

        // initialize annotations
        initAnnotationTargets();

        // initialize annotations for all elements
        initAnnotationsForAllElements();


        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.dynconnectinfo.relational.RelationalIPackage: exit 'initializePackageContents()'");

    }

    /**
     * Add all supertypes to classes.
     */
    private void addSuperTypesToClasses() {
        // Generalizations for Elements
        assert relationalBaseSDKDynConnectInfoIClass instanceof IClassInternal;
        ((IClassInternal) relationalBaseSDKDynConnectInfoIClass).setSuperClass(
                connectinfoPackage.getConnectInfoIClass()
        );
    }

    /**
     * Initialize classes
     */
    private void initClasses() {

        // RelationalBaseSDKDynConnectInfoIClass ------------------------
        initIClass(relationalBaseSDKDynConnectInfoIClass,
                "RelationalBaseSDKDynConnectInfo",
                false,
                IS_FIRST_CLASS,
                IS_EXTERNAL,
                false,
                false,
                " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n",
                false,
                false,
                false );

        // codePage, at position 6, is typed by the code page class from another package and
        // defaults to DEFAULT_PROPERTY_VALUE. It is the only property passed 0 then 1 here; every
        // other property passes 1 and 1. It is also the only one given IS_ANY_REFERENCE_SCOPE, and
        // it has no constraint annotations.
        initIProperty(
                (IProperty) relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__CODE_PAGE),
                codepagePackage.getCodePageIClass(),
                "codePage",
                DEFAULT_PROPERTY_VALUE,
                0,
                1,
                null,
                false,
                IS_NO,
                IS_ANY_REFERENCE_SCOPE,
                false, false,
                "",
                IS_FINALREDEFINE,
                " This is the code page that a reader using this connection is expected to\n return.\n \n",
                false, false, false, false, false, false, null );

        // connectString is a string defaulting to the empty string. initAnnotationsForAllElements
        // later gives it a length range of 0 to 512 and a persistence size of 512.
        initIProperty(
                (IProperty) relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__CONNECT_STRING),
                ICoreDatatypes.I_STRING,
                "connectString",
                "",
                1,
                1,
                null,
                false,
                IS_NO,
                IS_NOT_REFERABLE,
                false, false,
                "",
                IS_FINALREDEFINE,
                "",
                false, false, false, false, false, false, null );

        // connectionRetryPeriod is an integer defaulting to 0. Like enableQuotes and quoteChar, it
        // receives no length or persistence annotation.
        initIProperty(
                (IProperty) relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__CONNECTION_RETRY_PERIOD),
                ICoreDatatypes.I_INTEGER,
                "connectionRetryPeriod",
                0,
                1,
                1,
                null,
                false,
                IS_NO,
                IS_NOT_REFERABLE,
                false, false,
                "",
                IS_FINALREDEFINE,
                "",
                false, false, false, false, false, false, null );

        // enableQuotes is a boolean defaulting to true. quoteChar is set up separately, further
        // down, with the enumeration type.
        initIProperty(
                (IProperty) relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__ENABLE_QUOTES),
                ICoreDatatypes.I_BOOLEAN,
                "enableQuotes",
                true,
                1,
                1,
                null,
                false,
                IS_NO,
                IS_NOT_REFERABLE,
                false, false,
                "",
                IS_FINALREDEFINE,
                "",
                false, false, false, false, false, false, null );

        // environmentSQL is a string defaulting to empty. It later gets length type SQL_QUERY with
        // a maximum of 4000, and a persistence size of 32767.
        initIProperty(
                (IProperty) relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__ENVIRONMENT_S_Q_L),
                ICoreDatatypes.I_STRING,
                "environmentSQL",
                "",
                1,
                1,
                null,
                false,
                IS_NO,
                IS_NOT_REFERABLE,
                false, false,
                "",
                IS_FINALREDEFINE,
                "",
                false, false, false, false, false, false, null );

        // metadataConnPassword passes true as the fifth of the six trailing booleans. Of all the
        // properties in this method, only it and password do so; every other call passes false
        // there.
        initIProperty(
                (IProperty) relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__METADATA_CONN_PASSWORD),
                ICoreDatatypes.I_STRING,
                "metadataConnPassword",
                "",
                1,
                1,
                null,
                false,
                IS_NO,
                IS_NOT_REFERABLE,
                false, false,
                "",
                IS_FINALREDEFINE,
                "",
                false, false, false, false, true, false, null );

        // metadataConnString is a string defaulting to empty, with the same annotations as
        // connectString: length 0 to 512 of type OTHER, persistence size 512.
        initIProperty(
                (IProperty) relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__METADATA_CONN_STRING),
                ICoreDatatypes.I_STRING,
                "metadataConnString",
                "",
                1,
                1,
                null,
                false,
                IS_NO,
                IS_NOT_REFERABLE,
                false, false,
                "",
                IS_FINALREDEFINE,
                "",
                false, false, false, false, false, false, null );

        // metadataConnUserName later gets length type OBJECT_NAME with a maximum of 4000 and a
        // persistence size of 128, the same pair used for ownerName, password, schemaName and
        // userName.
        initIProperty(
                (IProperty) relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__METADATA_CONN_USER_NAME),
                ICoreDatatypes.I_STRING,
                "metadataConnUserName",
                "",
                1,
                1,
                null,
                false,
                IS_NO,
                IS_NOT_REFERABLE,
                false, false,
                "",
                IS_FINALREDEFINE,
                "",
                false, false, false, false, false, false, null );

        // ownerName is fetched by position 14. Its arguments match those of the other
        // empty-default string properties.
        initIProperty(
                (IProperty) relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__OWNER_NAME),
                ICoreDatatypes.I_STRING,
                "ownerName",
                "",
                1,
                1,
                null,
                false,
                IS_NO,
                IS_NOT_REFERABLE,
                false, false,
                "",
                IS_FINALREDEFINE,
                "",
                false, false, false, false, false, false, null );

        // password is the second property with a true fifth trailing flag. Its annotations match
        // those of metadataConnPassword: OBJECT_NAME, 0 to 4000, persistence 128.
        initIProperty(
                (IProperty) relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__PASSWORD),
                ICoreDatatypes.I_STRING,
                "password",
                "",
                1,
                1,
                null,
                false,
                IS_NO,
                IS_NOT_REFERABLE,
                false, false,
                "",
                IS_FINALREDEFINE,
                "",
                false, false, false, false, true, false, null );

        // quoteChar is typed through getQuoteCharEnumIClass and defaults to DOUBLE_QUOTE.
        // initEnums also makes DOUBLE_QUOTE the enumeration's default literal, so the two defaults
        // agree.
        initIProperty(
                (IProperty) relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__QUOTE_CHAR),
                getQuoteCharEnumIClass(),
                "quoteChar",
                com.valmeto.metadata.infasdk.dynconnectinfo.relational.QuoteCharEnum.DOUBLE_QUOTE,
                1,
                1,
                null,
                false,
                IS_NO,
                IS_NOT_REFERABLE,
                false, false,
                "",
                IS_FINALREDEFINE,
                "",
                false, false, false, false, false, false, null );

        // schemaName is fetched by position 17. It receives OBJECT_NAME length 0 to 4000 and
        // persistence size 128 in initAnnotationsForAllElements.
        initIProperty(
                (IProperty) relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__SCHEMA_NAME),
                ICoreDatatypes.I_STRING,
                "schemaName",
                "",
                1,
                1,
                null,
                false,
                IS_NO,
                IS_NOT_REFERABLE,
                false, false,
                "",
                IS_FINALREDEFINE,
                "",
                false, false, false, false, false, false, null );

        // transactionSQL mirrors environmentSQL: string, empty default, SQL_QUERY length up to
        // 4000, persistence size 32767.
        initIProperty(
                (IProperty) relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__TRANSACTION_S_Q_L),
                ICoreDatatypes.I_STRING,
                "transactionSQL",
                "",
                1,
                1,
                null,
                false,
                IS_NO,
                IS_NOT_REFERABLE,
                false, false,
                "",
                IS_FINALREDEFINE,
                "",
                false, false, false, false, false, false, null );

        // userName is fetched by position 19. It shares the OBJECT_NAME 4000 and persistence 128
        // annotations of the other name and password fields.
        initIProperty(
                (IProperty) relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__USER_NAME),
                ICoreDatatypes.I_STRING,
                "userName",
                "",
                1,
                1,
                null,
                false,
                IS_NO,
                IS_NOT_REFERABLE,
                false, false,
                "",
                IS_FINALREDEFINE,
                "",
                false, false, false, false, false, false, null );

        // modelExtension is typed by a class from the SDK model extension package. It is the only
        // property passed true as the eighth argument and the only one given IS_INTERNAL scope;
        // all others pass false with IS_NOT_REFERABLE, except codePage.
        initIProperty(
                (IProperty) relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__MODEL_EXTENSION),
                sdkModelExtensionPackage.getSDKConnectInfoModelExtensionIClass(),
                "modelExtension",
                DEFAULT_PROPERTY_VALUE,
                1,
                1,
                null,
                true,
                IS_NO,
                IS_INTERNAL,
                false, false,
                "",
                IS_FINALREDEFINE,
                "",
                false, false, false, false, false, false, null );
    }

    /**
     * Initialize enums
     */
    private void initEnums() {

        //
        // Enums
        //
        IEnumerationLiteral defaultLiteral = null;

        // initialize the enumeration
        // ------------------------

        // QuoteCharEnum
        initIEnumeration(quoteCharEnumIEnumeration,
                "QuoteCharEnum",
                ""
        );

        // Each literal takes its name from the Java enum constant's name() and its value from
        // getOrdinalValue(), so the metamodel literals follow the QuoteCharEnum type. Only this
        // first call's result is kept, and it becomes the default.
        defaultLiteral = addIEnumerationLiteral(
                quoteCharEnumIEnumeration,
                QuoteCharEnum.DOUBLE_QUOTE.name(),
                QuoteCharEnum.DOUBLE_QUOTE.getOrdinalValue(),
                ""
        );

        // Literals are added in this order: DOUBLE_QUOTE, SINGLE_QUOTE, BACK_QUOTE,
        // SQUARE_BRACKETS, QUOTE_EMPTY. Every literal gets an empty description.
        addIEnumerationLiteral(
                quoteCharEnumIEnumeration,
                QuoteCharEnum.SINGLE_QUOTE.name(),
                QuoteCharEnum.SINGLE_QUOTE.getOrdinalValue(),
                ""
        );

        // BACK_QUOTE is the third literal. Like the others after the first, its return value is
        // discarded.
        addIEnumerationLiteral(
                quoteCharEnumIEnumeration,
                QuoteCharEnum.BACK_QUOTE.name(),
                QuoteCharEnum.BACK_QUOTE.getOrdinalValue(),
                ""
        );

        // SQUARE_BRACKETS is added with its own ordinal value from the Java enum, not with its
        // position in this list.
        addIEnumerationLiteral(
                quoteCharEnumIEnumeration,
                QuoteCharEnum.SQUARE_BRACKETS.name(),
                QuoteCharEnum.SQUARE_BRACKETS.getOrdinalValue(),
                ""
        );

        // QUOTE_EMPTY is the fifth and last literal, added before the default is set below.
        addIEnumerationLiteral(
                quoteCharEnumIEnumeration,
                QuoteCharEnum.QUOTE_EMPTY.name(),
                QuoteCharEnum.QUOTE_EMPTY.getOrdinalValue(),
                ""
        );

        // The assert runs only with assertions enabled. Without them, an enumeration that is not
        // an IEnumerationInternal fails at the cast with a ClassCastException. The default is set
        // only after all five literals exist.
        assert quoteCharEnumIEnumeration instanceof IEnumerationInternal;
        ((IEnumerationInternal)quoteCharEnumIEnumeration).setDefaultLiteral(defaultLiteral);
    }

    /**
     * Registers annotation targets; this package defines none.
     */
    private void initAnnotationTargets() {
    }

    /**
     * Attaches the length and persistence constraint annotations to the properties.
     */
    private void initAnnotationsForAllElements() {

        // Annotations for the attributes
        // ------------------------------

        // Annotations for Iproperty RelationalBaseSDKDynConnectInfo.connectString

        final LengthImpl relationalbasesdkdynconnectinfoConnectstringLength = new LengthImpl();

        // Each annotation instance is first bound to its metaclass from ConstraintsIPackage. Its
        // fields are then set, and it is attached to a property fetched by position.
        relationalbasesdkdynconnectinfoConnectstringLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
        // connectString uses length type OTHER with a range of 0 to 512, the same as
        // metadataConnString.
        relationalbasesdkdynconnectinfoConnectstringLength.setLengthType(LengthType.OTHER);
        relationalbasesdkdynconnectinfoConnectstringLength.setMax(512);
        relationalbasesdkdynconnectinfoConnectstringLength.setMin(0);

        // Position 7 selects connectString from getAllProperties(true). Both of its annotations
        // are attached through the same lookup.
        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__CONNECT_STRING),
                relationalbasesdkdynconnectinfoConnectstringLength
        );

        final PersistenceImpl relationalbasesdkdynconnectinfoConnectstringPersistence = new PersistenceImpl();

        relationalbasesdkdynconnectinfoConnectstringPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
        // Persistence size 512 equals the maximum length set above for connectString.
        relationalbasesdkdynconnectinfoConnectstringPersistence.setSize(512);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__CONNECT_STRING),
                relationalbasesdkdynconnectinfoConnectstringPersistence
        );

        // Annotations for Iproperty RelationalBaseSDKDynConnectInfo.environmentSQL

        final LengthImpl relationalbasesdkdynconnectinfoEnvironmentsqlLength = new LengthImpl();

        relationalbasesdkdynconnectinfoEnvironmentsqlLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
        // environmentSQL uses SQL_QUERY as its length type, with bounds 0 to 4000.
        relationalbasesdkdynconnectinfoEnvironmentsqlLength.setLengthType(LengthType.SQL_QUERY);
        relationalbasesdkdynconnectinfoEnvironmentsqlLength.setMax(4000);
        relationalbasesdkdynconnectinfoEnvironmentsqlLength.setMin(0);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__ENVIRONMENT_S_Q_L),
                relationalbasesdkdynconnectinfoEnvironmentsqlLength
        );

        final PersistenceImpl relationalbasesdkdynconnectinfoEnvironmentsqlPersistence = new PersistenceImpl();

        relationalbasesdkdynconnectinfoEnvironmentsqlPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
        // environmentSQL's persistence size is 32767, while its length maximum is 4000.
        // transactionSQL uses the same two values.
        relationalbasesdkdynconnectinfoEnvironmentsqlPersistence.setSize(32767);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__ENVIRONMENT_S_Q_L),
                relationalbasesdkdynconnectinfoEnvironmentsqlPersistence
        );

        // Annotations for Iproperty RelationalBaseSDKDynConnectInfo.metadataConnPassword

        final LengthImpl relationalbasesdkdynconnectinfoMetadataconnpasswordLength = new LengthImpl();

        relationalbasesdkdynconnectinfoMetadataconnpasswordLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
        // metadataConnPassword uses length type OBJECT_NAME with bounds 0 to 4000.
        relationalbasesdkdynconnectinfoMetadataconnpasswordLength.setLengthType(LengthType.OBJECT_NAME);
        relationalbasesdkdynconnectinfoMetadataconnpasswordLength.setMax(4000);
        relationalbasesdkdynconnectinfoMetadataconnpasswordLength.setMin(0);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__METADATA_CONN_PASSWORD),
                relationalbasesdkdynconnectinfoMetadataconnpasswordLength
        );

        final PersistenceImpl relationalbasesdkdynconnectinfoMetadataconnpasswordPersistence = new PersistenceImpl();

        relationalbasesdkdynconnectinfoMetadataconnpasswordPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
        // metadataConnPassword's persistence size is 128. That value is shared by every
        // OBJECT_NAME property in this method.
        relationalbasesdkdynconnectinfoMetadataconnpasswordPersistence.setSize(128);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__METADATA_CONN_PASSWORD),
                relationalbasesdkdynconnectinfoMetadataconnpasswordPersistence
        );

        // Annotations for Iproperty RelationalBaseSDKDynConnectInfo.metadataConnString

        final LengthImpl relationalbasesdkdynconnectinfoMetadataconnstringLength = new LengthImpl();

        relationalbasesdkdynconnectinfoMetadataconnstringLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
        // metadataConnString repeats connectString's OTHER length type with bounds 0 to 512.
        relationalbasesdkdynconnectinfoMetadataconnstringLength.setLengthType(LengthType.OTHER);
        relationalbasesdkdynconnectinfoMetadataconnstringLength.setMax(512);
        relationalbasesdkdynconnectinfoMetadataconnstringLength.setMin(0);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__METADATA_CONN_STRING),
                relationalbasesdkdynconnectinfoMetadataconnstringLength
        );

        final PersistenceImpl relationalbasesdkdynconnectinfoMetadataconnstringPersistence = new PersistenceImpl();

        relationalbasesdkdynconnectinfoMetadataconnstringPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
        // metadataConnString's persistence size of 512 matches its length maximum, as with
        // connectString.
        relationalbasesdkdynconnectinfoMetadataconnstringPersistence.setSize(512);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__METADATA_CONN_STRING),
                relationalbasesdkdynconnectinfoMetadataconnstringPersistence
        );

        // Annotations for Iproperty RelationalBaseSDKDynConnectInfo.metadataConnUserName

        final LengthImpl relationalbasesdkdynconnectinfoMetadataconnusernameLength = new LengthImpl();

        relationalbasesdkdynconnectinfoMetadataconnusernameLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
        // metadataConnUserName uses OBJECT_NAME with a maximum of 4000, like the other name and
        // password properties.
        relationalbasesdkdynconnectinfoMetadataconnusernameLength.setLengthType(LengthType.OBJECT_NAME);
        relationalbasesdkdynconnectinfoMetadataconnusernameLength.setMax(4000);
        relationalbasesdkdynconnectinfoMetadataconnusernameLength.setMin(0);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__METADATA_CONN_USER_NAME),
                relationalbasesdkdynconnectinfoMetadataconnusernameLength
        );

        final PersistenceImpl relationalbasesdkdynconnectinfoMetadataconnusernamePersistence = new PersistenceImpl();

        relationalbasesdkdynconnectinfoMetadataconnusernamePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
        // metadataConnUserName has a persistence size of 128.
        relationalbasesdkdynconnectinfoMetadataconnusernamePersistence.setSize(128);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__METADATA_CONN_USER_NAME),
                relationalbasesdkdynconnectinfoMetadataconnusernamePersistence
        );

        // Annotations for Iproperty RelationalBaseSDKDynConnectInfo.ownerName

        final LengthImpl relationalbasesdkdynconnectinfoOwnernameLength = new LengthImpl();

        relationalbasesdkdynconnectinfoOwnernameLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
        // ownerName uses OBJECT_NAME with bounds 0 to 4000.
        relationalbasesdkdynconnectinfoOwnernameLength.setLengthType(LengthType.OBJECT_NAME);
        relationalbasesdkdynconnectinfoOwnernameLength.setMax(4000);
        relationalbasesdkdynconnectinfoOwnernameLength.setMin(0);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__OWNER_NAME),
                relationalbasesdkdynconnectinfoOwnernameLength
        );

        final PersistenceImpl relationalbasesdkdynconnectinfoOwnernamePersistence = new PersistenceImpl();

        relationalbasesdkdynconnectinfoOwnernamePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
        // ownerName has a persistence size of 128.
        relationalbasesdkdynconnectinfoOwnernamePersistence.setSize(128);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__OWNER_NAME),
                relationalbasesdkdynconnectinfoOwnernamePersistence
        );

        // Annotations for Iproperty RelationalBaseSDKDynConnectInfo.password

        final LengthImpl relationalbasesdkdynconnectinfoPasswordLength = new LengthImpl();

        relationalbasesdkdynconnectinfoPasswordLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
        // password uses OBJECT_NAME with bounds 0 to 4000, the same as metadataConnPassword.
        relationalbasesdkdynconnectinfoPasswordLength.setLengthType(LengthType.OBJECT_NAME);
        relationalbasesdkdynconnectinfoPasswordLength.setMax(4000);
        relationalbasesdkdynconnectinfoPasswordLength.setMin(0);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__PASSWORD),
                relationalbasesdkdynconnectinfoPasswordLength
        );

        final PersistenceImpl relationalbasesdkdynconnectinfoPasswordPersistence = new PersistenceImpl();

        relationalbasesdkdynconnectinfoPasswordPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
        // password has a persistence size of 128.
        relationalbasesdkdynconnectinfoPasswordPersistence.setSize(128);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__PASSWORD),
                relationalbasesdkdynconnectinfoPasswordPersistence
        );

        // Annotations for Iproperty RelationalBaseSDKDynConnectInfo.schemaName

        final LengthImpl relationalbasesdkdynconnectinfoSchemanameLength = new LengthImpl();

        relationalbasesdkdynconnectinfoSchemanameLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
        // schemaName uses OBJECT_NAME with bounds 0 to 4000.
        relationalbasesdkdynconnectinfoSchemanameLength.setLengthType(LengthType.OBJECT_NAME);
        relationalbasesdkdynconnectinfoSchemanameLength.setMax(4000);
        relationalbasesdkdynconnectinfoSchemanameLength.setMin(0);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__SCHEMA_NAME),
                relationalbasesdkdynconnectinfoSchemanameLength
        );

        final PersistenceImpl relationalbasesdkdynconnectinfoSchemanamePersistence = new PersistenceImpl();

        relationalbasesdkdynconnectinfoSchemanamePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
        // schemaName has a persistence size of 128.
        relationalbasesdkdynconnectinfoSchemanamePersistence.setSize(128);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__SCHEMA_NAME),
                relationalbasesdkdynconnectinfoSchemanamePersistence
        );

        // Annotations for Iproperty RelationalBaseSDKDynConnectInfo.transactionSQL

        final LengthImpl relationalbasesdkdynconnectinfoTransactionsqlLength = new LengthImpl();

        relationalbasesdkdynconnectinfoTransactionsqlLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
        // transactionSQL uses SQL_QUERY with bounds 0 to 4000, matching environmentSQL.
        relationalbasesdkdynconnectinfoTransactionsqlLength.setLengthType(LengthType.SQL_QUERY);
        relationalbasesdkdynconnectinfoTransactionsqlLength.setMax(4000);
        relationalbasesdkdynconnectinfoTransactionsqlLength.setMin(0);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__TRANSACTION_S_Q_L),
                relationalbasesdkdynconnectinfoTransactionsqlLength
        );

        final PersistenceImpl relationalbasesdkdynconnectinfoTransactionsqlPersistence = new PersistenceImpl();

        relationalbasesdkdynconnectinfoTransactionsqlPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
        // transactionSQL has a persistence size of 32767, the same as environmentSQL.
        relationalbasesdkdynconnectinfoTransactionsqlPersistence.setSize(32767);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__TRANSACTION_S_Q_L),
                relationalbasesdkdynconnectinfoTransactionsqlPersistence
        );

        // Annotations for Iproperty RelationalBaseSDKDynConnectInfo.userName

        final LengthImpl relationalbasesdkdynconnectinfoUsernameLength = new LengthImpl();

        relationalbasesdkdynconnectinfoUsernameLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
        // userName is the last of the ten annotated properties. codePage, connectionRetryPeriod,
        // enableQuotes, quoteChar and modelExtension receive no annotations.
        relationalbasesdkdynconnectinfoUsernameLength.setLengthType(LengthType.OBJECT_NAME);
        relationalbasesdkdynconnectinfoUsernameLength.setMax(4000);
        relationalbasesdkdynconnectinfoUsernameLength.setMin(0);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__USER_NAME),
                relationalbasesdkdynconnectinfoUsernameLength
        );

        final PersistenceImpl relationalbasesdkdynconnectinfoUsernamePersistence = new PersistenceImpl();

        relationalbasesdkdynconnectinfoUsernamePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
        // userName has a persistence size of 128, completing the OBJECT_NAME group of six
        // properties that share the 4000 and 128 pair.
        relationalbasesdkdynconnectinfoUsernamePersistence.setSize(128);

        addAnnotationToElement(
                (IModelElement)relationalBaseSDKDynConnectInfoIClass.getAllProperties(true).get(RELATIONAL_BASE_S_D_K_DYN_CONNECT_INFO__USER_NAME),
                relationalbasesdkdynconnectinfoUsernamePersistence
        );
    }
}
