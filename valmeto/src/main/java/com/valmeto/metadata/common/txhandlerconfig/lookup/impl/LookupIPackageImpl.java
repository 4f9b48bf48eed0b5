/*
 * Runtime metadata for the lookup package: one class, LookupHandlerConfig, a subclass of the
 * resource access configuration class, with six properties. init() builds the single instance
 * under the registry lock. It first creates bare class and property objects, then registers the
 * package, then fills names, types, defaults and the superclass link. LookupHandlerConfigImpl
 * reads the resulting class to find its property handles by id.
 */
package com.valmeto.metadata.common.txhandlerconfig.lookup.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.parameter.impl.ParameterIPackageImpl;
import com.valmeto.metadata.common.txhandlerconfig.lookup.LookupIFactory;
import com.valmeto.metadata.common.txhandlerconfig.lookup.LookupIPackage;
import com.valmeto.metadata.common.txhandlerconfig.resourceaccess.impl.ResourceaccessIPackageImpl;

public final class LookupIPackageImpl extends IPackageImpl implements LookupIPackage {
	private static final long serialVersionUID = 1L;
	private final IClass[] c = new IClass[1];
	/**
	 * Slots 0 to 5 hold the properties with ids 2 to 7; slot and id differ by two because ids 0
	 * and 1 belong to the inherited classes.
	 */
	private final IProperty[] p = new IProperty[6];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private LookupIPackageImpl() {
		super(LookupIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static LookupIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Any later call returns the already registered package.
			if (runtime.isPackageRegistered(LookupIPackage.I_QUALIFIED_NAME)) return (LookupIPackage) runtime.getIPackageForName(LookupIPackage.I_QUALIFIED_NAME);
			LookupIPackageImpl pkg = new LookupIPackageImpl();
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
		return LookupIFactory.I_INSTANCE;
	}

	public IClass getLookupHandlerConfigIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Example: p[2] is created with id 4, the cacheDirectory$ property that setCacheDirectory$
		// reaches through iProp(4).
		p[0] = createIProperty(c[0], 2);
		p[1] = createIProperty(c[0], 3);
		p[2] = createIProperty(c[0], 4);
		p[3] = createIProperty(c[0], 5);
		p[4] = createIProperty(c[0], 6);
		p[5] = createIProperty(c[0], 7);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("lookup");
		setNsPrefix("com.valmeto.metadata.common.txhandlerconfig");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(ResourceaccessIPackageImpl.init().getResourceAccessTxHandlerConfigIClass());
		initIClass(c[0], "LookupHandlerConfig", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The default true matches the field initializer in LookupHandlerConfigImpl, as do the
		// empty string and 0L defaults below.
		initIProperty(p[0], ICoreDatatypes.I_BOOLEAN, "cached", true, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], ICoreDatatypes.I_STRING, "cacheDirectory", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// cacheDirectory$ is typed by the parameter package's Parameter class, which may build
		// that package, and its last argument links it to p[1], the cacheDirectory property.
		initIProperty(p[2], ParameterIPackageImpl.init().getParameterIClass(), "cacheDirectory$", DEFAULT_PROPERTY_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, p[1]);
		initIProperty(p[3], ICoreDatatypes.I_STRING, "cacheFileNamePrefix", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], ICoreDatatypes.I_LONG, "dataCacheSize", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], ICoreDatatypes.I_LONG, "indexCacheSize", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
