/*
 * Builds and registers the metamodel for relational read and write data source operations: four
 * classes, their properties, four enumerations and constraint annotations on chosen properties.
 * init, under the runtime's registry lock, returns an already registered package or constructs
 * one, runs createPackageContents, then initializePackageContents, then registers it. Creation
 * makes empty meta objects and property slots keyed by the integer ids declared below.
 * Initialization names the package, sets supertypes from other packages, types each property with
 * defaults and bounds, adds enum literals and defaults, and attaches annotations. The getters
 * return meta objects held in instance fields, which are null until creation runs.
 */
package com.valmeto.metadata.relational.datasourceoperation.impl;

import com.valmeto.imf.annotations.constraints.impl.LengthImpl;
import com.valmeto.imf.annotations.constraints.impl.PatternImpl;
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
import com.valmeto.metadata.common.adapter.AdapterIPackage;
import com.valmeto.metadata.common.adapter.impl.AdapterIPackageImpl;
import com.valmeto.metadata.common.annotation.impl.InvalidCharactersImpl;
import com.valmeto.metadata.common.annotation.impl.ReservedKeywordsImpl;
import com.valmeto.metadata.common.component.ComponentIPackage;
import com.valmeto.metadata.common.component.impl.ComponentIPackageImpl;
import com.valmeto.metadata.common.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.dsoconfig.DsoconfigIPackage;
import com.valmeto.metadata.common.dsoconfig.impl.DsoconfigIPackageImpl;
import com.valmeto.metadata.common.sourcespec.sourceable.impl.SourceableImpl;
import com.valmeto.metadata.common.types.TypesIPackage;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.common.typesystem.TypesystemIPackage;
import com.valmeto.metadata.common.typesystem.impl.TypesystemIPackageImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIPackageImpl;
import com.valmeto.metadata.relational.datarecord.DatarecordIPackage;
import com.valmeto.metadata.relational.datarecord.impl.DatarecordIPackageImpl;
import com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.relational.datasourceoperation.LoadTypeEnum;
import com.valmeto.metadata.relational.datasourceoperation.QueryModeEnum;
import com.valmeto.metadata.relational.datasourceoperation.SortOrderEnum;
import com.valmeto.metadata.relational.datasourceoperation.UpdateStrategyEnum;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  DatasourceoperationIPackageImpl contains the metadata.
 */
