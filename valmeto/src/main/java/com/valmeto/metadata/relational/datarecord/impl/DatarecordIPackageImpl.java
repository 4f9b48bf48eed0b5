/*
 * Holds the metadata of the datarecord model: ten classes, one enumeration and twenty-three
 * properties, built in two phases over the arrays c, e and p. createPackageContents allocates each
 * element with the numeric id that the factory's switches and the Impl classes' iGet/iSet switches
 * later dispatch on. initializePackageContents then names the elements, links superclasses (some
 * from other packages, reached through their init methods) and sets each property's type, name and
 * default. init runs both phases under the runtime's registry lock and registers the package
 * between them. The getters only index into the arrays, so they return null until
 * createPackageContents has run.
 */
package com.valmeto.metadata.relational.datarecord.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.relational.datarecord.DatarecordIFactory;
import com.valmeto.metadata.relational.datarecord.DatarecordIPackage;
import com.valmeto.metadata.relational.datarecord.TableTypeEnum;

public final class DatarecordIPackageImpl extends IPackageImpl implements DatarecordIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexed by type id: c[i] is created with createIClass(i), so index 0 is RelationalRecord and
	 * index 9 is LogicalSchema, the same ids the factory's switch cases use.
	 */
	private final IClass[] c = new IClass[10];
	/**
	 * Holds the single enumeration, TableTypeEnum, created with type id 10.
	 */
	private final IEnumeration[] e = new IEnumeration[1];
	/**
	 * One slot per property in creation order. The array index is not the property id: p[6], for
	 * example, is Table's tableType, created with id 8.
	 */
	private final IProperty[] p = new IProperty[23];
	/**
	 * Together with isInitialized, these flags make each phase run at most once, even if
	 * createPackageContents or initializePackageContents is called again on the same instance.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so code outside this class can obtain an instance only through init.
	 */
	private DatarecordIPackageImpl() {
		super(DatarecordIFactory.I_INSTANCE);
		setVersion("2.1.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DatarecordIPackage init() {
		// Holding the registry lock across the lookup and the registration means two callers of
		// init cannot both find the package missing and each build a copy.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Later calls return the registered instance. Java monitors are reentrant, so a nested
			// call on the same thread gets that instance even while its initializePackageContents
			// is still running.
			if (runtime.isPackageRegistered(DatarecordIPackage.I_QUALIFIED_NAME)) return (DatarecordIPackage) runtime.getIPackageForName(DatarecordIPackage.I_QUALIFIED_NAME);
			DatarecordIPackageImpl pkg = new DatarecordIPackageImpl();
			// Contents are created before registration, so anyone who gets the package from the
			// registry can already read its IClass objects, even before they are named and linked.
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
		return DatarecordIFactory.I_INSTANCE;
	}

	public IClass getRelationalRecordIClass() {
		return c[0];
	}

	public IClass getTableIClass() {
		return c[1];
	}

	public IClass getViewIClass() {
		return c[2];
	}

	public IClass getColumnIClass() {
		return c[3];
	}

	public IClass getKeyIClass() {
		return c[4];
	}

	public IClass getPrimaryKeyIClass() {
		return c[5];
	}

	public IClass getUniqueKeyIClass() {
		return c[6];
	}

	public IClass getForeignKeyIClass() {
		return c[7];
	}

	public IClass getSQLIndexIClass() {
		return c[8];
	}

	public IClass getLogicalSchemaIClass() {
		return c[9];
	}

	public IEnumeration getTableTypeEnumIClass() {
		return e[0];
	}

	public void createPackageContents() {
		// The flag is set before any element is created, so a repeated call does not allocate a
		// second set of classes and properties.
		if (isCreated) return;
		isCreated = true;
		// Each createIProperty call takes the owning class and the property id that the Impl
		// classes switch on. RelationalRecord's own ids run from 2 to 7, matching the cases in
		// RelationalRecordImpl.iGet.
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 2);
		p[1] = createIProperty(c[0], 3);
		p[2] = createIProperty(c[0], 4);
		p[3] = createIProperty(c[0], 5);
		p[4] = createIProperty(c[0], 6);
		p[5] = createIProperty(c[0], 7);
		// Table's ids continue at 8, after the ids 2 to 7 it inherits from RelationalRecord.
		c[1] = createIClass(1);
		p[6] = createIProperty(c[1], 8);
		p[7] = createIProperty(c[1], 9);
		p[8] = createIProperty(c[1], 10);
		p[9] = createIProperty(c[1], 11);
		p[10] = createIProperty(c[1], 12);
		// View gets no properties of its own, so it has only what RelationalRecord provides.
		c[2] = createIClass(2);
		c[3] = createIClass(3);
		// Column's own ids start at 3 rather than 2; its superclass is TypedElement from the types
		// package, not NamedElement.
		p[11] = createIProperty(c[3], 3);
		p[12] = createIProperty(c[3], 4);
		p[13] = createIProperty(c[3], 5);
		p[14] = createIProperty(c[3], 6);
		p[15] = createIProperty(c[3], 7);
		p[16] = createIProperty(c[3], 8);
		// Key owns the columns property at id 2. PrimaryKey and UniqueKey, created next, add
		// nothing to it.
		c[4] = createIClass(4);
		p[17] = createIProperty(c[4], 2);
		c[5] = createIClass(5);
		c[6] = createIClass(6);
		c[7] = createIClass(7);
		// ForeignKey's key and refColumnNames take ids 3 and 4, after the columns id 2 it inherits
		// from Key.
		p[18] = createIProperty(c[7], 3);
		p[19] = createIProperty(c[7], 4);
		c[8] = createIClass(8);
		// SQLIndex extends NamedElement rather than Key, so its ids restart at 2.
		p[20] = createIProperty(c[8], 2);
		p[21] = createIProperty(c[8], 3);
		c[9] = createIClass(9);
		p[22] = createIProperty(c[9], 2);
		// Type id 10 comes after the ten class ids, which is why the factory's datatype methods
		// switch on 10.
		e[0] = createIEnumeration(10);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		// The flag is set first, so any re-entry while the steps below run returns at once.
		isInitialized = true;
		setName("datarecord");
		setNsPrefix("com.valmeto.metadata.relational");
		setComment("");
		// The identity is the qualified name. The superclass links that follow point
		// RelationalRecord, Key, SQLIndex and LogicalSchema at NamedElement from the core package,
		// Column at TypedElement from the types package, Table and View at RelationalRecord, and
		// the three concrete keys at Key. Those foreign classes are obtained through their
		// packages' init methods.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(c[0]);
		((IClassInternal) c[2]).setSuperClass(c[0]);
		((IClassInternal) c[3]).setSuperClass(TypesIPackageImpl.init().getTypedElementIClass());
		((IClassInternal) c[4]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[5]).setSuperClass(c[4]);
		((IClassInternal) c[6]).setSuperClass(c[4]);
		((IClassInternal) c[7]).setSuperClass(c[4]);
		((IClassInternal) c[8]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[9]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		// initIClass and initIProperty fill in the elements created earlier. The second
		// initIProperty argument is the property's type. The list-valued properties, such as
		// columns, are the ones given 0 and -1 in the positions where single-valued ones have 1,1
		// or 0,1.
		initIClass(c[0], "RelationalRecord", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], ICoreDatatypes.I_STRING, "physicalName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], ICoreDatatypes.I_STRING, "ownerName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], ICoreDatatypes.I_STRING, "connectionType", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// connection is typed by ConnectInfo, so ConnectinfoIPackageImpl.init runs here.
		initIProperty(p[3], ConnectinfoIPackageImpl.init().getConnectInfoIClass(), "connection", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// logicalSchema refers to c[9] before initIClass(c[9]) has run. This works only because
		// every class object already exists from createPackageContents.
		initIProperty(p[4], c[9], "logicalSchema", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], c[3], "columns", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "Table", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// tableType uses the enumeration e[0] with TableTypeEnum.TABLE as its default, matching
		// the TABLE literal that is set as the enumeration's default literal below.
		initIProperty(p[6], e[0], "tableType", TableTypeEnum.TABLE, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[7], c[5], "primaryKey", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[8], c[6], "uniqueKeys", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[9], c[7], "foreignKeys", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[10], c[8], "indices", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "View", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[3], "Column", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// odbcType refers to the Type class of the types package.
		initIProperty(p[11], TypesIPackageImpl.init().getTypeIClass(), "odbcType", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[12], ICoreDatatypes.I_LONG, "precision", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[13], ICoreDatatypes.I_INTEGER, "scale", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[14], ICoreDatatypes.I_LONG, "odbcPrecision", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[15], ICoreDatatypes.I_INTEGER, "odbcScale", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[16], ICoreDatatypes.I_BOOLEAN, "nullable", true, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Key is the only class given true as the third argument, and it is the one class id that
		// the factory's switches do not instantiate.
		initIClass(c[4], "Key", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[17], c[3], "columns", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[5], "PrimaryKey", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[6], "UniqueKey", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[7], "ForeignKey", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The key reference is typed by Key (c[4]), so in the model it can point at a PrimaryKey,
		// UniqueKey or ForeignKey.
		initIProperty(p[18], c[4], "key", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[19], ICoreDatatypes.I_STRING, "refColumnNames", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_NOT_REFERABLE, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[8], "SQLIndex", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[20], c[3], "indexColumns", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[21], ICoreDatatypes.I_BOOLEAN, "unique", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[9], "LogicalSchema", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[22], ICoreDatatypes.I_STRING, "physicalName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Literals get the values 0 to 3 in the order TABLE, VIEW, SYNONYM, QUERY, and the TABLE
		// literal is also stored as the enumeration's default literal.
		initIEnumeration(e[0], "TableTypeEnum", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "TABLE", 0, ""));
		addIEnumerationLiteral(e[0], "VIEW", 1, "");
		addIEnumerationLiteral(e[0], "SYNONYM", 2, "");
		addIEnumerationLiteral(e[0], "QUERY", 3, "");
	}
}
