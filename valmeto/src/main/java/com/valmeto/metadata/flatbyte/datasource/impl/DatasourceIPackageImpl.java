/*
 * Builds and registers the runtime description of the flat byte data source package: one class
 * with six properties. Under the registry lock, init either returns the package already registered
 * under the qualified name or builds a new one in two phases. The first phase allocates the class
 * and property objects, and the second, after registration, fills in names, the superclass and
 * property types. The second phase calls init on each package that supplies a property type. Flags
 * guard both phases, so a repeat call does nothing.
 */
package com.valmeto.metadata.flatbyte.datasource.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.parameter.impl.ParameterIPackageImpl;
import com.valmeto.metadata.flatbyte.datarecord.impl.DatarecordIPackageImpl;
import com.valmeto.metadata.flatbyte.datasource.DatasourceIFactory;
import com.valmeto.metadata.flatbyte.datasource.DatasourceIPackage;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.impl.DatasourceoperationIPackageImpl;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.impl.DsoconfigIPackageImpl;

public final class DatasourceIPackageImpl extends IPackageImpl implements DatasourceIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Index 0 is the FlatByteDataSource class; getFlatByteDataSourceIClass returns it and gets
	 * null until createPackageContents has run.
	 */
	private final IClass[] c = new IClass[1];
	/**
	 * p[0] to p[5] hold properties with ids 3 to 8, in order: parameters, fileDefinitions,
	 * defaultParser, defaultGenerator, defaultReaderConfig and defaultWriterConfig.
	 */
	private final IProperty[] p = new IProperty[6];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DatasourceIPackageImpl() {
		super(DatasourceIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DatasourceIPackage init() {
		// Holding the registry lock makes the check and the registration one step among callers of
		// this method, so two threads cannot register two packages under the same name.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A later call returns the registered instance; this includes a call reached again on
			// the same thread during initialization, since Java monitors are reentrant.
			if (runtime.isPackageRegistered(DatasourceIPackage.I_QUALIFIED_NAME)) return (DatasourceIPackage) runtime.getIPackageForName(DatasourceIPackage.I_QUALIFIED_NAME);
			DatasourceIPackageImpl pkg = new DatasourceIPackageImpl();
			// Contents are created before registration, so a package found in the registry already
			// has its class and property objects even while its initialization is still running.
			pkg.createPackageContents();
			runtime.registerPackage(pkg);
			pkg.initializePackageContents();
			return pkg;
		}
	}

	public String getGeneratedWithIMFVersion() {
		return "9.5.0";
	}

	public String getQualifiedName() {
		return I_QUALIFIED_NAME;
	}

	public IFactory getFactory() {
		return DatasourceIFactory.I_INSTANCE;
	}

	public IClass getFlatByteDataSourceIClass() {
		return c[0];
	}

	public void createPackageContents() {
		// The flag makes a second call a no-op, so the class and property objects are created only
		// once.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The second argument is the property id; ids 3 to 8 match the cases in
		// FlatByteDataSourceImpl and the indices in its initIProperties.
		p[0] = createIProperty(c[0], 3);
		p[1] = createIProperty(c[0], 4);
		p[2] = createIProperty(c[0], 5);
		p[3] = createIProperty(c[0], 6);
		p[4] = createIProperty(c[0], 7);
		p[5] = createIProperty(c[0], 8);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		// The flag is set before the work, so a repeat call returns at once even while this one is
		// still running.
		isInitialized = true;
		setName("datasource");
		setNsPrefix("com.valmeto.metadata.flatbyte");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(com.valmeto.metadata.common.datasource.impl.DatasourceIPackageImpl.init().getDataSourceIClass());
		initIClass(c[0], "FlatByteDataSource", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The 0 and -1 bounds here, also used for fileDefinitions, differ from the 0 and 1 of the
		// four single references below; FlatByteDataSourceImpl treats these two properties as
		// lists.
		initIProperty(p[0], ParameterIPackageImpl.init().getUserDefinedParameterIClass(), "parameters", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], DatarecordIPackageImpl.init().getFlatByteDefinitionIClass(), "fileDefinitions", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], DatasourceoperationIPackageImpl.init().getFlatByteParseDataSourceOperationIClass(), "defaultParser", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The generate-side datasourceoperation package has the same simple name as the imported
		// parse-side one, so it is written fully qualified; the writer config on the last line is
		// written the same way for dsoconfig.
		initIProperty(p[3], com.valmeto.metadata.flatbyte.generate.datasourceoperation.impl.DatasourceoperationIPackageImpl.init().getFlatByteGenerateDataSourceOperationIClass(), "defaultGenerator", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], DsoconfigIPackageImpl.init().getFlatbyteReaderConfigIClass(), "defaultReaderConfig", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], com.valmeto.metadata.flatbyte.generate.dsoconfig.impl.DsoconfigIPackageImpl.init().getFlatbyteWriterConfigIClass(), "defaultWriterConfig", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
