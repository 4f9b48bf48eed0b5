/*
 * Defines the sourcespec metadata, five classes and six properties, in two phases.
 * createPackageContents allocates the class and property handles. init() registers the package and
 * only then runs initializePackageContents, which names everything, wires superclasses and
 * resolves property types from the core, mapping and mapplet packages. The impl classes read these
 * handles back by class and position, so the order and indices here must stay in step with them.
 */
package com.valmeto.metadata.common.sourcespec.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.mapping.impl.MappingIPackageImpl;
import com.valmeto.metadata.common.mapping.mapplet.impl.MappletIPackageImpl;
import com.valmeto.metadata.common.sourcespec.SourcespecIFactory;
import com.valmeto.metadata.common.sourcespec.SourcespecIPackage;

public final class SourcespecIPackageImpl extends IPackageImpl implements SourcespecIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexed by class: 0 SourceSpec, 1 DerivedFieldSet, 2 RuleBinding, 3 RuleFieldBinding, 4
	 * RuleOutput, matching the getters below.
	 */
	private final IClass[] c = new IClass[5];
	/**
	 * Property handles kept in creation order, not by id: p[1] to p[3] are RuleBinding's ids 2 to
	 * 4.
	 */
	private final IProperty[] p = new IProperty[6];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private SourcespecIPackageImpl() {
		super(SourcespecIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static SourcespecIPackage init() {
		// The lock is held across the whole check, create, register and initialize sequence. Java
		// monitors are reentrant, so nested init() calls made on this thread from
		// initializePackageContents can still enter.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(SourcespecIPackage.I_QUALIFIED_NAME)) return (SourcespecIPackage) runtime.getIPackageForName(SourcespecIPackage.I_QUALIFIED_NAME);
			SourcespecIPackageImpl pkg = new SourcespecIPackageImpl();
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
		return SourcespecIFactory.I_INSTANCE;
	}

	public IClass getSourceSpecIClass() {
		return c[0];
	}

	public IClass getDerivedFieldSetIClass() {
		return c[1];
	}

	public IClass getRuleBindingIClass() {
		return c[2];
	}

	public IClass getRuleFieldBindingIClass() {
		return c[3];
	}

	public IClass getRuleOutputIClass() {
		return c[4];
	}

	/**
	 * The second argument is the position in the class's full property list. RuleBinding and
	 * RuleOutput, which get superclasses, start at 2, and positions 0 and 1 go to the superclass
	 * path in their impl switches. SourceSpec and RuleFieldBinding get no superclass and start at
	 * 0.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
		c[1] = createIClass(1);
		c[2] = createIClass(2);
		p[1] = createIProperty(c[2], 2);
		p[2] = createIProperty(c[2], 3);
		p[3] = createIProperty(c[2], 4);
		c[3] = createIClass(3);
		p[4] = createIProperty(c[3], 0);
		c[4] = createIClass(4);
		p[5] = createIProperty(c[4], 2);
	}

	/**
	 * Guarded like the create phase, so a repeat call returns at once.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("sourcespec");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		// Superclasses are wired before initIClass runs. DerivedFieldSet and RuleOutput extend the
		// core NamedElement class, and RuleBinding extends DerivedFieldSet.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[1]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[2]).setSuperClass(c[1]);
		((IClassInternal) c[4]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		initIClass(c[0], "SourceSpec", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], c[1], "derivedFieldSets", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "DerivedFieldSet", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[2], "RuleBinding", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// Reference types come from other packages' init(), which builds each package on first use
		// or returns the registered instance.
		initIProperty(p[1], MappingIPackageImpl.init().getMappingIClass(), "ruleMapplet", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], c[3], "ruleFieldBindings", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], c[4], "ruleOutputs", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "RuleFieldBinding", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[4], MappletIPackageImpl.init().getMappletInputFieldIClass(), "ruleInputField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "RuleOutput", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[5], MappletIPackageImpl.init().getMappletOutputFieldIClass(), "ruleOutputField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
