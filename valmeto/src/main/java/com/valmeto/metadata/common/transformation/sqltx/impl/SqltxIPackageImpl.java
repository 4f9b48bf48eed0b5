/*
 * Builds, registers and holds the metadata for the SQL transformation package: three class
 * descriptors, three enumeration descriptors and sixteen property descriptors kept in fixed
 * arrays. Construction runs in two phases that init() orders. First, createPackageContents
 * allocates descriptors with their numeric ids. Then, after registration,
 * initializePackageContents names them, links superclasses, sets each property's type and default,
 * and adds enumeration literals. The model classes switch on these ids and the factory dispatches
 * on them, so a change to the numbering must be made in all of them.
 */
package com.valmeto.metadata.common.transformation.sqltx.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;
import com.valmeto.metadata.common.transformation.sqltx.ConnectionType;
import com.valmeto.metadata.common.transformation.sqltx.DatabaseType;
import com.valmeto.metadata.common.transformation.sqltx.ExecutionMode;
import com.valmeto.metadata.common.transformation.sqltx.SqltxIFactory;
import com.valmeto.metadata.common.transformation.sqltx.SqltxIPackage;

public final class SqltxIPackageImpl extends IPackageImpl implements SqltxIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slots 0 to 2 hold SqlTx, SqlDataInterface and SqlField, created with type ids 0 to 2; each
	 * getter returns null until createPackageContents has run.
	 */
	private final IClass[] c = new IClass[3];
	/**
	 * Slots 0 to 2 hold ExecutionMode, ConnectionType and DatabaseType, created with type ids 3 to
	 * 5.
	 */
	private final IEnumeration[] e = new IEnumeration[3];
	/**
	 * Fourteen SqlTx properties, one SqlDataInterface property and one SqlField property; array
	 * slot and property id differ, for example p[7] has id 19.
	 */
	private final IProperty[] p = new IProperty[16];
	/**
	 * Guards that make each construction phase run at most once per instance.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init(); the factory singleton is passed to the
	 * superclass.
	 */
	private SqltxIPackageImpl() {
		super(SqltxIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static SqltxIPackage init() {
		// Holding the registry lock across the check, creation and registration keeps two threads
		// from building and registering the package twice.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A later call returns the registered instance, cast to SqltxIPackage.
			if (runtime.isPackageRegistered(SqltxIPackage.I_QUALIFIED_NAME)) return (SqltxIPackage) runtime.getIPackageForName(SqltxIPackage.I_QUALIFIED_NAME);
			SqltxIPackageImpl pkg = new SqltxIPackageImpl();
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
		return SqltxIFactory.I_INSTANCE;
	}

	public IClass getSqlTxIClass() {
		return c[0];
	}

	public IClass getSqlDataInterfaceIClass() {
		return c[1];
	}

	public IClass getSqlFieldIClass() {
		return c[2];
	}

	public IEnumeration getExecutionModeIClass() {
		return e[0];
	}

	public IEnumeration getConnectionTypeIClass() {
		return e[1];
	}

	public IEnumeration getDatabaseTypeIClass() {
		return e[2];
	}

	public void createPackageContents() {
		// Repeated calls return at once, so descriptors are never recreated.
		if (isCreated) return;
		isCreated = true;
		// Each property is created right after its owning class, with its id; p[0] to p[13] take
		// ids 12 to 25 on SqlTx.
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 12);
		p[1] = createIProperty(c[0], 13);
		p[2] = createIProperty(c[0], 14);
		p[3] = createIProperty(c[0], 15);
		p[4] = createIProperty(c[0], 16);
		p[5] = createIProperty(c[0], 17);
		p[6] = createIProperty(c[0], 18);
		p[7] = createIProperty(c[0], 19);
		p[8] = createIProperty(c[0], 20);
		p[9] = createIProperty(c[0], 21);
		p[10] = createIProperty(c[0], 22);
		p[11] = createIProperty(c[0], 23);
		p[12] = createIProperty(c[0], 24);
		p[13] = createIProperty(c[0], 25);
		c[1] = createIClass(1);
		// sqlFields has id 6 on SqlDataInterface and sqlPortNativeType has id 9 on SqlField, the
		// values their model classes switch on.
		p[14] = createIProperty(c[1], 6);
		c[2] = createIClass(2);
		p[15] = createIProperty(c[2], 9);
		// Enumerations take type ids 3 to 5, which datatypeFromString and datatypeToString switch
		// on.
		e[0] = createIEnumeration(3);
		e[1] = createIEnumeration(4);
		e[2] = createIEnumeration(5);
	}

	public void initializePackageContents() {
		// Runs once; createPackageContents must already have filled the arrays, since every step
		// below reads them.
		if (isInitialized) return;
		isInitialized = true;
		setName("sqltx");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		// The identity is the qualified name. The next three statements call
		// TransformationIPackageImpl.init() to place SqlTx, SqlDataInterface and SqlField under
		// AbstractTransformation, TransformationDataInterface and TransformationField.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		initIClass(c[0], "SqlTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The two list properties, sqlInterfaces here and sqlFields below, pass 0 and -1 where the
		// scalars pass 1 and 1, and name txInterfaces or txFields with IS_REDEFINABLE; their
		// element types are c[1] and c[2].
		initIProperty(p[0], c[1], "sqlInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		// The scalar defaults registered from here on must agree with the field initializers in
		// SqlTxImpl, for example queryMode for sqlMode and 0 for maxOutRowCount.
		initIProperty(p[1], e[0], "sqlMode", ExecutionMode.queryMode, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], ICoreDatatypes.I_STRING, "sqlQuery", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], ICoreDatatypes.I_STRING, "scriptLocale", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], ICoreDatatypes.I_STRING, "queryDescription", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], e[1], "connectionType", ConnectionType.staticConnection, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], e[2], "dbType", DatabaseType.Oracle, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[7], ICoreDatatypes.I_INTEGER, "maxOutRowCount", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[8], ICoreDatatypes.I_BOOLEAN, "isStatsOptionSelected", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[9], ICoreDatatypes.I_BOOLEAN, "isContinueOnErrorSelected", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[10], ICoreDatatypes.I_BOOLEAN, "treatDBConnFailureAsFatal", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[11], ICoreDatatypes.I_BOOLEAN, "hasNoSideEffects", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[12], ICoreDatatypes.I_BOOLEAN, "returnDatabaseOutputOnly", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[13], ICoreDatatypes.I_BOOLEAN, "pushIntoEnabled", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "SqlDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[14], c[2], "sqlFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "SqlField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The empty default matches the initial value of the field in SqlFieldImpl.
		initIProperty(p[15], ICoreDatatypes.I_STRING, "sqlPortNativeType", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The first literal of each enumeration is also set as its default on the following line.
		// Literal numbers 0, 1 and so on match the ordinal values in the Java enums, so a rename
		// or renumbering must be made in both places.
		initIEnumeration(e[0], "ExecutionMode", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "queryMode", 0, ""));
		addIEnumerationLiteral(e[0], "scriptMode", 1, "");
		initIEnumeration(e[1], "ConnectionType", "");
		((IEnumerationInternal) e[1]).setDefaultLiteral(addIEnumerationLiteral(e[1], "staticConnection", 0, ""));
		addIEnumerationLiteral(e[1], "dynamicConnection", 1, "");
		// DatabaseType has four literals, with Oracle, number 0, as the default, matching the
		// Oracle default of dbType.
		initIEnumeration(e[2], "DatabaseType", "");
		((IEnumerationInternal) e[2]).setDefaultLiteral(addIEnumerationLiteral(e[2], "Oracle", 0, ""));
		addIEnumerationLiteral(e[2], "DB2", 1, "");
		addIEnumerationLiteral(e[2], "MSSQLServer", 2, "");
		addIEnumerationLiteral(e[2], "ODBC", 3, "");
	}
}
