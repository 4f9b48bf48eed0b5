package com.valmeto.metadata.relational.dsoconfig.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.annotations.constraints.impl.PersistenceImpl;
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
import com.valmeto.metadata.common.annotation.AnnotationIPackage;
import com.valmeto.metadata.common.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.parameter.impl.ParameterIPackageImpl;
import com.valmeto.metadata.relational.dsoconfig.DsoconfigIFactory;
import com.valmeto.metadata.relational.dsoconfig.DsoconfigIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reference implementation of the Informatica Model element
 * {@code com.valmeto.metadata.relational.dsoconfig.DsoconfigIPackage}.
 *
 */
public final class DsoconfigIPackageImpl extends IPackageImpl 
        implements DsoconfigIPackage {

    /** Java serialization Id. */
    private static final long serialVersionUID = -2169061323657171124L;

    /** The IMF version the package was generated with. */
    private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

    private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());

    /**    
     * Information about all the classes in this package is stored here.
     */
    private IClass relationalDSORuntimeConfigIClass = null;

    /*
     * Initializing all packages on which this package depends.
     */
    private static com.valmeto.metadata.common.dsoconfig.impl.DsoconfigIPackageImpl 
            theComInformaticaMetadataCommonDsoconfigIPackage = 
            (com.valmeto.metadata.common.dsoconfig.impl.DsoconfigIPackageImpl)  
            com.valmeto.metadata.common.dsoconfig.DsoconfigIPackage.I_INSTANCE;
    private static ConnectinfoIPackageImpl 
            theComInformaticaMetadataCommonConnectinfoIPackage = 
            (ConnectinfoIPackageImpl) ConnectinfoIPackage.I_INSTANCE;
    private static IcoreIPackageImpl 
            theComInformaticaImfIcoreIPackage = 
            (IcoreIPackageImpl) IcoreIPackage.I_INSTANCE;
    private static ParameterIPackageImpl 
            theComInformaticaMetadataCommonParameterIPackage = 
            (ParameterIPackageImpl) ParameterIPackage.I_INSTANCE;
    private static CoreIPackageImpl 
            theComInformaticaMetadataCommonCoreIPackage = 
            (CoreIPackageImpl) CoreIPackage.I_INSTANCE;


    /**
     * Creates an instance of the model <b>Package</b>,
     * registered with
     * {@link IMFRuntime},
     * and initializes it.
     * @return the {@link DsoconfigIPackage}
     */
    public static DsoconfigIPackage init() {
        // synchronizing on the imf registry lock 
        // object so that other threads will not be able to execute any
        // of the operations that come under the lock object
        synchronized(IMFRuntime.getInstance().getIMFRegistryLockObject()) {
            LOGGER.log(Level.FINE, 
                    "Initialization of com.valmeto.metadata.relational.dsoconfig.DsoconfigIPackage: enter 'init()'");
            IMFRuntime runtime = IMFRuntime.getInstance();
            if (runtime.isPackageRegistered("com.valmeto.metadata.relational.dsoconfig")) {
                LOGGER.log(Level.FINE, 
                    "Initialization of com.valmeto.metadata.relational.dsoconfig.DsoconfigIPackage: already initialized");
                return (DsoconfigIPackage) runtime.getIPackageForName(
                        "com.valmeto.metadata.relational.dsoconfig");
            }
            DsoconfigIPackageImpl theComInformaticaMetadataRelationalDsoconfigIPackage = 
                    new DsoconfigIPackageImpl();
            theComInformaticaMetadataRelationalDsoconfigIPackage.createPackageContents();
            theComInformaticaMetadataRelationalDsoconfigIPackage.initializePackageContents();
            runtime.registerPackage(
                    theComInformaticaMetadataRelationalDsoconfigIPackage);
            LOGGER.log(Level.FINE, 
                "Initialization of com.valmeto.metadata.relational.dsoconfig.DsoconfigIPackage: exit 'init()'");
            return theComInformaticaMetadataRelationalDsoconfigIPackage;
        }
    }

    /**
     * Default constructor.
     */
    private DsoconfigIPackageImpl() {
        super(DsoconfigIFactory.I_INSTANCE);
        setVersion("2.2.0");
    }
    

    /**
     * The MF version that the generated package provides.
     */
    public String getGeneratedWithIMFVersion() {
        return GENERATED_WITH_IMF_VERSION;
    }



    /**
     * Returns the {@link IClass} for the RelationalDSORuntimeConfig class.
     * @return the IClass object.
     */
    @Override
    public IClass getRelationalDSORuntimeConfigIClass() {
        return relationalDSORuntimeConfigIClass;
    }

    /** 
     * Answers the factory for this model package: {@link DsoconfigIFactory}.
     * 
     * @return the factory instance for this model package.
     */
    public IFactory getFactory() {
        return DsoconfigIFactory.I_INSTANCE;
    }
    
    /**
     * Answers the qualified name of this model package:
     * {@code com.valmeto.metadata.relational.dsoconfig}.
     * 
     * @return the qualified name of this model package.
     */
    public String getQualifiedName() {
        return "com.valmeto.metadata.relational.dsoconfig";
    }

    /**
     * Flag to indicate if the package and classes are created.
     */
    private boolean isCreated = false;

    /**
     * Creates the package, classes and its properties.
     */
    public void createPackageContents() {
        LOGGER.log(Level.FINE, 
            "Initialization of com.valmeto.metadata.relational.dsoconfig.DsoconfigIPackage: enter 'createPackageContents()'");
        if (isCreated) {
            LOGGER.log(Level.FINE, 
            "Initialization of com.valmeto.metadata.relational.dsoconfig.DsoconfigIPackage: already created");
            return;
        }
        isCreated = true;

        // create classes
        relationalDSORuntimeConfigIClass = createIClass((int) 
                RELATIONAL_D_S_O_RUNTIME_CONFIG);
        createIProperty(relationalDSORuntimeConfigIClass, 
                RELATIONAL_D_S_O_RUNTIME_CONFIG__CONNECT_INFO);
        createIProperty(relationalDSORuntimeConfigIClass, 
                RELATIONAL_D_S_O_RUNTIME_CONFIG__CONNECTION_NAME);
        createIProperty(relationalDSORuntimeConfigIClass, 
                RELATIONAL_D_S_O_RUNTIME_CONFIG__CONNECTION_NAME$);
        createIProperty(relationalDSORuntimeConfigIClass, 
                RELATIONAL_D_S_O_RUNTIME_CONFIG__DSO_RUN_CONFIG);
        
        LOGGER.log(Level.FINE, 
            "Initialization of com.valmeto.metadata.relational.dsoconfig.DsoconfigIPackage: exit 'createPackageContents()'");
    }

    /**
     * Flag to indicate if the package and classes are initialized.
     */
    private boolean isInitialized = false;

    /**
     * Initializes the package, classes and its properties.
     */
    public void initializePackageContents() {
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.dsoconfig.DsoconfigIPackage: enter 'initializePackageContents()'");
        if (isInitialized) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.dsoconfig.DsoconfigIPackage: already initialized");
            return;
        }
        isInitialized = true;

        setName("dsoconfig");
        setNsPrefix("com.valmeto.metadata.relational");
        setComment("\n");
        iSetIdentity(getQualifiedName());

        addSuperTypesToClasses();

        initClasses();
        
        setFactory(DsoconfigIFactory.I_INSTANCE);

        initAnnotationTargets();

        initAnnotationsForAllElements();
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.dsoconfig.DsoconfigIPackage: exit 'initializePackageContents()'");
    }

    /**
     * Adds supertypes to the classes.
     */
    private void addSuperTypesToClasses() {
        assert relationalDSORuntimeConfigIClass instanceof IClassInternal;
        ((IClassInternal)(IClassInternal) relationalDSORuntimeConfigIClass).setSuperClass(
                com.valmeto.metadata.common.dsoconfig.DsoconfigIPackage.I_INSTANCE.getDSORuntimeConfigIClass());
    }
    
    /** 
     * Create and initialize all the classes 
     * @generated
     */
    private void initClasses() {
        initIClass(
            relationalDSORuntimeConfigIClass, 
            "RelationalDSORuntimeConfig",    
            false,
            IS_SECOND_CLASS,
            IS_EXTERNAL,
            false,
            false,
            "",
            false,
            false,
            false);
        initIProperty(
            (IProperty) relationalDSORuntimeConfigIClass.getAllProperties(true).get(
                (int) RELATIONAL_D_S_O_RUNTIME_CONFIG__CONNECT_INFO),
            theComInformaticaMetadataCommonConnectinfoIPackage.getConnectInfoIClass(), 
            "connectInfo", 
            DsoconfigIPackageImpl.DEFAULT_PROPERTY_VALUE, 
            1,
            1,
            null,
            false,
            IS_NO,
            IS_EXTERNAL,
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
        initIProperty(
            (IProperty) relationalDSORuntimeConfigIClass.getAllProperties(true).get(
                (int) RELATIONAL_D_S_O_RUNTIME_CONFIG__CONNECTION_NAME),
            ICoreDatatypes.I_STRING,
            "connectionName",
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
            false,
            false,
            false,
            false,
            false,
            false,
            null);
        initIProperty(
            (IProperty) relationalDSORuntimeConfigIClass.getAllProperties(true).get(
                (int) RELATIONAL_D_S_O_RUNTIME_CONFIG__CONNECTION_NAME$),
            theComInformaticaMetadataCommonParameterIPackage.getParameterIClass(), 
            "connectionName$", 
            DsoconfigIPackageImpl.DEFAULT_PROPERTY_VALUE, 
            Integer.MIN_VALUE,
            Integer.MIN_VALUE,
            null,
            false,
            IS_NO,
            IS_EXTERNAL,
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
            (IProperty) relationalDSORuntimeConfigIClass.getAllProperties(
                    true).get(
                        (int) RELATIONAL_D_S_O_RUNTIME_CONFIG__CONNECTION_NAME));
        initIProperty(
            (IProperty) relationalDSORuntimeConfigIClass.getAllProperties(true).get(
                (int) RELATIONAL_D_S_O_RUNTIME_CONFIG__DSO_RUN_CONFIG),
            theComInformaticaMetadataCommonDsoconfigIPackage.getDSORuntimeConfigIClass(), 
            "dsoRunConfig", 
            DsoconfigIPackageImpl.DEFAULT_PROPERTY_VALUE, 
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
            "",
            false,
            false,
            false,
            false,
            false,
            false,
            null);
    }

    /** 
     * Create and initialize all the enums 
     * @generated
     */
    private void initEnums() {
        IEnumerationLiteral enumerationLiteral = null;

    }

    /** 
     * Initializes the annotation targets.
     * @generated
     */
    private void initAnnotationTargets() {
    }

    /**
     * Adds annotations to all the elements.
     * @generated
     */
    private void initAnnotationsForAllElements() {
        com.valmeto.metadata.common.annotation.impl.NameReferenceImpl 
        relationaldsoruntimeconfigConnectionnameNamereference = 
            new com.valmeto.metadata.common.annotation.impl.NameReferenceImpl();
        relationaldsoruntimeconfigConnectionnameNamereference.iSetIClass(
                AnnotationIPackage.I_INSTANCE.getNameReferenceIClass());
        relationaldsoruntimeconfigConnectionnameNamereference.setReceivingPropertyName(
                "connectInfo");
        relationaldsoruntimeconfigConnectionnameNamereference.setType(
                "EDR");
        addAnnotationToElement(
            (IModelElement) 
            relationalDSORuntimeConfigIClass.getAllProperties(true).get(
                (int) RELATIONAL_D_S_O_RUNTIME_CONFIG__CONNECTION_NAME),
            relationaldsoruntimeconfigConnectionnameNamereference);
        com.valmeto.imf.annotations.constraints.impl.LengthImpl 
        relationaldsoruntimeconfigConnectionnameLength = 
            new com.valmeto.imf.annotations.constraints.impl.LengthImpl();
        relationaldsoruntimeconfigConnectionnameLength.iSetIClass(
                ConstraintsIPackage.I_INSTANCE.getLengthIClass());
        relationaldsoruntimeconfigConnectionnameLength.setLengthType(
                LengthType.OTHER);
        relationaldsoruntimeconfigConnectionnameLength.setMax(
                128);
        relationaldsoruntimeconfigConnectionnameLength.setMin(
                0);
        addAnnotationToElement(
            (IModelElement) 
            relationalDSORuntimeConfigIClass.getAllProperties(true).get(
                (int) RELATIONAL_D_S_O_RUNTIME_CONFIG__CONNECTION_NAME),
            relationaldsoruntimeconfigConnectionnameLength);
        PersistenceImpl 
        relationaldsoruntimeconfigConnectionnamePersistence = 
            new PersistenceImpl();
        relationaldsoruntimeconfigConnectionnamePersistence.iSetIClass(
                ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
        relationaldsoruntimeconfigConnectionnamePersistence.setSize(
                128);
        addAnnotationToElement(
            (IModelElement) 
            relationalDSORuntimeConfigIClass.getAllProperties(true).get(
                (int) RELATIONAL_D_S_O_RUNTIME_CONFIG__CONNECTION_NAME),
            relationaldsoruntimeconfigConnectionnamePersistence);
        com.valmeto.metadata.common.parameter.impl.ParameterReferenceImpl 
        relationaldsoruntimeconfigConnectionnameParameterreference = 
            new com.valmeto.metadata.common.parameter.impl.ParameterReferenceImpl();
        relationaldsoruntimeconfigConnectionnameParameterreference.iSetIClass(
                ParameterIPackage.I_INSTANCE.getParameterReferenceIClass());
        relationaldsoruntimeconfigConnectionnameParameterreference.setType(
                "Connection");
        addAnnotationToElement(
            (IModelElement) 
            relationalDSORuntimeConfigIClass.getAllProperties(true).get(
                (int) RELATIONAL_D_S_O_RUNTIME_CONFIG__CONNECTION_NAME),
            relationaldsoruntimeconfigConnectionnameParameterreference);
    }
    
    /** RelationalDSORuntimeConfig. */
    public static final int RELATIONAL_D_S_O_RUNTIME_CONFIG = 0;
    /** RelationalDSORuntimeConfig.connectInfo. */
    public static final int RELATIONAL_D_S_O_RUNTIME_CONFIG__CONNECT_INFO = 0;
    /** RelationalDSORuntimeConfig.connectionName. */
    public static final int RELATIONAL_D_S_O_RUNTIME_CONFIG__CONNECTION_NAME = 1;
    /** RelationalDSORuntimeConfig.connectionName$. */
    public static final int RELATIONAL_D_S_O_RUNTIME_CONFIG__CONNECTION_NAME$ = 2;
    /** RelationalDSORuntimeConfig.dsoRunConfig. */
    public static final int RELATIONAL_D_S_O_RUNTIME_CONFIG__DSO_RUN_CONFIG = 3;
    /** RelationalDSORuntimeConfig. feature count. */
    public static final int RELATIONAL_D_S_O_RUNTIME_CONFIG_FEATURE_COUNT = 4;
    
    /** Lower bound of RelationalDSORuntimeConfig.connectionName$. */
    private static final int RELATIONALDSORUNTIMECONFIG_CONNECTIONNAME$_LOWER = 
        Integer.MIN_VALUE;
    /** Upper bound of RelationalDSORuntimeConfig.connectionName$. */
    private static final int RELATIONALDSORUNTIMECONFIG_CONNECTIONNAME$_UPPER = 
        Integer.MIN_VALUE;
}
