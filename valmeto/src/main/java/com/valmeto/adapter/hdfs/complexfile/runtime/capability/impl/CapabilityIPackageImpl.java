/*
 * Builds and registers the description of one class, ReadCapabilityAttributesExtension, with five
 * string properties. init() runs under the registry lock and returns the registered package or
 * constructs a new one. It creates empty class and property objects in c and p, registers the
 * package, and then fills in names, types, defaults and a superclass obtained through
 * AsoextensionIPackageImpl. CapabilityIFactoryImpl and ReadCapabilityAttributesExtensionImpl reach
 * this data through CapabilityIPackage.I_INSTANCE.
 */
package com.valmeto.adapter.hdfs.complexfile.runtime.capability.impl;

import com.valmeto.adapter.hdfs.complexfile.runtime.capability.CapabilityIFactory;
import com.valmeto.adapter.hdfs.complexfile.runtime.capability.CapabilityIPackage;
import com.valmeto.adapter.sdkadapter.asoextension.impl.AsoextensionIPackageImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;

public final class CapabilityIPackageImpl extends IPackageImpl implements CapabilityIPackage {
	private static final long serialVersionUID = 1L;
	private final IClass[] c = new IClass[1];
	/**
	 * p holds filePath, fileFormat, inputFormat, compressionFormat and compressionCodec in that
	 * order; the switch cases and position lookups in ReadCapabilityAttributesExtensionImpl use
	 * the same order.
	 */
	private final IProperty[] p = new IProperty[5];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private CapabilityIPackageImpl() {
		super(CapabilityIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static CapabilityIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A registered package is returned as is, so all callers share one instance and its
			// contents are built once.
			if (runtime.isPackageRegistered(CapabilityIPackage.I_QUALIFIED_NAME)) return (CapabilityIPackage) runtime.getIPackageForName(CapabilityIPackage.I_QUALIFIED_NAME);
			CapabilityIPackageImpl pkg = new CapabilityIPackageImpl();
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
		return CapabilityIFactory.I_INSTANCE;
	}

	public IClass getReadCapabilityAttributesExtensionIClass() {
		return c[0];
	}

	public void createPackageContents() {
		// After the first run this phase does nothing; initializePackageContents needs c and p
		// already filled here.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
		p[1] = createIProperty(c[0], 1);
		p[2] = createIProperty(c[0], 2);
		p[3] = createIProperty(c[0], 3);
		p[4] = createIProperty(c[0], 4);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("capability");
		setNsPrefix("com.valmeto.adapter.hdfs.complexfile.runtime");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(AsoextensionIPackageImpl.init().getD_ModelExtensionReadCapAttributesIClass());
		initIClass(c[0], "ReadCapabilityAttributesExtension", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], ICoreDatatypes.I_STRING, "filePath", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Default "binary", which matches the field initializer and the null fallback in
		// ReadCapabilityAttributesExtensionImpl; compressionFormat below likewise defaults to
		// "none".
		initIProperty(p[1], ICoreDatatypes.I_STRING, "fileFormat", "binary", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], ICoreDatatypes.I_STRING, "inputFormat", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], ICoreDatatypes.I_STRING, "compressionFormat", "none", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], ICoreDatatypes.I_STRING, "compressionCodec", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
