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
	private final IClass[] c = new IClass[8];
	private final IEnumeration[] e = new IEnumeration[2];
	private final IProperty[] p = new IProperty[53];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private ConnectinfoIPackageImpl() {
		super(ConnectinfoIFactory.I_INSTANCE);
		setVersion("2.1.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static ConnectinfoIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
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

	public IClass getDB2NativeConnectInfoIClass() {
		return c[0];
	}

	public IClass getDB2iNativeConnectInfoIClass() {
		return c[1];
	}

	public IClass getDB2zNativeConnectInfoIClass() {
		return c[2];
	}

	public IClass getODBCNativeConnectInfoIClass() {
		return c[3];
	}

	public IClass getOracleNativeConnectInfoIClass() {
		return c[4];
	}

	public IClass getSQLServerNativeConnectInfoIClass() {
		return c[5];
	}

	public IClass getSybaseNativeConnectInfoIClass() {
		return c[6];
	}

	public IClass getTeradataNativeConnectInfoIClass() {
		return c[7];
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
		p[0] = createIProperty(c[0], 6);
		p[1] = createIProperty(c[0], 7);
		p[2] = createIProperty(c[0], 8);
		p[3] = createIProperty(c[0], 9);
		p[4] = createIProperty(c[0], 10);
		p[5] = createIProperty(c[0], 11);
		c[1] = createIClass(1);
		p[6] = createIProperty(c[1], 6);
		p[7] = createIProperty(c[1], 7);
		p[8] = createIProperty(c[1], 8);
		p[9] = createIProperty(c[1], 9);
		p[10] = createIProperty(c[1], 10);
		p[11] = createIProperty(c[1], 11);
		p[12] = createIProperty(c[1], 12);
		c[2] = createIClass(2);
		p[13] = createIProperty(c[2], 6);
		p[14] = createIProperty(c[2], 7);
		p[15] = createIProperty(c[2], 8);
		p[16] = createIProperty(c[2], 9);
		p[17] = createIProperty(c[2], 10);
		p[18] = createIProperty(c[2], 11);
		p[19] = createIProperty(c[2], 12);
		c[3] = createIClass(3);
		p[20] = createIProperty(c[3], 6);
		p[21] = createIProperty(c[3], 7);
		p[22] = createIProperty(c[3], 8);
		p[23] = createIProperty(c[3], 9);
		p[24] = createIProperty(c[3], 10);
		p[25] = createIProperty(c[3], 11);
		p[26] = createIProperty(c[3], 12);
		c[4] = createIClass(4);
		p[27] = createIProperty(c[4], 6);
		p[28] = createIProperty(c[4], 7);
		p[29] = createIProperty(c[4], 8);
		p[30] = createIProperty(c[4], 9);
		p[31] = createIProperty(c[4], 10);
		p[32] = createIProperty(c[4], 11);
		c[5] = createIClass(5);
		p[33] = createIProperty(c[5], 6);
		p[34] = createIProperty(c[5], 7);
		p[35] = createIProperty(c[5], 8);
		p[36] = createIProperty(c[5], 9);
		p[37] = createIProperty(c[5], 10);
		p[38] = createIProperty(c[5], 11);
		p[39] = createIProperty(c[5], 12);
		c[6] = createIClass(6);
		p[40] = createIProperty(c[6], 6);
		p[41] = createIProperty(c[6], 7);
		p[42] = createIProperty(c[6], 8);
		p[43] = createIProperty(c[6], 9);
		p[44] = createIProperty(c[6], 10);
		p[45] = createIProperty(c[6], 11);
		c[7] = createIClass(7);
		p[46] = createIProperty(c[7], 6);
		p[47] = createIProperty(c[7], 7);
		p[48] = createIProperty(c[7], 8);
		p[49] = createIProperty(c[7], 9);
		p[50] = createIProperty(c[7], 10);
		p[51] = createIProperty(c[7], 11);
		p[52] = createIProperty(c[7], 12);
		e[0] = createIEnumeration(8);
		e[1] = createIEnumeration(9);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("connectinfo");
		setNsPrefix("com.valmeto.metadata.relational");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl.init().getConnectInfoIClass());
		((IClassInternal) c[1]).setSuperClass(com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl.init().getConnectInfoIClass());
		((IClassInternal) c[2]).setSuperClass(com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl.init().getConnectInfoIClass());
		((IClassInternal) c[3]).setSuperClass(com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl.init().getConnectInfoIClass());
		((IClassInternal) c[4]).setSuperClass(com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl.init().getConnectInfoIClass());
		((IClassInternal) c[5]).setSuperClass(com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl.init().getConnectInfoIClass());
		((IClassInternal) c[6]).setSuperClass(com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl.init().getConnectInfoIClass());
		((IClassInternal) c[7]).setSuperClass(com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl.init().getConnectInfoIClass());
		initIClass(c[0], "DB2NativeConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], ICoreDatatypes.I_STRING, "userName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], ICoreDatatypes.I_STRING, "password", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, true, false, null);
		initIProperty(p[2], ICoreDatatypes.I_STRING, "connectString", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], CodepageIPackageImpl.init().getCodePageIClass(), "codePage", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], ICoreDatatypes.I_BOOLEAN, "enableQuotes", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl.init().getConnectInfoIClass(), "metadataConnectivity", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "DB2iNativeConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[6], ICoreDatatypes.I_STRING, "userName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[7], ICoreDatatypes.I_STRING, "password", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, true, false, null);
		initIProperty(p[8], ICoreDatatypes.I_STRING, "connectString", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[9], ICoreDatatypes.I_STRING, "location", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[10], CodepageIPackageImpl.init().getCodePageIClass(), "codePage", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[11], ICoreDatatypes.I_BOOLEAN, "enableQuotes", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[12], com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl.init().getConnectInfoIClass(), "metadataConnectivity", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "DB2zNativeConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[13], ICoreDatatypes.I_STRING, "userName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[14], ICoreDatatypes.I_STRING, "password", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, true, false, null);
		initIProperty(p[15], ICoreDatatypes.I_STRING, "connectString", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[16], ICoreDatatypes.I_STRING, "location", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[17], CodepageIPackageImpl.init().getCodePageIClass(), "codePage", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[18], ICoreDatatypes.I_BOOLEAN, "enableQuotes", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[19], com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl.init().getConnectInfoIClass(), "metadataConnectivity", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "ODBCNativeConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[20], ICoreDatatypes.I_STRING, "userName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[21], ICoreDatatypes.I_STRING, "password", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, true, false, null);
		initIProperty(p[22], ICoreDatatypes.I_STRING, "connectString", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[23], e[1], "odbcProvider", ProviderTypeEnum.Other, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[24], CodepageIPackageImpl.init().getCodePageIClass(), "codePage", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[25], ICoreDatatypes.I_BOOLEAN, "enableQuotes", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[26], com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl.init().getConnectInfoIClass(), "metadataConnectivity", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "OracleNativeConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[27], ICoreDatatypes.I_STRING, "userName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[28], ICoreDatatypes.I_STRING, "password", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, true, false, null);
		initIProperty(p[29], ICoreDatatypes.I_STRING, "connectString", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[30], CodepageIPackageImpl.init().getCodePageIClass(), "codePage", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[31], ICoreDatatypes.I_BOOLEAN, "enableQuotes", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[32], com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl.init().getConnectInfoIClass(), "metadataConnectivity", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[5], "SQLServerNativeConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[33], ICoreDatatypes.I_STRING, "userName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[34], ICoreDatatypes.I_STRING, "password", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, true, false, null);
		initIProperty(p[35], ICoreDatatypes.I_STRING, "connectString", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[36], ICoreDatatypes.I_BOOLEAN, "useTrustedConnection", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[37], CodepageIPackageImpl.init().getCodePageIClass(), "codePage", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[38], ICoreDatatypes.I_BOOLEAN, "enableQuotes", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[39], com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl.init().getConnectInfoIClass(), "metadataConnectivity", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[6], "SybaseNativeConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[40], ICoreDatatypes.I_STRING, "userName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[41], ICoreDatatypes.I_STRING, "password", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, true, false, null);
		initIProperty(p[42], ICoreDatatypes.I_STRING, "connectString", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[43], CodepageIPackageImpl.init().getCodePageIClass(), "codePage", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[44], ICoreDatatypes.I_BOOLEAN, "enableQuotes", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[45], com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl.init().getConnectInfoIClass(), "metadataConnectivity", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[7], "TeradataNativeConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[46], ICoreDatatypes.I_STRING, "userName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[47], ICoreDatatypes.I_STRING, "password", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, true, false, null);
		initIProperty(p[48], ICoreDatatypes.I_STRING, "databaseName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[49], ICoreDatatypes.I_STRING, "dataSourceName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[50], CodepageIPackageImpl.init().getCodePageIClass(), "codePage", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[51], ICoreDatatypes.I_BOOLEAN, "enableQuotes", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[52], com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl.init().getConnectInfoIClass(), "metadataConnectivity", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIEnumeration(e[0], "QuoteCharEnum", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "DOUBLE_QUOTE", 0, ""));
		addIEnumerationLiteral(e[0], "SINGLE_QUOTE", 1, "");
		addIEnumerationLiteral(e[0], "BACK_QUOTE", 2, "");
		addIEnumerationLiteral(e[0], "SQUARE_BRACKETS", 3, "");
		addIEnumerationLiteral(e[0], "QUOTE_EMPTY", 4, "");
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
