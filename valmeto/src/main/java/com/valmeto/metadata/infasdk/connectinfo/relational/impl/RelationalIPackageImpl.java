/*
 * Builds and registers the runtime metamodel of the relational connection package: three sized
 * string value classes under a StringValue root, one base connection-info class with 29 properties
 * of its own, 23 numbered subclasses of that base, and a QuoteCharEnum enumeration. init() takes
 * the runtime's registry lock and returns the registered instance if one exists under the
 * qualified name. Otherwise it builds a new instance, runs createPackageContents and then
 * initializePackageContents, and registers it. createPackageContents fills the IClass and
 * IEnumeration fields from the integer id constants. initializePackageContents then links
 * supertypes, sets property types, defaults and bounds, adds enum literals and attaches length and
 * persistence annotations. Both steps run once per instance behind their own flags, and the second
 * reads the objects the first makes, so they must run in that order.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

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
import com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage;
import com.valmeto.metadata.infasdk.connectinfo.common.impl.CommonIPackageImpl;
import com.valmeto.metadata.infasdk.connectinfo.relational.QuoteCharEnum;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIFactory;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ADT class for package 'Relational'
 */
@SuppressWarnings("deprecation")
public final class RelationalIPackageImpl extends IPackageImpl implements RelationalIPackage
{
	/**
	 * The serial version UID.
	 */
   	private static final long serialVersionUID = 2299469445499431824L;
   	
	/**
	 * The IMF version used to generate this class.
	 */
	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0"; 
	