public  final class DatasourceoperationIPackageImpl extends  IPackageImpl
   implements DatasourceoperationIPackage
{
    /**
     * Fixed serialization id for this class. Java serialization compares it when reading an object
     * back, so changing it makes earlier serialized forms of this package fail to load with an
     * InvalidClassException instead of being read.
     */
    private static final long serialVersionUID = -4735410196222377554L;
    
    /** Version number when this package was generated. */
    private static final String GENERATED_WITH_IMF_VERSION__ = "9.5.0";
    
    /** Logger instance. */
    private static final Logger LOGGER__ = Logger.getLogger(IPackageImpl.class.getName());
    
    /**
     *  id of RelationalField class
     */
    public static final int RELATIONAL_FIELD = 0;
    
    /**
     *  id of column
     */
    public static final int RELATIONAL_FIELD__COLUMN = 2;
    
    /**
     *  id of feature
     */
    public static final int RELATIONAL_FIELD__FEATURE = 3;
    
    /**
     *  id of name
     */
    public static final int RELATIONAL_FIELD__NAME_ = 4;
    
    /**
     *  id of odbcPrecision
     */
    public static final int RELATIONAL_FIELD__ODBC_PRECISION = 5;
    
    /**
     *  id of odbcScale
     */
    public static final int RELATIONAL_FIELD__ODBC_SCALE = 6;
    
    /**
     *  id of odbcType
     */
    public static final int RELATIONAL_FIELD__ODBC_TYPE = 7;
    
    /**
     *  id of recordInstance
     */
    public static final int RELATIONAL_FIELD__RECORD_INSTANCE = 8;
    
    /**
     *  number of features of the RelationalField class
     */
    public static final int RELATIONAL_FIELD_FEATURE_COUNT = 9;
    
    /**
     *  id of RelationalRecordInstance class
     */
    public static final int RELATIONAL_RECORD_INSTANCE = 1;
    
    /**
     *  id of name
     */
    public static final int RELATIONAL_RECORD_INSTANCE__NAME_ = 2;
    
    /**
     *  id of record
     */
    public static final int RELATIONAL_RECORD_INSTANCE__RECORD = 3;
    
    /**
     *  number of features of the RelationalRecordInstance class
     */
    public static final int RELATIONAL_RECORD_INSTANCE_FEATURE_COUNT = 4;
    
    /**
     *  id of ReadRelationalDataSourceOperation class
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION = 2;
    
    /**
     *  id of autoSync
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__AUTO_SYNC = 6;
    
    /**
     *  id of distinct
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__DISTINCT = 7;
    
    /**
     *  id of filterCondition
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__FILTER_CONDITION = 8;
    
    /**
     *  id of hintsAfterQuery
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__HINTS_AFTER_QUERY = 9;
    
    /**
     *  id of hintsAfterSelect
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__HINTS_AFTER_SELECT = 10;
    
    /**
     *  id of joinCondition
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__JOIN_CONDITION = 11;
    
    /**
     *  id of postSQL
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__POST_S_Q_L = 12;
    
    /**
     *  id of preSQL
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__PRE_S_Q_L = 13;
    
    /**
     *  id of queryMode
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__QUERY_MODE = 14;
    
    /**
     *  id of sortedFields
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__SORTED_FIELDS = 15;
    
    /**
     *  id of sortedPorts
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__SORTED_PORTS = 16;
    
    /**
     *  id of sqlQuery
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__SQL_QUERY = 17;
    
    /**
     *  id of tableDefinitions
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__TABLE_DEFINITIONS = 18;
    
    /**
     *  id of tableNamePrefix
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__TABLE_NAME_PREFIX = 19;
    
    /**
     *  id of typeSystem
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__TYPE_SYSTEM = 20;
    
    /**
     *  id of queryRecord
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__QUERY_RECORD = 21;
    
    /**
     *  id of relationalFields
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__RELATIONAL_FIELDS = 22;
    
    /**
     *  id of relationalRecordInstances
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__RELATIONAL_RECORD_INSTANCES = 23;
    
    /**
     *  id of sortOrders
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION__SORT_ORDERS = 24;
    
    /**
     *  number of features of the ReadRelationalDataSourceOperation class
     */
    public static final int READ_RELATIONAL_DATA_SOURCE_OPERATION_FEATURE_COUNT = 25;
    
    /**
     *  id of WriteRelationalDataSourceOperation class
     */
    public static final int WRITE_RELATIONAL_DATA_SOURCE_OPERATION = 3;
    
    /**
     *  id of autoSync
     */
    public static final int WRITE_RELATIONAL_DATA_SOURCE_OPERATION__AUTO_SYNC = 6;
    
    /**
     *  id of delete
     */
    public static final int WRITE_RELATIONAL_DATA_SOURCE_OPERATION__DELETE = 7;
    
    /**
     *  id of insert
     */
    public static final int WRITE_RELATIONAL_DATA_SOURCE_OPERATION__INSERT = 8;
    
    /**
     *  id of loadType
     */
    public static final int WRITE_RELATIONAL_DATA_SOURCE_OPERATION__LOAD_TYPE = 9;
    
    /**
     *  id of postSQL
     */
    public static final int WRITE_RELATIONAL_DATA_SOURCE_OPERATION__POST_S_Q_L = 10;
    
    /**
     *  id of preSQL
     */
    public static final int WRITE_RELATIONAL_DATA_SOURCE_OPERATION__PRE_S_Q_L = 11;
    
    /**
     *  id of tableDefinition
     */
    public static final int WRITE_RELATIONAL_DATA_SOURCE_OPERATION__TABLE_DEFINITION = 12;
    
    /**
     *  id of tableNamePrefix
     */
    public static final int WRITE_RELATIONAL_DATA_SOURCE_OPERATION__TABLE_NAME_PREFIX = 13;
    
    /**
     *  id of truncateTargetTable
     */
    public static final int WRITE_RELATIONAL_DATA_SOURCE_OPERATION__TRUNCATE_TARGET_TABLE = 14;
    
    /**
     *  id of typeSystem
     */
    public static final int WRITE_RELATIONAL_DATA_SOURCE_OPERATION__TYPE_SYSTEM = 15;
    
    /**
     *  id of updateOverride
     */
    public static final int WRITE_RELATIONAL_DATA_SOURCE_OPERATION__UPDATE_OVERRIDE = 16;
    
    /**
     *  id of updateStrategy
     */
    public static final int WRITE_RELATIONAL_DATA_SOURCE_OPERATION__UPDATE_STRATEGY = 17;
    
    /**
     *  id of relationalFields
     */
    public static final int WRITE_RELATIONAL_DATA_SOURCE_OPERATION__RELATIONAL_FIELDS = 18;
    
    /**
     *  id of relationalRecordInstance
     */
    public static final int WRITE_RELATIONAL_DATA_SOURCE_OPERATION__RELATIONAL_RECORD_INSTANCE = 19;
    
    /**
     *  number of features of the WriteRelationalDataSourceOperation class
     */
    public static final int WRITE_RELATIONAL_DATA_SOURCE_OPERATION_FEATURE_COUNT = 20;
    
    /**
     *  id of LoadTypeEnum enum
     */
    public static final int LOAD_TYPE_ENUM = 4;
    
    /**
     *  id of QueryModeEnum enum
     */
    public static final int QUERY_MODE_ENUM = 5;
    
    /**
     *  id of SortOrderEnum enum
     */
    public static final int SORT_ORDER_ENUM = 6;
    
    /**
     *  id of UpdateStrategyEnum enum
     */
    public static final int UPDATE_STRATEGY_ENUM = 7;
    
    /**
     *  instance of the RelationalField class 
     */
    private IClass relationalFieldIClass = null;
    
    /**
     *  instance of the RelationalRecordInstance class 
     */
    private IClass relationalRecordInstanceIClass = null;
    
    /**
     *  instance of the ReadRelationalDataSourceOperation class 
     */
    private IClass readRelationalDataSourceOperationIClass = null;
    
    /**
     *  instance of the WriteRelationalDataSourceOperation class 
     */
    private IClass writeRelationalDataSourceOperationIClass = null;
    
    /**
     *  instance of the LoadTypeEnum enum 
     */
    private IEnumeration loadTypeEnumIEnumeration = null;
    
    /**
     *  instance of the QueryModeEnum enum 
     */
    private IEnumeration queryModeEnumIEnumeration = null;
    
    /**
     *  instance of the SortOrderEnum enum 
     */
    private IEnumeration sortOrderEnumIEnumeration = null;
    
    /**
     *  instance of the UpdateStrategyEnum enum 
     */
    private IEnumeration updateStrategyEnumIEnumeration = null;
    
    /**
     *  specialized package of DatasourceoperationIPackage.I_INSTANCE
     */
    private static com.valmeto.metadata.common.datasourceoperation.impl.DatasourceoperationIPackageImpl theComInformaticaMetadataCommonDatasourceoperationIPackage = 
                    (com.valmeto.metadata.common.datasourceoperation.impl.DatasourceoperationIPackageImpl)com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIPackage.I_INSTANCE;
                    
    /**
     *  specialized package of DsoconfigIPackage.I_INSTANCE
     */
    private static DsoconfigIPackageImpl theComInformaticaMetadataCommonDsoconfigIPackage = (DsoconfigIPackageImpl) DsoconfigIPackage.I_INSTANCE;
                    
    /**
     *  specialized package of ConnectinfoIPackage.I_INSTANCE
     */
    private static ConnectinfoIPackageImpl theComInformaticaMetadataCommonConnectinfoIPackage = (ConnectinfoIPackageImpl) (Object) ConnectinfoIPackage.I_INSTANCE;
                    
    /**
     *  specialized package of IcoreIPackage.I_INSTANCE
     */
    private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl) (Object) IcoreIPackage.I_INSTANCE;
                    
    /**
     *  specialized package of TypelibraryIPackage.I_INSTANCE
     */
    private static TypelibraryIPackageImpl theComInformaticaMetadataCommonTypesystemTypelibraryIPackage = (TypelibraryIPackageImpl) (Object) TypelibraryIPackage.I_INSTANCE;
                    
    /**
     *  specialized package of DatarecordIPackage.I_INSTANCE
     */
    private static DatarecordIPackageImpl theComInformaticaMetadataRelationalDatarecordIPackage = (DatarecordIPackageImpl) (Object) DatarecordIPackage.I_INSTANCE;
                    
    /**
     *  specialized package of ComponentIPackage.I_INSTANCE
     */
    private static ComponentIPackageImpl theComInformaticaMetadataCommonComponentIPackage = (ComponentIPackageImpl) (Object) ComponentIPackage.I_INSTANCE;
                    
    /**
     *  specialized package of CoreIPackage.I_INSTANCE
     */
    private static CoreIPackageImpl theComInformaticaMetadataCommonCoreIPackage = (CoreIPackageImpl) CoreIPackage.I_INSTANCE;
                    
    /**
     *  specialized package of TypesystemIPackage.I_INSTANCE
     */
    private static TypesystemIPackageImpl theComInformaticaMetadataCommonTypesystemIPackage = (TypesystemIPackageImpl) (Object) TypesystemIPackage.I_INSTANCE;
                    
    /**
     *  specialized package of AdapterIPackage.I_INSTANCE
     */
    private static AdapterIPackageImpl theComInformaticaMetadataCommonAdapterIPackage = (AdapterIPackageImpl) (Object) AdapterIPackage.I_INSTANCE;
                    
    /**
     *  specialized package of TypesIPackage.I_INSTANCE
     */
    private static TypesIPackageImpl theComInformaticaMetadataCommonTypesIPackage = (TypesIPackageImpl) (Object) TypesIPackage.I_INSTANCE;
    
    /**
     *  Creates an instance of the model <b>Package</b> with its factory and version.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     */
    private DatasourceoperationIPackageImpl( )
    {
        // Hands the factory singleton to the base constructor. getFactory returns the same
        // singleton and initializePackageContents passes it again to setFactory, so all three
        // places point at one object and should be changed together.
        super( DatasourceoperationIFactory.I_INSTANCE );
        // Sets the version of this model. It is a separate value from the generator version
        // constant that getGeneratedWithIMFVersion returns, and nothing in this class compares the
        // two.
        setVersion( "2.3.0");
    }
    
    /**
     *    Creates, registers and initializes the <b>Package</b> for this
     *  model, or returns the already registered package.
     */
    public static DatasourceoperationIPackage init( )
    {
        // The whole check, create and register sequence runs while holding the runtime's registry
        // lock object. Two threads calling init therefore cannot both find the package missing and
        // each register their own copy. The lock stays held for the full build, including the
        // calls into other packages' singletons made while supertypes and property types are set.
        synchronized( IMFRuntime.getInstance().getIMFRegistryLockObject() )
        {
            // Logged at FINE through a logger created with the base IPackageImpl class name, so
            // these enter, exit and status messages appear under that logger's name rather than
            // under this class's name.
            LOGGER__.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIPackage: enter 'init()'");
            // The runtime singleton is read once into a local, so the same instance answers the
            // registration check, returns an existing package and receives the new one.
            final IMFRuntime imfRuntime = IMFRuntime.getInstance();
            // The lookup key is written out as a literal. It is the same string that
            // getQualifiedName returns and that initializePackageContents sets as the package
            // identity, so a rename has to change all of these together.
            if ( imfRuntime.isPackageRegistered( "com.valmeto.metadata.relational.datasourceoperation" ) )
            {
                // Repeat calls after a successful registration take this branch and construct
                // nothing, so the constructor and both content methods run once per registered
                // package on this path.
                LOGGER__.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIPackage: already initialized");
                // Returns whatever the runtime holds under that name, cast to the package
                // interface; the cast assumes the registered object implements
                // DatasourceoperationIPackage and would throw ClassCastException otherwise.
                return(DatasourceoperationIPackage) imfRuntime.getIPackageForName( "com.valmeto.metadata.relational.datasourceoperation" );
            }
        
            // Create package
            final DatasourceoperationIPackageImpl theComInformaticaMetadataRelationalDatasourceoperationIPackage = new DatasourceoperationIPackageImpl();
            
            // Create package contents
            theComInformaticaMetadataRelationalDatasourceoperationIPackage.createPackageContents();
            
            // Initialize created package contents
            theComInformaticaMetadataRelationalDatasourceoperationIPackage.initializePackageContents();
            
            // Register package
            imfRuntime.registerPackage( theComInformaticaMetadataRelationalDatasourceoperationIPackage );
            // The package has now been created, initialized and registered in that order. Contents
            // must exist before initialization can fill them, and registration comes last, so an
            // init call that finds the package registered gets one that has already been through
            // both steps.
            LOGGER__.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIPackage: exit 'init()'");
            // The freshly built instance is returned directly rather than read back from the
            // runtime, so the caller gets exactly the object that was just registered.
            return theComInformaticaMetadataRelationalDatasourceoperationIPackage;
        }
    }
    
    /**
     *    Returns the version number of the IMFModeler used to generate the model.
     */
    public String getGeneratedWithIMFVersion()
    {
       // Returns the generator version constant, fixed when the class loads; it does not change
       // with the model version set in the constructor.
       return GENERATED_WITH_IMF_VERSION__;
    }
    
    /**
     *      Returns the meta object for class '<b>RelationalField</b>'.<!-- begin-doc -->
     * <!-- end-doc -->
     * @return
     * the meta object for class '<b>RelationalField</b>'.
     */
    public IClass getRelationalFieldIClass()
    {
        // Null until createPackageContents runs. After that it is the class whose properties are
        // found by position with the RELATIONAL_FIELD__ ids, and initClasses uses it as the
        // element type of sortedFields and of both relationalFields properties.
        return this.relationalFieldIClass;
    }
    
    /**
     *      Returns the meta object for class '<b>RelationalRecordInstance</b>'.<!-- begin-doc -->
     * <!-- end-doc -->
     * @return
     * the meta object for class '<b>RelationalRecordInstance</b>'.
     */
    public IClass getRelationalRecordInstanceIClass()
    {
        // Null before creation. It is the type of RelationalField.recordInstance, of the read
        // operation's relationalRecordInstances list and of the write operation's single
        // relationalRecordInstance, and its name property carries five annotations.
        return this.relationalRecordInstanceIClass;
    }
    
    /**
     *      Returns the meta object for class '<b>ReadRelationalDataSourceOperation</b>'.<!-- begin-doc -->
     * <!-- end-doc -->
     * @return
     * the meta object for class '<b>ReadRelationalDataSourceOperation</b>'.
     */
    public IClass getReadRelationalDataSourceOperationIClass()
    {
        // Null before creation. Its supertype is the data source operation class of the common
        // datasourceoperation package, and it is the only element here that gets a class-level
        // annotation, a Sourceable one.
        return this.readRelationalDataSourceOperationIClass;
    }
    
    /**
     *      Returns the meta object for class '<b>WriteRelationalDataSourceOperation</b>'.<!-- begin-doc -->
     * <!-- end-doc -->
     * @return
     * the meta object for class '<b>WriteRelationalDataSourceOperation</b>'.
     */
    public IClass getWriteRelationalDataSourceOperationIClass()
    {
        // Null before creation. It has the same supertype as the read operation and its ids also
        // start at 6, but same-named properties get different ids on the two classes, for example
        // postSQL is 12 on read and 10 on write.
        return this.writeRelationalDataSourceOperationIClass;
    }
    
    /**
     *      Returns the meta object for enum '<b>Load Type Enum</b>'.<!-- begin-doc -->
     * <!-- end-doc -->
     * @return
     * the meta object for enum '<b>Load Type Enum</b>'.
     */
    public IEnumeration getLoadTypeEnumIClass()
    {
        // Null until creation. Its literals and default are added later in initEnums, after
        // initClasses has already used this object as the type of the write operation's loadType
        // property.
        return this.loadTypeEnumIEnumeration;
    }
    
    /**
     *      Returns the meta object for enum '<b>Query Mode Enum</b>'.<!-- begin-doc -->
     * <!-- end-doc -->
     * @return
     * the meta object for enum '<b>Query Mode Enum</b>'.
     */
    public IEnumeration getQueryModeEnumIClass()
    {
        // Backs queryMode on the read operation. Its default literal is set to NO_OVERRIDE, the
        // same value that initClasses gives that property as its default, so the two stay in
        // agreement.
        return this.queryModeEnumIEnumeration;
    }
    
    /**
     *      Returns the meta object for enum '<b>Sort Order Enum</b>'.<!-- begin-doc -->
     * <!-- end-doc -->
     * @return
     * the meta object for enum '<b>Sort Order Enum</b>'.
     */
    public IEnumeration getSortOrderEnumIClass()
    {
        // Element type of the read operation's sortOrders list. Ascending is added first in
        // initEnums and so becomes this enumeration's default literal.
        return this.sortOrderEnumIEnumeration;
    }
    
    /**
     *      Returns the meta object for enum '<b>Update Strategy Enum</b>'.<!-- begin-doc -->
     * <!-- end-doc -->
     * @return
     * the meta object for enum '<b>Update Strategy Enum</b>'.
     */
    public IEnumeration getUpdateStrategyEnumIClass()
    {
        // Type of updateStrategy on the write operation. Three literals are added in initEnums,
        // UpdateAsUpdate first, which makes it the default literal and matches the property
        // default.
        return this.updateStrategyEnumIEnumeration;
    }
    
    /**
     *      Gets the factory associated with this package.
     *      
     *      @return the factory associated with this package.
     */
    public IFactory getFactory()
    {
    
        // Returns the static factory singleton directly, so the result is the same before and
        // after initializePackageContents calls setFactory.
        return DatasourceoperationIFactory.I_INSTANCE;
    }
    
    /**
     *      Returns the fully qualified name for this package.
     */
    public String getQualifiedName()
    {
        // Constant qualified name. init checks the registry with the same literal, and
        // initializePackageContents passes this value to iSetIdentity.
        return "com.valmeto.metadata.relational.datasourceoperation";
    }
    
    /**
     *      Flag indicating whether the package contents were created.
     */
    private boolean isCreated__ = false;
    
    /**
     *      Creates the package contents. 
     *  This method is guarded to have no affect on any invocation but its first.
     */
    public void createPackageContents()
    {
        // Every call logs entry at FINE, including calls that stop at the guard, so a repeated
        // call shows as an enter line followed by an already-created line with no exit line.
        LOGGER__.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIPackage: enter 'createPackageContents()'");
        // The guard keeps a second call from replacing the IClass and IEnumeration fields with new
        // meta objects, which would throw away any setup that initializePackageContents had
        // already done on the old ones.
        if ( isCreated__ )
        {
            LOGGER__.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIPackage: already created");
            // Returns with every field left as the first call set it; the exit log line is skipped
            // on this path.
            return ;
        }
    
        // The flag is set before any element is created, so every later call, including one
        // reached while creation is still running, returns at the guard.
        isCreated__ = true;
        
        // create class 'RelationalField'
        this.relationalFieldIClass = createIClass(RELATIONAL_FIELD);
        
        // Create properties of 'RelationalField'
        createIProperty( this.relationalFieldIClass, RELATIONAL_FIELD__COLUMN );
        // RelationalField ids run from 2 to 8 and the feature count is 9, yet only 7 properties
        // are created here. initClasses reads get(2) through get(8) from getAllProperties(true),
        // so that list needs entries at positions 0 and 1 from somewhere other than this method.
        createIProperty( this.relationalFieldIClass, RELATIONAL_FIELD__FEATURE );
        // name is created like the others, but in initClasses it is the one RelationalField
        // property given IS_REDEFINABLE and a non-empty string where the others pass an empty one;
        // it later gets a 0..255 length and a persistence size of 255.
        createIProperty( this.relationalFieldIClass, RELATIONAL_FIELD__NAME_ );
        // odbcPrecision and odbcScale later get different core types, long with default 0L and
        // integer with default 0, so code reading them back should not assume the same boxed type
        // for both.
        createIProperty( this.relationalFieldIClass, RELATIONAL_FIELD__ODBC_PRECISION );
        createIProperty( this.relationalFieldIClass, RELATIONAL_FIELD__ODBC_SCALE );
        // odbcType is typed later to the Type class of the common types package rather than to a
        // core datatype, so it holds a model reference and has no literal default.
        createIProperty( this.relationalFieldIClass, RELATIONAL_FIELD__ODBC_TYPE );
        // recordInstance refers to RelationalRecordInstance, whose IClass is created only after
        // this call. That order works because createIProperty takes just the owner and the id; the
        // type is attached in initClasses once every class exists.
        createIProperty( this.relationalFieldIClass, RELATIONAL_FIELD__RECORD_INSTANCE );
        
        // create class 'RelationalRecordInstance'
        this.relationalRecordInstanceIClass = createIClass(RELATIONAL_RECORD_INSTANCE);
        
        // Create properties of 'RelationalRecordInstance'
        createIProperty( this.relationalRecordInstanceIClass, RELATIONAL_RECORD_INSTANCE__NAME_ );
        // RelationalRecordInstance has ids 2 and 3 with a feature count of 4, again leaving
        // positions 0 and 1 to entries not created here. record is later typed to the relational
        // record class of the datarecord package, with bounds 1 and 1.
        createIProperty( this.relationalRecordInstanceIClass, RELATIONAL_RECORD_INSTANCE__RECORD );
        
        // create class 'ReadRelationalDataSourceOperation'
        this.readRelationalDataSourceOperationIClass = createIClass(READ_RELATIONAL_DATA_SOURCE_OPERATION);
        
        // Create properties of 'ReadRelationalDataSourceOperation'
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__AUTO_SYNC );
        // Read operation ids run from 6 to 24 with a count of 25. Nineteen properties are created
        // here, so positions 0 to 5 of getAllProperties(true) are filled from elsewhere. distinct
        // defaults to false, while autoSync, created just before, defaults to true.
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__DISTINCT );
        // filterCondition and the other SQL-text properties that follow, hintsAfterQuery,
        // hintsAfterSelect, joinCondition, postSQL, preSQL and sqlQuery, are all strings with an
        // empty default; each is later limited to 0..4000 by a SQL_QUERY length annotation and
        // given a persistence size of 32767.
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__FILTER_CONDITION );
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__HINTS_AFTER_QUERY );
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__HINTS_AFTER_SELECT );
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__JOIN_CONDITION );
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__POST_S_Q_L );
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__PRE_S_Q_L );
        // queryMode's type, the QueryModeEnum enumeration, is created only at the end of this
        // method; initClasses attaches it later, with NO_OVERRIDE as the default value.
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__QUERY_MODE );
        // sortedFields is a list of RelationalField with lower bound 0 and upper -1, where
        // single-valued properties pass 1 and 1. It uses IS_INTERNAL as its reference scope, as do
        // the other references to this package's classes and queryRecord.
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__SORTED_FIELDS );
        // sortedPorts is a plain integer defaulting to 0, separate from the sortedFields and
        // sortOrders lists; nothing in this class links its value to the size of either list.
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__SORTED_PORTS );
        // sqlQuery is a string defaulting to empty; its annotations cap its length at 4000 while
        // setting a persistence size of 32767.
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__SQL_QUERY );
        // tableDefinitions is a 0..-1 list of relational records with any reference scope, whereas
        // the write operation's matching property, tableDefinition, holds at most one record.
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__TABLE_DEFINITIONS );
        // tableNamePrefix is the one read string property whose length annotation uses type OTHER
        // with range 0..128 rather than the SQL_QUERY range.
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__TABLE_NAME_PREFIX );
        // typeSystem is a required 1..1 reference to the TypeSystem class of the common typesystem
        // package; the write operation declares the same property with its own id, 15.
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__TYPE_SYSTEM );
        // queryRecord is an optional 0..1 relational record with internal scope. It and the three
        // list properties created after it are the read properties whose first boolean argument to
        // initIProperty is true.
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__QUERY_RECORD );
        // relationalFields has the same element type as sortedFields, RelationalField, and the
        // same bounds, but passes true as its first boolean argument where sortedFields passes
        // false.
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__RELATIONAL_FIELDS );
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__RELATIONAL_RECORD_INSTANCES );
        // sortOrders is a list of SortOrderEnum literals with no explicit default value; only the
        // enumeration itself gets Ascending as its default literal.
        createIProperty( this.readRelationalDataSourceOperationIClass, READ_RELATIONAL_DATA_SOURCE_OPERATION__SORT_ORDERS );
        
        // create class 'WriteRelationalDataSourceOperation'
        this.writeRelationalDataSourceOperationIClass = createIClass(WRITE_RELATIONAL_DATA_SOURCE_OPERATION);
        
        // Create properties of 'WriteRelationalDataSourceOperation'
        createIProperty( this.writeRelationalDataSourceOperationIClass, WRITE_RELATIONAL_DATA_SOURCE_OPERATION__AUTO_SYNC );
        // Write ids also start at 6 and run to 19 with a count of 20: fourteen properties are
        // created here plus six positions from elsewhere. delete and insert default to true, and
        // their comments in initClasses say that false skips that kind of row.
        createIProperty( this.writeRelationalDataSourceOperationIClass, WRITE_RELATIONAL_DATA_SOURCE_OPERATION__DELETE );
        createIProperty( this.writeRelationalDataSourceOperationIClass, WRITE_RELATIONAL_DATA_SOURCE_OPERATION__INSERT );
        // loadType is typed to LoadTypeEnum with Bulk as its default, which is also the first
        // literal initEnums adds and therefore that enumeration's default literal.
        createIProperty( this.writeRelationalDataSourceOperationIClass, WRITE_RELATIONAL_DATA_SOURCE_OPERATION__LOAD_TYPE );
        // Same-named properties do not share ids across the two operations: postSQL is 10 here and
        // 12 on the read class, so lookups on the write class must use the WRITE_ constants.
        createIProperty( this.writeRelationalDataSourceOperationIClass, WRITE_RELATIONAL_DATA_SOURCE_OPERATION__POST_S_Q_L );
        createIProperty( this.writeRelationalDataSourceOperationIClass, WRITE_RELATIONAL_DATA_SOURCE_OPERATION__PRE_S_Q_L );
        // tableDefinition is optional, 0..1, unlike the read operation's tableDefinitions list;
        // both point at the relational record class of the datarecord package.
        createIProperty( this.writeRelationalDataSourceOperationIClass, WRITE_RELATIONAL_DATA_SOURCE_OPERATION__TABLE_DEFINITION );
        createIProperty( this.writeRelationalDataSourceOperationIClass, WRITE_RELATIONAL_DATA_SOURCE_OPERATION__TABLE_NAME_PREFIX );
        // truncateTargetTable is a boolean defaulting to false, while the other write booleans,
        // autoSync, delete and insert, default to true.
        createIProperty( this.writeRelationalDataSourceOperationIClass, WRITE_RELATIONAL_DATA_SOURCE_OPERATION__TRUNCATE_TARGET_TABLE );
        createIProperty( this.writeRelationalDataSourceOperationIClass, WRITE_RELATIONAL_DATA_SOURCE_OPERATION__TYPE_SYSTEM );
        // updateOverride is a string defaulting to empty and is annotated like the SQL-text
        // properties, with a SQL_QUERY length of 0..4000 and a persistence size of 32767.
        createIProperty( this.writeRelationalDataSourceOperationIClass, WRITE_RELATIONAL_DATA_SOURCE_OPERATION__UPDATE_OVERRIDE );
        // updateStrategy defaults to UpdateAsUpdate, and initClasses stores a comment on it saying
        // that the enumeration value decides how updates are processed.
        createIProperty( this.writeRelationalDataSourceOperationIClass, WRITE_RELATIONAL_DATA_SOURCE_OPERATION__UPDATE_STRATEGY );
        createIProperty( this.writeRelationalDataSourceOperationIClass, WRITE_RELATIONAL_DATA_SOURCE_OPERATION__RELATIONAL_FIELDS );
        // relationalRecordInstance is 0..1 on the write class where the read class has a list;
        // both are typed to RelationalRecordInstance with internal scope, and both pass true as
        // the first boolean argument.
        createIProperty( this.writeRelationalDataSourceOperationIClass, WRITE_RELATIONAL_DATA_SOURCE_OPERATION__RELATIONAL_RECORD_INSTANCE );
        
        // create enum 'Load Type Enum'
        this.loadTypeEnumIEnumeration = createIEnumeration(LOAD_TYPE_ENUM);
        
        // create enum 'Query Mode Enum'
        this.queryModeEnumIEnumeration = createIEnumeration(QUERY_MODE_ENUM);
        
        // create enum 'Sort Order Enum'
        this.sortOrderEnumIEnumeration = createIEnumeration(SORT_ORDER_ENUM);
        
        // create enum 'Update Strategy Enum'
        this.updateStrategyEnumIEnumeration = createIEnumeration(UPDATE_STRATEGY_ENUM);
        
        // Reached only by the first call; with the enter line it brackets the whole creation in
        // the FINE log.
        LOGGER__.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIPackage: exit 'createPackageContents()'");
    
    }
    
    /**
     *      Flag indicating whether the package contents were initialized.
     */
    private boolean isInitialized__ = false;
    
    /**
     *      Initializes the contents of some elements in this package.
     *   This method is guarded to have no affect on any invocation but its first.
     */
    public void initializePackageContents()
    {
        // Same guarded pattern as createPackageContents: every call logs entry and only the first
        // continues. It depends on creation having run, because every step below reads the IClass
        // and IEnumeration fields, which are null before that and would make the setter calls
        // fail.
        LOGGER__.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIPackage: enter 'initializePackageContents()'");
        if ( isInitialized__ )
        {
            LOGGER__.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIPackage: already initialized");
            // Returns before any setter runs, so supertypes, property settings, literals and
            // annotations from the first call stay as they are.
            return ;
        }
        
        // Set before the steps start, so a call that arrives while they are still running stops at
        // the guard instead of initializing a second time.
        isInitialized__ = true;
        // Initialize package name
        setName( "datasourceoperation" );
        
        // Initialize package namespace prefix
        setNsPrefix( "com.valmeto.metadata.relational" );
                    
        // Initialize package comment
        setComment( "\n" );
        
        // Set identification for the package
        iSetIdentity( getQualifiedName() );
        
        // Supertypes are set before initClasses because initClasses finds each property by
        // position in getAllProperties(true) with ids that start at 2 or 6, beyond what this
        // package creates; the supertypes come from the CoreIPackage and common
        // datasourceoperation singletons.
        addSuperTypesToClasses();
        // Set properties of the classes.
        initClasses();
        
        // Set literals of the enums.
        initEnums();
        
        // Set identification for the factory
        setFactory( DatasourceoperationIFactory.I_INSTANCE );
        
        // initAnnotationTargets has an empty body, so this call has no effect; all annotation work
        // happens in the next call.
        initAnnotationTargets();
        // Annotations are attached last, after initClasses has set up every property they target;
        // each block reaches its target through getAllProperties(true) with the same ids used
        // above.
        initAnnotationsForAllElements();
        
        // Logged only after all steps have finished without throwing; an exception in any step
        // ends the method before this line.
        LOGGER__.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIPackage: exit 'initializePackageContents()'");
    }
    
    /**
     *      Add superTypes to all interfaces.
     */
    private void addSuperTypesToClasses()
    {
        // class 'RelationalField' super classes
        assert this.relationalFieldIClass instanceof IClassInternal;
        ((IClassInternal)(IClassInternal) this.relationalFieldIClass).setSuperClass(com.valmeto.metadata.common.core.CoreIPackage.I_INSTANCE.getNamedElementIClass());
        
        // class 'RelationalRecordInstance' super classes
        assert this.relationalRecordInstanceIClass instanceof IClassInternal;
        ((IClassInternal)(IClassInternal) this.relationalRecordInstanceIClass).setSuperClass(com.valmeto.metadata.common.core.CoreIPackage.I_INSTANCE.getNamedElementIClass());
        
        // class 'ReadRelationalDataSourceOperation' super classes
        assert this.readRelationalDataSourceOperationIClass instanceof IClassInternal;
        ((IClassInternal)(IClassInternal) this.readRelationalDataSourceOperationIClass).setSuperClass(com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIPackage.I_INSTANCE.getDataSourceOperationIClass());
        
        // class 'WriteRelationalDataSourceOperation' super classes
        assert this.writeRelationalDataSourceOperationIClass instanceof IClassInternal;
        ((IClassInternal)(IClassInternal) this.writeRelationalDataSourceOperationIClass).setSuperClass(com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIPackage.I_INSTANCE.getDataSourceOperationIClass());
        
    }
    
    /**
     *      Classes within the package are defined and initialized.
     */
    private void initClasses()
    {
        // Initialization of meta object for class 'Relational Field' 
        initIClass( this.relationalFieldIClass,
                                "RelationalField",
                                false,
                                IS_SECOND_CLASS,
                                IS_INTERNAL, false, false, 
                               "",
                                false,
                                false, false 
                             );
        
        // Initialization of meta object for property 'column' of class 'Relational Field' 
        initIProperty( (IProperty) this.relationalFieldIClass.getAllProperties(true).get(RELATIONAL_FIELD__COLUMN),
                            theComInformaticaMetadataRelationalDatarecordIPackage.getColumnIClass(),
                            "column", DEFAULT_PROPERTY_VALUE, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_ANY_REFERENCE_SCOPE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'feature' of class 'Relational Field' 
        initIProperty( (IProperty) this.relationalFieldIClass.getAllProperties(true).get(RELATIONAL_FIELD__FEATURE),
                            theComInformaticaMetadataCommonTypesystemTypelibraryIPackage.getStructuralFeatureIClass(),
                            "feature", DEFAULT_PROPERTY_VALUE, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_ANY_REFERENCE_SCOPE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'name' of class 'Relational Field' 
        initIProperty( (IProperty) this.relationalFieldIClass.getAllProperties(true).get(RELATIONAL_FIELD__NAME_),
                            ICoreDatatypes.I_STRING,
                            "name", "", 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "name",
                                 IS_REDEFINABLE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'odbcPrecision' of class 'Relational Field' 
        initIProperty( (IProperty) this.relationalFieldIClass.getAllProperties(true).get(RELATIONAL_FIELD__ODBC_PRECISION),
                            ICoreDatatypes.I_LONG,
                            "odbcPrecision", 0L, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'odbcScale' of class 'Relational Field' 
        initIProperty( (IProperty) this.relationalFieldIClass.getAllProperties(true).get(RELATIONAL_FIELD__ODBC_SCALE),
                            ICoreDatatypes.I_INTEGER,
                            "odbcScale", 0, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'odbcType' of class 'Relational Field' 
        initIProperty( (IProperty) this.relationalFieldIClass.getAllProperties(true).get(RELATIONAL_FIELD__ODBC_TYPE),
                            theComInformaticaMetadataCommonTypesIPackage.getTypeIClass(),
                            "odbcType", DEFAULT_PROPERTY_VALUE, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_ANY_REFERENCE_SCOPE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'recordInstance' of class 'Relational Field' 
        initIProperty( (IProperty) this.relationalFieldIClass.getAllProperties(true).get(RELATIONAL_FIELD__RECORD_INSTANCE),
                            getRelationalRecordInstanceIClass(),
                            "recordInstance", DEFAULT_PROPERTY_VALUE, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_INTERNAL, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for class 'Relational Record Instance' 
        initIClass( this.relationalRecordInstanceIClass,
                                "RelationalRecordInstance",
                                false,
                                IS_SECOND_CLASS,
                                IS_INTERNAL, false, false, 
                               " RelationalRecordInstance points to an instance of the Relational record\n \n \n",
                                false,
                                false, false 
                             );
        
        // Initialization of meta object for property 'name' of class 'Relational Record Instance' 
        initIProperty( (IProperty) this.relationalRecordInstanceIClass.getAllProperties(true).get(RELATIONAL_RECORD_INSTANCE__NAME_),
                            ICoreDatatypes.I_STRING,
                            "name", "", 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "name",
                                 IS_REDEFINABLE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'record' of class 'Relational Record Instance' 
        initIProperty( (IProperty) this.relationalRecordInstanceIClass.getAllProperties(true).get(RELATIONAL_RECORD_INSTANCE__RECORD),
                            theComInformaticaMetadataRelationalDatarecordIPackage.getRelationalRecordIClass(),
                            "record", DEFAULT_PROPERTY_VALUE, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_ANY_REFERENCE_SCOPE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for class 'Read Relational Data Source Operation' 
        initIClass( this.readRelationalDataSourceOperationIClass,
                                "ReadRelationalDataSourceOperation",
                                false,
                                IS_FIRST_CLASS,
                                IS_EXTERNAL, false, false, 
                               "",
                                false,
                                false, false 
                             );
        
        // Initialization of meta object for property 'autoSync' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__AUTO_SYNC),
                            ICoreDatatypes.I_BOOLEAN,
                            "autoSync", true, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'distinct' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__DISTINCT),
                            ICoreDatatypes.I_BOOLEAN,
                            "distinct", false, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'filterCondition' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__FILTER_CONDITION),
                            ICoreDatatypes.I_STRING,
                            "filterCondition", "", 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'hintsAfterQuery' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__HINTS_AFTER_QUERY),
                            ICoreDatatypes.I_STRING,
                            "hintsAfterQuery", "", 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'hintsAfterSelect' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__HINTS_AFTER_SELECT),
                            ICoreDatatypes.I_STRING,
                            "hintsAfterSelect", "", 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'joinCondition' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__JOIN_CONDITION),
                            ICoreDatatypes.I_STRING,
                            "joinCondition", "", 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'postSQL' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__POST_S_Q_L),
                            ICoreDatatypes.I_STRING,
                            "postSQL", "", 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'preSQL' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__PRE_S_Q_L),
                            ICoreDatatypes.I_STRING,
                            "preSQL", "", 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'queryMode' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__QUERY_MODE),
                            getQueryModeEnumIClass(),
                            "queryMode", QueryModeEnum.NO_OVERRIDE, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'sortedFields' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__SORTED_FIELDS),
                            getRelationalFieldIClass(),
                            "sortedFields", DEFAULT_PROPERTY_VALUE, 0, -1, 
                            null,
                            false, 
                            IS_NO,
                            IS_INTERNAL, 
                            true,
                            true, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'sortedPorts' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__SORTED_PORTS),
                            ICoreDatatypes.I_INTEGER,
                            "sortedPorts", 0, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'sqlQuery' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__SQL_QUERY),
                            ICoreDatatypes.I_STRING,
                            "sqlQuery", "", 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'tableDefinitions' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__TABLE_DEFINITIONS),
                            theComInformaticaMetadataRelationalDatarecordIPackage.getRelationalRecordIClass(),
                            "tableDefinitions", DEFAULT_PROPERTY_VALUE, 0, -1, 
                            null,
                            false, 
                            IS_NO,
                            IS_ANY_REFERENCE_SCOPE, 
                            true,
                            true, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'tableNamePrefix' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__TABLE_NAME_PREFIX),
                            ICoreDatatypes.I_STRING,
                            "tableNamePrefix", "", 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'typeSystem' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__TYPE_SYSTEM),
                            theComInformaticaMetadataCommonTypesystemIPackage.getTypeSystemIClass(),
                            "typeSystem", DEFAULT_PROPERTY_VALUE, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_ANY_REFERENCE_SCOPE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'queryRecord' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__QUERY_RECORD),
                            theComInformaticaMetadataRelationalDatarecordIPackage.getRelationalRecordIClass(),
                            "queryRecord", DEFAULT_PROPERTY_VALUE, 0, 1, 
                            null,
                            true, 
                            IS_NO,
                            IS_INTERNAL, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'relationalFields' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__RELATIONAL_FIELDS),
                            getRelationalFieldIClass(),
                            "relationalFields", DEFAULT_PROPERTY_VALUE, 0, -1, 
                            null,
                            true, 
                            IS_NO,
                            IS_INTERNAL, 
                            true,
                            true, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'relationalRecordInstances' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__RELATIONAL_RECORD_INSTANCES),
                            getRelationalRecordInstanceIClass(),
                            "relationalRecordInstances", DEFAULT_PROPERTY_VALUE, 0, -1, 
                            null,
                            true, 
                            IS_NO,
                            IS_INTERNAL, 
                            true,
                            true, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'sortOrders' of class 'Read Relational Data Source Operation' 
        initIProperty( (IProperty) this.readRelationalDataSourceOperationIClass.getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__SORT_ORDERS),
                            getSortOrderEnumIClass(),
                            "sortOrders", DEFAULT_PROPERTY_VALUE, 0, -1, 
                            null,
                            true, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            true,
                            true, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for class 'Write Relational Data Source Operation' 
        initIClass( this.writeRelationalDataSourceOperationIClass,
                                "WriteRelationalDataSourceOperation",
                                false,
                                IS_FIRST_CLASS,
                                IS_EXTERNAL, false, false, 
                               "",
                                false,
                                false, false 
                             );
        
        // Initialization of meta object for property 'autoSync' of class 'Write Relational Data Source Operation' 
        initIProperty( (IProperty) this.writeRelationalDataSourceOperationIClass.getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__AUTO_SYNC),
                            ICoreDatatypes.I_BOOLEAN,
                            "autoSync", true, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'delete' of class 'Write Relational Data Source Operation' 
        initIProperty( (IProperty) this.writeRelationalDataSourceOperationIClass.getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__DELETE),
                            ICoreDatatypes.I_BOOLEAN,
                            "delete", true, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 " If true, process deletes. If false, skip deletes.\n", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'insert' of class 'Write Relational Data Source Operation' 
        initIProperty( (IProperty) this.writeRelationalDataSourceOperationIClass.getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__INSERT),
                            ICoreDatatypes.I_BOOLEAN,
                            "insert", true, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 " If true, process inserts. If false, skip inserts.\n", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'loadType' of class 'Write Relational Data Source Operation' 
        initIProperty( (IProperty) this.writeRelationalDataSourceOperationIClass.getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__LOAD_TYPE),
                            getLoadTypeEnumIClass(),
                            "loadType", LoadTypeEnum.Bulk, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 " See the enumeration for semantics associated with each possible value.\n", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'postSQL' of class 'Write Relational Data Source Operation' 
        initIProperty( (IProperty) this.writeRelationalDataSourceOperationIClass.getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__POST_S_Q_L),
                            ICoreDatatypes.I_STRING,
                            "postSQL", "", 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'preSQL' of class 'Write Relational Data Source Operation' 
        initIProperty( (IProperty) this.writeRelationalDataSourceOperationIClass.getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__PRE_S_Q_L),
                            ICoreDatatypes.I_STRING,
                            "preSQL", "", 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'tableDefinition' of class 'Write Relational Data Source Operation' 
        initIProperty( (IProperty) this.writeRelationalDataSourceOperationIClass.getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__TABLE_DEFINITION),
                            theComInformaticaMetadataRelationalDatarecordIPackage.getRelationalRecordIClass(),
                            "tableDefinition", DEFAULT_PROPERTY_VALUE, 0, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_ANY_REFERENCE_SCOPE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'tableNamePrefix' of class 'Write Relational Data Source Operation' 
        initIProperty( (IProperty) this.writeRelationalDataSourceOperationIClass.getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__TABLE_NAME_PREFIX),
                            ICoreDatatypes.I_STRING,
                            "tableNamePrefix", "", 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'truncateTargetTable' of class 'Write Relational Data Source Operation' 
        initIProperty( (IProperty) this.writeRelationalDataSourceOperationIClass.getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__TRUNCATE_TARGET_TABLE),
                            ICoreDatatypes.I_BOOLEAN,
                            "truncateTargetTable", false, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'typeSystem' of class 'Write Relational Data Source Operation' 
        initIProperty( (IProperty) this.writeRelationalDataSourceOperationIClass.getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__TYPE_SYSTEM),
                            theComInformaticaMetadataCommonTypesystemIPackage.getTypeSystemIClass(),
                            "typeSystem", DEFAULT_PROPERTY_VALUE, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_ANY_REFERENCE_SCOPE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'updateOverride' of class 'Write Relational Data Source Operation' 
        initIProperty( (IProperty) this.writeRelationalDataSourceOperationIClass.getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__UPDATE_OVERRIDE),
                            ICoreDatatypes.I_STRING,
                            "updateOverride", "", 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'updateStrategy' of class 'Write Relational Data Source Operation' 
        initIProperty( (IProperty) this.writeRelationalDataSourceOperationIClass.getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__UPDATE_STRATEGY),
                            getUpdateStrategyEnumIClass(),
                            "updateStrategy", UpdateStrategyEnum.UpdateAsUpdate, 1, 1, 
                            null,
                            false, 
                            IS_NO,
                            IS_NOT_REFERABLE, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 " The value from this Enum determines how updates are processed.  See the enumeration for semantics associated with each possible value.\n", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'relationalFields' of class 'Write Relational Data Source Operation' 
        initIProperty( (IProperty) this.writeRelationalDataSourceOperationIClass.getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__RELATIONAL_FIELDS),
                            getRelationalFieldIClass(),
                            "relationalFields", DEFAULT_PROPERTY_VALUE, 0, -1, 
                            null,
                            true, 
                            IS_NO,
                            IS_INTERNAL, 
                            true,
                            true, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
        // Initialization of meta object for property 'relationalRecordInstance' of class 'Write Relational Data Source Operation' 
        initIProperty( (IProperty) this.writeRelationalDataSourceOperationIClass.getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__RELATIONAL_RECORD_INSTANCE),
                            getRelationalRecordInstanceIClass(),
                            "relationalRecordInstance", DEFAULT_PROPERTY_VALUE, 0, 1, 
                            null,
                            true, 
                            IS_NO,
                            IS_INTERNAL, 
                            false,
                            false, 
                                 "",
                                 IS_FINALREDEFINE, 
                                 "", false, false, false, false,
                                 false, false,  
                                 null
                              );
        
    }
    
    /**
     *      Enums within the package are defined and initialized.
     */
    private void initEnums()
    {
        // One local is reused for all four enumerations. Each section reassigns it from its first
        // addIEnumerationLiteral call before passing it to setDefaultLiteral, so no literal
        // carries over from one enumeration to the next.
        IEnumerationLiteral defaultLiteral = null;
    ///////////////////////////////////////
        // ENUM LOAD_TYPE_ENUM
        
        // Initialization of meta object for enum 'Load Type Enum' 
        initIEnumeration(this.loadTypeEnumIEnumeration,
                         "LoadTypeEnum",
                         "");
        
        // Initialization of enum literal of enum 'Load Type Enum' 
        defaultLiteral = 
                     addIEnumerationLiteral( this.loadTypeEnumIEnumeration,
                                           LoadTypeEnum.Bulk.name(),
                                           LoadTypeEnum.Bulk.getOrdinalValue(), "");
                                           
        // Initialization of enum literal of enum 'Load Type Enum' 
        addIEnumerationLiteral( this.loadTypeEnumIEnumeration,
                              LoadTypeEnum.Normal.name(),
                              LoadTypeEnum.Normal.getOrdinalValue(), "");
                              
        // The assert fires only when assertions are enabled; the cast that follows runs regardless
        // and throws ClassCastException if the enumeration is not an IEnumerationInternal. Bulk,
        // added first, becomes the default, matching loadType's default in initClasses.
        assert this.loadTypeEnumIEnumeration instanceof IEnumerationInternal;
        ((IEnumerationInternal)this.loadTypeEnumIEnumeration).setDefaultLiteral(defaultLiteral);
    ///////////////////////////////////////
        // ENUM QUERY_MODE_ENUM
        
        // Initialization of meta object for enum 'Query Mode Enum' 
        initIEnumeration(this.queryModeEnumIEnumeration,
                         "QueryModeEnum",
                         "");
        
        // Initialization of enum literal of enum 'Query Mode Enum' 
        defaultLiteral = 
                     addIEnumerationLiteral( this.queryModeEnumIEnumeration,
                                           QueryModeEnum.NO_OVERRIDE.name(),
                                           QueryModeEnum.NO_OVERRIDE.getOrdinalValue(), "");
                                           
        // Initialization of enum literal of enum 'Query Mode Enum' 
        addIEnumerationLiteral( this.queryModeEnumIEnumeration,
                              QueryModeEnum.SEMI.name(),
                              QueryModeEnum.SEMI.getOrdinalValue(), "");
                              
        // Initialization of enum literal of enum 'Query Mode Enum' 
        addIEnumerationLiteral( this.queryModeEnumIEnumeration,
                              QueryModeEnum.FULL.name(),
                              QueryModeEnum.FULL.getOrdinalValue(), "");
                              
        // QueryModeEnum gets three literals, NO_OVERRIDE, SEMI and FULL, each with the ordinal
        // value its Java enum reports rather than its position here; NO_OVERRIDE was added first
        // and becomes the default.
        assert this.queryModeEnumIEnumeration instanceof IEnumerationInternal;
        ((IEnumerationInternal)this.queryModeEnumIEnumeration).setDefaultLiteral(defaultLiteral);
    ///////////////////////////////////////
        // ENUM SORT_ORDER_ENUM
        
        // Initialization of meta object for enum 'Sort Order Enum' 
        initIEnumeration(this.sortOrderEnumIEnumeration,
                         "SortOrderEnum",
                         "");
        
        // Initialization of enum literal of enum 'Sort Order Enum' 
        defaultLiteral = 
                     addIEnumerationLiteral( this.sortOrderEnumIEnumeration,
                                           SortOrderEnum.Ascending.name(),
                                           SortOrderEnum.Ascending.getOrdinalValue(), "");
                                           
        // Initialization of enum literal of enum 'Sort Order Enum' 
        addIEnumerationLiteral( this.sortOrderEnumIEnumeration,
                              SortOrderEnum.Descending.name(),
                              SortOrderEnum.Descending.getOrdinalValue(), "");
                              
        // SortOrderEnum has two literals, Ascending and Descending; Ascending, added first,
        // becomes the default even though the sortOrders property that uses this type sets no
        // default value.
        assert this.sortOrderEnumIEnumeration instanceof IEnumerationInternal;
        ((IEnumerationInternal)this.sortOrderEnumIEnumeration).setDefaultLiteral(defaultLiteral);
    ///////////////////////////////////////
        // ENUM UPDATE_STRATEGY_ENUM
        
        // Initialization of meta object for enum 'Update Strategy Enum' 
        initIEnumeration(this.updateStrategyEnumIEnumeration,
                         "UpdateStrategyEnum",
                         "");
        
        // Initialization of enum literal of enum 'Update Strategy Enum' 
        defaultLiteral = 
                     addIEnumerationLiteral( this.updateStrategyEnumIEnumeration,
                                           UpdateStrategyEnum.UpdateAsUpdate.name(),
                                           UpdateStrategyEnum.UpdateAsUpdate.getOrdinalValue(), "");
                                           
        // Initialization of enum literal of enum 'Update Strategy Enum' 
        addIEnumerationLiteral( this.updateStrategyEnumIEnumeration,
                              UpdateStrategyEnum.UpdateAsInsert.name(),
                              UpdateStrategyEnum.UpdateAsInsert.getOrdinalValue(), "");
                              
        // Initialization of enum literal of enum 'Update Strategy Enum' 
        addIEnumerationLiteral( this.updateStrategyEnumIEnumeration,
                              UpdateStrategyEnum.UpdateElseInsert.name(),
                              UpdateStrategyEnum.UpdateElseInsert.getOrdinalValue(), "");
                              
        // UpdateStrategyEnum's default becomes UpdateAsUpdate, the first of its three literals,
        // which matches the default that initClasses gives updateStrategy.
        assert this.updateStrategyEnumIEnumeration instanceof IEnumerationInternal;
        ((IEnumerationInternal)this.updateStrategyEnumIEnumeration).setDefaultLiteral(defaultLiteral);
    }
    
    /**
     * Annotation targets; this package defines none.
     */
    private void initAnnotationTargets()
    {
    }
    
    /**
     * Annotations for all elements are initialized.
     */
    private void initAnnotationsForAllElements()
    {
        {
            // Each block in this method builds one annotation with new, binds it to its meta class
            // with iSetIClass, sets its attributes and attaches it with addAnnotationToElement.
            // The braces scope the local, so every block can reuse the name annotation. This first
            // block limits RelationalField.name.
            LengthImpl annotation = new LengthImpl();
            // The meta class comes from the constraints package singleton; since the object is
            // made with new, this call is what ties it to the Length meta class.
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            // Set values of attributes
            annotation.setLengthType( 
                com.valmeto.imf.annotations.constraints.LengthType.OTHER);
            // Length type OTHER with a maximum of 255 applies to RelationalField.name; the
            // record-instance name uses type OBJECT_NAME instead.
            annotation.setMax( 255 );
            // A minimum of 0 keeps the empty string, which is also the property's default, within
            // range.
            annotation.setMin( 0 );
            // The target is found by position: RELATIONAL_FIELD__NAME_ is 4, so this reads the
            // fifth entry of getAllProperties(true) and casts it to IModelElement.
            addAnnotationToElement(
                (IModelElement) getRelationalFieldIClass().getAllProperties(true).get(RELATIONAL_FIELD__NAME_),
                annotation);
        }
        
        {
            // Persistence size 255 for RelationalField.name, the same number as the length maximum
            // set in the block above.
            PersistenceImpl annotation = new PersistenceImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            // Set values of attributes
            annotation.setSize( 255 );
            // A second annotation on the same element; RelationalField.name ends up with just
            // these two, length and persistence, and no pattern or keyword checks.
            addAnnotationToElement(
                (IModelElement) getRelationalFieldIClass().getAllProperties(true).get(RELATIONAL_FIELD__NAME_),
                annotation);
        }
        
        {
            // The regex is a union of character classes. The first character must not be a digit,
            // punctuation, control character or whitespace, unless it is #, @ or _; later
            // characters follow the same rule but may be digits. Emp_1 and _x match; 1Emp and
            // Emp-1 do not. At least one character is needed.
            PatternImpl annotation = new PatternImpl();
            // Bound to the Pattern meta class of the constraints package, as the length and
            // persistence annotations are bound to theirs.
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getPatternIClass());
            // Set values of attributes
            annotation.setRegex( 
                "[[^0-9\\p{Punct}\\p{Cntrl}\\s][#@_]][[^\\p{Punct}\\p{Cntrl}\\s][#@_]]*");
            // Attached to RelationalRecordInstance.name, id 2, and not to RelationalField.name,
            // which gets no pattern.
            addAnnotationToElement(
                (IModelElement) getRelationalRecordInstanceIClass().getAllProperties(true).get(RELATIONAL_RECORD_INSTANCE__NAME_),
                annotation);
        }
        
        {
            // The invalid-character set is one bracketed class made of control characters,
            // whitespace and a list of hex-escaped characters, split over two string literals that
            // are concatenated into a single expression.
            InvalidCharactersImpl annotation = new InvalidCharactersImpl();
            // Unlike the constraint annotations, this one's meta class comes from the common
            // annotation package singleton.
            annotation.iSetIClass( com.valmeto.metadata.common.annotation.AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass());
            // Set values of attributes
            annotation.setCharacters( 
                "[\\p{Cntrl}\\s\\x21\\x22\\x24\\x25\\x26\\x27\\x28\\x29\\x2A\\x2B\\x2C\\x2D\\x2E"+
                "\\x2F\\x3A\\x3B\\x3C\\x3D\\x3E\\x3F\\x5B\\x5C\\x5D\\x5E\\x60\\x7B\\x7C\\x7D\\x7E]");
            // The record-instance name now has pattern and invalid-character checks; keyword,
            // length and persistence annotations follow on the same element, five annotations in
            // all.
            addAnnotationToElement(
                (IModelElement) getRelationalRecordInstanceIClass().getAllProperties(true).get(RELATIONAL_RECORD_INSTANCE__NAME_),
                annotation);
        }
        
        {
            // The keywords form one pipe-separated string. The break between the two literals
            // falls inside DD_REJECT, so it is the concatenation of D and D_REJECT that yields
            // that keyword; any new split has to keep each word whole.
            ReservedKeywordsImpl annotation = new ReservedKeywordsImpl();
            // Also bound through the common annotation package, like the invalid-character
            // annotation above.
            annotation.iSetIClass( com.valmeto.metadata.common.annotation.AnnotationIPackage.I_INSTANCE.getReservedKeywordsIClass());
            // Set values of attributes
            annotation.setKeywords( 
                "AND|OR|NOT|PROC_RESULT|SPOUTPUT|NULL|TRUE|FALSE|DD_INSERT|DD_UPDATE|DD_DELETE|D"+
                "D_REJECT|SYSDATE|SESSSTARTTIME");
            // Third annotation on the record-instance name; all five blocks use the same
            // RELATIONAL_RECORD_INSTANCE__NAME_ lookup, so a change to that id moves all of them
            // together.
            addAnnotationToElement(
                (IModelElement) getRelationalRecordInstanceIClass().getAllProperties(true).get(RELATIONAL_RECORD_INSTANCE__NAME_),
                annotation);
        }
        
        {
            // Length type OBJECT_NAME for the record-instance name, where RelationalField.name
            // used OTHER.
            LengthImpl annotation = new LengthImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            // Set values of attributes
            annotation.setLengthType( 
                com.valmeto.imf.annotations.constraints.LengthType.OBJECT_NAME);
            // Maximum 4000 here, against 255 for RelationalField.name; the two name properties
            // carry different length limits.
            annotation.setMax( 4000 );
            // Minimum 0, as in every length annotation in this method.
            annotation.setMin( 0 );
            // Fourth annotation on the record-instance name, again reached through index 2 of the
            // full property list.
            addAnnotationToElement(
                (IModelElement) getRelationalRecordInstanceIClass().getAllProperties(true).get(RELATIONAL_RECORD_INSTANCE__NAME_),
                annotation);
        }
        
        {
            // Persistence size 128 for the record-instance name, while RelationalField.name
            // persists at 255.
            PersistenceImpl annotation = new PersistenceImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            // Set values of attributes
            annotation.setSize( 128 );
            // Fifth and last annotation on the record-instance name; its record property gets
            // none.
            addAnnotationToElement(
                (IModelElement) getRelationalRecordInstanceIClass().getAllProperties(true).get(RELATIONAL_RECORD_INSTANCE__NAME_),
                annotation);
        }
        
        {
            // The read operation is marked Sourceable, with the source spec type given as a fully
            // qualified class name inside a string, so renaming that class is not caught at
            // compile time. The write operation gets no such annotation.
            SourceableImpl annotation = new SourceableImpl();
            // Meta class taken from the sourceable package singleton rather than from the
            // constraints or common annotation packages.
            annotation.iSetIClass( com.valmeto.metadata.common.sourcespec.sourceable.SourceableIPackage.I_INSTANCE.getSourceableIClass());
            // Set values of attributes
            annotation.setSourceSpecType( 
                "com.valmeto.metadata.common.sourcespec.datasourceoperation.DSOSourceSpec");
            // Passed as the IClass itself, so no positional lookup or IModelElement cast is needed
            // here.
            addAnnotationToElement(
                getReadRelationalDataSourceOperationIClass(),
                annotation);
        }
        
        {
            // filterCondition starts the run of SQL-text annotations: each such property gets a
            // Length of type SQL_QUERY with range 0..4000, then a Persistence of size 32767. The
            // read class has seven of these properties and the write class three.
            LengthImpl annotation = new LengthImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            // Set values of attributes
            annotation.setLengthType( 
                com.valmeto.imf.annotations.constraints.LengthType.SQL_QUERY);
            // Same 4000 maximum as every SQL_QUERY length in this method.
            annotation.setMax( 4000 );
            annotation.setMin( 0 );
            // READ_RELATIONAL_DATA_SOURCE_OPERATION__FILTER_CONDITION is 8, so this reads the
            // ninth entry of the read class's full property list.
            addAnnotationToElement(
                (IModelElement) getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__FILTER_CONDITION),
                annotation);
        }
        
        {
            // Persistence size 32767 for filterCondition, larger than the 4000 length maximum
            // declared for the same property.
            PersistenceImpl annotation = new PersistenceImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            // Set values of attributes
            annotation.setSize( 32767 );
            // Second and last annotation on filterCondition, looked up by the same id 8.
            addAnnotationToElement(
                (IModelElement) getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__FILTER_CONDITION),
                annotation);
        }
        
        {
            // hintsAfterQuery, id 9, gets the same SQL_QUERY length as filterCondition.
            LengthImpl annotation = new LengthImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            // Set values of attributes
            annotation.setLengthType( 
                com.valmeto.imf.annotations.constraints.LengthType.SQL_QUERY);
            // Range 0..4000 again, so an empty hint string, the property default, passes.
            annotation.setMax( 4000 );
            annotation.setMin( 0 );
            // Index 9 of the read class's full property list.
            addAnnotationToElement(
                (IModelElement) getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__HINTS_AFTER_QUERY),
                annotation);
        }
        
        {
            // Persistence size 32767 for hintsAfterQuery.
            PersistenceImpl annotation = new PersistenceImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            // Set values of attributes
            annotation.setSize( 32767 );
            // Attached through the same id 9 lookup as its length annotation.
            addAnnotationToElement(
                (IModelElement) getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__HINTS_AFTER_QUERY),
                annotation);
        }
        
        {
            // hintsAfterSelect, id 10, is the next SQL-text property with a SQL_QUERY length.
            LengthImpl annotation = new LengthImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            // Set values of attributes
            annotation.setLengthType( 
                com.valmeto.imf.annotations.constraints.LengthType.SQL_QUERY);
            annotation.setMax( 4000 );
            annotation.setMin( 0 );
            // Index 10 of the read class's full property list.
            addAnnotationToElement(
                (IModelElement) getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__HINTS_AFTER_SELECT),
                annotation);
        }
        
        {
            // Persistence size 32767 for hintsAfterSelect.
            PersistenceImpl annotation = new PersistenceImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            // Set values of attributes
            annotation.setSize( 32767 );
            // Second annotation on hintsAfterSelect, found through id 10.
            addAnnotationToElement(
                (IModelElement) getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__HINTS_AFTER_SELECT),
                annotation);
        }
        
        {
            // joinCondition, id 11, gets the same SQL_QUERY length limits.
            LengthImpl annotation = new LengthImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            // Set values of attributes
            annotation.setLengthType( 
                com.valmeto.imf.annotations.constraints.LengthType.SQL_QUERY);
            annotation.setMax( 4000 );
            annotation.setMin( 0 );
            // Index 11 of the read class's full property list.
            addAnnotationToElement(
                (IModelElement) getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__JOIN_CONDITION),
                annotation);
        }
        
        {
            // Persistence size 32767 for joinCondition.
            PersistenceImpl annotation = new PersistenceImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            // Set values of attributes
            annotation.setSize( 32767 );
            // Second annotation on joinCondition, found through id 11.
            addAnnotationToElement(
                (IModelElement) getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__JOIN_CONDITION),
                annotation);
        }
        
        {
            // Read postSQL, id 12; the write class's postSQL gets the same annotations later under
            // its own id, 10.
            LengthImpl annotation = new LengthImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            // Set values of attributes
            annotation.setLengthType( 
                com.valmeto.imf.annotations.constraints.LengthType.SQL_QUERY);
            annotation.setMax( 4000 );
            annotation.setMin( 0 );
            // Uses the READ_ constant, 12; using the WRITE_ one, 10, on this class would pick
            // hintsAfterSelect instead.
            addAnnotationToElement(
                (IModelElement) getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__POST_S_Q_L),
                annotation);
        }
        
        {
            // Persistence size 32767 for the read postSQL.
            PersistenceImpl annotation = new PersistenceImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            // Set values of attributes
            annotation.setSize( 32767 );
            // Second annotation on read postSQL, found through id 12.
            addAnnotationToElement(
                (IModelElement) getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__POST_S_Q_L),
                annotation);
        }
        
        {
            // Read preSQL, id 13; on the write class preSQL is id 11.
            LengthImpl annotation = new LengthImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            // Set values of attributes
            annotation.setLengthType( 
                com.valmeto.imf.annotations.constraints.LengthType.SQL_QUERY);
            annotation.setMax( 4000 );
            annotation.setMin( 0 );
            // Index 13 of the read class's full property list.
            addAnnotationToElement(
                (IModelElement) getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__PRE_S_Q_L),
                annotation);
        }
        
        {
            // Persistence size 32767 for the read preSQL.
            PersistenceImpl annotation = new PersistenceImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            // Set values of attributes
            annotation.setSize( 32767 );
            // Second annotation on read preSQL, found through id 13.
            addAnnotationToElement(
                (IModelElement) getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__PRE_S_Q_L),
                annotation);
        }
        
        {
            // sqlQuery, id 17. Ids 14 to 16, queryMode, sortedFields and sortedPorts, are passed
            // over because those properties get no annotations.
            LengthImpl annotation = new LengthImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            // Set values of attributes
            annotation.setLengthType( 
                com.valmeto.imf.annotations.constraints.LengthType.SQL_QUERY);
            annotation.setMax( 4000 );
            annotation.setMin( 0 );
            // Index 17 of the read class's full property list.
            addAnnotationToElement(
                (IModelElement) getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__SQL_QUERY),
                annotation);
        }
        
        {
            // Persistence size 32767 for sqlQuery.
            PersistenceImpl annotation = new PersistenceImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            // Set values of attributes
            annotation.setSize( 32767 );
            // Last SQL-text annotation on the read class, found through id 17.
            addAnnotationToElement(
                (IModelElement) getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__SQL_QUERY),
                annotation);
        }
        
        {
            // tableNamePrefix uses length type OTHER with a 0..128 range rather than the SQL_QUERY
            // limits.
            LengthImpl annotation = new LengthImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            // Set values of attributes
            annotation.setLengthType( 
                com.valmeto.imf.annotations.constraints.LengthType.OTHER);
            annotation.setMax( 128 );
            annotation.setMin( 0 );
            // Id 19 on the read class; the write class's tableNamePrefix is id 13.
            addAnnotationToElement(
                (IModelElement) getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__TABLE_NAME_PREFIX),
                annotation);
        }
        
        {
            // Persistence size 128, the same number as the length maximum just set.
            PersistenceImpl annotation = new PersistenceImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            // Set values of attributes
            annotation.setSize( 128 );
            // Last annotation on the read class; typeSystem, queryRecord and the list properties
            // get none.
            addAnnotationToElement(
                (IModelElement) getReadRelationalDataSourceOperationIClass().getAllProperties(true).get(READ_RELATIONAL_DATA_SOURCE_OPERATION__TABLE_NAME_PREFIX),
                annotation);
        }
        
        {
            // The write class's postSQL, id 10, gets the same SQL_QUERY length as its read
            // counterpart.
            LengthImpl annotation = new LengthImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            // Set values of attributes
            annotation.setLengthType( 
                com.valmeto.imf.annotations.constraints.LengthType.SQL_QUERY);
            annotation.setMax( 4000 );
            annotation.setMin( 0 );
            // Looked up with the WRITE_ constant on the write class's own property list.
            addAnnotationToElement(
                (IModelElement) getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__POST_S_Q_L),
                annotation);
        }
        
        {
            // Persistence size 32767 for the write postSQL.
            PersistenceImpl annotation = new PersistenceImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            // Set values of attributes
            annotation.setSize( 32767 );
            // Second annotation on write postSQL, found through id 10.
            addAnnotationToElement(
                (IModelElement) getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__POST_S_Q_L),
                annotation);
        }
        
        {
            // Write preSQL, id 11, gets the same SQL_QUERY length limits.
            LengthImpl annotation = new LengthImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            // Set values of attributes
            annotation.setLengthType( 
                com.valmeto.imf.annotations.constraints.LengthType.SQL_QUERY);
            annotation.setMax( 4000 );
            annotation.setMin( 0 );
            // Index 11 of the write class's full property list.
            addAnnotationToElement(
                (IModelElement) getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__PRE_S_Q_L),
                annotation);
        }
        
        {
            // Persistence size 32767 for the write preSQL.
            PersistenceImpl annotation = new PersistenceImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            // Set values of attributes
            annotation.setSize( 32767 );
            // Second annotation on write preSQL, found through id 11.
            addAnnotationToElement(
                (IModelElement) getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__PRE_S_Q_L),
                annotation);
        }
        
        {
            // Write tableNamePrefix gets the same OTHER length with range 0..128 as the read one.
            LengthImpl annotation = new LengthImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            // Set values of attributes
            annotation.setLengthType( 
                com.valmeto.imf.annotations.constraints.LengthType.OTHER);
            annotation.setMax( 128 );
            annotation.setMin( 0 );
            // Id 13 on the write class, against 19 on the read class.
            addAnnotationToElement(
                (IModelElement) getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__TABLE_NAME_PREFIX),
                annotation);
        }
        
        {
            // Persistence size 128, matching the read operation's tableNamePrefix.
            PersistenceImpl annotation = new PersistenceImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            // Set values of attributes
            annotation.setSize( 128 );
            // Second annotation on write tableNamePrefix, found through id 13.
            addAnnotationToElement(
                (IModelElement) getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__TABLE_NAME_PREFIX),
                annotation);
        }
        
        {
            // updateOverride, id 16, is the one write-only SQL-text property and gets the same
            // SQL_QUERY length as the others.
            LengthImpl annotation = new LengthImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            // Set values of attributes
            annotation.setLengthType( 
                com.valmeto.imf.annotations.constraints.LengthType.SQL_QUERY);
            annotation.setMax( 4000 );
            annotation.setMin( 0 );
            // Index 16 of the write class's full property list.
            addAnnotationToElement(
                (IModelElement) getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__UPDATE_OVERRIDE),
                annotation);
        }
        
        {
            // Persistence size 32767 for updateOverride; this is the last annotation the method
            // creates.
            PersistenceImpl annotation = new PersistenceImpl();
            annotation.iSetIClass( com.valmeto.imf.annotations.constraints.ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            // Set values of attributes
            annotation.setSize( 32767 );
            // After this, the write class's booleans, enum-typed properties and references carry
            // no annotations from this method.
            addAnnotationToElement(
                (IModelElement) getWriteRelationalDataSourceOperationIClass().getAllProperties(true).get(WRITE_RELATIONAL_DATA_SOURCE_OPERATION__UPDATE_OVERRIDE),
                annotation);
        }
        
    }
    
}
