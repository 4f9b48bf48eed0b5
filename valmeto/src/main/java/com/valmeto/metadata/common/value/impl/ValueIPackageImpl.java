/*
 * Builds and registers the metadata package for the three rollup value classes. init() runs the
 * phases under the runtime's registry lock: createPackageContents fills the class and property
 * slots, the package is registered, and then initializePackageContents does the rest. That last
 * phase names the classes, makes each one a subclass of the binding package's AbstractValue and
 * gives each one property typed from the variable or parameter package. The getters return slots
 * of c, which are null before the create phase has run.
 */
package com.valmeto.metadata.common.value.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.binding.impl.BindingIPackageImpl;
import com.valmeto.metadata.common.parameter.impl.ParameterIPackageImpl;
import com.valmeto.metadata.common.value.ValueIFactory;
import com.valmeto.metadata.common.value.ValueIPackage;
import com.valmeto.metadata.common.variable.impl.VariableIPackageImpl;

public final class ValueIPackageImpl extends IPackageImpl implements ValueIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Index 0 is RollupLiteralValue, 1 is RollupParameterValue and 2 is RollupVariableValue. Each
	 * class owns exactly one property, in the same index of p, created with property id 0.
	 */
	private final IClass[] c = new IClass[3];
	private final IProperty[] p = new IProperty[3];
	/**
	 * Each flag is set before its phase does any work, so a repeated or nested call returns at
	 * once.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private ValueIPackageImpl() {
		super(ValueIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static ValueIPackage init() {
		// Java monitors are reentrant, so a nested init() from the same thread while another
		// package initializes passes this lock and finds the registration.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(ValueIPackage.I_QUALIFIED_NAME)) return (ValueIPackage) runtime.getIPackageForName(ValueIPackage.I_QUALIFIED_NAME);
			ValueIPackageImpl pkg = new ValueIPackageImpl();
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
		return ValueIFactory.I_INSTANCE;
	}

	public IClass getRollupLiteralValueIClass() {
		return c[0];
	}

	public IClass getRollupParameterValueIClass() {
		return c[1];
	}

	public IClass getRollupVariableValueIClass() {
		return c[2];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 0);
		c[2] = createIClass(2);
		p[2] = createIProperty(c[2], 0);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("value");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(BindingIPackageImpl.init().getAbstractValueIClass());
		((IClassInternal) c[1]).setSuperClass(BindingIPackageImpl.init().getAbstractValueIClass());
		((IClassInternal) c[2]).setSuperClass(BindingIPackageImpl.init().getAbstractValueIClass());
		initIClass(c[0], "RollupLiteralValue", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// value passes true and IS_INTERNAL, and its setter contains the VariableValue. parameter
		// and variable pass false and IS_EXTERNAL, and their setters only store a reference.
		initIProperty(p[0], VariableIPackageImpl.init().getVariableValueIClass(), "value", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "RollupParameterValue", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[1], ParameterIPackageImpl.init().getParameterIClass(), "parameter", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "RollupVariableValue", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[2], VariableIPackageImpl.init().getVariableIClass(), "variable", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
