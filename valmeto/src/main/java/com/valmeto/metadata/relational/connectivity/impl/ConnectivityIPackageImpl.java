package com.valmeto.metadata.relational.connectivity.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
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
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.types.TypesIPackage;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.common.typesystem.TypesystemIPackage;
import com.valmeto.metadata.common.typesystem.impl.TypesystemIPackageImpl;
import com.valmeto.metadata.relational.connectivity.ConnectivityIFactory;
import com.valmeto.metadata.relational.connectivity.ConnectivityIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <!-- begin-user-doc -->
 * The implementation class for the <b>Package</b> of the model.
 *
 * <!-- end-user-doc -->
 *
 */
public final class ConnectivityIPackageImpl extends IPackageImpl implements ConnectivityIPackage  {
    /**
     * The serial version id.
     */
    private static final long serialVersionUID = -1615097139756505148L;

    /**
     * The IMF version used to generate this current package implementation
     */
    private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

    /**
     * Logger for convenience
     */
    private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());
    // IClass constant to index values


    public static final int RELATIONAL_CONNECTIVITY_TYPE = 0;


    // IProperty constant to index column


        public static final int RELATIONAL_CONNECTIVITY_TYPE__CONNECTION_TYPE = 0;
        public static final int RELATIONAL_CONNECTIVITY_TYPE__METADATA_CONNECT_INFO_PROP_NAME = 1;
        public static final int RELATIONAL_CONNECTIVITY_TYPE__RESOURCE_TYPE = 2;
        public static final int RELATIONAL_CONNECTIVITY_TYPE__TYPE_SYSTEM = 3;
        public static final int RELATIONAL_CONNECTIVITY_TYPE_FEATURE_COUNT = 4;


    // The external package dependencies
    private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl) IcoreIPackage.I_INSTANCE;
    private static CoreIPackageImpl theComInformaticaMetadataCommonCoreIPackage = (CoreIPackageImpl) CoreIPackage.I_INSTANCE;
    private static TypesystemIPackageImpl theComInformaticaMetadataCommonTypesystemIPackage = (TypesystemIPackageImpl) TypesystemIPackage.I_INSTANCE;
    private static TypesIPackageImpl theComInformaticaMetadataCommonTypesIPackage = (TypesIPackageImpl) TypesIPackage.I_INSTANCE;

    private IClass relationalConnectivityTypeIClass = null;

    	
    /**
     * Creates an instance of the model <b>Package</b>, registered with
     * {@link com.valmeto.imf.icore.IMFRuntime IMFRuntime}.
     * <p>The Package is initialized by the static {@link #init init} method, and
     * adds the object {@link #I_INSTANCE}.
     *
     * @see com.valmeto.imf.icore.IPackage
     * @see com.valmeto.metadata.relational.connectivity.ConnectivityIPackage#getRelationalConnectivityTypeIClass()
     * @see #I_INSTANCE
     * @see #init
     */
    private ConnectivityIPackageImpl() {
        super(ConnectivityIFactory.I_INSTANCE);

        this.setVersion("2.1.0");
    }

    /**
     * Init the package instance.
     * It is called by the lazy accessor for the <code>I_INSTANCE</code> variable.
     * @return the Package instance.
     * @see #I_INSTANCE
     */
    public static ConnectivityIPackage init() {
        synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.connectivity.ConnectivityIPackage: enter 'init()'");
            // Check in registry
            IMFRuntime imfRuntime = IMFRuntime.getInstance();
            if (imfRuntime.isPackageRegistered(I_QUALIFIED_NAME)) {
                LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.connectivity.ConnectivityIPackage: already initialized");
                return (ConnectivityIPackage) imfRuntime.getIPackageForName(I_QUALIFIED_NAME);
            }

            // create the package object
            ConnectivityIPackageImpl theComInformaticaMetadataRelationalConnectivityIPackage = new ConnectivityIPackageImpl();
            theComInformaticaMetadataRelationalConnectivityIPackage.createPackageContents();
            theComInformaticaMetadataRelationalConnectivityIPackage.initializePackageContents();
            imfRuntime.registerPackage(theComInformaticaMetadataRelationalConnectivityIPackage);
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.connectivity.ConnectivityIPackage: exit 'init()'");
            return theComInformaticaMetadataRelationalConnectivityIPackage;
        }
    }

    /**
     * Get the IMF version used to generate this current package implementation
     */
    public String getGeneratedWithIMFVersion() {
        return GENERATED_WITH_IMF_VERSION;
    }
    /**
     * Get the IClass for the IClass 'RelationalConnectivityType'.
     * @return the IClass for the IClass 'RelationalConnectivityType'.
     */
    @Override
    public IClass getRelationalConnectivityTypeIClass() {
        return this.relationalConnectivityTypeIClass;
    }

    /**
     * Get the factory for this current package.
     *
     * @see com.valmeto.metadata.relational.connectivity.ConnectivityIFactory
     * @model
     * @generated
     */
    @Override
    public IFactory getFactory() {
        return ConnectivityIFactory.I_INSTANCE;
    }

    @Override
    public String getQualifiedName() {
        return ConnectivityIPackage.I_QUALIFIED_NAME;
    }

    /**
     * Creates the meta objects for the package and its contents.
     *
     * @model
     * @generated
     */
    private boolean isCreated = false;
    

    public void createPackageContents() {
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.connectivity.ConnectivityIPackage: enter 'createPackageContents()'");
        if (isCreated) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.connectivity.ConnectivityIPackage: already created");
            return;
        }
        isCreated = true;
        relationalConnectivityTypeIClass = createIClass(0);

        createIProperty(this.relationalConnectivityTypeIClass, 0);
        createIProperty(this.relationalConnectivityTypeIClass, 1);
        createIProperty(this.relationalConnectivityTypeIClass, 2);
        createIProperty(this.relationalConnectivityTypeIClass, 3);

        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.connectivity.ConnectivityIPackage: exit 'createPackageContents()'");
    }

    /**
     * Completes the initialization of the meta objects for the package and its contents.
     *
     * @model
     * @generated
     */
    private boolean isInitialized = false;
    

    public void initializePackageContents() {
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.connectivity.ConnectivityIPackage: enter 'initializePackageContents()'");
        if (isInitialized) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.connectivity.ConnectivityIPackage: already initialized");
            return;
        }
        isInitialized = true;
        // set the package attributes
        this.setName("connectivity");

        this.setNsPrefix("com.valmeto.metadata.relational");

        this.setComment("");
        this.iSetIdentity(this.getQualifiedName());
        this.initClasses();
        this.setFactory(ConnectivityIFactory.I_INSTANCE);
        this.initAnnotationTargets();
        this.initAnnotationsForAllElements();

        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.connectivity.ConnectivityIPackage: exit 'initializePackageContents()'");
    }

    /**
     * Init the <code>IClass</code> and its properties.
     */
    private void initClasses () {

		this.initIClass(this.relationalConnectivityTypeIClass, "RelationalConnectivityType"
            , false, IS_FIRST_CLASS, IS_EXTERNAL, false, true
            , " This class maps a Resource Type to its Type System.\n \n \n", false, false, false);
		this.initIProperty((IProperty) this.relationalConnectivityTypeIClass.getAllProperties(true).get(0)
            , ICoreDatatypes.I_STRING, "connectionType", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false
            , "", IS_FINALREDEFINE, "Expected ConnectInfo fully qualified type name ", false, false, false, false
            , false, false, null);
		this.initIProperty((IProperty) this.relationalConnectivityTypeIClass.getAllProperties(true).get(1)
            , ICoreDatatypes.I_STRING, "metadataConnectInfoPropName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE
            , false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		this.initIProperty((IProperty) this.relationalConnectivityTypeIClass.getAllProperties(true).get(2)
            , ICoreDatatypes.I_STRING, "resourceType", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false
            , "", IS_FINALREDEFINE, "\"Resource\" name.  Legacy EDR concept? ", false, false, false, false, false
            , false, null);
		this.initIProperty((IProperty) this.relationalConnectivityTypeIClass.getAllProperties(true).get(3)
            , theComInformaticaMetadataCommonTypesystemIPackage.getTypeSystemIClass(), "typeSystem"
            , DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, ""
            , IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
    }

    /**
     * Init the enumerations of the package.
     */
    private void initEnums() {
        IEnumerationLiteral defaultLiteral = null; 
    }

    /**
     * Init the annotation targets; this model has none.
     */
     private void initAnnotationTargets() {
     }

    /**
     * Init the Annotations
     */
    private void initAnnotationsForAllElements() {
       ////////////////////////////////////////////////////////////////////////////////////////
       // RelationalConnectivityType
       ////////////////////////////////////////////////////////////////////////////////////////
              PersistenceImpl relationalconnectivitytypeConnectiontypePersistence = new PersistenceImpl();
              relationalconnectivitytypeConnectiontypePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
              relationalconnectivitytypeConnectiontypePersistence.setSize(255);
             this.addAnnotationToElement((IModelElement) this.relationalConnectivityTypeIClass.getAllProperties(true).get(0), relationalconnectivitytypeConnectiontypePersistence);

              PersistenceImpl relationalconnectivitytypeMetadataconnectinfopropnamePersistence = new PersistenceImpl();
              relationalconnectivitytypeMetadataconnectinfopropnamePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
              relationalconnectivitytypeMetadataconnectinfopropnamePersistence.setSize(255);
             this.addAnnotationToElement((IModelElement) this.relationalConnectivityTypeIClass.getAllProperties(true).get(1), relationalconnectivitytypeMetadataconnectinfopropnamePersistence);

              PersistenceImpl relationalconnectivitytypeResourcetypePersistence = new PersistenceImpl();
              relationalconnectivitytypeResourcetypePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
              relationalconnectivitytypeResourcetypePersistence.setSize(255);
             this.addAnnotationToElement((IModelElement) this.relationalConnectivityTypeIClass.getAllProperties(true).get(2), relationalconnectivitytypeResourcetypePersistence);

    }

}
