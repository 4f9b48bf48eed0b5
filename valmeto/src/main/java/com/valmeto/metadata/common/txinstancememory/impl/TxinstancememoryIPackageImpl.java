/*
 * Builds and registers the metadata for the memory package: two classes and three properties, held
 * in the arrays c and p. Building happens in two phases. createPackageContents makes the bare
 * class and property objects. initializePackageContents gives them names, types, bounds and a
 * superclass. Registration happens between the two phases, as the init() comment describes. Each
 * phase runs at most once per instance because of its flag.
 */
package com.valmeto.metadata.common.txinstancememory.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.mapping.impl.MappingIPackageImpl;
import com.valmeto.metadata.common.txinstancememory.TxinstancememoryIFactory;
import com.valmeto.metadata.common.txinstancememory.TxinstancememoryIPackage;

public final class TxinstancememoryIPackageImpl extends IPackageImpl implements TxinstancememoryIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * c[0] is the characteristic class and c[1] the memory entry class; the getters below return
	 * these slots.
	 */
	private final IClass[] c = new IClass[2];
	/**
	 * p[0] is memory on c[0], and p[1] and p[2] are txInstance and memorySize on c[1].
	 */
	private final IProperty[] p = new IProperty[3];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private TxinstancememoryIPackageImpl() {
		super(TxinstancememoryIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static TxinstancememoryIPackage init() {
		// The check, build and registration all happen under the runtime's registry lock, so two
		// threads cannot both build and register this package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A repeat call returns the already registered instance instead of building another
			// one.
			if (runtime.isPackageRegistered(TxinstancememoryIPackage.I_QUALIFIED_NAME)) return (TxinstancememoryIPackage) runtime.getIPackageForName(TxinstancememoryIPackage.I_QUALIFIED_NAME);
			TxinstancememoryIPackageImpl pkg = new TxinstancememoryIPackageImpl();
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
		return TxinstancememoryIFactory.I_INSTANCE;
	}

	public IClass getTxInstanceMemoryCharacteristicIClass() {
		return c[0];
	}

	public IClass getTxInstanceMemoryIClass() {
		return c[1];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The index passed for each property matches the case label that its owning class uses for
		// it: 0 for memory, and 0 and 1 for txInstance and memorySize.
		p[0] = createIProperty(c[0], 0);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 0);
		p[2] = createIProperty(c[1], 1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("txinstancememory");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(MappingIPackageImpl.init().getCharacteristicIClass());
		// The characteristic class gets the mapping package's Characteristic class as superclass,
		// set on the line just above, which links it to CharacteristicImpl.
		initIClass(c[0], "TxInstanceMemoryCharacteristic", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// memory is typed by c[1] with bounds 0 and -1, and TxInstanceMemoryCharacteristicImpl
		// exposes it as a list.
		initIProperty(p[0], c[1], "memory", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "TxInstanceMemory", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// txInstance points to the mapping package's Instance class with bounds 0 and 1, so it may
		// be left null.
		initIProperty(p[1], MappingIPackageImpl.init().getInstanceIClass(), "txInstance", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// memorySize is a long with default 0L and bounds 1 and 1, in line with the 0 initializer
		// and the null rejection in TxInstanceMemoryImpl.
		initIProperty(p[2], ICoreDatatypes.I_LONG, "memorySize", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
