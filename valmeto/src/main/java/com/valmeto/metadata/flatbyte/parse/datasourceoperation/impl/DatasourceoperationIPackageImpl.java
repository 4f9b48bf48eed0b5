/*
 * Builds the metadata for the parse-operation package: five classes and six properties, kept in
 * the arrays c and p, created in one pass and described in a second. init() runs both passes under
 * the runtime registry lock and registers the package between them. The getters return classes by
 * array slot, so they return null before createPackageContents has run. The property ids given to
 * createIProperty must match the switch cases of the Impl classes. The names, types and defaults
 * set in initializePackageContents must agree with the interfaces and the field initializers.
 */
package com.valmeto.metadata.flatbyte.parse.datasourceoperation.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.flatbyte.datarecord.impl.DatarecordIPackageImpl;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.DatasourceoperationIPackage;

public final class DatasourceoperationIPackageImpl extends IPackageImpl implements DatasourceoperationIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slots 0 to 4 hold FlatByteParseDataSourceOperation, ParseStrategy,
	 * CharacterDelimitedParseStrategy, FixedWidthParseStrategy and FixedShiftState, as the getters
	 * below read them.
	 */
	private final IClass[] c = new IClass[5];
	/**
	 * p[0] belongs to c[0], p[1] and p[2] to c[2], p[3] to c[3], and p[4] and p[5] to c[4];
	 * ParseStrategy owns none.
	 */
	private final IProperty[] p = new IProperty[6];
	/**
	 * These flags make each build phase run at most once per instance.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DatasourceoperationIPackageImpl() {
		// Passes the factory singleton, whose getPackage in turn returns this package's
		// I_INSTANCE.
		super(DatasourceoperationIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DatasourceoperationIPackage init() {
		// The lock serializes the registry check and update, so two threads cannot both build and
		// register the package; if the package is already registered, that copy is returned.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(DatasourceoperationIPackage.I_QUALIFIED_NAME)) return (DatasourceoperationIPackage) runtime.getIPackageForName(DatasourceoperationIPackage.I_QUALIFIED_NAME);
			DatasourceoperationIPackageImpl pkg = new DatasourceoperationIPackageImpl();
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
		return DatasourceoperationIFactory.I_INSTANCE;
	}

	public IClass getFlatByteParseDataSourceOperationIClass() {
		return c[0];
	}

	public IClass getParseStrategyIClass() {
		return c[1];
	}

	public IClass getCharacterDelimitedParseStrategyIClass() {
		return c[2];
	}

	public IClass getFixedWidthParseStrategyIClass() {
		return c[3];
	}

	public IClass getFixedShiftStateIClass() {
		return c[4];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// p[0] gets id 8, while the other properties here get ids 0 and 1 that match the case
		// labels in their Impl classes, for example escapeCharacter 0 and lineBreakCharacter 1.
		p[0] = createIProperty(c[0], 8);
		c[1] = createIClass(1);
		c[2] = createIClass(2);
		p[1] = createIProperty(c[2], 0);
		p[2] = createIProperty(c[2], 1);
		c[3] = createIClass(3);
		p[3] = createIProperty(c[3], 0);
		c[4] = createIClass(4);
		p[4] = createIProperty(c[4], 0);
		p[5] = createIProperty(c[4], 1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("datasourceoperation");
		setNsPrefix("com.valmeto.metadata.flatbyte.parse");
		setComment("");
		// Sets the identity to the qualified name. The superclass links that follow make
		// CharacterDelimitedParseStrategy and FixedWidthParseStrategy subclasses of ParseStrategy,
		// and make the operation a subclass of another package's FlatByteDataSourceOperation,
		// obtained through that package's init().
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(com.valmeto.metadata.flatbyte.datasourceoperation.impl.DatasourceoperationIPackageImpl.init().getFlatByteDataSourceOperationIClass());
		((IClassInternal) c[2]).setSuperClass(c[1]);
		((IClassInternal) c[3]).setSuperClass(c[1]);
		initIClass(c[0], "FlatByteParseDataSourceOperation", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// parseStrategy is typed by c[1], the ParseStrategy class, which is the superclass of both
		// strategy classes.
		initIProperty(p[0], c[1], "parseStrategy", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "ParseStrategy", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[2], "CharacterDelimitedParseStrategy", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// Both strings default to "", matching the field initializers in
		// CharacterDelimitedParseStrategyImpl.
		initIProperty(p[1], ICoreDatatypes.I_STRING, "escapeCharacter", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], ICoreDatatypes.I_STRING, "lineBreakCharacter", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "FixedWidthParseStrategy", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// fixedShiftStates is typed by c[4], and FixedWidthParseStrategyImpl exposes it as a list.
		initIProperty(p[3], c[4], "fixedShiftStates", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "FixedShiftState", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The column type comes from DatarecordIPackageImpl.init(), which supplies that package's
		// FlatByteColumn class.
		initIProperty(p[4], DatarecordIPackageImpl.init().getFlatByteColumnIClass(), "column", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// shiftIn defaults to false, matching the field initializer in FixedShiftStateImpl.
		initIProperty(p[5], ICoreDatatypes.I_BOOLEAN, "shiftIn", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
