/*
 * Builds and registers the runtime metamodel for the connectinfo package: thirteen classes, five
 * enumerations and their properties, all addressed by the integer index constants declared below.
 * init() is the entry point. Under the registry lock it either returns the package already
 * registered, or it builds a new one in two phases and only then registers it. The first phase,
 * createPackageContents(), allocates every class, property and enumeration by index. The second,
 * initializePackageContents(), sets names, super classes, types, defaults, enum literals and a
 * length constraint. The classes form a presentation tree and a consumer tree, each running from
 * an info object to pages, groups and attributes that reference SDKConnectAttributeType, and
 * SDKConnectInfoAttributeTypes holds a separate list of attribute types.
 */
package com.valmeto.metadata.infasdk.connectinfo.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.annotations.constraints.impl.LengthImpl;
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
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIFactory;
import com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.infasdk.connectinfo.SDKAdapterTypeEnum;
import com.valmeto.metadata.infasdk.connectinfo.SDKAttributeTypeEnum;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectionPoolEnum;
import com.valmeto.metadata.infasdk.connectinfo.SDKConsumerTypeEnum;
import com.valmeto.metadata.infasdk.connectinfo.SDKUIControlTypeEnum;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Instances come only from the private constructor, which only init() calls, and init() reuses a
 * registered package before building a new one. Every class and enumeration field below stays null
 * until createPackageContents() fills it.
 */
public final class ConnectinfoIPackageImpl extends IPackageImpl implements ConnectinfoIPackage {

	private static final long serialVersionUID = 2625995646777872333L;

	/**
	 * The name of the version of IMF this package was generated with.
	 **/
	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

