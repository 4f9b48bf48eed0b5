/*
 * Builds the runtime metadata of the SAP table package: seven classes, the properties they add,
 * and the SAPSelectSyntax enumeration. init follows the same steps as the other packages here:
 * under the registry lock it reuses a registered package, or else it creates the bare objects,
 * registers the package and then initializes it. Initialization makes SAPTable and SAPTableField
 * subclasses of SAPRecord and SAPField from the SAP record package, makes SAPKey, SAPForeignKey
 * and SAPIndex subclasses of NamedElement, and derives SAPPrimaryKey and SAPUniqueKey from SAPKey.
 * The factory's switches use these type ids and the implementation classes use these property ids,
 * so all of them must change together.
 */
package com.valmeto.metadata.sap.table.datarecord.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.sap.table.datarecord.DatarecordIFactory;
import com.valmeto.metadata.sap.table.datarecord.DatarecordIPackage;

public final class DatarecordIPackageImpl extends IPackageImpl implements DatarecordIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slots follow the type ids: c[0] SAPTable, c[1] SAPTableField, c[2] SAPKey, c[3]
	 * SAPPrimaryKey, c[4] SAPUniqueKey, c[5] SAPForeignKey, c[6] SAPIndex.
	 */
	private final IClass[] c = new IClass[7];
	private final IEnumeration[] e = new IEnumeration[1];
	/**
	 * p[0] to p[3] belong to SAPTable, p[4] and p[5] to SAPTableField, p[6] to SAPKey, p[7] to
	 * p[10] to SAPForeignKey, and p[11] to SAPIndex.
	 */
	private final IProperty[] p = new IProperty[12];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DatarecordIPackageImpl() {
		super(DatarecordIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DatarecordIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(DatarecordIPackage.I_QUALIFIED_NAME)) return (DatarecordIPackage) runtime.getIPackageForName(DatarecordIPackage.I_QUALIFIED_NAME);
			DatarecordIPackageImpl pkg = new DatarecordIPackageImpl();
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

	public IClass getSAPTableIClass() {
		return c[0];
	}

	public IClass getSAPTableFieldIClass() {
		return c[1];
	}

	public IClass getSAPKeyIClass() {
		return c[2];
	}

	public IClass getSAPPrimaryKeyIClass() {
		return c[3];
	}

	public IClass getSAPUniqueKeyIClass() {
		return c[4];
	}

	public IClass getSAPForeignKeyIClass() {
		return c[5];
	}

	public IClass getSAPIndexIClass() {
		return c[6];
	}

	public IEnumeration getSAPSelectSyntaxIClass() {
		return e[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// SAPTable's ids continue after the ids 2 and 3 that its superclass SAPRecord uses, and
		// SAPTableField's ids likewise start at 4, after SAPField's nullable at id 3.
		p[0] = createIProperty(c[0], 4);
		p[1] = createIProperty(c[0], 5);
		p[2] = createIProperty(c[0], 6);
		p[3] = createIProperty(c[0], 7);
		c[1] = createIClass(1);
		p[4] = createIProperty(c[1], 4);
		p[5] = createIProperty(c[1], 5);
		c[2] = createIClass(2);
		p[6] = createIProperty(c[2], 2);
		// SAPPrimaryKey and SAPUniqueKey get no properties of their own and rely on SAPKey's
		// fields property, id 2.
		c[3] = createIClass(3);
		c[4] = createIClass(4);
		c[5] = createIClass(5);
		p[7] = createIProperty(c[5], 2);
		p[8] = createIProperty(c[5], 3);
		p[9] = createIProperty(c[5], 4);
		p[10] = createIProperty(c[5], 5);
		c[6] = createIClass(6);
		p[11] = createIProperty(c[6], 2);
		// The enumeration takes the next type id, 7, which is the case the factory's datatype
		// conversions use.
		e[0] = createIEnumeration(7);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("datarecord");
		setNsPrefix("com.valmeto.metadata.sap.table");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(com.valmeto.metadata.sap.datarecord.impl.DatarecordIPackageImpl.init().getSAPRecordIClass());
		((IClassInternal) c[1]).setSuperClass(com.valmeto.metadata.sap.datarecord.impl.DatarecordIPackageImpl.init().getSAPFieldIClass());
		((IClassInternal) c[2]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[3]).setSuperClass(c[2]);
		((IClassInternal) c[4]).setSuperClass(c[2]);
		((IClassInternal) c[5]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[6]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		// Every superclass is set above before any initIClass call. The SAP record package is
		// named in full because its implementation class has the same simple name as this one, and
		// its init registers that package first if needed.
		initIClass(c[0], "SAPTable", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// primaryKey is typed by SAPPrimaryKey and carries 1 where the three list properties after
		// it carry -1, which matches the single value and the lists that SAPTable exposes.
		initIProperty(p[0], c[3], "primaryKey", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], c[4], "uniqueKeys", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], c[5], "foreignKeys", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], c[6], "sapIndexes", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "SAPTableField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// Precision is a long datatype with default 0L and scale is an integer with default 0,
		// matching the long and int accessors of SAPTableField.
		initIProperty(p[4], ICoreDatatypes.I_LONG, "precision", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], ICoreDatatypes.I_INTEGER, "scale", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// SAPKey is the only class in this package initialized with true after its name, and the
		// factory has no create case for its id 2.
		initIClass(c[2], "SAPKey", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// fields, like the other field-list properties here, is typed by SAPField from the SAP
		// record package rather than by SAPTableField.
		initIProperty(p[6], com.valmeto.metadata.sap.datarecord.impl.DatarecordIPackageImpl.init().getSAPFieldIClass(), "fields", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "SAPPrimaryKey", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[4], "SAPUniqueKey", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[5], "SAPForeignKey", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[7], com.valmeto.metadata.sap.datarecord.impl.DatarecordIPackageImpl.init().getSAPFieldIClass(), "sapFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[8], ICoreDatatypes.I_STRING, "refRecordName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[9], ICoreDatatypes.I_STRING, "refConstraintName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// refFieldsName is a list of strings, unlike the two single-valued string properties
		// before it.
		initIProperty(p[10], ICoreDatatypes.I_STRING, "refFieldsName", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_NOT_REFERABLE, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[6], "SAPIndex", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[11], com.valmeto.metadata.sap.datarecord.impl.DatarecordIPackageImpl.init().getSAPFieldIClass(), "indexFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The first literal, OpenSQL with value 0, also becomes the default, and the values 0 to 2
		// match the ordinalValue numbers of the Java enum SAPSelectSyntax.
		initIEnumeration(e[0], "SAPSelectSyntax", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "OpenSQL", 0, ""));
		addIEnumerationLiteral(e[0], "ExecSQL", 1, "");
		addIEnumerationLiteral(e[0], "ABAPJoin", 2, "");
	}
}
