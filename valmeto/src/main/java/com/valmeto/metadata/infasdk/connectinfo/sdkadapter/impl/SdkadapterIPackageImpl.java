package com.valmeto.metadata.infasdk.connectinfo.sdkadapter.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.impl.IcoreIPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.modelextension.ModelextensionIPackage;
import com.valmeto.metadata.common.modelextension.impl.ModelextensionIPackageImpl;
import com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.SdkmodelextensionIPackage;
import com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.impl.SdkmodelextensionIPackageImpl;
import com.valmeto.metadata.infasdk.connectinfo.sdkadapter.SdkadapterIFactory;
import com.valmeto.metadata.infasdk.connectinfo.sdkadapter.SdkadapterIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class SdkadapterIPackageImpl extends IPackageImpl implements SdkadapterIPackage {
    private static final long serialVersionUID = -4258390609441678031L;

    private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

    private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());

    /**
     * The identifier for the IClass 'SDKConnectInfo'.
     */
    public static final int S_D_K_CONNECT_INFO = 0;

    /**
     * The identifier for the property 'SDKConnectInfoModelExtension'. This is
     * defined in the IClass 'SDKConnectInfo'
     * 
     * @generated
     */
    public static final int S_D_K_CONNECT_INFO__SDK_CONNECT_INFO_MODEL_EXTENSION = 6;

    /**
     * The feature count of 'SDKConnectInfo' including all properties of all
     * super classes.
     * 
     * @generated
     */
    public static final int S_D_K_CONNECT_INFO_FEATURE_COUNT = 7;

    private IClass sdkConnectInfoIClass = null;

    /**
     * A dependent package.
     */
    private static SdkmodelextensionIPackageImpl sdkModelextensionPackage = (SdkmodelextensionIPackageImpl) (Object) SdkmodelextensionIPackage.I_INSTANCE;
    /**
     * A dependent package.
     */
    private static IcoreIPackageImpl icorePackage = (IcoreIPackageImpl) (Object) IcoreIPackage.I_INSTANCE;

    /**
     * A dependent package.
     */
    private static ConnectinfoIPackageImpl connectinfoPackage = (ConnectinfoIPackageImpl) ConnectinfoIPackage.I_INSTANCE;
    /**
     * A dependent package.
     */
    private static ModelextensionIPackageImpl modelextensionPackage = (ModelextensionIPackageImpl) (Object) ModelextensionIPackage.I_INSTANCE;
    /**
     * A dependent package.
     */
    private static CoreIPackageImpl corePackage = (CoreIPackageImpl) CoreIPackage.I_INSTANCE;

    private SdkadapterIPackageImpl() {
        super(SdkadapterIFactory.I_INSTANCE);
        setVersion("2.1.0");
    }

    /**
     * Does the necessary initialization so that the {@link SdkadapterIPackage}
     * can be used for local in-memory model usage e.g. for using SDK.
     * 
     * @return the initialized class package.
     * @generated
     */
    public static SdkadapterIPackage init() {
        synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.connectinfo.sdkadapter."
                            + "SdkadapterIPackage: enter 'init()'");

            // Obtain or create and register package.
            IMFRuntime imfRuntime = IMFRuntime.getInstance();
            if (imfRuntime.isPackageRegistered("com.valmeto.metadata.infasdk.connectinfo.sdkadapter")) {
                LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.connectinfo.sdkadapter."
                                + "SdkadapterIPackage: already initialized");
                return (SdkadapterIPackage) imfRuntime
                                .getIPackageForName("com.valmeto.metadata.infasdk.connectinfo.sdkadapter");
            }
            SdkadapterIPackageImpl sdkadapterPackage = new SdkadapterIPackageImpl();

            // Create package contents and ...
            sdkadapterPackage.createPackageContents();

            // ... initialize each part of the package.
            sdkadapterPackage.initializePackageContents();

            // Finally put the package in the registry.
            imfRuntime.registerPackage(sdkadapterPackage);

            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.connectinfo.sdkadapter."
                            + "SdkadapterIPackage: exit 'init()'");

            return sdkadapterPackage;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @generated
     */
    public String getGeneratedWithIMFVersion() {
        return GENERATED_WITH_IMF_VERSION;
    }

    /**
     * {@inheritDoc}
     * 
     * @see #S_D_K_CONNECT_INFO
     * @generated
     */
    @Override
    public IClass getSDKConnectInfoIClass() {
        return sdkConnectInfoIClass;
    }

    /**
     * {@inheritDoc}
     * 
     * @generated
     */
    public IFactory getFactory() {
        return SdkadapterIFactory.I_INSTANCE;
    }

    public String getQualifiedName() {
        return "com.valmeto.metadata.infasdk.connectinfo.sdkadapter";
    }

    private boolean isCreated = false;

    /**
     * Creates the classes and properties of the package, i.e. the basic
     * i-structure of the meta model. This is guarded against multiple
     * invocations.
     * 
     * @generated
     */
    public void createPackageContents() {
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.connectinfo.sdkadapter."
                        + "SdkadapterIPackage: enter 'createPackageContents()'");
        if (isCreated) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.connectinfo.sdkadapter."
                            + "SdkadapterIPackage: already created");
            return;
        }
        isCreated = true;

        // Create classes
        sdkConnectInfoIClass = createIClass(S_D_K_CONNECT_INFO);
        {
            // create sdkConnectInfoModelExtension property
            createIProperty(sdkConnectInfoIClass, S_D_K_CONNECT_INFO__SDK_CONNECT_INFO_MODEL_EXTENSION);
        }

        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.connectinfo.sdkadapter."
                        + "SdkadapterIPackage: exit 'createPackageContents()'");
    }

    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta model. This
     * method is guarded against multiple invocations. It defines the package,
     * adds super types to its classes, initializes the classes and their
     * properties, sets the factory and initializes the annotations.
     * 
     * @generated
     */
    public void initializePackageContents() {
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.connectinfo.sdkadapter."
                        + "SdkadapterIPackage: enter 'initializePackageContents()'");
        if (isInitialized) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.connectinfo.sdkadapter."
                            + "SdkadapterIPackage: already initialized");
            return;
        }
        isInitialized = true;

        // Initialize package
        setName("sdkadapter");
        setNsPrefix("com.valmeto.metadata.infasdk.connectinfo");
        setComment("\n" + "\n" + " \n");
        iSetIdentity(getQualifiedName());

        // Add super types to classes
        addSuperTypesToClasses();

        // Initialize classes
        initClasses();

        // Set the right factory for the package
        setFactory(SdkadapterIFactory.I_INSTANCE);

        // Initialize annotation targets (links between annotation elements and
        // their corresponding modeling element that has been annotated)
        initAnnotationTargets();

        // Initialize annotations
        initAnnotationsForAllElements();

        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.infasdk.connectinfo.sdkadapter."
                        + "SdkadapterIPackage: exit 'initializePackageContents()'");
    }

    /**
     * Adds super types to the classes.
     * 
     * @generated
     */
    private void addSuperTypesToClasses() {
        // Add super types to sDKConnectInfo
        assert sdkConnectInfoIClass instanceof IClassInternal;
        ((IClassInternal) sdkConnectInfoIClass).setSuperClass(ConnectinfoIPackage.I_INSTANCE.getConnectInfoIClass());
    }

    /**
     * Initializes the classes for this package.
     * <p>
     * This method is called to initialize the classes in this package. It must
     * not be called more than once for any given package.
     * </p>
     * 
     * @generated
     */
    private void initClasses() {
        // Initialize SDKConnectInfo's properties
        initIClass(sdkConnectInfoIClass, "SDKConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false,
                        " This class captures the properties of Adapter SDK Connection.\n" + " \n" + " \n", false,
                        false, false);
        {
            // Let's retrieve the property 'SDKConnectInfoModelExtension' from
            // the
            // inherited features for initialization...
            IProperty iProperty = (IProperty) sdkConnectInfoIClass.getAllProperties(true).get(
                            S_D_K_CONNECT_INFO__SDK_CONNECT_INFO_MODEL_EXTENSION);
            // ... and add its initialization .
            initIProperty(iProperty, sdkModelextensionPackage.getSDKConnectInfoModelExtensionIClass(),
                            "sdkConnectInfoModelExtension", DEFAULT_PROPERTY_VALUE, 1, 1, null, true, IS_NO,
                            IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false,
                            false, null);
        }

    }

    /**
     * Initializes the enums for this package. This package defines no enums.
     * 
     * @generated
     */
    private void initEnums() {
        IEnumerationLiteral defaultLiteral = null;
    }

    /**
     * Initialize the annotation targets.
     * 
     * @generated
     */
    private void initAnnotationTargets() {
    }

    /**
     * Initialize the annotations.
     * 
     * @generated
     */
    private void initAnnotationsForAllElements() {
    }
}
