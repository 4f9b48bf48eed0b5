/*
 * Builds and registers the metadata package that defines the ResourceAccessTxHandlerConfig class
 * and its single dsoRuntimeConfig property. init() runs a fixed order under the runtime's registry
 * lock. First createPackageContents makes the bare class and property objects. Then the package is
 * registered. Then initializePackageContents names those objects and links them to classes of the
 * txhandlerconfig and dsoconfig packages. Both content steps are guarded by flags, so a repeated
 * call does nothing.
 */
package com.valmeto.metadata.common.txhandlerconfig.resourceaccess.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.dsoconfig.impl.DsoconfigIPackageImpl;
import com.valmeto.metadata.common.txhandlerconfig.impl.TxhandlerconfigIPackageImpl;
import com.valmeto.metadata.common.txhandlerconfig.resourceaccess.ResourceaccessIFactory;
import com.valmeto.metadata.common.txhandlerconfig.resourceaccess.ResourceaccessIPackage;

public final class ResourceaccessIPackageImpl extends IPackageImpl implements ResourceaccessIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * c holds the package's one class and p its one property; createPackageContents fills both and
	 * initializePackageContents completes them.
	 */
	private final IClass[] c = new IClass[1];
	private final IProperty[] p = new IProperty[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private ResourceaccessIPackageImpl() {
		super(ResourceaccessIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static ResourceaccessIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A package already in the registry is returned as it is, so every caller after the
			// first gets the same instance.
			if (runtime.isPackageRegistered(ResourceaccessIPackage.I_QUALIFIED_NAME)) return (ResourceaccessIPackage) runtime.getIPackageForName(ResourceaccessIPackage.I_QUALIFIED_NAME);
			ResourceaccessIPackageImpl pkg = new ResourceaccessIPackageImpl();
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
		return ResourceaccessIFactory.I_INSTANCE;
	}

	public IClass getResourceAccessTxHandlerConfigIClass() {
		return c[0];
	}

	public void createPackageContents() {
		// The flag is set before any work, so a second call returns at once and never replaces
		// objects already handed out.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The property is created with id 1; TargetIPackageImpl later gives its own property, on a
		// subclass of this class, id 2.
		p[0] = createIProperty(c[0], 1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("resourceaccess");
		setNsPrefix("com.valmeto.metadata.common.txhandlerconfig");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TxhandlerconfigIPackageImpl.init().getTxHandlerConfigIClass());
		initIClass(c[0], "ResourceAccessTxHandlerConfig", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], DsoconfigIPackageImpl.init().getDSORuntimeConfigIClass(), "dsoRuntimeConfig", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