    /**
     * Log records go to a logger named after IPackageImpl, not this class. The FINE enter, exit
     * and already-done traces in init, createPackageContents and initializePackageContents
     * therefore appear only when that base-class logger is set to FINE or lower.
     */
    private final static Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());
    
    /**
	 * All the classes contained in this package.  
	 */
	public static final int STRING_VALUE = 0;
	/**
	 * StringValue declares no properties, so it has a feature count of 0. Each of its three
	 * subclasses then has its single value property at position 0 of getAllProperties(true),
	 * matching the __VALUE constants of 0 below. Each subclass's FEATURE_COUNT of 1 is that one
	 * property.
	 */
	public static final int STRING_VALUE_FEATURE_COUNT = 0;
	/**
	 * Classifier ids 0 to 3 are the string value classes. The ids continue without gaps: 4 is the
	 * base connection-info class, 5 to 27 are the numbered classes and 28 is the enumeration.
	 * createPackageContents passes each id to createIClass or createIEnumeration.
	 */
	public static final int LARGE_STRING = 1;
	public static final int LARGE_STRING__VALUE = 0;
	/**
	 * LARGE_STRING, MEDIUM_STRING and SMALL_STRING share one layout: a single inherited-free value
	 * property at index 0 and a count of 1. Only the length and persistence annotations told apart
	 * in initAnnotationsForAllElements make them differ.
	 */
	public static final int LARGE_STRING_FEATURE_COUNT = 1;
	public static final int MEDIUM_STRING = 2;
	public static final int MEDIUM_STRING__VALUE = 0;
	public static final int MEDIUM_STRING_FEATURE_COUNT = 1;
	public static final int SMALL_STRING = 3;
	public static final int SMALL_STRING__VALUE = 0;
	public static final int SMALL_STRING_FEATURE_COUNT = 1;
	/**
	 * Id 4 is the base connection-info class. The double-underscore constants after it serve two
	 * roles. They are the property ids passed to createIProperty, and they equal the positions
	 * that initClasses and initAnnotationsForAllElements read from getAllProperties(true). For
	 * example, CODE_PAGE is 6 and initClasses reads get(6) for codePage.
	 */
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO = 4;
	/**
	 * Property numbering for this class starts at 6, not 0. Positions 0 to 5 of
	 * getAllProperties(true) are therefore taken by properties listed ahead of this class's own.
	 * Adding or removing one of those would shift every get(n) index in initClasses and in the
	 * annotation code.
	 */
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__CODE_PAGE = 6;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__CONNECTION_RETRY_PERIOD = 7;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__ENABLE_PARALLEL_MODE = 8;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__ENABLE_QUOTES = 9;
	/**
	 * METADATA_CONN_PASSWORD (10) and PASSWORD (12) are the two properties that receive their own
	 * 128-character length and persistence annotations, at get(10) and get(12).
	 */
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__METADATA_CONN_PASSWORD = 10;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__PACKET_SIZE = 11;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__PASSWORD = 12;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__PORT = 13;
	/**
	 * QUOTE_CHAR, at position 14, is the only property typed by this package's enumeration.
	 * initClasses gives it QuoteCharEnum.DOUBLE_QUOTE as its default.
	 */
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__QUOTE_CHAR = 14;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__USE_ENCRYPTED_D_B_CONNECTION = 15;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__USE_EXTERNAL_AUTH = 16;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__USE_TRUSTED_CONNECTION = 17;
	/**
	 * Positions 7 to 17 use core datatypes or the enumeration: integers at 7, 11 and 13, booleans
	 * at 8, 9 and 15 to 17, strings at 10 and 12, and the enum at 14. From CONN_ATTRIBUTES at 18
	 * through 34, every property is typed by a class, as is codePage at 6.
	 */
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__CONN_ATTRIBUTES = 18;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__CONNECT_STRING = 19;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__DB_NAME = 20;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__DOMAIN_NAME = 21;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__ENCRYPTION_STRING = 22;
	/**
	 * ENVIRONMENT_S_Q_L (23) and TRANSACTION_S_Q_L (32) are the two properties typed LargeString.
	 * CONNECT_STRING (19) and METADATA_CONN_STRING (28) are the two typed MediumString. The
	 * remaining twelve from 20 to 34 are typed SmallString.
	 */
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__ENVIRONMENT_S_Q_L = 23;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__EXTERNAL_AUTH_ATTRIBUTE = 24;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__HOSTNAME = 25;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__ISP_SVC_NAME = 26;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__METADATA_CONN_DATA_STORE_TYPE = 27;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__METADATA_CONN_STRING = 28;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__METADATA_CONN_USER_NAME = 29;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__OWNER_NAME = 30;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__SCHEMA_NAME = 31;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__TRANSACTION_S_Q_L = 32;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__USER_NAME = 33;
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO__VERSION = 34;
	/**
	 * 35 is the 6 positions before CODE_PAGE plus the 29 properties numbered 6 to 34. In other
	 * words, the last id plus one: 34 + 1 = 35.
	 */
	public static final int RELATIONAL_BASE_S_D_K_CONNECT_INFO_FEATURE_COUNT = 35;
	/**
	 * The 23 numbered subclasses take ids 5 to 27 in text order of their names, not numeric order.
	 * INFO1 is 5, INFO10 is 6, INFO19 is 15, INFO2 is 16, INFO23 is 20, INFO3 is 21 and INFO9 is
	 * 27. Code that needs an id must use these constants rather than compute one from the suffix.
	 */
	public static final int RELATIONAL_S_D_K_CONNECT_INFO1 = 5;
	/**
	 * Every numbered subclass has a FEATURE_COUNT of 35, equal to the base class's count.
	 * createPackageContents gives none of them a property of its own, so their whole property list
	 * is what they get from the base class.
	 */
	public static final int RELATIONAL_S_D_K_CONNECT_INFO1_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO10 = 6;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO10_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO11 = 7;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO11_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO12 = 8;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO12_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO13 = 9;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO13_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO14 = 10;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO14_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO15 = 11;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO15_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO16 = 12;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO16_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO17 = 13;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO17_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO18 = 14;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO18_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO19 = 15;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO19_FEATURE_COUNT = 35;
	/**
	 * INFO2 follows INFO19 (id 15) with id 16 because the ids follow the sorted names. Inserting a
	 * new numbered class into this run would renumber every id after it, as well as
	 * QUOTE_CHAR_ENUM.
	 */
	public static final int RELATIONAL_S_D_K_CONNECT_INFO2 = 16;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO2_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO20 = 17;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO20_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO21 = 18;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO21_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO22 = 19;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO22_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO23 = 20;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO23_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO3 = 21;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO3_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO4 = 22;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO4_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO5 = 23;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO5_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO6 = 24;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO6_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO7 = 25;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO7_FEATURE_COUNT = 35;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO8 = 26;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO8_FEATURE_COUNT = 35;
	/**
	 * INFO9 takes the last class id, 27. The enumeration id 28 comes directly after it.
	 */
	public static final int RELATIONAL_S_D_K_CONNECT_INFO9 = 27;
	public static final int RELATIONAL_S_D_K_CONNECT_INFO9_FEATURE_COUNT = 35;
	
	/**
	 * All the enums contained in this package.
	 */
	public static final int QUOTE_CHAR_ENUM = 28;
	
    /**
     * Each classifier field stays null until createPackageContents assigns it, so the getters
     * below return null before then. addSuperTypesToClasses and initClasses dereference these
     * fields and therefore depend on creation having run first.
     */
    private IClass stringValueIClass = null;
    private IClass largeStringIClass = null;
    private IClass mediumStringIClass = null;
    private IClass smallStringIClass = null;
    /**
     * The base class field is used most widely. It is the superclass of all 23 numbered classes
     * and the owner of all 29 properties created in createPackageContents.
     */
    private IClass relationalBaseSDKConnectInfoIClass = null;
    private IClass relationalSDKConnectInfo1IClass = null;
    private IClass relationalSDKConnectInfo10IClass = null;
    private IClass relationalSDKConnectInfo11IClass = null;
    private IClass relationalSDKConnectInfo12IClass = null;
    private IClass relationalSDKConnectInfo13IClass = null;
    private IClass relationalSDKConnectInfo14IClass = null;
    private IClass relationalSDKConnectInfo15IClass = null;
    private IClass relationalSDKConnectInfo16IClass = null;
    private IClass relationalSDKConnectInfo17IClass = null;
    private IClass relationalSDKConnectInfo18IClass = null;
    private IClass relationalSDKConnectInfo19IClass = null;
    private IClass relationalSDKConnectInfo2IClass = null;
    private IClass relationalSDKConnectInfo20IClass = null;
    private IClass relationalSDKConnectInfo21IClass = null;
    private IClass relationalSDKConnectInfo22IClass = null;
    private IClass relationalSDKConnectInfo23IClass = null;
    private IClass relationalSDKConnectInfo3IClass = null;
    private IClass relationalSDKConnectInfo4IClass = null;
    private IClass relationalSDKConnectInfo5IClass = null;
    private IClass relationalSDKConnectInfo6IClass = null;
    private IClass relationalSDKConnectInfo7IClass = null;
    private IClass relationalSDKConnectInfo8IClass = null;
    private IClass relationalSDKConnectInfo9IClass = null;
    /**
     * The enumeration is created empty in createPackageContents. Its five literals and its default
     * literal are added only later by initEnums.
     */
    private IEnumeration quoteCharEnumIEnumeration = null;

    /*
     * Dependent packages.
     */
    private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage =
            (IcoreIPackageImpl)IcoreIPackage.I_INSTANCE;
    /**
     * These static fields are set when the class is loaded, by casting each package's I_INSTANCE
     * to its implementation class. If any I_INSTANCE has another runtime type, the cast throws
     * ClassCastException and class initialization fails before init can run.
     */
    private static ConnectinfoIPackageImpl theComInformaticaMetadataCommonConnectinfoIPackage =
            (ConnectinfoIPackageImpl) ConnectinfoIPackage.I_INSTANCE;
    /**
     * The common package instance supplies the SDKConnectBaseAttribute class, which initClasses
     * uses as the type of connAttributes.
     */
    private static CommonIPackageImpl theComInformaticaMetadataInfasdkConnectinfoCommonIPackage =
            (CommonIPackageImpl)CommonIPackage.I_INSTANCE;
    private static CoreIPackageImpl theComInformaticaMetadataCommonCoreIPackage =
            (CoreIPackageImpl)CoreIPackage.I_INSTANCE;
    /**
     * The code page package instance supplies getCodePageIClass, which initClasses uses as the
     * type of codePage.
     */
    private static CodepageIPackageImpl theComInformaticaMetadataCommonCodepageIPackage =
            (CodepageIPackageImpl)CodepageIPackage.I_INSTANCE;
    /**
     * Creates the package with this package's factory and sets its version.
     */
    private RelationalIPackageImpl()
    {
        // The factory passed to the superclass is the same RelationalIFactory.I_INSTANCE that
        // getFactory returns and that initializePackageContents sets again through setFactory.
        super(RelationalIFactory.I_INSTANCE);
        // This package version is set separately from GENERATED_WITH_IMF_VERSION.
        // getGeneratedWithIMFVersion reports the latter, so the two values answer different
        // questions.
        setVersion("9.0.1.0");
    }

    /**
     * Returns the one instance of this package and initializes it.
     * @return the one instance of this package
     */
    public static RelationalIPackage init()
    {
        // The runtime's registry lock is held across the registered check, construction, both
        // build steps and registration. Two threads calling init at once therefore cannot each
        // build and register an instance: the second waits and then takes the early return.
        synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
            
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage: enter 'init()'");
            
            IMFRuntime imfRuntime = IMFRuntime.getInstance(); 
            // This literal and the one passed to getIPackageForName repeat getQualifiedName's
            // value. They must stay equal to it, or the check would miss an already registered
            // instance or fetch a different package.
            if (imfRuntime.isPackageRegistered("com.valmeto.metadata.infasdk.connectinfo.relational")) {
                LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage: already initialized");
                
                // Later calls build nothing. They return whatever instance the registry holds
                // under the name, cast to RelationalIPackage.
                return (RelationalIPackage)imfRuntime.getIPackageForName("com.valmeto.metadata.infasdk.connectinfo.relational");
            }
            
            // The constructor is private, so this is the only place an instance is made. The new
            // object stays local until registerPackage, so no other caller can see it half built.
            RelationalIPackageImpl theComInformaticaMetadataInfasdkConnectinfoRelationalIPackage = new RelationalIPackageImpl();
            // Creation must come before initialization. initializePackageContents dereferences the
            // IClass fields and reads properties by position, and only createPackageContents
            // produces those.
            theComInformaticaMetadataInfasdkConnectinfoRelationalIPackage.createPackageContents();
            theComInformaticaMetadataInfasdkConnectinfoRelationalIPackage.initializePackageContents();
            
            // Registration happens only after both steps return. If either step throws, nothing is
            // registered, the lock is released, and a later init starts over with a fresh
            // instance.
            imfRuntime.registerPackage(theComInformaticaMetadataInfasdkConnectinfoRelationalIPackage);
    
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage: exit 'init()'");
            
            return theComInformaticaMetadataInfasdkConnectinfoRelationalIPackage;
        }
    }

    /**
	 * Returns the IMF version used to generate this class.
	 * @return the IMF version used to generate this class.
	 */
	public String getGeneratedWithIMFVersion()
	{
		// Returns the generator version constant, not the package version given to setVersion in
		// the constructor.
		return GENERATED_WITH_IMF_VERSION;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id StringValue.
	 */
	public IClass getStringValueIClass()
	{
		// Null until createPackageContents runs. addSuperTypesToClasses makes it the superclass of
		// LargeString, MediumString and SmallString.
		return stringValueIClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id LargeString.
	 */
	public IClass getLargeStringIClass()
	{
		// initClasses uses this class as the type of environmentSQL and transactionSQL. Its value
		// property carries a length annotation from 0 to 4000 with type SQL_QUERY and a
		// persistence size of 32767.
		return largeStringIClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id MediumString.
	 */
	public IClass getMediumStringIClass()
	{
		// The type of connectString and metadataConnString. Its value property is annotated with a
		// length from 0 to 512 and a persistence size of 512.
		return mediumStringIClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id SmallString.
	 */
	public IClass getSmallStringIClass()
	{
		// The type of the twelve string properties at positions 20, 21, 22, 24 to 27, 29 to 31, 33
		// and 34. Its value property is annotated with a length from 0 to 128 and a persistence
		// size of 128.
		return smallStringIClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalBaseSDKConnectInfo.
	 */
	public IClass getRelationalBaseSDKConnectInfoIClass()
	{
		// All 23 numbered classes use the returned class as their superclass, and every property
		// they have is declared on it. Its own superclass is the connect-info class from the
		// common connectinfo package.
		return relationalBaseSDKConnectInfoIClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo1.
	 */
	public IClass getRelationalSDKConnectInfo1IClass()
	{
		// Like each numbered getter, this returns a class with no properties of its own whose
		// superclass is the base class. Its classifier id is 5.
		return relationalSDKConnectInfo1IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo10.
	 */
	public IClass getRelationalSDKConnectInfo10IClass()
	{
		// RelationalSDKConnectInfo10 has classifier id 6, immediately after INFO1, because ids
		// follow the text order of the names.
		return relationalSDKConnectInfo10IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo11.
	 */
	public IClass getRelationalSDKConnectInfo11IClass()
	{
		return relationalSDKConnectInfo11IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo12.
	 */
	public IClass getRelationalSDKConnectInfo12IClass()
	{
		return relationalSDKConnectInfo12IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo13.
	 */
	public IClass getRelationalSDKConnectInfo13IClass()
	{
		return relationalSDKConnectInfo13IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo14.
	 */
	public IClass getRelationalSDKConnectInfo14IClass()
	{
		return relationalSDKConnectInfo14IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo15.
	 */
	public IClass getRelationalSDKConnectInfo15IClass()
	{
		return relationalSDKConnectInfo15IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo16.
	 */
	public IClass getRelationalSDKConnectInfo16IClass()
	{
		return relationalSDKConnectInfo16IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo17.
	 */
	public IClass getRelationalSDKConnectInfo17IClass()
	{
		return relationalSDKConnectInfo17IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo18.
	 */
	public IClass getRelationalSDKConnectInfo18IClass()
	{
		return relationalSDKConnectInfo18IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo19.
	 */
	public IClass getRelationalSDKConnectInfo19IClass()
	{
		return relationalSDKConnectInfo19IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo2.
	 */
	public IClass getRelationalSDKConnectInfo2IClass()
	{
		// RelationalSDKConnectInfo2 has classifier id 16, not 6, again because of the name-sorted
		// numbering.
		return relationalSDKConnectInfo2IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo20.
	 */
	public IClass getRelationalSDKConnectInfo20IClass()
	{
		return relationalSDKConnectInfo20IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo21.
	 */
	public IClass getRelationalSDKConnectInfo21IClass()
	{
		return relationalSDKConnectInfo21IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo22.
	 */
	public IClass getRelationalSDKConnectInfo22IClass()
	{
		return relationalSDKConnectInfo22IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo23.
	 */
	public IClass getRelationalSDKConnectInfo23IClass()
	{
		return relationalSDKConnectInfo23IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo3.
	 */
	public IClass getRelationalSDKConnectInfo3IClass()
	{
		return relationalSDKConnectInfo3IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo4.
	 */
	public IClass getRelationalSDKConnectInfo4IClass()
	{
		return relationalSDKConnectInfo4IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo5.
	 */
	public IClass getRelationalSDKConnectInfo5IClass()
	{
		return relationalSDKConnectInfo5IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo6.
	 */
	public IClass getRelationalSDKConnectInfo6IClass()
	{
		return relationalSDKConnectInfo6IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo7.
	 */
	public IClass getRelationalSDKConnectInfo7IClass()
	{
		return relationalSDKConnectInfo7IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo8.
	 */
	public IClass getRelationalSDKConnectInfo8IClass()
	{
		return relationalSDKConnectInfo8IClass;
	}

	/**
	 * Returns the <code>IClass</code> for the classifier with id RelationalSDKConnectInfo9.
	 */
	public IClass getRelationalSDKConnectInfo9IClass()
	{
		return relationalSDKConnectInfo9IClass;
	}

	/**
	 * Returns the <code>IEnumeration</code> for the classifier with id QuoteCharEnum.
	 */
	public IEnumeration getQuoteCharEnumIClass()
	{
		// Despite its name, this returns the IEnumeration, not an IClass. initClasses uses it as
		// the type of quoteChar before initEnums has added any literals.
		return quoteCharEnumIEnumeration;
	}

	/**
	 * Returns a factory class for instantiating objects from this package.
	 * 
	 * @return an <code>IFactory</code> value
	 */
	public IFactory getFactory() 
	{
		// The same factory instance is also given to the constructor and to setFactory, so all
		// three refer to one object.
		return RelationalIFactory.I_INSTANCE;
	}

    /**
     * Returns the qualified name of this package.
     */
    public String getQualifiedName() 
    {
        // init checks and looks up registrations with string literals equal to this value, and
        // initializePackageContents passes it to iSetIdentity. All of these must stay identical.
        return "com.valmeto.metadata.infasdk.connectinfo.relational";
    }

   /**
     * Flag that indicates if the package contents were already created.
     */
    private boolean isCreated = false;

    /**
     * Creates the meta objects for the package contents. This method is initially invoked
     * during {@link #init} and does nothing on later calls.
     */
    public void createPackageContents() 
    {
    	LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage: enter 'createPackageContents()'");
    	
        // A second call only logs and returns. The IClass and IEnumeration objects made by the
        // first call are kept, so their identities do not change.
        if (isCreated) {
        	LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage: already created");

            return;
        }
        // The flag is set before any object is created. If a createIClass or createIProperty call
        // throws partway, later calls on the same instance return early and leave the remaining
        // fields null.
        isCreated = true;
										
		// Create all classes.
		stringValueIClass = createIClass(STRING_VALUE);
		// Each sized string class gets exactly one property, with id 0, which becomes the value
		// property that initClasses reads at get(0).
		largeStringIClass = createIClass(LARGE_STRING);
		createIProperty(largeStringIClass, LARGE_STRING__VALUE);
		mediumStringIClass = createIClass(MEDIUM_STRING);
		createIProperty(mediumStringIClass, MEDIUM_STRING__VALUE);
		smallStringIClass = createIClass(SMALL_STRING);
		createIProperty(smallStringIClass, SMALL_STRING__VALUE);
		// The base class's 29 properties are created in ascending id order, 6 to 34. That is the
		// same order as the positions initClasses reads from getAllProperties(true) and
		// initializes one by one.
		relationalBaseSDKConnectInfoIClass = createIClass(RELATIONAL_BASE_S_D_K_CONNECT_INFO);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__CODE_PAGE);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__CONNECTION_RETRY_PERIOD);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__ENABLE_PARALLEL_MODE);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__ENABLE_QUOTES);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__METADATA_CONN_PASSWORD);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__PACKET_SIZE);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__PASSWORD);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__PORT);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__QUOTE_CHAR);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__USE_ENCRYPTED_D_B_CONNECTION);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__USE_EXTERNAL_AUTH);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__USE_TRUSTED_CONNECTION);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__CONN_ATTRIBUTES);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__CONNECT_STRING);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__DB_NAME);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__DOMAIN_NAME);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__ENCRYPTION_STRING);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__ENVIRONMENT_S_Q_L);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__EXTERNAL_AUTH_ATTRIBUTE);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__HOSTNAME);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__ISP_SVC_NAME);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__METADATA_CONN_DATA_STORE_TYPE);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__METADATA_CONN_STRING);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__METADATA_CONN_USER_NAME);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__OWNER_NAME);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__SCHEMA_NAME);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__TRANSACTION_S_Q_L);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__USER_NAME);
		createIProperty(relationalBaseSDKConnectInfoIClass, RELATIONAL_BASE_S_D_K_CONNECT_INFO__VERSION);
		// None of the 23 numbered classes gets a createIProperty call. Their property lists come
		// entirely from the base class once addSuperTypesToClasses links them.
		relationalSDKConnectInfo1IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO1);
		relationalSDKConnectInfo10IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO10);
		relationalSDKConnectInfo11IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO11);
		relationalSDKConnectInfo12IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO12);
		relationalSDKConnectInfo13IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO13);
		relationalSDKConnectInfo14IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO14);
		relationalSDKConnectInfo15IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO15);
		relationalSDKConnectInfo16IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO16);
		relationalSDKConnectInfo17IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO17);
		relationalSDKConnectInfo18IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO18);
		relationalSDKConnectInfo19IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO19);
		relationalSDKConnectInfo2IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO2);
		relationalSDKConnectInfo20IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO20);
		relationalSDKConnectInfo21IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO21);
		relationalSDKConnectInfo22IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO22);
		relationalSDKConnectInfo23IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO23);
		relationalSDKConnectInfo3IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO3);
		relationalSDKConnectInfo4IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO4);
		relationalSDKConnectInfo5IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO5);
		relationalSDKConnectInfo6IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO6);
		relationalSDKConnectInfo7IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO7);
		relationalSDKConnectInfo8IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO8);
		relationalSDKConnectInfo9IClass = createIClass(RELATIONAL_S_D_K_CONNECT_INFO9);
		// The enumeration is created last, with id 28. It has no literals until initEnums runs.
		quoteCharEnumIEnumeration = createIEnumeration(QUOTE_CHAR_ENUM);
		
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage: exit 'createPackageContents()'");
   }

    /**
     * Flag that indicates if the package contents were already initialized.
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package contents. This method is initially invoked
     * during {@link #init} and does nothing on later calls.
     */
    public void initializePackageContents() 
    {
    	LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage: enter 'initializePackageContents()'");

    	// This uses the same one-shot guard as createPackageContents, with the flag set before any
    	// work. A failure midway is therefore not retried on this instance.
    	if (isInitialized) {
    		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage: already initialized");
    		
            return;
        }
        isInitialized = true;
        // The name, namespace prefix and comment are package metadata. The identity comes from
        // getQualifiedName, the same string init uses for registration, so identity and registry
        // name agree.
        setName("relational");
        setNsPrefix("com.valmeto.metadata.infasdk.connectinfo");
        setComment("\n\n \n");
        iSetIdentity(getQualifiedName());
	
        // Initialize classes, etc.
        addSuperTypesToClasses();
        initClasses();
		// initEnums runs after initClasses, so quoteChar is typed by the enumeration before that
		// enumeration has literals. Its default is the Java constant QuoteCharEnum.DOUBLE_QUOTE,
		// not the literal object that initEnums later records.
		initEnums();

        // Sets the same factory the constructor already passed to the superclass.
        setFactory(RelationalIFactory.I_INSTANCE);
        // initAnnotationTargets has an empty body. The annotation step that matters comes last
        // because it attaches to property objects that initClasses has already typed and named.
        initAnnotationTargets();
        initAnnotationsForAllElements();

        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage: exit 'initializePackageContents()'");
    }

    /**
     * Set up the supertypes of the classifiers that have supertypes.
     */
    private void addSuperTypesToClasses() 
	{
        // Each assert runs only when assertions are enabled. The cast on the next line runs
        // regardless and throws ClassCastException if createIClass returned an object that does
        // not implement IClassInternal.
        assert largeStringIClass instanceof IClassInternal;
		((IClassInternal)largeStringIClass).setSuperClass(getStringValueIClass());
        
        assert mediumStringIClass instanceof IClassInternal;
		((IClassInternal)mediumStringIClass).setSuperClass(getStringValueIClass());
        
        assert smallStringIClass instanceof IClassInternal;
		((IClassInternal)smallStringIClass).setSuperClass(getStringValueIClass());
        
        assert relationalBaseSDKConnectInfoIClass instanceof IClassInternal;
		((IClassInternal)relationalBaseSDKConnectInfoIClass).setSuperClass(ConnectinfoIPackage.I_INSTANCE.getConnectInfoIClass());
        
        assert relationalSDKConnectInfo1IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo1IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo10IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo10IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo11IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo11IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo12IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo12IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo13IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo13IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo14IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo14IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo15IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo15IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo16IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo16IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo17IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo17IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo18IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo18IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo19IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo19IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo2IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo2IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo20IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo20IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo21IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo21IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo22IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo22IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo23IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo23IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo3IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo3IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo4IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo4IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo5IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo5IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo6IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo6IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo7IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo7IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo8IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo8IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
        
        assert relationalSDKConnectInfo9IClass instanceof IClassInternal;
		((IClassInternal)relationalSDKConnectInfo9IClass).setSuperClass(getRelationalBaseSDKConnectInfoIClass());
    }

	/**
	 * Initializes the classes and their attributes.
	 */
    private void initClasses()
	{
		// Initialize classes and their properties
        initIClass(stringValueIClass, "StringValue", false, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, "", false, false, false);
        // The three sized string classes are initialized with the same arguments as StringValue
        // apart from the name: IS_VALUE_CLASS, IS_NOT_REFERABLE and an empty comment.
        initIClass(largeStringIClass, "LargeString", false, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, "", false, false, false);
        // The single value property is at position 0 because StringValue contributes none. It is
        // typed I_STRING, defaults to the empty string and has lower and upper bounds of 1. Its
        // eighth argument is true, as it is for the class-typed properties at positions 18 to 34.
        initIProperty(
			(IProperty)largeStringIClass.getAllProperties(true).get(0),
			ICoreDatatypes.I_STRING,
			"value", 
			"", 
			1, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_NOT_REFERABLE,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    "",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // MediumString is set up exactly like LargeString. Only the annotations attached later
        // give it a different size.
        initIClass(mediumStringIClass, "MediumString", false, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, "", false, false, false);
        initIProperty(
			(IProperty)mediumStringIClass.getAllProperties(true).get(0),
			ICoreDatatypes.I_STRING,
			"value", 
			"", 
			1, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_NOT_REFERABLE,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    "",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // SmallString is also set up like LargeString; its 128 limits come only from
        // initAnnotationsForAllElements.
        initIClass(smallStringIClass, "SmallString", false, IS_VALUE_CLASS, IS_NOT_REFERABLE, false, false, "", false, false, false);
        initIProperty(
			(IProperty)smallStringIClass.getAllProperties(true).get(0),
			ICoreDatatypes.I_STRING,
			"value", 
			"", 
			1, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_NOT_REFERABLE,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    "",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // The base class is the only class here whose third argument is true. Like the 23 numbered
        // classes, it is marked IS_FIRST_CLASS and IS_EXTERNAL, and they reuse its comment text
        // word for word.
        initIClass(relationalBaseSDKConnectInfoIClass, "RelationalBaseSDKConnectInfo", true, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        // codePage at position 6 is typed by the code page package's class and has bounds 0 to 1,
        // so it may be absent. It is the only property using IS_ANY_REFERENCE_SCOPE; its default
        // is DEFAULT_PROPERTY_VALUE.
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(6),
        	theComInformaticaMetadataCommonCodepageIPackage.getCodePageIClass(),
			"codePage", 
			DEFAULT_PROPERTY_VALUE, 
			0, 
			1, 
			null,
		    false,
		    IS_NO,
		    IS_ANY_REFERENCE_SCOPE,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " This is the code page that a reader using this connection is expected to\n return.\n \n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // The integer properties at positions 7, 11 and 13 (connectionRetryPeriod, packetSize and
        // port) all default to 0 with bounds 1 to 1.
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(7),
			ICoreDatatypes.I_INTEGER,
			"connectionRetryPeriod", 
			0, 
			1, 
			1, 
			null,
		    false,
		    IS_NO,
		    IS_NOT_REFERABLE,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " The number of seconds to attempt to establish a connection before\n failing.\n \n \n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // The boolean properties at positions 8, 15, 16 and 17 default to false.
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(8),
			ICoreDatatypes.I_BOOLEAN,
			"enableParallelMode", 
			false, 
			1, 
			1, 
			null,
		    false,
		    IS_NO,
		    IS_NOT_REFERABLE,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " If true, then any use of this connection will try to use parallel query\n options when appropriate.\n \n If false, no parallel query features will be applied when this connection\n is used.\n \n \n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // enableQuotes at position 9 is the only boolean that defaults to true.
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(9),
			ICoreDatatypes.I_BOOLEAN,
			"enableQuotes", 
			true, 
			1, 
			1, 
			null,
		    false,
		    IS_NO,
		    IS_NOT_REFERABLE,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " Enable Quotes.\n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // metadataConnPassword and password, at positions 10 and 12, are the only properties whose
        // fifth boolean after the comment argument is true. Both are I_STRING with an empty-string
        // default.
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(10),
			ICoreDatatypes.I_STRING,
			"metadataConnPassword", 
			"", 
			1, 
			1, 
			null,
		    false,
		    IS_NO,
		    IS_NOT_REFERABLE,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " metadata connection password identifier.\n \n \n",
		    false,
		    false,
		    false,
		    false,
		    true,
		    false,
		    null);
        // packetSize has the same argument pattern as connectionRetryPeriod and port, differing
        // only in name and comment.
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(11),
			ICoreDatatypes.I_INTEGER,
			"packetSize", 
			0, 
			1, 
			1, 
			null,
		    false,
		    IS_NO,
		    IS_NOT_REFERABLE,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " Indicates a network packet size in bytes.\n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // password is set up exactly like metadataConnPassword at position 10.
        // initAnnotationsForAllElements gives both the same 128 limits.
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(12),
			ICoreDatatypes.I_STRING,
			"password", 
			"", 
			1, 
			1, 
			null,
		    false,
		    IS_NO,
		    IS_NOT_REFERABLE,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " password identifier.\n \n \n",
		    false,
		    false,
		    false,
		    false,
		    true,
		    false,
		    null);
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(13),
			ICoreDatatypes.I_INTEGER,
			"port", 
			0, 
			1, 
			1, 
			null,
		    false,
		    IS_NO,
		    IS_NOT_REFERABLE,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " port number\n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // quoteChar defaults to QuoteCharEnum.DOUBLE_QUOTE, the same constant that initEnums makes
        // the enumeration's default literal. The property default and the enumeration default
        // therefore agree.
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(14),
        	getQuoteCharEnumIClass(),
			"quoteChar", 
			QuoteCharEnum.DOUBLE_QUOTE, 
			1, 
			1, 
			null,
		    false,
		    IS_NO,
		    IS_NOT_REFERABLE,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " Quote Character.\n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // The three booleans at positions 15 to 17 share the same arguments apart from name and
        // comment.
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(15),
			ICoreDatatypes.I_BOOLEAN,
			"useEncryptedDBConnection", 
			false, 
			1, 
			1, 
			null,
		    false,
		    IS_NO,
		    IS_NOT_REFERABLE,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " use Encrypted DB Connection\n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(16),
			ICoreDatatypes.I_BOOLEAN,
			"useExternalAuth", 
			false, 
			1, 
			1, 
			null,
		    false,
		    IS_NO,
		    IS_NOT_REFERABLE,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " use external authentication\n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(17),
			ICoreDatatypes.I_BOOLEAN,
			"useTrustedConnection", 
			false, 
			1, 
			1, 
			null,
		    false,
		    IS_NO,
		    IS_NOT_REFERABLE,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " A boolean to indicate the usage of trusted connection. \n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // connAttributes is the only property with an upper bound of -1 and with its twelfth
        // argument true. Like the rest from position 18 on, it uses IS_INTERNAL, a true eighth
        // argument and DEFAULT_PROPERTY_VALUE as default.
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(18),
        	theComInformaticaMetadataInfasdkConnectinfoCommonIPackage.getSDKConnectBaseAttributeIClass(),
			"connAttributes", 
			DEFAULT_PROPERTY_VALUE, 
			1, 
			-1, 
			null,
		    true,
		    IS_NO,
		    IS_INTERNAL,
		    false,
		    true,
            "",
		    IS_FINALREDEFINE,
		    " generic connection attributes\n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // connectString is typed MediumString. Like every class-typed property from here to
        // position 34, it defaults to DEFAULT_PROPERTY_VALUE instead of a literal value.
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(19),
        	getMediumStringIClass(),
			"connectString", 
			DEFAULT_PROPERTY_VALUE, 
			1, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_INTERNAL,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " A formatted connect string. This may\n be a TNSName, fully formatted connect string, or any other validly\n formatted string that the driver may understand.\n \n \n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // Among positions 18 to 34, only dbName, encryptionString, externalAuthAttribute, hostname
        // and ispSvcName (20, 22, 24, 25 and 26) have a lower bound of 0. All the others have a
        // lower bound of 1.
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(20),
        	getSmallStringIClass(),
			"dbName", 
			DEFAULT_PROPERTY_VALUE, 
			0, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_INTERNAL,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " Database Name \n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // domainName at position 21 keeps a lower bound of 1, unlike its neighbours dbName and
        // encryptionString.
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(21),
        	getSmallStringIClass(),
			"domainName", 
			DEFAULT_PROPERTY_VALUE, 
			1, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_INTERNAL,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " The windows domain name to be used in login\n \n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(22),
        	getSmallStringIClass(),
			"encryptionString", 
			DEFAULT_PROPERTY_VALUE, 
			0, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_INTERNAL,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " encryption string\n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // environmentSQL and transactionSQL are the two LargeString properties. Their values are
        // governed by the 0 to 4000 SQL_QUERY length and the 32767 persistence size attached to
        // LargeString's value.
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(23),
        	getLargeStringIClass(),
			"environmentSQL", 
			DEFAULT_PROPERTY_VALUE, 
			1, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_INTERNAL,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " The environmentSQL is executed following connection establishment, and is\n frequently used to do things like set a default rollback segment.\n \n \n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(24),
        	getSmallStringIClass(),
			"externalAuthAttribute", 
			DEFAULT_PROPERTY_VALUE, 
			0, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_INTERNAL,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " external Authentication related Attribute\n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(25),
        	getSmallStringIClass(),
			"hostname", 
			DEFAULT_PROPERTY_VALUE, 
			0, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_INTERNAL,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " host name\n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(26),
        	getSmallStringIClass(),
			"ispSvcName", 
			DEFAULT_PROPERTY_VALUE, 
			0, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_INTERNAL,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " ISP Service Name\n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // Positions 27 to 34 all have lower bound 1. Only 28 (metadataConnString) is MediumString
        // and 32 (transactionSQL) is LargeString; the rest are SmallString.
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(27),
        	getSmallStringIClass(),
			"metadataConnDataStoreType", 
			DEFAULT_PROPERTY_VALUE, 
			1, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_INTERNAL,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " metadata connection datastore type identifier.\n \n \n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // metadataConnString is the second MediumString property, after connectString at position
        // 19.
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(28),
        	getMediumStringIClass(),
			"metadataConnString", 
			DEFAULT_PROPERTY_VALUE, 
			1, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_INTERNAL,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " metadata connection string identifier.\n \n \n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(29),
        	getSmallStringIClass(),
			"metadataConnUserName", 
			DEFAULT_PROPERTY_VALUE, 
			1, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_INTERNAL,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " metadata connection username identifier.\n \n \n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(30),
        	getSmallStringIClass(),
			"ownerName", 
			DEFAULT_PROPERTY_VALUE, 
			1, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_INTERNAL,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " Owner name attribute\n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(31),
        	getSmallStringIClass(),
			"schemaName", 
			DEFAULT_PROPERTY_VALUE, 
			1, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_INTERNAL,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " Schema name attribute\n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // transactionSQL is the second LargeString property and is set up exactly like
        // environmentSQL at position 23.
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(32),
        	getLargeStringIClass(),
			"transactionSQL", 
			DEFAULT_PROPERTY_VALUE, 
			1, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_INTERNAL,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " The environmentSQL is executed following the beginning of each\n transaction.\n \n \n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(33),
        	getSmallStringIClass(),
			"userName", 
			DEFAULT_PROPERTY_VALUE, 
			1, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_INTERNAL,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " username identifier.\n \n \n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // version at position 34 is the last property, so its index plus one gives the feature
        // count of 35.
        initIProperty(
			(IProperty)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(34),
        	getSmallStringIClass(),
			"version", 
			DEFAULT_PROPERTY_VALUE, 
			1, 
			1, 
			null,
		    true,
		    IS_NO,
		    IS_INTERNAL,
		    false,
		    false,
            "",
		    IS_FINALREDEFINE,
		    " version string\n \n \n",
		    false,
		    false,
		    false,
		    false,
		    false,
		    false,
		    null);
        // The 23 numbered classes differ only in name and take false as their third argument.
        // Since their properties are all inherited, initClasses initializes no property for them.
        initIClass(relationalSDKConnectInfo1IClass, "RelationalSDKConnectInfo1", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo10IClass, "RelationalSDKConnectInfo10", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo11IClass, "RelationalSDKConnectInfo11", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo12IClass, "RelationalSDKConnectInfo12", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo13IClass, "RelationalSDKConnectInfo13", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo14IClass, "RelationalSDKConnectInfo14", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo15IClass, "RelationalSDKConnectInfo15", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo16IClass, "RelationalSDKConnectInfo16", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo17IClass, "RelationalSDKConnectInfo17", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo18IClass, "RelationalSDKConnectInfo18", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo19IClass, "RelationalSDKConnectInfo19", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo2IClass, "RelationalSDKConnectInfo2", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo20IClass, "RelationalSDKConnectInfo20", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo21IClass, "RelationalSDKConnectInfo21", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo22IClass, "RelationalSDKConnectInfo22", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo23IClass, "RelationalSDKConnectInfo23", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo3IClass, "RelationalSDKConnectInfo3", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo4IClass, "RelationalSDKConnectInfo4", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo5IClass, "RelationalSDKConnectInfo5", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo6IClass, "RelationalSDKConnectInfo6", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo7IClass, "RelationalSDKConnectInfo7", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo8IClass, "RelationalSDKConnectInfo8", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
        initIClass(relationalSDKConnectInfo9IClass, "RelationalSDKConnectInfo9", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class captures properties associated with PowerCenter's definition of a\n generic SDK based relational connection\n \n \n", false, false, false);
    }
    
	/**
	 * Initializes the enumerations and their literals
	 */
    private void initEnums() 
	{
		// Holds the literal created for DOUBLE_QUOTE so that, once all five literals exist, it can
		// be made the enumeration's default.
		IEnumerationLiteral defaultLiteral = null;

		initIEnumeration(quoteCharEnumIEnumeration, "QuoteCharEnum", "");
		// Literals are added in declared order. Each takes the Java enum constant's name() and
		// getOrdinalValue(), so the model's literal names and values follow QuoteCharEnum.
		defaultLiteral = addIEnumerationLiteral(quoteCharEnumIEnumeration, QuoteCharEnum.DOUBLE_QUOTE.name(), QuoteCharEnum.DOUBLE_QUOTE.getOrdinalValue(), "");
		addIEnumerationLiteral(quoteCharEnumIEnumeration, QuoteCharEnum.SINGLE_QUOTE.name(), QuoteCharEnum.SINGLE_QUOTE.getOrdinalValue(), "");
		addIEnumerationLiteral(quoteCharEnumIEnumeration, QuoteCharEnum.BACK_QUOTE.name(), QuoteCharEnum.BACK_QUOTE.getOrdinalValue(), "");
		addIEnumerationLiteral(quoteCharEnumIEnumeration, QuoteCharEnum.SQUARE_BRACKETS.name(), QuoteCharEnum.SQUARE_BRACKETS.getOrdinalValue(), "");
		// QUOTE_EMPTY is added last. Adding it does not change the default, which stays the
		// DOUBLE_QUOTE literal captured above.
		addIEnumerationLiteral(quoteCharEnumIEnumeration, QuoteCharEnum.QUOTE_EMPTY.name(), QuoteCharEnum.QUOTE_EMPTY.getOrdinalValue(), "");

        // set default literal
        assert quoteCharEnumIEnumeration instanceof IEnumerationInternal;
		((IEnumerationInternal)quoteCharEnumIEnumeration).setDefaultLiteral(defaultLiteral);
	}

 
    /**
     * Specifies the kinds of elements to which annotations can be attached; this package defines none.
     */
    @SuppressWarnings("unchecked")
	private void initAnnotationTargets() {
    }

    /**
     * Attaches the length and persistence annotations to the string and password properties.
     */
    private void initAnnotationsForAllElements()
    {
        /**
         * LargeString#value: length annotation
         */
        {
        	// Each annotation is a new LengthImpl or PersistenceImpl. Its metaclass is set from
        	// the constraints package before its values, and it is then attached to the property
        	// at the same position used in initClasses. No annotation object is shared between
        	// properties.
        	LengthImpl largestringValueLength = new LengthImpl();
		    largestringValueLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            // LargeString's value is the only property given LengthType.SQL_QUERY; every other
            // length annotation here uses LengthType.OTHER.
            largestringValueLength.setLengthType(LengthType.SQL_QUERY);
            // The length range is 0 to 4000, while the persistence annotation below gives a size
            // of 32767. These two numbers differ only for LargeString; MediumString uses 512 for
            // both, and SmallString and the two passwords use 128.
            largestringValueLength.setMax(4000);
            largestringValueLength.setMin(0);
		    // Position 0 is the value property, the same index initClasses used.
		    addAnnotationToElement((IModelElement)largeStringIClass.getAllProperties(true).get(0), largestringValueLength);
        }
        /**
         * LargeString#value: persistence annotation
         */
        {
        	// The persistence annotation goes to the same value property as the length annotation
        	// above, so that property ends up with two annotations.
        	PersistenceImpl largestringValuePersistence = new PersistenceImpl();
		    largestringValuePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            largestringValuePersistence.setSize(32767);
		    addAnnotationToElement((IModelElement)largeStringIClass.getAllProperties(true).get(0), largestringValuePersistence);
        }
        /**
         * MediumString#value: length annotation
         */
        {
        	// MediumString's value gets a length from 0 to 512 with type OTHER.
        	LengthImpl mediumstringValueLength = new LengthImpl();
		    mediumstringValueLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            mediumstringValueLength.setLengthType(LengthType.OTHER);
            mediumstringValueLength.setMax(512);
            mediumstringValueLength.setMin(0);
		    addAnnotationToElement((IModelElement)mediumStringIClass.getAllProperties(true).get(0), mediumstringValueLength);
        }
        /**
         * MediumString#value: persistence annotation
         */
        {
        	// The persistence size of 512 equals MediumString's maximum length.
        	PersistenceImpl mediumstringValuePersistence = new PersistenceImpl();
		    mediumstringValuePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            mediumstringValuePersistence.setSize(512);
		    addAnnotationToElement((IModelElement)mediumStringIClass.getAllProperties(true).get(0), mediumstringValuePersistence);
        }
        /**
         * SmallString#value: length annotation
         */
        {
        	// SmallString's value gets a length from 0 to 128 with type OTHER.
        	LengthImpl smallstringValueLength = new LengthImpl();
		    smallstringValueLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            smallstringValueLength.setLengthType(LengthType.OTHER);
            smallstringValueLength.setMax(128);
            smallstringValueLength.setMin(0);
		    addAnnotationToElement((IModelElement)smallStringIClass.getAllProperties(true).get(0), smallstringValueLength);
        }
        /**
         * SmallString#value: persistence annotation
         */
        {
        	// The persistence size of 128 equals SmallString's maximum length.
        	PersistenceImpl smallstringValuePersistence = new PersistenceImpl();
		    smallstringValuePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            smallstringValuePersistence.setSize(128);
		    addAnnotationToElement((IModelElement)smallStringIClass.getAllProperties(true).get(0), smallstringValuePersistence);
        }
        /**
         * RelationalBaseSDKConnectInfo#metadataConnPassword: length annotation
         */
        {
        	// The password properties are typed I_STRING rather than SmallString, so the
        	// SmallString annotations do not cover them. The same 0 to 128 length and 128
        	// persistence size are therefore attached directly here.
        	LengthImpl relationalbasesdkconnectinfoMetadataconnpasswordLength = new LengthImpl();
		    relationalbasesdkconnectinfoMetadataconnpasswordLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            relationalbasesdkconnectinfoMetadataconnpasswordLength.setLengthType(LengthType.OTHER);
            relationalbasesdkconnectinfoMetadataconnpasswordLength.setMax(128);
            relationalbasesdkconnectinfoMetadataconnpasswordLength.setMin(0);
		    // Position 10 equals RELATIONAL_BASE_S_D_K_CONNECT_INFO__METADATA_CONN_PASSWORD, the
		    // property created with that id in createPackageContents.
		    addAnnotationToElement((IModelElement)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(10), relationalbasesdkconnectinfoMetadataconnpasswordLength);
        }
        /**
         * RelationalBaseSDKConnectInfo#metadataConnPassword: persistence annotation
         */
        {
        	// The second annotation on position 10 repeats the 128 limit as a persistence size.
        	PersistenceImpl relationalbasesdkconnectinfoMetadataconnpasswordPersistence = new PersistenceImpl();
		    relationalbasesdkconnectinfoMetadataconnpasswordPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            relationalbasesdkconnectinfoMetadataconnpasswordPersistence.setSize(128);
		    addAnnotationToElement((IModelElement)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(10), relationalbasesdkconnectinfoMetadataconnpasswordPersistence);
        }
        /**
         * RelationalBaseSDKConnectInfo#password: length annotation
         */
        {
        	LengthImpl relationalbasesdkconnectinfoPasswordLength = new LengthImpl();
		    relationalbasesdkconnectinfoPasswordLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            relationalbasesdkconnectinfoPasswordLength.setLengthType(LengthType.OTHER);
            relationalbasesdkconnectinfoPasswordLength.setMax(128);
            relationalbasesdkconnectinfoPasswordLength.setMin(0);
		    // Position 12 equals RELATIONAL_BASE_S_D_K_CONNECT_INFO__PASSWORD. If the property
		    // order changed, both this index and the one below would need to follow.
		    addAnnotationToElement((IModelElement)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(12), relationalbasesdkconnectinfoPasswordLength);
        }
        /**
         * RelationalBaseSDKConnectInfo#password: persistence annotation
         */
        {
        	PersistenceImpl relationalbasesdkconnectinfoPasswordPersistence = new PersistenceImpl();
		    relationalbasesdkconnectinfoPasswordPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            relationalbasesdkconnectinfoPasswordPersistence.setSize(128);
		    // This is the last annotation attached. After it, each sized string value and both
		    // password properties carry exactly one length and one persistence annotation.
		    addAnnotationToElement((IModelElement)relationalBaseSDKConnectInfoIClass.getAllProperties(true).get(12), relationalbasesdkconnectinfoPasswordPersistence);
        }
    }

}
