/*
 * Builds and registers the metadata for the asoconfig package: a class descriptor for
 * PWXASORuntimeConfig and its three properties. init creates the bare descriptors, registers the
 * package, then initializes them, pulling the superclass and property types from other packages'
 * init methods. The descriptors are kept by id in the arrays c and p. The isCreated and
 * isInitialized flags limit each phase to one run per instance.
 */
package com.valmeto.metadata.pwx.asoconfig.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.annotations.constraints.impl.LengthImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.annotation.impl.AnnotationIPackageImpl;
import com.valmeto.metadata.common.annotation.impl.NameReferenceImpl;
import com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl;
import com.valmeto.metadata.common.dsoconfig.impl.DsoconfigIPackageImpl;
import com.valmeto.metadata.common.parameter.impl.ParameterIPackageImpl;
import com.valmeto.metadata.pwx.asoconfig.AsoconfigIFactory;
import com.valmeto.metadata.pwx.asoconfig.AsoconfigIPackage;

public final class AsoconfigIPackageImpl extends IPackageImpl implements AsoconfigIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexed by type id; slot 0 is PWXASORuntimeConfig, returned by getPWXASORuntimeConfigIClass.
	 */
	private final IClass[] c = new IClass[1];
	/**
	 * Indexed by property id: 0 connectInfo, 1 connectionName, 2 connectionName$, matching the ids
	 * in PWXASORuntimeConfigImpl.
	 */
	private final IProperty[] p = new IProperty[3];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private AsoconfigIPackageImpl() {
		super(AsoconfigIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static AsoconfigIPackage init() {
		// Holding the registry lock makes the registered check, the creation and the registration
		// one step, so concurrent callers cannot register two instances.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Any later call gets the package that is already registered.
			if (runtime.isPackageRegistered(AsoconfigIPackage.I_QUALIFIED_NAME)) return (AsoconfigIPackage) runtime.getIPackageForName(AsoconfigIPackage.I_QUALIFIED_NAME);
			AsoconfigIPackageImpl pkg = new AsoconfigIPackageImpl();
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
		return AsoconfigIFactory.I_INSTANCE;
	}

	public IClass getPWXASORuntimeConfigIClass() {
		return c[0];
	}

	public void createPackageContents() {
		// Repeat calls return at once, leaving the descriptors created first in place.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
		p[1] = createIProperty(c[0], 1);
		p[2] = createIProperty(c[0], 2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("asoconfig");
		setNsPrefix("com.valmeto.metadata.pwx");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(DsoconfigIPackageImpl.init().getDSORuntimeConfigIClass());
		// The superclass set just before this comes from the dsoconfig package's DSORuntimeConfig
		// class.
		initIClass(c[0], "PWXASORuntimeConfig", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], ConnectinfoIPackageImpl.init().getConnectInfoIClass(), "connectInfo", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// connectionName defaults to the empty string, the same value PWXASORuntimeConfigImpl
		// starts its field with.
		initIProperty(p[1], ICoreDatatypes.I_STRING, "connectionName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The final argument links this property to connectionName's descriptor p[1].
		initIProperty(p[2], ParameterIPackageImpl.init().getParameterIClass(), "connectionName$", DEFAULT_PROPERTY_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, p[1]);
		{
			// Restricts connectionName to a length from 0 to 128, of kind OBJECT_NAME.
			LengthImpl a = new LengthImpl();
			a.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
			a.setLengthType(LengthType.OBJECT_NAME);
			a.setMax(128);
			a.setMin(0);
			addAnnotationToElement(p[1], a);
		}
		{
			// Names connectInfo as the receiving property for connectionName; the type string is
			// passed through as given.
			NameReferenceImpl a = new NameReferenceImpl();
			a.iSetIClass(AnnotationIPackageImpl.init().getNameReferenceIClass());
			a.setReceivingPropertyName("connectInfo");
			a.setType("EDR");
			addAnnotationToElement(p[1], a);
		}
	}
}
