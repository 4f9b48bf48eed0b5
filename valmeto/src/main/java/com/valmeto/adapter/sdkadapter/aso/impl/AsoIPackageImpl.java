/*
 * Builds and registers the runtime metadata for the aso package: the classes D_ASO and
 * D_ASOOperation and their five properties. Construction has two phases. createPackageContents
 * allocates class and property objects by id. initializePackageContents then names them, links
 * superclasses, sets property types and calls init() on other packages. init() runs both phases
 * under the runtime's registry lock and registers the package between them, so a later or nested
 * call receives the registered instance. The getters return slots of the c array and yield null
 * before createPackageContents has run.
 */
package com.valmeto.adapter.sdkadapter.aso.impl;

import com.valmeto.adapter.sdkadapter.aso.AsoIFactory;
import com.valmeto.adapter.sdkadapter.aso.AsoIPackage;
import com.valmeto.adapter.sdkadapter.capabilityattribute.impl.CapabilityattributeIPackageImpl;
import com.valmeto.adapter.sdkadapter.logical.impl.LogicalIPackageImpl;
import com.valmeto.adapter.sdkadapter.projection.impl.ProjectionIPackageImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.datasourceoperation.impl.DatasourceoperationIPackageImpl;

public final class AsoIPackageImpl extends IPackageImpl implements AsoIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot 0 holds D_ASO and slot 1 holds D_ASOOperation; the numbers passed to createIClass are
	 * the type ids the factory switches on.
	 */
	private final IClass[] c = new IClass[2];
	/**
	 * Slots 0 to 2 belong to D_ASO and slots 3 and 4 to D_ASOOperation; a slot index is not the
	 * property id, e.g. slot 3 carries id 6.
	 */
	private final IProperty[] p = new IProperty[5];
	/**
	 * These flags make each phase run at most once, even if it is called again.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private AsoIPackageImpl() {
		super(AsoIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static AsoIPackage init() {
		// All packages share this registry lock, and Java monitors are reentrant. The check,
		// register and initialize steps are therefore atomic across threads, while init() calls on
		// other packages from the same thread still proceed.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A nested call on this thread can receive this package here before its
			// initializePackageContents has finished.
			if (runtime.isPackageRegistered(AsoIPackage.I_QUALIFIED_NAME)) return (AsoIPackage) runtime.getIPackageForName(AsoIPackage.I_QUALIFIED_NAME);
			AsoIPackageImpl pkg = new AsoIPackageImpl();
			// The class and property objects exist before registration, so a nested caller that
			// receives the half-built package still gets non-null class getters.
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
		return AsoIFactory.I_INSTANCE;
	}

	public IClass getD_ASOIClass() {
		return c[0];
	}

	public IClass getD_ASOOperationIClass() {
		return c[1];
	}

	/**
	 * Phase one allocates bare class and property objects by id, with no names or types, so that
	 * they can be referenced before any other package is initialized.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// D_ASOImpl switches on these same ids 2, 3 and 4, and its initIProperties reads
		// getAllProperties(true) at those indices, so changing an id here means changing both
		// places.
		p[0] = createIProperty(c[0], 2);
		p[1] = createIProperty(c[0], 3);
		p[2] = createIProperty(c[0], 4);
		c[1] = createIClass(1);
		// Ids 6 and 7 must match the cases in D_ASOOperationImpl and the indices its
		// initIProperties reads.
		p[3] = createIProperty(c[1], 6);
		p[4] = createIProperty(c[1], 7);
	}

	/**
	 * Phase two sets names, superclasses and property types, reaching each sibling package through
	 * its own init(), which returns that package once it is registered.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("aso");
		setNsPrefix("com.valmeto.adapter.sdkadapter");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(DatasourceoperationIPackageImpl.init().getDataSourceOperationIClass());
		// The two setSuperClass calls above make D_ASO a NamedElement and D_ASOOperation a
		// DataSourceOperation, the same supertypes the Java interfaces extend.
		initIClass(c[0], "D_ASO", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// extensionId is typed I_STRING with an empty default, and D_ASOImpl also starts the field
		// as "" and stores "" in place of null.
		initIProperty(p[0], ICoreDatatypes.I_STRING, "extensionId", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The element classes of nodes and projections come from the logical and projection
		// packages. Their 0 and -1 pair goes with list-valued getters, while baseASO below has 0
		// and 1 on a single reference.
		initIProperty(p[1], LogicalIPackageImpl.init().getL_NodeIClass(), "nodes", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], ProjectionIPackageImpl.init().getD_ProjectionIClass(), "projections", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "D_ASOOperation", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// baseASO is typed by this package's own c[0], so no other package needs to be initialized
		// for it. It is marked IS_EXTERNAL, whereas the list properties use IS_INTERNAL.
		initIProperty(p[3], c[0], "baseASO", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The init() call here also pulls in the asoextension package, because
		// capabilityattribute's own initialization types its modelExtension property from that
		// package.
		initIProperty(p[4], CapabilityattributeIPackageImpl.init().getD_CapabilityAttributesIClass(), "capAttributes", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
