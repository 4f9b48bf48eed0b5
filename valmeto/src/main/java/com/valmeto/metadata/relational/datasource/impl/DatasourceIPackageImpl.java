package com.valmeto.metadata.relational.datasource.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.LengthType;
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
import com.valmeto.metadata.common.adapter.AdapterIPackage;
import com.valmeto.metadata.common.adapter.impl.AdapterIPackageImpl;
import com.valmeto.metadata.common.component.ComponentIPackage;
import com.valmeto.metadata.common.component.impl.ComponentIPackageImpl;
import com.valmeto.metadata.common.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.common.datasourceoperation.impl.DatasourceoperationIPackageImpl;
import com.valmeto.metadata.common.dsoconfig.DsoconfigIPackage;
import com.valmeto.metadata.common.dsoconfig.impl.DsoconfigIPackageImpl;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.parameter.impl.ParameterIPackageImpl;
import com.valmeto.metadata.common.types.TypesIPackage;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.common.typesystem.TypesystemIPackage;
import com.valmeto.metadata.common.typesystem.impl.TypesystemIPackageImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIPackageImpl;
import com.valmeto.metadata.relational.connectivity.ConnectivityIPackage;
import com.valmeto.metadata.relational.connectivity.impl.ConnectivityIPackageImpl;
import com.valmeto.metadata.relational.datarecord.DatarecordIPackage;
import com.valmeto.metadata.relational.datarecord.impl.DatarecordIPackageImpl;
import com.valmeto.metadata.relational.datasource.DatasourceIFactory;
import com.valmeto.metadata.relational.datasource.DatasourceIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <!-- begin-user-doc -->
 * Meta Model package
 * <!-- end-user-doc -->
 * @generated
 */
public final class DatasourceIPackageImpl  extends IPackageImpl implements DatasourceIPackage {



	/**
	 * Generated serial UID
	 */
	private static final long serialVersionUID = 6352974795884763614L;

	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

