/*
 * Builds and registers the metadata for the datarecord package: six classes for a flat byte record
 * layout, its columns, record strategies and column strategies, with nine properties among them.
 * createPackageContents makes the empty class and property objects with their ids.
 * initializePackageContents names them, links superclasses and sets each property's type, default
 * and options, pulling in the core, types and codepage packages through their init methods. init
 * runs both phases once under the runtime's registry lock and otherwise returns the registered
 * instance. CharacterDelimitedRecordStrategy and FixedWidthRecordStrategy both take RecordStrategy
 * as their superclass.
 */
package com.valmeto.metadata.flatbyte.datarecord.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.codepage.impl.CodepageIPackageImpl;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.flatbyte.datarecord.DatarecordIFactory;
import com.valmeto.metadata.flatbyte.datarecord.DatarecordIPackage;

public final class DatarecordIPackageImpl extends IPackageImpl implements DatarecordIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Class slots are indexed by type id, 0 to 5, matching the getters below and the factory's
	 * switch.
	 */
	private final IClass[] c = new IClass[6];
	/**
	 * Property slots are in creation order; the id is the second argument of createIProperty, not
	 * the slot, so slot 7 is id 0 of CharacterDelimitedRecordStrategy.
	 */
	private final IProperty[] p = new IProperty[9];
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
			// Contents are created before registration, so a package that reaches this one through
			// init during the next step gets non-null class objects from the getters.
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

	public IClass getFlatByteDefinitionIClass() {
		return c[0];
	}

	public IClass getFlatByteColumnIClass() {
		return c[1];
	}

	public IClass getRecordStrategyIClass() {
		return c[2];
	}

	public IClass getCharacterDelimitedRecordStrategyIClass() {
		return c[3];
	}

	public IClass getFixedWidthRecordStrategyIClass() {
		return c[4];
	}

	public IClass getColumnStrategyIClass() {
		return c[5];
	}

	public void createPackageContents() {
		// The flag stops a second call from replacing the slots with new class and property
		// objects.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// FlatByteDefinition's own properties use ids 2 to 5: columns, recordStrategy,
		// defaultDecimalSeparator and codePageObject, in that order.
		p[0] = createIProperty(c[0], 2);
		p[1] = createIProperty(c[0], 3);
		p[2] = createIProperty(c[0], 4);
		p[3] = createIProperty(c[0], 5);
		c[1] = createIClass(1);
		// FlatByteColumn's own properties use ids 3 to 5: precision, scale and columnStrategy.
		p[4] = createIProperty(c[1], 3);
		p[5] = createIProperty(c[1], 4);
		p[6] = createIProperty(c[1], 5);
		// RecordStrategy and FixedWidthRecordStrategy get no properties of their own.
		c[2] = createIClass(2);
		c[3] = createIClass(3);
		// Id 0 must match the id CharacterDelimitedRecordStrategyImpl switches on and the index
		// its initIProperties reads.
		p[7] = createIProperty(c[3], 0);
		c[4] = createIClass(4);
		c[5] = createIClass(5);
		// Id 0 must match the id that ColumnStrategyImpl switches on for bytesToProcess.
		p[8] = createIProperty(c[5], 0);
	}

	public void initializePackageContents() {
		// The flag is set before the work, so a call that arrives while initialization is running
		// returns at once.
		if (isInitialized) return;
		isInitialized = true;
		setName("datarecord");
		setNsPrefix("com.valmeto.metadata.flatbyte");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(TypesIPackageImpl.init().getTypedElementIClass());
		((IClassInternal) c[3]).setSuperClass(c[2]);
		((IClassInternal) c[4]).setSuperClass(c[2]);
		// Superclasses are linked just above, before any class is configured; the two record
		// strategy classes point at c[2] inside this package, while the other parents come from
		// the core and types packages.
		initIClass(c[0], "FlatByteDefinition", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], c[1], "columns", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// recordStrategy is typed by c[2], the base RecordStrategy class, so either of its two
		// subclasses can fill it.
		initIProperty(p[1], c[2], "recordStrategy", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], ICoreDatatypes.I_STRING, "defaultDecimalSeparator", ".", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The code page type comes from the codepage package, which is initialized here through
		// its init if it is not yet registered.
		initIProperty(p[3], CodepageIPackageImpl.init().getCodePageIClass(), "codePageObject", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "FlatByteColumn", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[4], ICoreDatatypes.I_INTEGER, "precision", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], ICoreDatatypes.I_INTEGER, "scale", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// columnStrategy is typed by c[5], so ColumnStrategy objects hang off each column.
		initIProperty(p[6], c[5], "columnStrategy", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "RecordStrategy", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[3], "CharacterDelimitedRecordStrategy", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The "," default here matches the field initializer and the null fallback in
		// CharacterDelimitedRecordStrategyImpl.
		initIProperty(p[7], ICoreDatatypes.I_STRING, "columnDelimiterCharacters", ",", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "FixedWidthRecordStrategy", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[5], "ColumnStrategy", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The 0 default here matches the field initializer in ColumnStrategyImpl.
		initIProperty(p[8], ICoreDatatypes.I_INTEGER, "bytesToProcess", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
