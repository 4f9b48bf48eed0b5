/*
 * Describes the expression metamodel package (three classes and two collection properties) and
 * builds it in two phases. createPackageContents allocates the class and property objects by id.
 * initializePackageContents then names them, links each class to a superclass from the
 * transformation package, and wires each property to its item class. Each phase is guarded by its
 * own flag, so a repeated call does nothing. The class getters return entries of the c array,
 * which stay null until the first phase has run.
 */
package com.valmeto.metadata.common.transformation.expression.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.transformation.expression.ExpressionIFactory;
import com.valmeto.metadata.common.transformation.expression.ExpressionIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;

public final class ExpressionIPackageImpl extends IPackageImpl implements ExpressionIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slots filled by createIClass with ids 0 to 2; the three class getters read them back by the
	 * same index.
	 */
	private final IClass[] c = new IClass[3];
	private final IProperty[] p = new IProperty[2];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private ExpressionIPackageImpl() {
		super(ExpressionIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static ExpressionIPackage init() {
		// Holding the runtime's registry lock makes the check-then-register sequence atomic, so
		// concurrent callers cannot each create and register an instance.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(ExpressionIPackage.I_QUALIFIED_NAME)) return (ExpressionIPackage) runtime.getIPackageForName(ExpressionIPackage.I_QUALIFIED_NAME);
			ExpressionIPackageImpl pkg = new ExpressionIPackageImpl();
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
		return ExpressionIFactory.I_INSTANCE;
	}

	public IClass getExpressionTxIClass() {
		return c[0];
	}

	public IClass getExpressionDataInterfaceIClass() {
		return c[1];
	}

	public IClass getExpressionFieldIClass() {
		return c[2];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The ids given to createIProperty are the ones the owning classes dispatch on;
		// ExpressionTxImpl, for example, switches on 12 and reads index 12 from its full property
		// list.
		p[0] = createIProperty(c[0], 12);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 6);
		c[2] = createIClass(2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("expression");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getDerivableFieldIClass());
		initIClass(c[0], "ExpressionTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// Types the transformation's expressionInterface property with the data-interface class
		// and passes txInterfaces alongside it; ExpressionTxImpl serves this property as a typed
		// view over its inherited data interfaces.
		initIProperty(p[0], c[1], "expressionInterface", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "ExpressionDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// Same pattern one level down: expressionFields on the data interface is typed with the
		// field class and passes txFields.
		initIProperty(p[1], c[2], "expressionFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "ExpressionField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