	/**
	 * Logger used by the package.
	 **/
	private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());

	/**
	 * Class index space: the thirteen classes take 0 to 12, and the five enumerations continue
	 * from 13 to 17. These numbers go to createIClass and createIEnumeration. Each class constant
	 * is followed by its property positions and a FEATURE_COUNT, so a new entry needs a fresh
	 * number, and any renumbering must be carried through every use in this file.
	 */
	public static final int S_D_K_CONNECT_ATTRIBUTE_PRESENTATION = 0;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_PRESENTATION property attrName **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_PRESENTATION__ATTR_NAME = 0;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_PRESENTATION property attrType **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_PRESENTATION__ATTR_TYPE = 1;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_PRESENTATION property ctrlType **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_PRESENTATION__CTRL_TYPE = 2;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_PRESENTATION property enabled **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_PRESENTATION__ENABLED = 3;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_PRESENTATION property hasDependentAttributes **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_PRESENTATION__HAS_DEPENDENT_ATTRIBUTES = 4;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_PRESENTATION property hidden **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_PRESENTATION__HIDDEN = 5;
	/**
	 * FEATURE_COUNT is the last property position plus one: attrName through hidden take 0 to 5,
	 * giving 6. This matches the six createIProperty calls made for this class in
	 * createPackageContents.
	 */
	public static final int S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_FEATURE_COUNT = 6;
	/**
	 * Same six property names, positions and count as SDKConnectAttributePresentation. initClasses
	 * also gives them the same types and defaults; only ctrlType is set up with one differing
	 * flag.
	 */
	public static final int S_D_K_CONNECT_CONSUMER_ATTRIBUTE = 1;
	/** name of the container class S_D_K_CONNECT_CONSUMER_ATTRIBUTE property attrName **/
	public static final int S_D_K_CONNECT_CONSUMER_ATTRIBUTE__ATTR_NAME = 0;
	/** name of the container class S_D_K_CONNECT_CONSUMER_ATTRIBUTE property attrType **/
	public static final int S_D_K_CONNECT_CONSUMER_ATTRIBUTE__ATTR_TYPE = 1;
	/** name of the container class S_D_K_CONNECT_CONSUMER_ATTRIBUTE property ctrlType **/
	@Deprecated
	public static final int S_D_K_CONNECT_CONSUMER_ATTRIBUTE__CTRL_TYPE = 2;
	/** name of the container class S_D_K_CONNECT_CONSUMER_ATTRIBUTE property enabled **/
	public static final int S_D_K_CONNECT_CONSUMER_ATTRIBUTE__ENABLED = 3;
	/** name of the container class S_D_K_CONNECT_CONSUMER_ATTRIBUTE property hasDependentAttributes **/
	public static final int S_D_K_CONNECT_CONSUMER_ATTRIBUTE__HAS_DEPENDENT_ATTRIBUTES = 4;
	/** name of the container class S_D_K_CONNECT_CONSUMER_ATTRIBUTE property hidden **/
	public static final int S_D_K_CONNECT_CONSUMER_ATTRIBUTE__HIDDEN = 5;
	/**
	 * Six positions, 0 to 5, so the count is 6, exactly as for the presentation attribute above.
	 */
	public static final int S_D_K_CONNECT_CONSUMER_ATTRIBUTE_FEATURE_COUNT = 6;
	/**
	 * Positions 0 to 3 match SDKConnectionConsumerInfo one for one: adapterType, connectionType
	 * and consumerType, then a page list at 3.
	 */
	public static final int S_D_K_CONNECT_INFO_PRESENTATION = 2;
	/** name of the container class S_D_K_CONNECT_INFO_PRESENTATION property adapterType **/
	public static final int S_D_K_CONNECT_INFO_PRESENTATION__ADAPTER_TYPE = 0;
	/** name of the container class S_D_K_CONNECT_INFO_PRESENTATION property connectionType **/
	public static final int S_D_K_CONNECT_INFO_PRESENTATION__CONNECTION_TYPE = 1;
	/** name of the container class S_D_K_CONNECT_INFO_PRESENTATION property consumerType **/
	public static final int S_D_K_CONNECT_INFO_PRESENTATION__CONSUMER_TYPE = 2;
	/**
	 * name of the container class S_D_K_CONNECT_INFO_PRESENTATION property connInfoPresentationPages
	 **/
	public static final int S_D_K_CONNECT_INFO_PRESENTATION__CONN_INFO_PRESENTATION_PAGES = 3;
	public static final int S_D_K_CONNECT_INFO_PRESENTATION_FEATURE_COUNT = 4;
	/**
	 * Mirror of SDKConnectInfoPresentation with the same four positions, except that its list at
	 * position 3 holds consumer pages instead of presentation pages.
	 */
	public static final int S_D_K_CONNECTION_CONSUMER_INFO = 3;
	/** name of the container class S_D_K_CONNECTION_CONSUMER_INFO property adapterType **/
	public static final int S_D_K_CONNECTION_CONSUMER_INFO__ADAPTER_TYPE = 0;
	/** name of the container class S_D_K_CONNECTION_CONSUMER_INFO property connectionType **/
	public static final int S_D_K_CONNECTION_CONSUMER_INFO__CONNECTION_TYPE = 1;
	/** name of the container class S_D_K_CONNECTION_CONSUMER_INFO property consumerType **/
	public static final int S_D_K_CONNECTION_CONSUMER_INFO__CONSUMER_TYPE = 2;
	/** name of the container class S_D_K_CONNECTION_CONSUMER_INFO property connInfoConsumerPages **/
	public static final int S_D_K_CONNECTION_CONSUMER_INFO__CONN_INFO_CONSUMER_PAGES = 3;
	/**
	 * Four own properties at 0 to 3. This class is not given a super class in
	 * addSuperTypesToClasses, so the count equals the number of createIProperty calls.
	 */
	public static final int S_D_K_CONNECTION_CONSUMER_INFO_FEATURE_COUNT = 4;
	/**
	 * This class captures provides a wrapper over connection pool type enum so that the same may be
	 * used as an argument while making remote calls to EDR
	 **/
	public static final int S_D_K_CONNECTION_POOL_TYPE = 4;
	/** name of the container class S_D_K_CONNECTION_POOL_TYPE property poolType **/
	public static final int S_D_K_CONNECTION_POOL_TYPE__POOL_TYPE = 0;
	/**
	 * A single property at position 0, so the count is 1, and createPackageContents makes exactly
	 * one property for this class.
	 */
	public static final int S_D_K_CONNECTION_POOL_TYPE_FEATURE_COUNT = 1;
	/**
	 * This class captures provides a wrapper over consumer type enum so that the same may be
	 * used as an argument while making remote calls to EDR
	 **/
	public static final int S_D_K_CONSUMER_TYPE = 5;
	/** name of the container class S_D_K_CONSUMER_TYPE property consumerType **/
	public static final int S_D_K_CONSUMER_TYPE__CONSUMER_TYPE = 0;
	/**
	 * Same single-property layout as SDKConnectionPoolType, here wrapping the consumer type
	 * enumeration.
	 */
	public static final int S_D_K_CONSUMER_TYPE_FEATURE_COUNT = 1;

	/**
	 * From here through SDKGenericObject, property positions start at 2 rather than 0. These seven
	 * classes are exactly the ones addSuperTypesToClasses gives the NamedElement super class. Each
	 * FEATURE_COUNT counts the two lower positions as well, so one own property at 2 gives a count
	 * of 3.
	 */
	public static final int S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_GROUP = 6;
	/**
	 * name of the container class S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_GROUP property
	 * connInfoPresentationControls
	 **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_GROUP__CONN_INFO_PRESENTATION_CONTROLS = 2;
	/**
	 * Position 2 plus one gives 3, although createPackageContents makes only one property for this
	 * class.
	 */
	public static final int S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_GROUP_FEATURE_COUNT = 3;
	/**
	 * Own properties advanced, hidden and the group list take 2, 3 and 4, so the count is 5.
	 */
	public static final int S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_PAGE = 7;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_PAGE property advanced **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_PAGE__ADVANCED = 2;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_PAGE property hidden **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_PAGE__HIDDEN = 3;
	/**
	 * name of the container class S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_PAGE property
	 * connInfoPresentationGroups
	 **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_PAGE__CONN_INFO_PRESENTATION_GROUPS = 4;
	public static final int S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_PAGE_FEATURE_COUNT = 5;
	/**
	 * The largest class in the package, with fifteen own properties at positions 2 to 16.
	 */
	public static final int S_D_K_CONNECT_ATTRIBUTE_TYPE = 8;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_TYPE property attrCLIDisplayName **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_TYPE__ATTR_C_L_I_DISPLAY_NAME = 2;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_TYPE property encrypted **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_TYPE__ENCRYPTED = 3;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_TYPE property genericAttr **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_TYPE__GENERIC_ATTR = 4;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_TYPE property mandatory **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_TYPE__MANDATORY = 5;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_TYPE property maxLength **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_TYPE__MAX_LENGTH = 6;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_TYPE property maxOccurs **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_TYPE__MAX_OCCURS = 7;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_TYPE property minLength **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_TYPE__MIN_LENGTH = 8;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_TYPE property minOccurs **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_TYPE__MIN_OCCURS = 9;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_TYPE property parameterName **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_TYPE__PARAMETER_NAME = 10;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_TYPE property size **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_TYPE__SIZE = 11;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_TYPE property type **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_TYPE__TYPE = 12;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_TYPE property defaultValue **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_TYPE__DEFAULT_VALUE = 13;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_TYPE property maxRangeValue **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_TYPE__MAX_RANGE_VALUE = 14;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_TYPE property minRangeValue **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_TYPE__MIN_RANGE_VALUE = 15;
	/** name of the container class S_D_K_CONNECT_ATTRIBUTE_TYPE property validList **/
	public static final int S_D_K_CONNECT_ATTRIBUTE_TYPE__VALID_LIST = 16;
	/**
	 * Worked count: createPackageContents starts indexProps at 2 and makes fifteen properties,
	 * ending at 16, so the count is 16 + 1 = 17. Adding a property means appending a constant,
	 * raising this count and adding one more createIProperty call in the same order.
	 */
	public static final int S_D_K_CONNECT_ATTRIBUTE_TYPE_FEATURE_COUNT = 17;
	/**
	 * One own property at 2, the consumer attribute list, mirroring
	 * SDKConnectAttributePresentationGroup.
	 */
	public static final int S_D_K_CONNECT_CONSUMER_GROUP = 9;
	/**
	 * name of the container class S_D_K_CONNECT_CONSUMER_GROUP property connInfoConsumerAttributes
	 **/
	public static final int S_D_K_CONNECT_CONSUMER_GROUP__CONN_INFO_CONSUMER_ATTRIBUTES = 2;
	public static final int S_D_K_CONNECT_CONSUMER_GROUP_FEATURE_COUNT = 3;
	/**
	 * Consumer counterpart of SDKConnectAttributePresentationPage, with the same positions 2 to 4
	 * and a count of 5.
	 */
	public static final int S_D_K_CONNECT_CONSUMER_PAGE = 10;
	/** name of the container class S_D_K_CONNECT_CONSUMER_PAGE property advanced **/
	public static final int S_D_K_CONNECT_CONSUMER_PAGE__ADVANCED = 2;
	/** name of the container class S_D_K_CONNECT_CONSUMER_PAGE property hidden **/
	public static final int S_D_K_CONNECT_CONSUMER_PAGE__HIDDEN = 3;
	/**
	 * name of the container class S_D_K_CONNECT_CONSUMER_PAGE property connInfoConsumerGroups
	 **/
	public static final int S_D_K_CONNECT_CONSUMER_PAGE__CONN_INFO_CONSUMER_GROUPS = 4;
	public static final int S_D_K_CONNECT_CONSUMER_PAGE_FEATURE_COUNT = 5;
	/**
	 * Own positions run from 2 to 5. connectionMetaClass sits at 3, the same position
	 * initAnnotationsForAllElements reads with the literal 3.
	 */
	public static final int S_D_K_CONNECT_INFO_ATTRIBUTE_TYPES = 11;
	/** name of the container class S_D_K_CONNECT_INFO_ATTRIBUTE_TYPES property adapterType **/
	public static final int S_D_K_CONNECT_INFO_ATTRIBUTE_TYPES__ADAPTER_TYPE = 2;
	/**
	 * name of the container class S_D_K_CONNECT_INFO_ATTRIBUTE_TYPES property connectionMetaClass
	 **/
	public static final int S_D_K_CONNECT_INFO_ATTRIBUTE_TYPES__CONNECTION_META_CLASS = 3;
	/** name of the container class S_D_K_CONNECT_INFO_ATTRIBUTE_TYPES property connectionType **/
	public static final int S_D_K_CONNECT_INFO_ATTRIBUTE_TYPES__CONNECTION_TYPE = 4;
	/**
	 * name of the container class S_D_K_CONNECT_INFO_ATTRIBUTE_TYPES property connAttributeTypes
	 **/
	public static final int S_D_K_CONNECT_INFO_ATTRIBUTE_TYPES__CONN_ATTRIBUTE_TYPES = 5;
	public static final int S_D_K_CONNECT_INFO_ATTRIBUTE_TYPES_FEATURE_COUNT = 6;
	/**
	 * One own property at 2, typed by the IObject class in initClasses.
	 */
	public static final int S_D_K_GENERIC_OBJECT = 12;
	/** name of the container class S_D_K_GENERIC_OBJECT property genericObj **/
	public static final int S_D_K_GENERIC_OBJECT__GENERIC_OBJ = 2;
	public static final int S_D_K_GENERIC_OBJECT_FEATURE_COUNT = 3;
	/**
	 * Enumeration indices continue from the last class index, 12. Enumerations have no property
	 * positions and no FEATURE_COUNT.
	 */
	public static final int S_D_K_ADAPTER_TYPE_ENUM = 13;
	public static final int S_D_K_ATTRIBUTE_TYPE_ENUM = 14;
	public static final int S_D_K_CONNECTION_POOL_ENUM = 15;
	public static final int S_D_K_CONSUMER_TYPE_ENUM = 16;
	public static final int S_D_K_U_I_CONTROL_TYPE_ENUM = 17;

	/**
	 * Each field is filled by createIClass in createPackageContents and read back through the
	 * getters below. initializePackageContents dereferences these fields, which is why it must run
	 * after createPackageContents.
	 */
	private IClass sdkConnectAttributePresentationIClass = null;
	private IClass sdkConnectConsumerAttributeIClass = null;
	private IClass sdkConnectInfoPresentationIClass = null;
	private IClass sdkConnectionConsumerInfoIClass = null;
	private IClass sdkConnectionPoolTypeIClass = null;
	private IClass sdkConsumerTypeIClass = null;
	private IClass sdkConnectAttributePresentationGroupIClass = null;
	private IClass sdkConnectAttributePresentationPageIClass = null;
	private IClass sdkConnectAttributeTypeIClass = null;
	private IClass sdkConnectConsumerGroupIClass = null;
	private IClass sdkConnectConsumerPageIClass = null;
	private IClass sdkConnectInfoAttributeTypesIClass = null;
	private IClass sdkGenericObjectIClass = null;

	/**
	 * Created after all classes in createPackageContents; initEnums adds their literals and
	 * default literal later.
	 */
	private IEnumeration sdkAdapterTypeEnumIEnumeration = null;
	private IEnumeration sdkAttributeTypeEnumIEnumeration = null;
	private IEnumeration sdkConnectionPoolEnumIEnumeration = null;
	private IEnumeration sdkConsumerTypeEnumIEnumeration = null;
	private IEnumeration sdkUIControlTypeEnumIEnumeration = null;

	/**
	 * IMF package imf.icore cast to IcoreIPackageImpl for internal usage
	 * 
	 * @see IcoreIPackage
	 */
	static private IcoreIPackageImpl imfIcorePackage = (IcoreIPackageImpl) IcoreIPackage.I_INSTANCE;
	/**
	 * Package com.valmeto.metadata.common.core cast to CoreIPackageImpl for internal usage
	 * 
	 * @see CoreIPackage
	 */
	static private CoreIPackageImpl commonCorePackage = (CoreIPackageImpl) CoreIPackage.I_INSTANCE;

	/**
	 * Constructor
	 * 
	 * @see init
	 **/
	private ConnectinfoIPackageImpl() {
		// Hands the connectinfo factory singleton to the base class; initializePackageContents
		// later sets the same instance again through setFactory.
		super(ConnectinfoIFactory.I_INSTANCE);
		// This version string is separate from GENERATED_WITH_IMF_VERSION, which
		// getGeneratedWithIMFVersion returns; the two constants hold different values.
		setVersion("9.0.1.0");
	}

	/**
	 * Initializes the package contents
	 * 
	 * @return the initialized ConnectinfoIPackage
	 **/
	public static ConnectinfoIPackage init() {
		// The check, the build and registerPackage all run while holding the runtime's registry
		// lock. Callers that take the same lock therefore cannot both find the package missing and
		// each build one.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			LOGGER.log(Level.FINE,
					"Initialization of com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage: enter 'init()'");
			final IMFRuntime imfRuntime = IMFRuntime.getInstance();
			// Keep this literal equal to the one passed to getIPackageForName below and to
			// getQualifiedName(), which initializePackageContents uses as the package identity.
			if (imfRuntime.isPackageRegistered("com.valmeto.metadata.infasdk.connectinfo")) {
				LOGGER.log(Level.FINE,
						"Initialization of com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage: already initialized");
				// Later calls take this branch and return the registered package cast to the
				// interface, without building anything.
				return (ConnectinfoIPackage) imfRuntime.getIPackageForName("com.valmeto.metadata.infasdk.connectinfo");
			}
			// The only place the private constructor is called.
			final ConnectinfoIPackageImpl connectinfoPackage = new ConnectinfoIPackageImpl();
			// Must run before initializePackageContents, because that method reads the class and
			// enumeration fields filled here; in the other order it would dereference null fields.
			connectinfoPackage.createPackageContents();
			// Runs on a package that is not yet registered, so no other caller holding the lock
			// can see it half configured.
			connectinfoPackage.initializePackageContents();
			// Registered only after both phases finish, so the check above never returns a package
			// whose classes lack names, types or literals.
			imfRuntime.registerPackage(connectinfoPackage);
			LOGGER.log(Level.FINE,
					"Initialization of com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage: exit 'init()'");
			// The first caller receives the new instance directly; later callers reach it through
			// the registry lookup above.
			return connectinfoPackage;
		}
	}

	/**
	 * Returns name of the version of IMF this package was generated with.
	 **/
	public String getGeneratedWithIMFVersion() {
		// Returns the constant, not the version string the constructor passes to setVersion.
		return GENERATED_WITH_IMF_VERSION;
	}

	/** Returns the IClass for the SDKConnectAttributePresentation **/
	@Override
	public IClass getSDKConnectAttributePresentationIClass() {
		// Like every class and enumeration getter in this file, returns null until
		// createPackageContents() has run on this instance.
		return sdkConnectAttributePresentationIClass;
	}

	/** Returns the IClass for the SDKConnectConsumerAttribute **/
	@Override
	public IClass getSDKConnectConsumerAttributeIClass() {
		return sdkConnectConsumerAttributeIClass;
	}

	/** Returns the IClass for the SDKConnectInfoPresentation **/
	@Override
	public IClass getSDKConnectInfoPresentationIClass() {
		return sdkConnectInfoPresentationIClass;
	}

	/** Returns the IClass for the SDKConnectionConsumerInfo **/
	@Override
	public IClass getSDKConnectionConsumerInfoIClass() {
		return sdkConnectionConsumerInfoIClass;
	}

	@Override
	public IClass getSDKConnectionPoolTypeIClass() {
		// Same pattern as the documented getters: returns the field set in createPackageContents,
		// or null before that call.
		return sdkConnectionPoolTypeIClass;
	}

	@Override
	public IClass getSDKConsumerTypeIClass() {
		// Returns the wrapper class for the consumer type, whose single property is typed by the
		// consumer type enumeration.
		return sdkConsumerTypeIClass;
	}

	/** Returns the IClass for the SDKConnectAttributePresentationGroup **/
	@Override
	public IClass getSDKConnectAttributePresentationGroupIClass() {
		return sdkConnectAttributePresentationGroupIClass;
	}

	/** Returns the IClass for the SDKConnectAttributePresentationPage **/
	@Override
	public IClass getSDKConnectAttributePresentationPageIClass() {
		return sdkConnectAttributePresentationPageIClass;
	}

	/** Returns the IClass for the SDKConnectAttributeType **/
	@Override
	public IClass getSDKConnectAttributeTypeIClass() {
		return sdkConnectAttributeTypeIClass;
	}

	/** Returns the IClass for the SDKConnectConsumerGroup **/
	@Override
	public IClass getSDKConnectConsumerGroupIClass() {
		return sdkConnectConsumerGroupIClass;
	}

	/** Returns the IClass for the SDKConnectConsumerPage **/
	@Override
	public IClass getSDKConnectConsumerPageIClass() {
		return sdkConnectConsumerPageIClass;
	}

	/** Returns the IClass for the SDKConnectInfoAttributeTypes **/
	@Override
	public IClass getSDKConnectInfoAttributeTypesIClass() {
		return sdkConnectInfoAttributeTypesIClass;
	}

	/** Returns the IClass for the SDKGenericObject **/
	@Override
	public IClass getSDKGenericObjectIClass() {
		return sdkGenericObjectIClass;
	}

	/** Returns the IEnumeration for the SDKAdapterTypeEnum **/
	@Override
	public IEnumeration getSDKAdapterTypeEnumIClass() {
		// Despite the IClass suffix in its name, this getter and the four below return
		// IEnumeration fields.
		return sdkAdapterTypeEnumIEnumeration;
	}

	/** Returns the IEnumeration for the SDKAttributeTypeEnum **/
	@Override
	public IEnumeration getSDKAttributeTypeEnumIClass() {
		return sdkAttributeTypeEnumIEnumeration;
	}

	/** Returns the IEnumeration for the SDKConnectionPoolEnum **/
	@Override
	public IEnumeration getSDKConnectionPoolEnumIClass() {
		return sdkConnectionPoolEnumIEnumeration;
	}

	/** Returns the IEnumeration for the SDKConsumerTypeEnum **/
	@Override
	public IEnumeration getSDKConsumerTypeEnumIClass() {
		return sdkConsumerTypeEnumIEnumeration;
	}

	/** Returns the IEnumeration for the SDKUIControlTypeEnum **/
	@Override
	public IEnumeration getSDKUIControlTypeEnumIClass() {
		return sdkUIControlTypeEnumIEnumeration;
	}

	/** Returns the IFactory of the ConnectinfoIPackage **/
	public IFactory getFactory() {
		// Returns the same factory singleton that the constructor and initializePackageContents
		// hand to the base class.
		return ConnectinfoIFactory.I_INSTANCE;
	}

	/** Returns the name of the ConnectinfoIPackage **/
	public String getQualifiedName() {
		// initializePackageContents also passes this value to iSetIdentity, and init() checks the
		// registry with the same literal.
		return "com.valmeto.metadata.infasdk.connectinfo";
	}

	/** indicator whether createPackageContents() is done **/
	private boolean isCreated = false;

	/**
	 * Creates IClasses, IEnumerations and IProperties
	 **/
	public void createPackageContents() {
		LOGGER.log(
				Level.FINE,
				"Initialization of com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage: enter 'createPackageContents()'");
		// A second call on the same instance returns here, so the existing class and enumeration
		// fields are not overwritten.
		if (isCreated) {
			LOGGER.log(
					Level.FINE,
					"Initialization of com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage: already created");
			return;
		}
		// Set before any class is created. If creation throws part-way, a later call on this
		// instance returns at once and the remaining fields stay null.
		isCreated = true;
		// indexProps is reset to each class's first property constant and stepped by one per
		// property. Created positions therefore equal the declared constants only while the calls
		// keep the constants' order.
		int indexProps = 0;
		// Each class is created with its index, then gets one createIProperty call per property,
		// before the next class is created.
		sdkConnectAttributePresentationIClass = createIClass(
				ConnectinfoIPackageImpl.S_D_K_CONNECT_ATTRIBUTE_PRESENTATION);
		indexProps = ConnectinfoIPackageImpl.S_D_K_CONNECT_ATTRIBUTE_PRESENTATION__ATTR_NAME;
		createIProperty(this.sdkConnectAttributePresentationIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributePresentationIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributePresentationIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributePresentationIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributePresentationIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributePresentationIClass, indexProps);
		// Same six positions, 0 to 5, as the presentation attribute above.
		sdkConnectConsumerAttributeIClass = createIClass(ConnectinfoIPackageImpl.S_D_K_CONNECT_CONSUMER_ATTRIBUTE);
		indexProps = ConnectinfoIPackageImpl.S_D_K_CONNECT_CONSUMER_ATTRIBUTE__ATTR_NAME;
		createIProperty(this.sdkConnectConsumerAttributeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectConsumerAttributeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectConsumerAttributeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectConsumerAttributeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectConsumerAttributeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectConsumerAttributeIClass, indexProps);
		// Four properties: the count starts at 0 for adapterType and is stepped three times, to 3
		// for the page list.
		sdkConnectInfoPresentationIClass = createIClass(ConnectinfoIPackageImpl.S_D_K_CONNECT_INFO_PRESENTATION);
		indexProps = ConnectinfoIPackageImpl.S_D_K_CONNECT_INFO_PRESENTATION__ADAPTER_TYPE;
		createIProperty(this.sdkConnectInfoPresentationIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectInfoPresentationIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectInfoPresentationIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectInfoPresentationIClass, indexProps);
		sdkConnectionConsumerInfoIClass = createIClass(ConnectinfoIPackageImpl.S_D_K_CONNECTION_CONSUMER_INFO);
		indexProps = ConnectinfoIPackageImpl.S_D_K_CONNECTION_CONSUMER_INFO__ADAPTER_TYPE;
		createIProperty(this.sdkConnectionConsumerInfoIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectionConsumerInfoIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectionConsumerInfoIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectionConsumerInfoIClass, indexProps);
		// A single-property class needs no increment, just one call at position 0.
		sdkConnectionPoolTypeIClass = createIClass(ConnectinfoIPackageImpl.S_D_K_CONNECTION_POOL_TYPE);
		indexProps = ConnectinfoIPackageImpl.S_D_K_CONNECTION_POOL_TYPE__POOL_TYPE;
		createIProperty(this.sdkConnectionPoolTypeIClass, indexProps);
		sdkConsumerTypeIClass = createIClass(ConnectinfoIPackageImpl.S_D_K_CONSUMER_TYPE);
		indexProps = ConnectinfoIPackageImpl.S_D_K_CONSUMER_TYPE__CONSUMER_TYPE;
		createIProperty(this.sdkConsumerTypeIClass, indexProps);
		sdkConnectAttributePresentationGroupIClass = createIClass(
				ConnectinfoIPackageImpl.S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_GROUP);
		// Starts at position 2, the constant for this class's only own property. No
		// createIProperty call is made here for positions 0 and 1.
		indexProps = ConnectinfoIPackageImpl.S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_GROUP__CONN_INFO_PRESENTATION_CONTROLS;
		createIProperty(this.sdkConnectAttributePresentationGroupIClass, indexProps);
		sdkConnectAttributePresentationPageIClass = createIClass(
				ConnectinfoIPackageImpl.S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_PAGE);
		// Three calls at 2, 3 and 4, in the order advanced, hidden, then the group list.
		indexProps = ConnectinfoIPackageImpl.S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_PAGE__ADVANCED;
		createIProperty(this.sdkConnectAttributePresentationPageIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributePresentationPageIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributePresentationPageIClass, indexProps);
		sdkConnectAttributeTypeIClass = createIClass(ConnectinfoIPackageImpl.S_D_K_CONNECT_ATTRIBUTE_TYPE);
		// Worked trace: indexProps starts at 2 for attrCLIDisplayName, and fifteen calls cover 2
		// to 16, ending at validList. Inserting a property in the middle means renumbering every
		// constant after it.
		indexProps = ConnectinfoIPackageImpl.S_D_K_CONNECT_ATTRIBUTE_TYPE__ATTR_C_L_I_DISPLAY_NAME;
		createIProperty(this.sdkConnectAttributeTypeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributeTypeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributeTypeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributeTypeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributeTypeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributeTypeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributeTypeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributeTypeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributeTypeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributeTypeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributeTypeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributeTypeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributeTypeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributeTypeIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectAttributeTypeIClass, indexProps);
		// One property at position 2, the consumer attribute list.
		sdkConnectConsumerGroupIClass = createIClass(ConnectinfoIPackageImpl.S_D_K_CONNECT_CONSUMER_GROUP);
		indexProps = ConnectinfoIPackageImpl.S_D_K_CONNECT_CONSUMER_GROUP__CONN_INFO_CONSUMER_ATTRIBUTES;
		createIProperty(this.sdkConnectConsumerGroupIClass, indexProps);
		sdkConnectConsumerPageIClass = createIClass(ConnectinfoIPackageImpl.S_D_K_CONNECT_CONSUMER_PAGE);
		// Same three positions, 2 to 4, as the presentation page.
		indexProps = ConnectinfoIPackageImpl.S_D_K_CONNECT_CONSUMER_PAGE__ADVANCED;
		createIProperty(this.sdkConnectConsumerPageIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectConsumerPageIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectConsumerPageIClass, indexProps);
		sdkConnectInfoAttributeTypesIClass = createIClass(ConnectinfoIPackageImpl.S_D_K_CONNECT_INFO_ATTRIBUTE_TYPES);
		// Four calls from 2 to 5, so connectionMetaClass, the second of them, lands at 3.
		indexProps = ConnectinfoIPackageImpl.S_D_K_CONNECT_INFO_ATTRIBUTE_TYPES__ADAPTER_TYPE;
		createIProperty(this.sdkConnectInfoAttributeTypesIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectInfoAttributeTypesIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectInfoAttributeTypesIClass, indexProps);
		indexProps++;
		createIProperty(this.sdkConnectInfoAttributeTypesIClass, indexProps);
		// Last class, with one property at position 2.
		sdkGenericObjectIClass = createIClass(ConnectinfoIPackageImpl.S_D_K_GENERIC_OBJECT);
		indexProps = ConnectinfoIPackageImpl.S_D_K_GENERIC_OBJECT__GENERIC_OBJ;
		createIProperty(this.sdkGenericObjectIClass, indexProps);
		// Enumerations are created after every class, using indices 13 to 17; initEnums adds their
		// literals during initialization.
		sdkAdapterTypeEnumIEnumeration = createIEnumeration(ConnectinfoIPackageImpl.S_D_K_ADAPTER_TYPE_ENUM);
		sdkAttributeTypeEnumIEnumeration = createIEnumeration(ConnectinfoIPackageImpl.S_D_K_ATTRIBUTE_TYPE_ENUM);
		sdkConnectionPoolEnumIEnumeration = createIEnumeration(ConnectinfoIPackageImpl.S_D_K_CONNECTION_POOL_ENUM);
		sdkConsumerTypeEnumIEnumeration = createIEnumeration(ConnectinfoIPackageImpl.S_D_K_CONSUMER_TYPE_ENUM);
		sdkUIControlTypeEnumIEnumeration = createIEnumeration(ConnectinfoIPackageImpl.S_D_K_U_I_CONTROL_TYPE_ENUM);
		LOGGER.log(
				Level.FINE,
				"Initialization of com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage: exit 'createPackageContents()'");
	}

	/** indicator whether initializePackageContents() is done **/
	private boolean isInitialized = false;

	/**
	 * Finishes the initialization of the package contents: names, super types, classes,
	 * enumerations, factory and annotations.
	 **/
	public void initializePackageContents() {
		LOGGER.log(
				Level.FINE,
				"Initialization of com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage: enter 'initializePackageContents()'");
		// Same one-shot guard as createPackageContents. The flag is set before any step, so a
		// second call returns even if the first one failed part-way.
		if (isInitialized) {
			LOGGER.log(
					Level.FINE,
					"Initialization of com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage: already initialized");
			return;
		}
		isInitialized = true;
		// Name and namespace prefix, joined with a dot, spell out the qualified name that
		// getQualifiedName returns.
		this.setName("connectinfo");
		this.setNsPrefix("com.valmeto.metadata.infasdk");
		this.setComment("\n\n \n");
		// The identity is the qualified name, the same literal init() looks up in the registry.
		this.iSetIdentity(getQualifiedName());
		// The order matters. Super classes come first, then classes and properties, then
		// enumeration literals, then the factory and annotations. The annotation step reads a
		// property that initClasses has already configured.
		addSuperTypesToClasses();
		initClasses();
		// initClasses has already typed properties with these enumerations and passed Java enum
		// constants as defaults. The enumeration objects exist from creation, and only their
		// literals are added here.
		initEnums();
		this.setFactory(ConnectinfoIFactory.I_INSTANCE);
		initAnnotationTargets();
		// Runs last because it fetches the connectionMetaClass property from
		// SDKConnectInfoAttributeTypes after initClasses has named and typed it.
		initAnnotationsForAllElements();
		LOGGER.log(
				Level.FINE,
				"Initialization of com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage: exit 'initializePackageContents()'");
	}

	/**
	 * Adds the super types to their relating classes.
	 **/
	private void addSuperTypesToClasses() {
		// Seven classes get CoreIPackage's NamedElement class as super class, the same seven whose
		// property constants start at 2. Each assert checks the cast target only when assertions
		// are enabled; otherwise the cast alone does.
		assert this.sdkConnectAttributePresentationGroupIClass instanceof IClassInternal;
		((IClassInternal) this.sdkConnectAttributePresentationGroupIClass).setSuperClass(CoreIPackage.I_INSTANCE
				.getNamedElementIClass());
		assert this.sdkConnectAttributePresentationPageIClass instanceof IClassInternal;
		((IClassInternal) this.sdkConnectAttributePresentationPageIClass).setSuperClass(CoreIPackage.I_INSTANCE
				.getNamedElementIClass());
		assert this.sdkConnectAttributeTypeIClass instanceof IClassInternal;
		((IClassInternal) this.sdkConnectAttributeTypeIClass).setSuperClass(CoreIPackage.I_INSTANCE
				.getNamedElementIClass());
		assert this.sdkConnectConsumerGroupIClass instanceof IClassInternal;
		((IClassInternal) this.sdkConnectConsumerGroupIClass).setSuperClass(CoreIPackage.I_INSTANCE
				.getNamedElementIClass());
		assert this.sdkConnectConsumerPageIClass instanceof IClassInternal;
		((IClassInternal) this.sdkConnectConsumerPageIClass).setSuperClass(CoreIPackage.I_INSTANCE
				.getNamedElementIClass());
		assert this.sdkConnectInfoAttributeTypesIClass instanceof IClassInternal;
		((IClassInternal) this.sdkConnectInfoAttributeTypesIClass).setSuperClass(CoreIPackage.I_INSTANCE
				.getNamedElementIClass());
		// Last of the seven. The two attribute classes, the two info classes and the two enum
		// wrapper classes get no super class here.
		assert this.sdkGenericObjectIClass instanceof IClassInternal;
		((IClassInternal) this.sdkGenericObjectIClass).setSuperClass(CoreIPackage.I_INSTANCE
				.getNamedElementIClass());
	}

	/**
	 * Initializes the IClasses and their IProperties with names, settings and comment-strings.
	 * The super types must be added first by addSuperTypesToClasses().
	 * 
	 * @see ConnectinfoIPackageImpl#addSuperTypesToClasses()
	 **/
	private void initClasses() {
		// Each class is named and set up first. Each of its properties is then fetched by position
		// from getAllProperties(true) and given a type, name, default and comment, so a position
		// constant that does not match creation order configures the wrong property. Only the two
		// info classes and SDKConnectInfoAttributeTypes pass IS_FIRST_CLASS; every other class
		// passes IS_SECOND_CLASS.
		initIClass(
				this.sdkConnectAttributePresentationIClass,
				"SDKConnectAttributePresentation",
				false,
				IS_SECOND_CLASS,
				IS_EXTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's Presentation Group\n The objects are intended for in-memory usage and will not be persisted in the repository.\n \n",
				false, false, false);
		// Plain single-valued properties share this argument shape: data type, name, literal
		// default, 1 and 1, null, false, IS_NO and IS_NOT_REFERABLE. String defaults are given as
		// the empty string.
		initIProperty(
				(IProperty) this.sdkConnectAttributePresentationIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_PRESENTATION__ATTR_NAME),
				ICoreDatatypes.I_STRING,
				"attrName",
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
				" SDK Connect Attribute Name\n \n \n",
				false, false, false, false, false, false, null);
		// Typed by SDKConnectAttributeType, so both attribute classes point at the same attribute
		// type class. Where plain properties use a literal default and IS_NOT_REFERABLE, this one
		// uses DEFAULT_PROPERTY_VALUE and IS_ANY_REFERENCE_SCOPE.
		initIProperty(
				(IProperty) this.sdkConnectAttributePresentationIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_PRESENTATION__ATTR_TYPE),
				getSDKConnectAttributeTypeIClass(),
				"attrType",
				DEFAULT_PROPERTY_VALUE,
				1,
				1,
				null,
				false,
				IS_NO,
				IS_ANY_REFERENCE_SCOPE,
				false,
				false,
				"",
				IS_FINALREDEFINE,
				" SDK Connect Attribute Type\n \n \n",
				false, false, false, false, false, false, null);
		// The TEXT default matches the literal that initEnums makes the default of
		// SDKUIControlTypeEnum.
		initIProperty(
				(IProperty) this.sdkConnectAttributePresentationIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_PRESENTATION__CTRL_TYPE),
				getSDKUIControlTypeEnumIClass(),
				"ctrlType",
				SDKUIControlTypeEnum.TEXT,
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
				" UI Control Type\n \n \n",
				false, false, false, false, false, false, null);
		// enabled defaults to true; this class's other booleans, hasDependentAttributes and
		// hidden, default to false.
		initIProperty(
				(IProperty) this.sdkConnectAttributePresentationIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_PRESENTATION__ENABLED),
				ICoreDatatypes.I_BOOLEAN,
				"enabled",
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
				" should the current attribute be enabled\n",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectAttributePresentationIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_PRESENTATION__HAS_DEPENDENT_ATTRIBUTES),
				ICoreDatatypes.I_BOOLEAN,
				"hasDependentAttributes",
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
				" does attribute triggers a change in the UI presentation\n",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectAttributePresentationIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_PRESENTATION__HIDDEN),
				ICoreDatatypes.I_BOOLEAN,
				"hidden",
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
				" is current attribute Hidden\n",
				false, false, false, false, false, false, null);
		// Configured with the same name strings, types and defaults as
		// SDKConnectAttributePresentation, property by property.
		initIClass(
				this.sdkConnectConsumerAttributeIClass,
				"SDKConnectConsumerAttribute",
				false,
				IS_SECOND_CLASS,
				IS_EXTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's Presentation Group\n The objects are intended for in-memory usage and will not be persisted in the repository.\n \n",
				false, false, false);
		initIProperty(
				(IProperty) this.sdkConnectConsumerAttributeIClass.getAllProperties(true).get(S_D_K_CONNECT_CONSUMER_ATTRIBUTE__ATTR_NAME),
				ICoreDatatypes.I_STRING,
				"attrName",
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
				" SDK Connect Attribute Name\n \n \n",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectConsumerAttributeIClass.getAllProperties(true).get(S_D_K_CONNECT_CONSUMER_ATTRIBUTE__ATTR_TYPE),
				getSDKConnectAttributeTypeIClass(),
				"attrType",
				DEFAULT_PROPERTY_VALUE,
				1,
				1,
				null,
				false,
				IS_NO,
				IS_ANY_REFERENCE_SCOPE,
				false,
				false,
				"",
				IS_FINALREDEFINE,
				" SDK Connect Attribute Type\n \n \n",
				false, false, false, false, false, false, null);
		// The only property in this package whose sixth trailing boolean is true, and its position
		// constant carries @Deprecated. In every other argument it matches ctrlType on the
		// presentation attribute.
		initIProperty(
				(IProperty) this.sdkConnectConsumerAttributeIClass.getAllProperties(true).get(S_D_K_CONNECT_CONSUMER_ATTRIBUTE__CTRL_TYPE),
				getSDKUIControlTypeEnumIClass(),
				"ctrlType",
				SDKUIControlTypeEnum.TEXT,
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
				" UI Control Type\n \n \n",
				false, false, false, false, false, true, null);
		initIProperty(
				(IProperty) this.sdkConnectConsumerAttributeIClass.getAllProperties(true).get(S_D_K_CONNECT_CONSUMER_ATTRIBUTE__ENABLED),
				ICoreDatatypes.I_BOOLEAN,
				"enabled",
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
				" should the current attribute be enabled\n",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectConsumerAttributeIClass.getAllProperties(true).get(S_D_K_CONNECT_CONSUMER_ATTRIBUTE__HAS_DEPENDENT_ATTRIBUTES),
				ICoreDatatypes.I_BOOLEAN,
				"hasDependentAttributes",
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
				" does attribute triggers a change in the UI presentation\n",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectConsumerAttributeIClass.getAllProperties(true).get(S_D_K_CONNECT_CONSUMER_ATTRIBUTE__HIDDEN),
				ICoreDatatypes.I_BOOLEAN,
				"hidden",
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
				" is current attribute Hidden\n",
				false, false, false, false, false, false, null);
		// First of the three IS_FIRST_CLASS classes. It heads the presentation tree through the
		// page list configured below.
		initIClass(
				this.sdkConnectInfoPresentationIClass,
				"SDKConnectInfoPresentation",
				false,
				IS_FIRST_CLASS,
				IS_EXTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's Presentation\n The objects are intended for in-memory usage and will not be persisted in the repository.\n \n",
				false, false, false);
		// Enum-typed properties take a Java enum constant as default. RELATIONAL is also the
		// literal that initEnums marks as default for SDKAdapterTypeEnum.
		initIProperty(
				(IProperty) this.sdkConnectInfoPresentationIClass.getAllProperties(true).get(S_D_K_CONNECT_INFO_PRESENTATION__ADAPTER_TYPE),
				getSDKAdapterTypeEnumIClass(),
				"adapterType",
				SDKAdapterTypeEnum.RELATIONAL,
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
				"",
				false, false, false, false, false, false, null);
		// connectionType is a plain string defaulting to empty; no constraint is attached to it in
		// initAnnotationsForAllElements.
		initIProperty(
				(IProperty) this.sdkConnectInfoPresentationIClass.getAllProperties(true).get(S_D_K_CONNECT_INFO_PRESENTATION__CONNECTION_TYPE),
				ICoreDatatypes.I_STRING,
				"connectionType",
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
				"",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectInfoPresentationIClass.getAllProperties(true).get(S_D_K_CONNECT_INFO_PRESENTATION__CONSUMER_TYPE),
				getSDKConsumerTypeEnumIClass(),
				"consumerType",
				SDKConsumerTypeEnum.ADMINCONSOLE,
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
				"",
				false, false, false, false, false, false, null);
		// Every list property in this file differs from the plain ones in the same four places: -1
		// in place of the second 1, true before IS_NO, IS_INTERNAL in place of IS_NOT_REFERABLE,
		// and true after the following false. This list holds SDKConnectAttributePresentationPage
		// objects.
		initIProperty(
				(IProperty) this.sdkConnectInfoPresentationIClass.getAllProperties(true).get(S_D_K_CONNECT_INFO_PRESENTATION__CONN_INFO_PRESENTATION_PAGES),
				getSDKConnectAttributePresentationPageIClass(),
				"connInfoPresentationPages",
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
				" presentation pages\n",
				false, false, false, false, false, false, null);
		// Consumer-side twin of SDKConnectInfoPresentation, also IS_FIRST_CLASS, with the same
		// three leading properties and a consumer page list at 3.
		initIClass(
				this.sdkConnectionConsumerInfoIClass,
				"SDKConnectionConsumerInfo",
				false,
				IS_FIRST_CLASS,
				IS_EXTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's Presentation\n The objects are intended for in-memory usage and will not be persisted in the repository.\n \n",
				false, false, false);
		initIProperty(
				(IProperty) this.sdkConnectionConsumerInfoIClass.getAllProperties(true).get(S_D_K_CONNECTION_CONSUMER_INFO__ADAPTER_TYPE),
				getSDKAdapterTypeEnumIClass(),
				"adapterType",
				SDKAdapterTypeEnum.RELATIONAL,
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
				"",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectionConsumerInfoIClass.getAllProperties(true).get(S_D_K_CONNECTION_CONSUMER_INFO__CONNECTION_TYPE),
				ICoreDatatypes.I_STRING,
				"connectionType",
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
				"",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectionConsumerInfoIClass.getAllProperties(true).get(S_D_K_CONNECTION_CONSUMER_INFO__CONSUMER_TYPE),
				getSDKConsumerTypeEnumIClass(),
				"consumerType",
				SDKConsumerTypeEnum.ADMINCONSOLE,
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
				"",
				false, false, false, false, false, false, null);
		// Same list argument pattern as connInfoPresentationPages, but typed by
		// SDKConnectConsumerPage.
		initIProperty(
				(IProperty) this.sdkConnectionConsumerInfoIClass.getAllProperties(true).get(S_D_K_CONNECTION_CONSUMER_INFO__CONN_INFO_CONSUMER_PAGES),
				getSDKConnectConsumerPageIClass(),
				"connInfoConsumerPages",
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
				" presentation pages\n",
				false, false, false, false, false, false, null);
		// Wrapper class with a single enum-typed property.
		initIClass(
				this.sdkConnectionPoolTypeIClass,
				"SDKConnectionPoolType",
				false,
				IS_SECOND_CLASS,
				IS_EXTERNAL,
				false,
				false,
				" This class captures provides a wrapper over connection pool type enum so that the same may be used\n as an argument while making remote calls to EDR\n \n",
				false, false, false);
		// Defaults to NONE, which initEnums also makes the default literal of
		// SDKConnectionPoolEnum even though it is added second.
		initIProperty(
				(IProperty) this.sdkConnectionPoolTypeIClass.getAllProperties(true).get(S_D_K_CONNECTION_POOL_TYPE__POOL_TYPE),
				getSDKConnectionPoolEnumIClass(),
				"poolType",
				SDKConnectionPoolEnum.NONE,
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
				" connection pool type\n \n \n",
				false, false, false, false, false, false, null);
		initIClass(
				this.sdkConsumerTypeIClass,
				"SDKConsumerType",
				false,
				IS_SECOND_CLASS,
				IS_EXTERNAL,
				false,
				false,
				" This class captures provides a wrapper over consumer type enum so that the same may be used\n as an argument while making remote calls to EDR\n \n",
				false, false, false);
		// ADMINCONSOLE, the same default used by consumerType on both info classes.
		initIProperty(
				(IProperty) this.sdkConsumerTypeIClass.getAllProperties(true).get(S_D_K_CONSUMER_TYPE__CONSUMER_TYPE),
				getSDKConsumerTypeEnumIClass(),
				"consumerType",
				SDKConsumerTypeEnum.ADMINCONSOLE,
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
				" consumer type\n \n \n",
				false, false, false, false, false, false, null);
		// Group level of the presentation tree. Its list, configured next, holds
		// SDKConnectAttributePresentation entries, completing the chain from page to group to
		// attribute.
		initIClass(
				this.sdkConnectAttributePresentationGroupIClass,
				"SDKConnectAttributePresentationGroup",
				false,
				IS_SECOND_CLASS,
				IS_EXTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's Presentation Group\n The objects are intended for in-memory usage and will not be persisted in the repository.\n \n",
				false, false, false);
		// Uses the list argument pattern, with the attribute presentation class as element type.
		initIProperty(
				(IProperty) this.sdkConnectAttributePresentationGroupIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_GROUP__CONN_INFO_PRESENTATION_CONTROLS),
				getSDKConnectAttributePresentationIClass(),
				"connInfoPresentationControls",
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
				" UI presentation\n",
				false, false, false, false, false, false, null);
		initIClass(
				this.sdkConnectAttributePresentationPageIClass,
				"SDKConnectAttributePresentationPage",
				false,
				IS_SECOND_CLASS,
				IS_EXTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's Presentation Page\n The objects are intended for in-memory usage and will not be persisted in the repository.\n \n",
				false, false, false);
		// advanced and hidden are plain booleans that default to false; the consumer page sets up
		// the same pair.
		initIProperty(
				(IProperty) this.sdkConnectAttributePresentationPageIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_PAGE__ADVANCED),
				ICoreDatatypes.I_BOOLEAN,
				"advanced",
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
				" is current group set Advanced\n",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectAttributePresentationPageIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_PAGE__HIDDEN),
				ICoreDatatypes.I_BOOLEAN,
				"hidden",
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
				" is current group set Hidden\n",
				false, false, false, false, false, false, null);
		// List of SDKConnectAttributePresentationGroup, linking each page to its groups.
		initIProperty(
				(IProperty) this.sdkConnectAttributePresentationPageIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_PRESENTATION_PAGE__CONN_INFO_PRESENTATION_GROUPS),
				getSDKConnectAttributePresentationGroupIClass(),
				"connInfoPresentationGroups",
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
				" presentation groups\n",
				false, false, false, false, false, false, null);
		// The class that both attribute classes reference through attrType and that
		// SDKConnectInfoAttributeTypes collects in connAttributeTypes.
		initIClass(
				this.sdkConnectAttributeTypeIClass,
				"SDKConnectAttributeType",
				false,
				IS_SECOND_CLASS,
				IS_EXTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's Attribute Type\n The objects are intended for in-memory usage and will not be persisted in the repository.\n \n",
				false, false, false);
		initIProperty(
				(IProperty) this.sdkConnectAttributeTypeIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_TYPE__ATTR_C_L_I_DISPLAY_NAME),
				ICoreDatatypes.I_STRING,
				"attrCLIDisplayName",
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
				"",
				false, false, false, false, false, false, null);
		// encrypted, genericAttr and mandatory are plain booleans, each defaulting to false.
		initIProperty(
				(IProperty) this.sdkConnectAttributeTypeIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_TYPE__ENCRYPTED),
				ICoreDatatypes.I_BOOLEAN,
				"encrypted",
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
				"",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectAttributeTypeIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_TYPE__GENERIC_ATTR),
				ICoreDatatypes.I_BOOLEAN,
				"genericAttr",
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
				" is attribute part of generic list\n",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectAttributeTypeIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_TYPE__MANDATORY),
				ICoreDatatypes.I_BOOLEAN,
				"mandatory",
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
				" is attribute Mandatory\n",
				false, false, false, false, false, false, null);
		// maxLength, maxOccurs, minLength, minOccurs and size are integer properties, and each
		// defaults to 0.
		initIProperty(
				(IProperty) this.sdkConnectAttributeTypeIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_TYPE__MAX_LENGTH),
				ICoreDatatypes.I_INTEGER,
				"maxLength",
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
				"",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectAttributeTypeIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_TYPE__MAX_OCCURS),
				ICoreDatatypes.I_INTEGER,
				"maxOccurs",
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
				"",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectAttributeTypeIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_TYPE__MIN_LENGTH),
				ICoreDatatypes.I_INTEGER,
				"minLength",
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
				"",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectAttributeTypeIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_TYPE__MIN_OCCURS),
				ICoreDatatypes.I_INTEGER,
				"minOccurs",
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
				"",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectAttributeTypeIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_TYPE__PARAMETER_NAME),
				ICoreDatatypes.I_STRING,
				"parameterName",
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
				" parameter name\n \n \n",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectAttributeTypeIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_TYPE__SIZE),
				ICoreDatatypes.I_INTEGER,
				"size",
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
				"",
				false, false, false, false, false, false, null);
		// The STRING default matches the first literal, which initEnums sets as the default of
		// SDKAttributeTypeEnum.
		initIProperty(
				(IProperty) this.sdkConnectAttributeTypeIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_TYPE__TYPE),
				getSDKAttributeTypeEnumIClass(),
				"type",
				SDKAttributeTypeEnum.STRING,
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
				" attribute type\n \n \n",
				false, false, false, false, false, false, null);
		// defaultValue, maxRangeValue and minRangeValue are typed by the IObject class from
		// imf.icore. They share the list properties' true and IS_INTERNAL arguments but keep 1 and
		// 1 and the final false.
		initIProperty(
				(IProperty) this.sdkConnectAttributeTypeIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_TYPE__DEFAULT_VALUE),
				imfIcorePackage.getIObjectIClass(),
				"defaultValue",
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
				" default value\n \n \n",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectAttributeTypeIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_TYPE__MAX_RANGE_VALUE),
				imfIcorePackage.getIObjectIClass(),
				"maxRangeValue",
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
				" maximum range value\n \n \n",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectAttributeTypeIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_TYPE__MIN_RANGE_VALUE),
				imfIcorePackage.getIObjectIClass(),
				"minRangeValue",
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
				" minimum range value\n \n \n",
				false, false, false, false, false, false, null);
		// validList is the attribute type's only list property, with the same argument pattern as
		// the page and group lists.
		initIProperty(
				(IProperty) this.sdkConnectAttributeTypeIClass.getAllProperties(true).get(S_D_K_CONNECT_ATTRIBUTE_TYPE__VALID_LIST),
				imfIcorePackage.getIObjectIClass(),
				"validList",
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
				" valid list of values\n",
				false, false, false, false, false, false, null);
		initIClass(
				this.sdkConnectConsumerGroupIClass,
				"SDKConnectConsumerGroup",
				false,
				IS_SECOND_CLASS,
				IS_EXTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's Presentation Group\n The objects are intended for in-memory usage and will not be persisted in the repository.\n \n",
				false, false, false);
		// List of SDKConnectConsumerAttribute, the consumer counterpart of
		// connInfoPresentationControls.
		initIProperty(
				(IProperty) this.sdkConnectConsumerGroupIClass.getAllProperties(true).get(S_D_K_CONNECT_CONSUMER_GROUP__CONN_INFO_CONSUMER_ATTRIBUTES),
				getSDKConnectConsumerAttributeIClass(),
				"connInfoConsumerAttributes",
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
				" UI presentation\n",
				false, false, false, false, false, false, null);
		initIClass(
				this.sdkConnectConsumerPageIClass,
				"SDKConnectConsumerPage",
				false,
				IS_SECOND_CLASS,
				IS_EXTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's Presentation Page\n The objects are intended for in-memory usage and will not be persisted in the repository.\n \n",
				false, false, false);
		initIProperty(
				(IProperty) this.sdkConnectConsumerPageIClass.getAllProperties(true).get(S_D_K_CONNECT_CONSUMER_PAGE__ADVANCED),
				ICoreDatatypes.I_BOOLEAN,
				"advanced",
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
				" is current group set Advanced\n",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectConsumerPageIClass.getAllProperties(true).get(S_D_K_CONNECT_CONSUMER_PAGE__HIDDEN),
				ICoreDatatypes.I_BOOLEAN,
				"hidden",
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
				" is current group set Hidden\n",
				false, false, false, false, false, false, null);
		// Links each consumer page to its SDKConnectConsumerGroup entries, the same way
		// presentation pages hold presentation groups.
		initIProperty(
				(IProperty) this.sdkConnectConsumerPageIClass.getAllProperties(true).get(S_D_K_CONNECT_CONSUMER_PAGE__CONN_INFO_CONSUMER_GROUPS),
				getSDKConnectConsumerGroupIClass(),
				"connInfoConsumerGroups",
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
				" presentation groups\n",
				false, false, false, false, false, false, null);
		// Third IS_FIRST_CLASS class. It carries an adapter type, two strings and a list of
		// SDKConnectAttributeType.
		initIClass(
				this.sdkConnectInfoAttributeTypesIClass,
				"SDKConnectInfoAttributeTypes",
				false,
				IS_FIRST_CLASS,
				IS_EXTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of list of SDK Connect Info's Attribute Types\n The objects are intended for in-memory usage and will not be persisted in the repository.\n \n",
				false, false, false);
		initIProperty(
				(IProperty) this.sdkConnectInfoAttributeTypesIClass.getAllProperties(true).get(S_D_K_CONNECT_INFO_ATTRIBUTE_TYPES__ADAPTER_TYPE),
				getSDKAdapterTypeEnumIClass(),
				"adapterType",
				SDKAdapterTypeEnum.RELATIONAL,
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
				"",
				false, false, false, false, false, false, null);
		// The Length constraint built in initAnnotationsForAllElements is attached to
		// connectionMetaClass; connectionType, the next property, gets none.
		initIProperty(
				(IProperty) this.sdkConnectInfoAttributeTypesIClass.getAllProperties(true).get(S_D_K_CONNECT_INFO_ATTRIBUTE_TYPES__CONNECTION_META_CLASS),
				ICoreDatatypes.I_STRING,
				"connectionMetaClass",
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
				"",
				false, false, false, false, false, false, null);
		initIProperty(
				(IProperty) this.sdkConnectInfoAttributeTypesIClass.getAllProperties(true).get(S_D_K_CONNECT_INFO_ATTRIBUTE_TYPES__CONNECTION_TYPE),
				ICoreDatatypes.I_STRING,
				"connectionType",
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
				"",
				false, false, false, false, false, false, null);
		// List of SDKConnectAttributeType, the same class that attrType references.
		initIProperty(
				(IProperty) this.sdkConnectInfoAttributeTypesIClass.getAllProperties(true).get(S_D_K_CONNECT_INFO_ATTRIBUTE_TYPES__CONN_ATTRIBUTE_TYPES),
				getSDKConnectAttributeTypeIClass(),
				"connAttributeTypes",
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
				" connection attribute types\n",
				false, false, false, false, false, false, null);
		// Has NamedElement as super class and one IObject-typed property, configured next.
		initIClass(
				this.sdkGenericObjectIClass,
				"SDKGenericObject",
				false,
				IS_SECOND_CLASS,
				IS_EXTERNAL,
				false,
				false,
				" This class captures properties associated with PowerCenter's definition of an SDK Connect Info's Base Attribute\n The objects will be persisted in the repository.\n \n",
				false, false, false);
		initIProperty(
				(IProperty) this.sdkGenericObjectIClass.getAllProperties(true).get(S_D_K_GENERIC_OBJECT__GENERIC_OBJ),
				imfIcorePackage.getIObjectIClass(),
				"genericObj",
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
				" Generic Object (modeled)\n \n \n",
				false, false, false, false, false, false, null);
	}

	/**
	 * Initializes the IEnumerations with their names and comment-strings, adds their literals and
	 * sets each default literal.
	 **/
	private void initEnums() {
		// Reused across all five enumerations. Each block must reassign it from the literal meant
		// to be the default before calling setDefaultLiteral; otherwise that enumeration would get
		// the previous enumeration's default.
		IEnumerationLiteral defaultLiteral = null;
		initIEnumeration(
				this.sdkAdapterTypeEnumIEnumeration,
				"SDKAdapterTypeEnum",
				" This class captures the supported attribute types in the SDK connection model.\n \n");
		// The result of addIEnumerationLiteral is kept only for the literal that becomes the
		// default, here RELATIONAL, the first one. Each literal's name and value are read from the
		// Java constant through name() and getOrdinalValue().
		defaultLiteral = addIEnumerationLiteral(this.sdkAdapterTypeEnumIEnumeration,
				SDKAdapterTypeEnum.RELATIONAL.name(), SDKAdapterTypeEnum.RELATIONAL.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkAdapterTypeEnumIEnumeration, SDKAdapterTypeEnum.ENTERPRISE_APP.name(),
				SDKAdapterTypeEnum.ENTERPRISE_APP.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkAdapterTypeEnumIEnumeration, SDKAdapterTypeEnum.NON_RELATIONAL.name(),
				SDKAdapterTypeEnum.NON_RELATIONAL.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkAdapterTypeEnumIEnumeration, SDKAdapterTypeEnum.NONE.name(),
				SDKAdapterTypeEnum.NONE.getOrdinalValue(), "");
		// The default is set only after all four literals have been added.
		assert this.sdkAdapterTypeEnumIEnumeration instanceof IEnumerationInternal;
		((IEnumerationInternal) this.sdkAdapterTypeEnumIEnumeration).setDefaultLiteral(defaultLiteral);

		initIEnumeration(
				this.sdkAttributeTypeEnumIEnumeration,
				"SDKAttributeTypeEnum",
				" This class captures the supported attribute types in the SDK connection model.\n \n");
		// STRING is both the first literal and the default, matching the default of the type
		// property.
		defaultLiteral = addIEnumerationLiteral(this.sdkAttributeTypeEnumIEnumeration, SDKAttributeTypeEnum.STRING.name(),
				SDKAttributeTypeEnum.STRING.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkAttributeTypeEnumIEnumeration, SDKAttributeTypeEnum.STRING_MED.name(),
				SDKAttributeTypeEnum.STRING_MED.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkAttributeTypeEnumIEnumeration, SDKAttributeTypeEnum.STRING_LARGE.name(),
				SDKAttributeTypeEnum.STRING_LARGE.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkAttributeTypeEnumIEnumeration, SDKAttributeTypeEnum.STRING_ENCRYPTED.name(),
				SDKAttributeTypeEnum.STRING_ENCRYPTED.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkAttributeTypeEnumIEnumeration, SDKAttributeTypeEnum.INTEGER.name(),
				SDKAttributeTypeEnum.INTEGER.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkAttributeTypeEnumIEnumeration, SDKAttributeTypeEnum.BOOLEAN.name(),
				SDKAttributeTypeEnum.BOOLEAN.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkAttributeTypeEnumIEnumeration, SDKAttributeTypeEnum.FLOAT.name(),
				SDKAttributeTypeEnum.FLOAT.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkAttributeTypeEnumIEnumeration, SDKAttributeTypeEnum.DOUBLE.name(),
				SDKAttributeTypeEnum.DOUBLE.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkAttributeTypeEnumIEnumeration, SDKAttributeTypeEnum.LONG.name(),
				SDKAttributeTypeEnum.LONG.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkAttributeTypeEnumIEnumeration, SDKAttributeTypeEnum.SHORT.name(),
				SDKAttributeTypeEnum.SHORT.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkAttributeTypeEnumIEnumeration, SDKAttributeTypeEnum.CHARACTER.name(),
				SDKAttributeTypeEnum.CHARACTER.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkAttributeTypeEnumIEnumeration, SDKAttributeTypeEnum.BYTE.name(),
				SDKAttributeTypeEnum.BYTE.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkAttributeTypeEnumIEnumeration, SDKAttributeTypeEnum.NONE.name(),
				SDKAttributeTypeEnum.NONE.getOrdinalValue(), "");
		assert this.sdkAttributeTypeEnumIEnumeration instanceof IEnumerationInternal;
		((IEnumerationInternal) this.sdkAttributeTypeEnumIEnumeration).setDefaultLiteral(defaultLiteral);

		initIEnumeration(
				this.sdkConnectionPoolEnumIEnumeration,
				"SDKConnectionPoolEnum",
				" This class captures the supported attribute types in the SDK connection model.\n \n");
		// Here the default is not the first literal: PLATFORM_CONTROLLED is added without keeping
		// its result.
		addIEnumerationLiteral(this.sdkConnectionPoolEnumIEnumeration, SDKConnectionPoolEnum.PLATFORM_CONTROLLED.name(),
				SDKConnectionPoolEnum.PLATFORM_CONTROLLED.getOrdinalValue(), "");
		// NONE is kept as the default, matching the default that initClasses gives poolType.
		defaultLiteral = addIEnumerationLiteral(this.sdkConnectionPoolEnumIEnumeration, SDKConnectionPoolEnum.NONE.name(),
				SDKConnectionPoolEnum.NONE.getOrdinalValue(), "");
		assert this.sdkConnectionPoolEnumIEnumeration instanceof IEnumerationInternal;
		((IEnumerationInternal) this.sdkConnectionPoolEnumIEnumeration).setDefaultLiteral(defaultLiteral);

		initIEnumeration(
				this.sdkConsumerTypeEnumIEnumeration,
				"SDKConsumerTypeEnum",
				" This class captures the supported attribute types in the SDK connection model.\n \n");
		// ADMINCONSOLE becomes the default, the value every consumerType property in initClasses
		// uses as its default.
		defaultLiteral = addIEnumerationLiteral(this.sdkConsumerTypeEnumIEnumeration, SDKConsumerTypeEnum.ADMINCONSOLE.name(),
				SDKConsumerTypeEnum.ADMINCONSOLE.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkConsumerTypeEnumIEnumeration, SDKConsumerTypeEnum.ANALYST_TOOL.name(),
				SDKConsumerTypeEnum.ANALYST_TOOL.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkConsumerTypeEnumIEnumeration, SDKConsumerTypeEnum.DST.name(),
				SDKConsumerTypeEnum.DST.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkConsumerTypeEnumIEnumeration, SDKConsumerTypeEnum.NONE.name(),
				SDKConsumerTypeEnum.NONE.getOrdinalValue(), "");
		assert this.sdkConsumerTypeEnumIEnumeration instanceof IEnumerationInternal;
		((IEnumerationInternal) this.sdkConsumerTypeEnumIEnumeration).setDefaultLiteral(defaultLiteral);

		initIEnumeration(
				this.sdkUIControlTypeEnumIEnumeration,
				"SDKUIControlTypeEnum",
				" This class captures the supported UI Control types in the SDK connection model.\n \n");
		// TEXT becomes the default, the value both ctrlType properties use.
		defaultLiteral = addIEnumerationLiteral(this.sdkUIControlTypeEnumIEnumeration, SDKUIControlTypeEnum.TEXT.name(),
				SDKUIControlTypeEnum.TEXT.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkUIControlTypeEnumIEnumeration, SDKUIControlTypeEnum.COMBO.name(),
				SDKUIControlTypeEnum.COMBO.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkUIControlTypeEnumIEnumeration, SDKUIControlTypeEnum.CUSTOM.name(),
				SDKUIControlTypeEnum.CUSTOM.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkUIControlTypeEnumIEnumeration, SDKUIControlTypeEnum.CHECKBOX.name(),
				SDKUIControlTypeEnum.CHECKBOX.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkUIControlTypeEnumIEnumeration, SDKUIControlTypeEnum.SPINNER.name(),
				SDKUIControlTypeEnum.SPINNER.getOrdinalValue(), "");
		addIEnumerationLiteral(this.sdkUIControlTypeEnumIEnumeration, SDKUIControlTypeEnum.NONE.name(),
				SDKUIControlTypeEnum.NONE.getOrdinalValue(), "");
		// Last enumeration; after this call all five have their literals and a default literal.
		assert this.sdkUIControlTypeEnumIEnumeration instanceof IEnumerationInternal;
		((IEnumerationInternal) this.sdkUIControlTypeEnumIEnumeration).setDefaultLiteral(defaultLiteral);

	}

	/**
	 * Initializes annotation targets; this package has none.
	 **/
	private void initAnnotationTargets() {
	}

	/**
	 * Initializes annotated elements with imf.annotations package constraint annotations
	 **/
	private void initAnnotationsForAllElements() {
		// ****** SDKConnectInfoAttributeTypes::connectionMetaClass ******
		LengthImpl connectionMetaClassLength = new LengthImpl();
		// The annotation object is given the Length class from the constraints package before its
		// values are set.
		connectionMetaClassLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
		// Length rule for connectionMetaClass: type GENERAL_URI, with the allowed length running
		// from 0 to 4000.
		connectionMetaClassLength.setLengthType(LengthType.GENERAL_URI);
		connectionMetaClassLength.setMax(4000);
		connectionMetaClassLength.setMin(0);
		// The literal 3 is the position S_D_K_CONNECT_INFO_ATTRIBUTE_TYPES__CONNECTION_META_CLASS.
		// If that constant changes, this lookup must change with it, or the constraint lands on
		// another property.
		addAnnotationToElement(
				(IModelElement) this.sdkConnectInfoAttributeTypesIClass.getAllProperties(true).get(3),
				connectionMetaClassLength);
	}

}
