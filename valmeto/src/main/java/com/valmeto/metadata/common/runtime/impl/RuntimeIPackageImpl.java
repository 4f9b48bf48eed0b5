/*
 * Builds and registers the runtime package's metadata: four classes and five properties. They are
 * first created as empty shells and then filled with names, types, bounds and superclasses. init
 * runs under the runtime registry lock and returns the package already registered when there is
 * one, so repeated calls give the same package. The c and p arrays hold the results by index, and
 * the getters and the implementation classes depend on these index and id assignments.
 */
package com.valmeto.metadata.common.runtime.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.mapping.impl.MappingIPackageImpl;
import com.valmeto.metadata.common.parameter.impl.ParameterIPackageImpl;
import com.valmeto.metadata.common.runtime.RuntimeIFactory;
import com.valmeto.metadata.common.runtime.RuntimeIPackage;
import com.valmeto.metadata.common.txhandlerconfig.impl.TxhandlerconfigIPackageImpl;

public final class RuntimeIPackageImpl extends IPackageImpl implements RuntimeIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Index matches type id: 0 RuntimeCharacteristic, 1 ExecutionEnvironment, 2
	 * NativeExecutionEnvironment, 3 ExecutionEnvironmentType.
	 */
	private final IClass[] c = new IClass[4];
	/**
	 * Indexes 0 to 3 are RuntimeCharacteristic's properties with ids 0 to 3. Index 4 is
	 * ExecutionEnvironmentType's property, whose id is 2.
	 */
	private final IProperty[] p = new IProperty[5];
	/**
	 * These guards make createPackageContents and initializePackageContents each run at most once
	 * per instance.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private RuntimeIPackageImpl() {
		super(RuntimeIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static RuntimeIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A package already in the registry is returned without a new one being built.
			if (runtime.isPackageRegistered(RuntimeIPackage.I_QUALIFIED_NAME)) return (RuntimeIPackage) runtime.getIPackageForName(RuntimeIPackage.I_QUALIFIED_NAME);
			RuntimeIPackageImpl pkg = new RuntimeIPackageImpl();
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
		return RuntimeIFactory.I_INSTANCE;
	}

	public IClass getRuntimeCharacteristicIClass() {
		return c[0];
	}

	public IClass getExecutionEnvironmentIClass() {
		return c[1];
	}

	public IClass getNativeExecutionEnvironmentIClass() {
		return c[2];
	}

	public IClass getExecutionEnvironmentTypeIClass() {
		return c[3];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
		p[1] = createIProperty(c[0], 1);
		p[2] = createIProperty(c[0], 2);
		p[3] = createIProperty(c[0], 3);
		c[1] = createIClass(1);
		c[2] = createIClass(2);
		c[3] = createIClass(3);
		// Created with id 2 on class 3, which is why ExecutionEnvironmentTypeImpl switches on id 2
		// and reads position 2.
		p[4] = createIProperty(c[3], 2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("runtime");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(MappingIPackageImpl.init().getCharacteristicIClass());
		((IClassInternal) c[2]).setSuperClass(c[1]);
		((IClassInternal) c[3]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		initIClass(c[0], "RuntimeCharacteristic", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], ICoreDatatypes.I_STRING, "selectedExecutionEnvironmentName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The Parameter property passes p[0] as its final argument, which links it to the plain
		// name property, and it uses Integer.MIN_VALUE for both bounds.
		initIProperty(p[1], ParameterIPackageImpl.init().getParameterIClass(), "selectedExecutionEnvironmentName$", DEFAULT_PROPERTY_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, p[0]);
		// environments and handlers take bounds 0 and -1, unlike the single-valued properties
		// above with 1 and 1, and RuntimeCharacteristicImpl treats both as collections.
		initIProperty(p[2], c[1], "environments", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], TxhandlerconfigIPackageImpl.init().getTxHandlerConfigIClass(), "handlers", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "ExecutionEnvironment", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[2], "NativeExecutionEnvironment", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// ExecutionEnvironmentType is declared IS_FIRST_CLASS and IS_EXTERNAL, unlike the other
		// three classes, and it is the one class the factory can build as a proxy.
		initIClass(c[3], "ExecutionEnvironmentType", false, IS_FIRST_CLASS, IS_EXTERNAL, false, true, "", false, false, false);
		// Empty-string default, matching the field initializer in ExecutionEnvironmentTypeImpl.
		initIProperty(p[4], ICoreDatatypes.I_STRING, "executionEnvironmentClassName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
