/*
 * Builds the runtime model for the relational connection-info package: nine IClass descriptors,
 * two enumerations and twelve properties, held in the arrays c, e and p that the getters index.
 * Setup runs in two phases. createPackageContents makes bare descriptors with their ids, then
 * initializePackageContents gives them names, superclasses, property types, defaults and
 * enumeration literals. Because every descriptor exists before the second phase, initialization
 * can refer to any of them, such as e[1] as the odbcProvider type. init() runs setup under the
 * registry lock and returns an already registered package instead of building a second one.
 */
package com.valmeto.metadata.relational.connectinfo.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.codepage.impl.CodepageIPackageImpl;
import com.valmeto.metadata.relational.connectinfo.ConnectinfoIFactory;
import com.valmeto.metadata.relational.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.relational.connectinfo.ProviderTypeEnum;

public final class ConnectinfoIPackageImpl extends IPackageImpl implements ConnectinfoIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexed by type id 0 to 8; the id passed to createIClass equals the index and is the number
	 * ConnectinfoIFactoryImpl switches on.
	 */
	private final IClass[] c = new IClass[9];
	/**
	 * Hold ids 9 and 10, QuoteCharEnum and ProviderTypeEnum, the numbers the factory's datatype
	 * conversions switch on.
	 */
	private final IEnumeration[] e = new IEnumeration[2];
	/**
	 * Slots 0 to 11 follow creation order and differ from the property ids passed to
	 * createIProperty.
	 */
	private final IProperty[] p = new IProperty[12];
	/**
	 * These flags make each setup phase run at most once per instance, even if called again.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private ConnectinfoIPackageImpl() {
		// Passes the factory singleton to the superclass; getFactory returns the same object.
		super(ConnectinfoIFactory.I_INSTANCE);
		setVersion("2.1.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static ConnectinfoIPackage init() {
		// The registry check and the create-register-initialize sequence share this lock, so two
		// threads calling init() cannot both register an instance.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Repeat calls, including those reached from other packages during
			// initializePackageContents, get the registered instance.
			if (runtime.isPackageRegistered(ConnectinfoIPackage.I_QUALIFIED_NAME)) return (ConnectinfoIPackage) runtime.getIPackageForName(ConnectinfoIPackage.I_QUALIFIED_NAME);
			ConnectinfoIPackageImpl pkg = new ConnectinfoIPackageImpl();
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
		return ConnectinfoIFactory.I_INSTANCE;
	}

	public IClass getRelationalNativeConnectInfoIClass() {
		return c[0];
	}

	public IClass getDB2NativeConnectInfoIClass() {
		return c[1];
	}

	public IClass getDB2iNativeConnectInfoIClass() {
		return c[2];
	}

	public IClass getDB2zNativeConnectInfoIClass() {
		return c[3];
	}

	public IClass getODBCNativeConnectInfoIClass() {
		return c[4];
	}

	public IClass getOracleNativeConnectInfoIClass() {
		return c[5];
	}

	public IClass getSQLServerNativeConnectInfoIClass() {
		return c[6];
	}

	public IClass getSybaseNativeConnectInfoIClass() {
		return c[7];
	}

	public IClass getTeradataNativeConnectInfoIClass() {
		return c[8];
	}

	public IEnumeration getQuoteCharEnumIClass() {
		return e[0];
	}

	public IEnumeration getProviderTypeEnumIClass() {
		return e[1];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Property ids 6 to 11 go to RelationalNativeConnectInfo. Subclass property ids start at
		// 12, so DB2i, DB2z, ODBC and SQLServer each use 12 and Teradata uses 12 and 13, matching
		// the case 12 switches in the Impl classes.
		p[0] = createIProperty(c[0], 6);
		p[1] = createIProperty(c[0], 7);
		p[2] = createIProperty(c[0], 8);
		p[3] = createIProperty(c[0], 9);
		p[4] = createIProperty(c[0], 10);
		p[5] = createIProperty(c[0], 11);
		// c[1], c[5] and c[7] (DB2, Oracle, Sybase) get no properties of their own.
		c[1] = createIClass(1);
		c[2] = createIClass(2);
		p[6] = createIProperty(c[2], 12);
		c[3] = createIClass(3);
		p[7] = createIProperty(c[3], 12);
		c[4] = createIClass(4);
		p[8] = createIProperty(c[4], 12);
		c[5] = createIClass(5);
		c[6] = createIClass(6);
		p[9] = createIProperty(c[6], 12);
		c[7] = createIClass(7);
		c[8] = createIClass(8);
		p[10] = createIProperty(c[8], 12);
		p[11] = createIProperty(c[8], 13);
		e[0] = createIEnumeration(9);
		e[1] = createIEnumeration(10);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("connectinfo");
		setNsPrefix("com.valmeto.metadata.relational");
		setComment("");
		// The identity is the qualified name, the same string init() uses to look up a registered
		// package.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl.init().getConnectInfoIClass());
		((IClassInternal) c[1]).setSuperClass(c[0]);
		((IClassInternal) c[2]).setSuperClass(c[0]);
		((IClassInternal) c[3]).setSuperClass(c[0]);
		((IClassInternal) c[4]).setSuperClass(c[0]);
		((IClassInternal) c[5]).setSuperClass(c[0]);
		((IClassInternal) c[6]).setSuperClass(c[0]);
		((IClassInternal) c[7]).setSuperClass(c[0]);
		((IClassInternal) c[8]).setSuperClass(c[0]);
		// With the superclasses linked just above, c[0] extends the common ConnectInfo class
		// fetched through that package's own init(), and c[1] to c[8] extend c[0]. c[0] is the
		// only class passed true as the third argument.
		initIClass(c[0], "RelationalNativeConnectInfo", true, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// String properties here default to the empty string; the shown location setters likewise
		// store "" in place of null.
		initIProperty(p[0], ICoreDatatypes.I_STRING, "userName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// password's arguments match userName's except for one boolean, the second-to-last flag
		// before null.
		initIProperty(p[1], ICoreDatatypes.I_STRING, "password", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, true, false, null);
		initIProperty(p[2], ICoreDatatypes.I_STRING, "connectString", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// codePage and metadataConnectivity take class types from other packages, each fetched
		// through that package's init(). They pass DEFAULT_PROPERTY_VALUE with 0 and 1 where the
		// string properties pass 1 and 1.
		initIProperty(p[3], CodepageIPackageImpl.init().getCodePageIClass(), "codePage", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], ICoreDatatypes.I_BOOLEAN, "enableQuotes", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl.init().getConnectInfoIClass(), "metadataConnectivity", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "DB2NativeConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[2], "DB2iNativeConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[6], ICoreDatatypes.I_STRING, "location", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "DB2zNativeConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[7], ICoreDatatypes.I_STRING, "location", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "ODBCNativeConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The default is given as a Java constant, so ProviderTypeEnum.Other has to stay in step
		// with the default literal set on e[1] below.
		initIProperty(p[8], e[1], "odbcProvider", ProviderTypeEnum.Other, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[5], "OracleNativeConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[6], "SQLServerNativeConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[9], ICoreDatatypes.I_BOOLEAN, "useTrustedConnection", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[7], "SybaseNativeConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[8], "TeradataNativeConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[10], ICoreDatatypes.I_STRING, "databaseName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[11], ICoreDatatypes.I_STRING, "dataSourceName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The first literal added becomes the default. Literal names and numbers must match the
		// Java constants, because the factory converts by name and the enum reports these ordinal
		// values; for example, BACK_QUOTE has the value 2 in both places.
		initIEnumeration(e[0], "QuoteCharEnum", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "DOUBLE_QUOTE", 0, ""));
		addIEnumerationLiteral(e[0], "SINGLE_QUOTE", 1, "");
		addIEnumerationLiteral(e[0], "BACK_QUOTE", 2, "");
		addIEnumerationLiteral(e[0], "SQUARE_BRACKETS", 3, "");
		addIEnumerationLiteral(e[0], "QUOTE_EMPTY", 4, "");
		// Same pattern: Other, with value 0, is the default, which agrees with the odbcProvider
		// default above.
		initIEnumeration(e[1], "ProviderTypeEnum", "");
		((IEnumerationInternal) e[1]).setDefaultLiteral(addIEnumerationLiteral(e[1], "Other", 0, ""));
		addIEnumerationLiteral(e[1], "SQL_Server", 1, "");
		addIEnumerationLiteral(e[1], "Sybase", 2, "");
		addIEnumerationLiteral(e[1], "Teradata", 3, "");
		addIEnumerationLiteral(e[1], "Informix", 4, "");
		addIEnumerationLiteral(e[1], "DB2", 5, "");
		addIEnumerationLiteral(e[1], "Oracle", 6, "");
	}
}
