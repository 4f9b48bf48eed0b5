/*
 * Defines the parameter metamodel package, whose one class, InputParameter, extends the core
 * NamedElement class and adds the type and precision properties. createPackageContents allocates
 * the class and property objects with their ids. initializePackageContents names them, links the
 * superclass and sets datatypes. init runs both phases under the runtime registry lock and
 * registers the package between them.
 */
package com.valmeto.platform.edtm.metadata.mapping.parameter.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.platform.edtm.metadata.mapping.parameter.ParameterIFactory;
import com.valmeto.platform.edtm.metadata.mapping.parameter.ParameterIPackage;

public final class ParameterIPackageImpl extends IPackageImpl implements ParameterIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * c holds the class and p its two properties; the flags below keep each setup phase from
	 * running twice.
	 */
	private final IClass[] c = new IClass[1];
	private final IProperty[] p = new IProperty[2];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private ParameterIPackageImpl() {
		super(ParameterIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static ParameterIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// The registered instance is returned when one exists, so repeated init calls share
			// one package.
			if (runtime.isPackageRegistered(ParameterIPackage.I_QUALIFIED_NAME)) return (ParameterIPackage) runtime.getIPackageForName(ParameterIPackage.I_QUALIFIED_NAME);
			ParameterIPackageImpl pkg = new ParameterIPackageImpl();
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
		return ParameterIFactory.I_INSTANCE;
	}

	public IClass getInputParameterIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Property ids start at 2, matching the cases InputParameterImpl switches on and the
		// positions its initIProperties reads.
		p[0] = createIProperty(c[0], 2);
		p[1] = createIProperty(c[0], 3);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("parameter");
		setNsPrefix("com.valmeto.platform.edtm.metadata.mapping");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		// Initialized after the NamedElement class from CoreIPackageImpl.init has been set as its
		// superclass on the line above.
		initIClass(c[0], "InputParameter", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// type refers to the Type class of the types package, defaults to DEFAULT_PROPERTY_VALUE
		// and uses IS_ANY_REFERENCE_SCOPE, while precision is an integer defaulting to 0 and not
		// referable.
		initIProperty(p[0], TypesIPackageImpl.init().getTypeIClass(), "type", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], ICoreDatatypes.I_INTEGER, "precision", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