	private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());

	public static final int LOGICAL_D_B = 0;
	public static final int RELATIONAL_DATA_SOURCE = 1;
	public static final int LOGICAL_D_B__CONNECT_INFO = 2;
	public static final int LOGICAL_D_B__LOGICAL_SCHEMAS = 3;
	public static final int LOGICAL_D_B__NAME_ = 4;
	public static final int LOGICAL_D_B__RESOURCE_NAME = 5;
	public static final int LOGICAL_D_B__RESOURCE_TYPE = 6;
	public static final int LOGICAL_D_B_FEATURE_COUNT = 7;
	public static final int RELATIONAL_DATA_SOURCE__CONNECTIVITY_TYPE = 3;
	public static final int RELATIONAL_DATA_SOURCE__CREATED_BY = 4;
	public static final int RELATIONAL_DATA_SOURCE__READ_OPERATIONS = 5;
	public static final int RELATIONAL_DATA_SOURCE__SCHEMAS = 6;
	public static final int RELATIONAL_DATA_SOURCE__WRITE_OPERATIONS = 7;
	public static final int RELATIONAL_DATA_SOURCE__DEFAULT_DATA_CONFIG = 8;
	public static final int RELATIONAL_DATA_SOURCE__PARAMETERS = 9;
	public static final int RELATIONAL_DATA_SOURCE_FEATURE_COUNT = 10;


	private IClass logicalDBIClass = null;// IClass with index 0
	private IClass relationalDataSourceIClass = null;// IClass with index 1
	private static DsoconfigIPackageImpl commonDsoconfigIPackage = (DsoconfigIPackageImpl)DsoconfigIPackage.I_INSTANCE;
	private static ConnectinfoIPackageImpl commonConnectinfoIPackage = (ConnectinfoIPackageImpl)ConnectinfoIPackage.I_INSTANCE;
	private static ConnectivityIPackageImpl relationalConnectivityIPackage = (ConnectivityIPackageImpl)ConnectivityIPackage.I_INSTANCE;
	private static com.valmeto.metadata.common.datasource.impl.DatasourceIPackageImpl commonDatasourceIPackage = (com.valmeto.metadata.common.datasource.impl.DatasourceIPackageImpl)com.valmeto.metadata.common.datasource.DatasourceIPackage.I_INSTANCE;
	private static ComponentIPackageImpl commonComponentIPackage = (ComponentIPackageImpl)ComponentIPackage.I_INSTANCE;
	private static TypesystemIPackageImpl commonTypesystemIPackage = (TypesystemIPackageImpl)TypesystemIPackage.I_INSTANCE;
	private static TypesIPackageImpl commonTypesIPackage = (TypesIPackageImpl)TypesIPackage.I_INSTANCE;
	private static DatasourceoperationIPackageImpl commonDatasourceoperationIPackage = (DatasourceoperationIPackageImpl)DatasourceoperationIPackage.I_INSTANCE;
	private static IcoreIPackageImpl imfIcoreIPackage = (IcoreIPackageImpl)IcoreIPackage.I_INSTANCE;
	private static com.valmeto.metadata.relational.dsoconfig.impl.DsoconfigIPackageImpl relationalDsoconfigIPackage = (com.valmeto.metadata.relational.dsoconfig.impl.DsoconfigIPackageImpl)com.valmeto.metadata.relational.dsoconfig.DsoconfigIPackage.I_INSTANCE;
	private static TypelibraryIPackageImpl commonTypesystemTypelibraryIPackage = (TypelibraryIPackageImpl)TypelibraryIPackage.I_INSTANCE;
	private static DatarecordIPackageImpl relationalDatarecordIPackage = (DatarecordIPackageImpl)DatarecordIPackage.I_INSTANCE;
	private static ParameterIPackageImpl commonParameterIPackage = (ParameterIPackageImpl)ParameterIPackage.I_INSTANCE;
	private static com.valmeto.metadata.relational.datasourceoperation.impl.DatasourceoperationIPackageImpl relationalDatasourceoperationIPackage = (com.valmeto.metadata.relational.datasourceoperation.impl.DatasourceoperationIPackageImpl)com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIPackage.I_INSTANCE;
	private static CoreIPackageImpl commonCoreIPackage = (CoreIPackageImpl)CoreIPackage.I_INSTANCE;
	private static AdapterIPackageImpl commonAdapterIPackage = (AdapterIPackageImpl)AdapterIPackage.I_INSTANCE;


	/**
	 *
	 * <p> Constructor
	 * </p>
	 * @see com.valmeto.metadata.relational.datasource.impl.DatasourceIPackageImpl#init()
	 * @generated
	 */
	private DatasourceIPackageImpl()
	{
		super(DatasourceIFactory.I_INSTANCE);
		setVersion("2.2.0");
	}

	/**
	 * Initializes the package as per its dependency. Invoking this method will register
	 * the package and initialize its contents, unless it is already registered.
	 * @return Package the actual interface implemented for this package.
	 */
	public static DatasourceIPackage init()
	{
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject())
		{
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.datasource.DatasourceIPackage: enter 'init()'");
			IMFRuntime imfRuntime=IMFRuntime.getInstance();
			if (imfRuntime.isPackageRegistered("com.valmeto.metadata.relational.datasource")){
				LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.datasource.DatasourceIPackage: already initialized");
				return (DatasourceIPackage)imfRuntime.getIPackageForName("com.valmeto.metadata.relational.datasource");
			}
			DatasourceIPackageImpl datasourceIPackage = new DatasourceIPackageImpl();
			// Infrastructure
			datasourceIPackage.createPackageContents();
			datasourceIPackage.initializePackageContents();
			imfRuntime.registerPackage(datasourceIPackage);
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.datasource.DatasourceIPackage: exit 'init()'");
			return datasourceIPackage;
		}
	}

	public String getGeneratedWithIMFVersion()
	{
		return 	GENERATED_WITH_IMF_VERSION;
	}

	@Override
	public  IClass getLogicalDBIClass()
	{
		return logicalDBIClass;
	}

	@Override
	public  IClass getRelationalDataSourceIClass()
	{
		return relationalDataSourceIClass;
	}


	public IFactory getFactory(){
		return DatasourceIFactory.I_INSTANCE;
	}

	public String getQualifiedName(){
		return "com.valmeto.metadata.relational.datasource";
	}


	private boolean isCreated = false;

	/**
	 * Creates the IClasses and IProperties of the package.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * @see #isCreated
	 * @generated
	 */
	public  void createPackageContents()
	{
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.datasource.DatasourceIPackage: enter 'createPackageContents()'");
		if (isCreated)
		{
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.datasource.DatasourceIPackage: already created");
			return;
		}
		isCreated = true;

		// IClasses
		logicalDBIClass = createIClass(LOGICAL_D_B);
		createIProperty(logicalDBIClass, LOGICAL_D_B__CONNECT_INFO);
		createIProperty(logicalDBIClass, LOGICAL_D_B__LOGICAL_SCHEMAS);
		createIProperty(logicalDBIClass, LOGICAL_D_B__NAME_);
		createIProperty(logicalDBIClass, LOGICAL_D_B__RESOURCE_NAME);
		createIProperty(logicalDBIClass, LOGICAL_D_B__RESOURCE_TYPE);

		relationalDataSourceIClass = createIClass(RELATIONAL_DATA_SOURCE);
		createIProperty(relationalDataSourceIClass, RELATIONAL_DATA_SOURCE__CONNECTIVITY_TYPE);
		createIProperty(relationalDataSourceIClass, RELATIONAL_DATA_SOURCE__CREATED_BY);
		createIProperty(relationalDataSourceIClass, RELATIONAL_DATA_SOURCE__READ_OPERATIONS);
		createIProperty(relationalDataSourceIClass, RELATIONAL_DATA_SOURCE__SCHEMAS);
		createIProperty(relationalDataSourceIClass, RELATIONAL_DATA_SOURCE__WRITE_OPERATIONS);
		createIProperty(relationalDataSourceIClass, RELATIONAL_DATA_SOURCE__DEFAULT_DATA_CONFIG);
		createIProperty(relationalDataSourceIClass, RELATIONAL_DATA_SOURCE__PARAMETERS);


		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.datasource.DatasourceIPackage: exit 'createPackageContents()'");
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents(){
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.datasource.DatasourceIPackage: enter 'initializePackageContents()'");
		if (isInitialized) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.datasource.DatasourceIPackage: already initialized");
			return;
		}
		isInitialized = true;
		setName("datasource");
		setNsPrefix("com.valmeto.metadata.relational");

		setComment("\n");

		// set identity after having finished IPackage initialization
		iSetIdentity(getQualifiedName());

		addSuperTypesToClasses();
		initClasses();
		setFactory(DatasourceIFactory.I_INSTANCE);
		initAnnotationTargets();
		initAnnotationsForAllElements();
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.relational.datasource.DatasourceIPackage: exit 'initializePackageContents()'");
	}

	/**
	 * Sets the super class of each IClass.
	 * @generated
	 */
	private void addSuperTypesToClasses()
	{
		IClassInternal iClass = null;
		assert logicalDBIClass instanceof IClassInternal;
		iClass = (IClassInternal) logicalDBIClass;
		iClass.setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());
		
		assert relationalDataSourceIClass instanceof IClassInternal;
		iClass = (IClassInternal) relationalDataSourceIClass;
		iClass.setSuperClass(com.valmeto.metadata.common.datasource.DatasourceIPackage.I_INSTANCE.getDataSourceIClass());
		
	}

	/**
	 * Initialize IClasses and their properties.
	 * Needs to be initialized after the super type is setted for each IClass (were needed).
	 * @generated
	 */
	private void initClasses()
	{

		// IClass :: LogicalDB
		initIClass(logicalDBIClass,
				"LogicalDB",
				false,
				IS_FIRST_CLASS,
				IS_EXTERNAL,
				false,
				false,
				"\n This class represents an aggregate of the table definitions\n",
				false,
				false,
				false);

		//IProperty :: #domain.connectInfo
		initIProperty(
				(IProperty) logicalDBIClass.getAllProperties(true).get(LOGICAL_D_B__CONNECT_INFO),
				commonConnectinfoIPackage.getConnectInfoIClass(), "connectInfo",
				DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "",
				IS_FINALREDEFINE, "", false, false, false, false, false, false, null);// FinalRedefine ("")

		//IProperty :: #domain.logicalSchemas
		initIProperty(
				(IProperty) logicalDBIClass.getAllProperties(true).get(LOGICAL_D_B__LOGICAL_SCHEMAS),
				relationalDatarecordIPackage.getLogicalSchemaIClass(), "logicalSchemas",
				DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, true, true, "",
				IS_FINALREDEFINE, "", true, false, false, false, false, false, null);// FinalRedefine ("")

		//IProperty :: #domain.name
		initIProperty(
				(IProperty) logicalDBIClass.getAllProperties(true).get(LOGICAL_D_B__NAME_),
				ICoreDatatypes.I_STRING, "name",
				"", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false,
				"name", IS_REDEFINABLE, "", false, false, false, false, false, false, null);//Redefine ("name")

		//IProperty :: #domain.resourceName
		initIProperty(
				(IProperty) logicalDBIClass.getAllProperties(true).get(LOGICAL_D_B__RESOURCE_NAME),
				ICoreDatatypes.I_STRING, "resourceName",
				"", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false,
				"", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);// FinalRedefine ("")

		//IProperty :: #domain.resourceType
		initIProperty(
				(IProperty) logicalDBIClass.getAllProperties(true).get(LOGICAL_D_B__RESOURCE_TYPE),
				ICoreDatatypes.I_STRING, "resourceType",
				"", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false,
				"", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);// FinalRedefine ("")
		// IClass :: RelationalDataSource
		initIClass(relationalDataSourceIClass,
				"RelationalDataSource",
				false,
				IS_FIRST_CLASS,
				IS_EXTERNAL,
				true,
				false,
				"",
				false,
				false,
				false);

		//IProperty :: #domain.connectivityType
		initIProperty(
				(IProperty) relationalDataSourceIClass.getAllProperties(true).get(RELATIONAL_DATA_SOURCE__CONNECTIVITY_TYPE),
				relationalConnectivityIPackage.getRelationalConnectivityTypeIClass(), "connectivityType",
				DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "",
				IS_FINALREDEFINE, "", false, false, false, false, false, false, null);// FinalRedefine ("")

		//IProperty :: #domain.createdBy
		initIProperty(
				(IProperty) relationalDataSourceIClass.getAllProperties(true).get(RELATIONAL_DATA_SOURCE__CREATED_BY),
				ICoreDatatypes.I_STRING, "createdBy",
				"", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false,
				"", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);// FinalRedefine ("")

		//IProperty :: #domain.readOperations
		initIProperty(
				(IProperty) relationalDataSourceIClass.getAllProperties(true).get(RELATIONAL_DATA_SOURCE__READ_OPERATIONS),
				relationalDatasourceoperationIPackage.getReadRelationalDataSourceOperationIClass(), "readOperations",
				DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, true, true, "",
				IS_FINALREDEFINE, "", true, false, false, false, false, false, null);// FinalRedefine ("")

		//IProperty :: #domain.schemas
		initIProperty(
				(IProperty) relationalDataSourceIClass.getAllProperties(true).get(RELATIONAL_DATA_SOURCE__SCHEMAS),
				relationalDatarecordIPackage.getLogicalSchemaIClass(), "schemas",
				DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, true, true, "",
				IS_FINALREDEFINE, "", true, false, false, false, false, false, null);// FinalRedefine ("")

		//IProperty :: #domain.writeOperations
		initIProperty(
				(IProperty) relationalDataSourceIClass.getAllProperties(true).get(RELATIONAL_DATA_SOURCE__WRITE_OPERATIONS),
				relationalDatasourceoperationIPackage.getWriteRelationalDataSourceOperationIClass(), "writeOperations",
				DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, true, true, "",
				IS_FINALREDEFINE, "", true, false, false, false, false, false, null);// FinalRedefine ("")

		//IProperty :: #domain.defaultDataConfig
		initIProperty(
				(IProperty) relationalDataSourceIClass.getAllProperties(true).get(RELATIONAL_DATA_SOURCE__DEFAULT_DATA_CONFIG),
				relationalDsoconfigIPackage.getRelationalDSORuntimeConfigIClass(), "defaultDataConfig",
				DEFAULT_PROPERTY_VALUE, 1, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "",
				false, false, false, false, false, false, null);// FinalRedefine ("")

		//IProperty :: #domain.parameters
		initIProperty(
				(IProperty) relationalDataSourceIClass.getAllProperties(true).get(RELATIONAL_DATA_SOURCE__PARAMETERS),
				commonParameterIPackage.getUserDefinedParameterIClass(), "parameters",
				DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "",
				false, false, false, false, false, false, null);// FinalRedefine ("")

	}

	/**
	 * Initialize Enum and literals.
	 * @generated
	 */
	private void initEnums()
	{
		IEnumerationLiteral defaultLiteral = null;

	}

	/** 
	 * Initialize annotation targets. 
	 * @generated
	 */
	private void initAnnotationTargets()
	{
		// no annotation targets
	}

	/**
	 * Initialize element annotations
	 * @generated
	 */
	private void initAnnotationsForAllElements()
	{
		com.valmeto.imf.annotations.constraints.impl.LengthImpl logicaldbNameLength = new com.valmeto.imf.annotations.constraints.impl.LengthImpl();
		logicaldbNameLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
		logicaldbNameLength.setLengthType(LengthType.OBJECT_NAME);
		logicaldbNameLength.setMax(4000);
		logicaldbNameLength.setMin(0);
		addAnnotationToElement((IModelElement) logicalDBIClass.getAllProperties(true).get(LOGICAL_D_B__NAME_), logicaldbNameLength);

		com.valmeto.imf.annotations.constraints.impl.PersistenceImpl logicaldbNamePersistence = new com.valmeto.imf.annotations.constraints.impl.PersistenceImpl();
		logicaldbNamePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
		logicaldbNamePersistence.setSize(128);
		addAnnotationToElement((IModelElement) logicalDBIClass.getAllProperties(true).get(LOGICAL_D_B__NAME_), logicaldbNamePersistence);

		com.valmeto.imf.annotations.constraints.impl.LengthImpl logicaldbResourcenameLength = new com.valmeto.imf.annotations.constraints.impl.LengthImpl();
		logicaldbResourcenameLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
		logicaldbResourcenameLength.setLengthType(LengthType.OBJECT_NAME);
		logicaldbResourcenameLength.setMax(4000);
		logicaldbResourcenameLength.setMin(0);
		addAnnotationToElement((IModelElement) logicalDBIClass.getAllProperties(true).get(LOGICAL_D_B__RESOURCE_NAME), logicaldbResourcenameLength);

		com.valmeto.imf.annotations.constraints.impl.PersistenceImpl logicaldbResourcenamePersistence = new com.valmeto.imf.annotations.constraints.impl.PersistenceImpl();
		logicaldbResourcenamePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
		logicaldbResourcenamePersistence.setSize(128);
		addAnnotationToElement((IModelElement) logicalDBIClass.getAllProperties(true).get(LOGICAL_D_B__RESOURCE_NAME), logicaldbResourcenamePersistence);

		com.valmeto.imf.annotations.constraints.impl.LengthImpl logicaldbResourcetypeLength = new com.valmeto.imf.annotations.constraints.impl.LengthImpl();
		logicaldbResourcetypeLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
		logicaldbResourcetypeLength.setLengthType(LengthType.OBJECT_NAME);
		logicaldbResourcetypeLength.setMax(4000);
		logicaldbResourcetypeLength.setMin(0);
		addAnnotationToElement((IModelElement) logicalDBIClass.getAllProperties(true).get(LOGICAL_D_B__RESOURCE_TYPE), logicaldbResourcetypeLength);

		com.valmeto.imf.annotations.constraints.impl.PersistenceImpl logicaldbResourcetypePersistence = new com.valmeto.imf.annotations.constraints.impl.PersistenceImpl();
		logicaldbResourcetypePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
		logicaldbResourcetypePersistence.setSize(128);
		addAnnotationToElement((IModelElement) logicalDBIClass.getAllProperties(true).get(LOGICAL_D_B__RESOURCE_TYPE), logicaldbResourcetypePersistence);

		com.valmeto.imf.annotations.constraints.impl.LengthImpl relationaldatasourceCreatedbyLength = new com.valmeto.imf.annotations.constraints.impl.LengthImpl();
		relationaldatasourceCreatedbyLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
		relationaldatasourceCreatedbyLength.setLengthType(LengthType.OTHER);
		relationaldatasourceCreatedbyLength.setMax(128);
		relationaldatasourceCreatedbyLength.setMin(0);
		addAnnotationToElement((IModelElement) relationalDataSourceIClass.getAllProperties(true).get(RELATIONAL_DATA_SOURCE__CREATED_BY), relationaldatasourceCreatedbyLength);

		com.valmeto.imf.annotations.constraints.impl.PersistenceImpl relationaldatasourceCreatedbyPersistence = new com.valmeto.imf.annotations.constraints.impl.PersistenceImpl();
		relationaldatasourceCreatedbyPersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
		relationaldatasourceCreatedbyPersistence.setSize(128);
		addAnnotationToElement((IModelElement) relationalDataSourceIClass.getAllProperties(true).get(RELATIONAL_DATA_SOURCE__CREATED_BY), relationaldatasourceCreatedbyPersistence);
	}

}
