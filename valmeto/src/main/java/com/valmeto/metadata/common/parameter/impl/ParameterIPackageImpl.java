/*
 * Builds and registers the metadata for the parameter package: six classes and five properties.
 * createPackageContents allocates the descriptor objects by index. initializePackageContents runs
 * after registration; it names them, links supertypes and fills in property types, pulling
 * descriptors from the core and types packages through their init() methods. The getters return
 * array slots, which hold null until creation has run. The index given to each createIClass call
 * matches the type id ParameterIFactoryImpl switches on. The second argument to createIProperty
 * matches the property id the Impl classes dispatch on.
 */
package com.valmeto.metadata.common.parameter.impl;

import com.valmeto.imf.icore.IAnnotationTarget;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IClassImpl;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.parameter.ParameterIFactory;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;

public final class ParameterIPackageImpl extends IPackageImpl implements ParameterIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Class slots by index: 0 Parameter, 1 UserDefinedParameter, 2 PredefinedParameter, 3
	 * ParameterValue, 4 StringParameterValue, 5 ParameterReference. The getters below follow this
	 * order.
	 */
	private final IClass[] c = new IClass[6];
	/**
	 * Property slots: 0 and 1 belong to UserDefinedParameter, 2 to PredefinedParameter, 3 to
	 * StringParameterValue and 4 to ParameterReference.
	 */
	private final IProperty[] p = new IProperty[5];
	/**
	 * Guard flags that turn each contents method into a no-op after its first run on this
	 * instance.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so init() is the only way to obtain an instance.
	 */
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
			// A package that is already registered is returned as is, so repeated or concurrent
			// calls under the lock share one instance.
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

	public IClass getParameterIClass() {
		return c[0];
	}

	public IClass getUserDefinedParameterIClass() {
		return c[1];
	}

	public IClass getPredefinedParameterIClass() {
		return c[2];
	}

	public IClass getParameterValueIClass() {
		return c[3];
	}

	public IClass getStringParameterValueIClass() {
		return c[4];
	}

	public IClass getParameterReferenceIClass() {
		return c[5];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		c[1] = createIClass(1);
		// UserDefinedParameter's own properties take ids 2 and 3. These are the numbers
		// UserDefinedParameterImpl switches on and the positions its initIProperties reads from
		// the full property list.
		p[0] = createIProperty(c[1], 2);
		p[1] = createIProperty(c[1], 3);
		c[2] = createIClass(2);
		// PredefinedParameter's type property also uses id 2, matching PredefinedParameterImpl.
		p[2] = createIProperty(c[2], 2);
		c[3] = createIClass(3);
		c[4] = createIClass(4);
		// StringParameterValue and ParameterReference each have a single property with id 0, which
		// their Impl classes dispatch on.
		p[3] = createIProperty(c[4], 0);
		c[5] = createIClass(5);
		p[4] = createIProperty(c[5], 0);
	}

	/**
	 * Must follow createPackageContents, because every step dereferences the slots that method
	 * fills.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("parameter");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(c[0]);
		((IClassInternal) c[2]).setSuperClass(c[0]);
		((IClassInternal) c[4]).setSuperClass(c[3]);
		// The supertype links above make UserDefinedParameter and PredefinedParameter subclasses
		// of Parameter, which extends the core package's named element, and make
		// StringParameterValue a subclass of ParameterValue. The boolean after the name is true
		// only for Parameter and ParameterValue, the two classes the factory has no create case
		// for.
		initIClass(c[0], "Parameter", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[1], "UserDefinedParameter", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The type property refers to the types package's Type class. The value after the name is
		// the shared DEFAULT_PROPERTY_VALUE used for the object-typed properties here.
		initIProperty(p[0], TypesIPackageImpl.init().getTypeIClass(), "type", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// defaultValue is typed by ParameterValue (c[3]) and is the only property here with true
		// after its null argument. UserDefinedParameterImpl treats it as a containment and sets
		// the value's container when it is assigned.
		initIProperty(p[1], c[3], "defaultValue", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "PredefinedParameter", false, IS_SECOND_CLASS, IS_EXTERNAL, false, true, "", false, false, false);
		initIProperty(p[2], TypesIPackageImpl.init().getTypeIClass(), "type", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "ParameterValue", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[4], "StringParameterValue", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The empty string after the name matches the initial value of the valueLiteral field in
		// StringParameterValueImpl.
		initIProperty(p[3], ICoreDatatypes.I_STRING, "valueLiteral", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// ParameterReference is set up as an annotation class. The statement after its property
		// adds PROPERTY to its list of annotation targets.
		initIClass(c[5], "ParameterReference", false, IS_ANNOTATION_CLASS, IS_NOT_REFERABLE, false, false, "", false, false, false);
		// Like valueLiteral, type starts as an empty string, the same as the field in
		// ParameterReferenceImpl.
		initIProperty(p[4], ICoreDatatypes.I_STRING, "type", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		((IClassImpl) c[5]).getMutableListOfAnnotationTargets().add(IAnnotationTarget.PROPERTY);
	}
}
