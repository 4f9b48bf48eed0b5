/*
 * Builds and registers the metadata for the relational source-spec package: two classes,
 * TableSourceSpec and TableRuleFieldBinding, each with one reference property. init is the entry
 * point. Under the registry lock it creates at most one package, creates the class and property
 * objects, and registers the package. Only after that does it set names, superclasses and property
 * types, which pulls in the common source-spec and datarecord packages. The arrays c and p hold
 * the objects that the getters and the implementation classes read.
 */
package com.valmeto.metadata.relational.sourcespec.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.relational.datarecord.impl.DatarecordIPackageImpl;
import com.valmeto.metadata.relational.sourcespec.SourcespecIFactory;
import com.valmeto.metadata.relational.sourcespec.SourcespecIPackage;

public final class SourcespecIPackageImpl extends IPackageImpl implements SourcespecIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Index 0 is TableSourceSpec and index 1 is TableRuleFieldBinding, matching the type ids the
	 * factory switches on.
	 */
	private final IClass[] c = new IClass[2];
	private final IProperty[] p = new IProperty[2];
	/**
	 * These flags make createPackageContents and initializePackageContents do their work at most
	 * once each, even if they are called again.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private SourcespecIPackageImpl() {
		super(SourcespecIFactory.I_INSTANCE);
		setVersion("2.1.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static SourcespecIPackage init() {
		// Holding the registry lock turns the check and the registration into one step, so two
		// threads cannot both create the package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A package already in the registry is returned as is, so every caller shares one
			// instance.
			if (runtime.isPackageRegistered(SourcespecIPackage.I_QUALIFIED_NAME)) return (SourcespecIPackage) runtime.getIPackageForName(SourcespecIPackage.I_QUALIFIED_NAME);
			SourcespecIPackageImpl pkg = new SourcespecIPackageImpl();
			// The class and property objects must exist before registration, because the getters
			// return entries of c to any package that finds this one in the registry.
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

	public IClass getTableSourceSpecIClass() {
		return c[0];
	}

	public IClass getTableRuleFieldBindingIClass() {
		return c[1];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// Property id 1 on each class is the id the implementation classes use in iChanged, in
		// their switches and in initIProperties.
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 1);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("sourcespec");
		setNsPrefix("com.valmeto.metadata.relational");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(com.valmeto.metadata.common.sourcespec.impl.SourcespecIPackageImpl.init().getSourceSpecIClass());
		((IClassInternal) c[1]).setSuperClass(com.valmeto.metadata.common.sourcespec.impl.SourcespecIPackageImpl.init().getRuleFieldBindingIClass());
		// The superclasses, set just above, come from the common source-spec package. The calls
		// here add names and flags, and each property takes its type from the datarecord package:
		// RelationalRecord for sourceTable and Column for sourceColumn.
		initIClass(c[0], "TableSourceSpec", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], DatarecordIPackageImpl.init().getRelationalRecordIClass(), "sourceTable", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "TableRuleFieldBinding", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[1], DatarecordIPackageImpl.init().getColumnIClass(), "sourceColumn", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
