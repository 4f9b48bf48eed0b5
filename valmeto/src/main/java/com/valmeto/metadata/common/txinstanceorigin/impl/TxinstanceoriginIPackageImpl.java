/*
 * Builds the "txinstanceorigin" metadata package, which holds two classes.
 * TxInstanceOriginCharacteristic extends the mapping package's Characteristic class and carries an
 * "origins" property of type TxInstanceOrigin. TxInstanceOrigin has a "txInstance" reference to
 * the mapping package's Instance class and a string "origin". Callers enter through init(), which
 * returns a single shared instance. isCreated and isInitialized make each of the two build steps
 * run at most once per instance.
 */
package com.valmeto.metadata.common.txinstanceorigin.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.mapping.impl.MappingIPackageImpl;
import com.valmeto.metadata.common.txinstanceorigin.TxinstanceoriginIFactory;
import com.valmeto.metadata.common.txinstanceorigin.TxinstanceoriginIPackage;

public final class TxinstanceoriginIPackageImpl extends IPackageImpl implements TxinstanceoriginIPackage {
	private static final long serialVersionUID = 1L;
	private final IClass[] c = new IClass[2];
	/**
	 * Slot 0 is origins on the characteristic class; slots 1 and 2 are txInstance and origin on
	 * TxInstanceOrigin.
	 */
	private final IProperty[] p = new IProperty[3];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private TxinstanceoriginIPackageImpl() {
		super(TxinstanceoriginIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static TxinstanceoriginIPackage init() {
		// Lookup, creation and registration share one lock, so concurrent first calls end with a
		// single registered instance.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(TxinstanceoriginIPackage.I_QUALIFIED_NAME)) return (TxinstanceoriginIPackage) runtime.getIPackageForName(TxinstanceoriginIPackage.I_QUALIFIED_NAME);
			TxinstanceoriginIPackageImpl pkg = new TxinstanceoriginIPackageImpl();
			// Contents exist before registration, so a package that finds this one in the registry
			// gets real IClass objects from its getters, not nulls.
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
		return TxinstanceoriginIFactory.I_INSTANCE;
	}

	public IClass getTxInstanceOriginCharacteristicIClass() {
		return c[0];
	}

	public IClass getTxInstanceOriginIClass() {
		return c[1];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 0);
		p[2] = createIProperty(c[1], 1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("txinstanceorigin");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(MappingIPackageImpl.init().getCharacteristicIClass());
		initIClass(c[0], "TxInstanceOriginCharacteristic", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// origins is created on c[0] but typed by c[1], which links the characteristic class to
		// TxInstanceOrigin objects.
		initIProperty(p[0], c[1], "origins", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "TxInstanceOrigin", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// This second MappingIPackageImpl.init() call finds the mapping package already registered
		// after the superclass call and returns it.
		initIProperty(p[1], MappingIPackageImpl.init().getInstanceIClass(), "txInstance", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], ICoreDatatypes.I_STRING, "origin", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
