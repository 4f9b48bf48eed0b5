/*
 * Builds the scorecard metamodel, three classes and five properties, in two phases.
 * createPackageContents allocates the classes and properties by id. initializePackageContents
 * names them, sets NamedElement as each superclass and gives each property its type and bounds.
 * init runs both phases under the runtime registry lock and returns the registered package when
 * one already exists. Flags make each phase run at most once per instance.
 */
package com.valmeto.profiling.services.model.persist.scorecard.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.profile.impl.ProfileIPackageImpl;
import com.valmeto.profiling.services.model.persist.scorecard.ScorecardIFactory;
import com.valmeto.profiling.services.model.persist.scorecard.ScorecardIPackage;

public final class ScorecardIPackageImpl extends IPackageImpl implements ScorecardIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * c is indexed by type id, the same ids the factory switches on; p is numbered across the
	 * whole package, so p[4] is Score's property.
	 */
	private final IClass[] c = new IClass[3];
	private final IProperty[] p = new IProperty[5];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private ScorecardIPackageImpl() {
		super(ScorecardIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static ScorecardIPackage init() {
		// Holding the lock makes the registered check and the registration one step, so two
		// threads cannot build two packages.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(ScorecardIPackage.I_QUALIFIED_NAME)) return (ScorecardIPackage) runtime.getIPackageForName(ScorecardIPackage.I_QUALIFIED_NAME);
			ScorecardIPackageImpl pkg = new ScorecardIPackageImpl();
			pkg.createPackageContents();
			runtime.registerPackage(pkg);
			// Registration comes before this call, so the package is registered while it is still
			// unnamed and its properties are untyped.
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
		return ScorecardIFactory.I_INSTANCE;
	}

	public IClass getScorecardIClass() {
		return c[0];
	}

	public IClass getScoreGroupIClass() {
		return c[1];
	}

	public IClass getScoreIClass() {
		return c[2];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Property ids restart at 2 in each class, and these are the ids the Impl switches
		// dispatch on: for example, Scorecard's groups is id 4 and Score's scoreField is id 2.
		p[0] = createIProperty(c[0], 2);
		p[1] = createIProperty(c[0], 3);
		p[2] = createIProperty(c[0], 4);
		c[1] = createIClass(1);
		p[3] = createIProperty(c[1], 2);
		c[2] = createIClass(2);
		p[4] = createIProperty(c[2], 2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("scorecard");
		setNsPrefix("com.valmeto.profiling.services.model.persist");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[2]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		initIClass(c[0], "Scorecard", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], ProfileIPackageImpl.init().getProfileableRecordIClass(), "profileableRecords", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], ProfileIPackageImpl.init().getProfileTaskIClass(), "profileTasks", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// groups points at c[1] and scores at c[2], linking Scorecard to ScoreGroup to Score; the
		// other references point into the profile package.
		initIProperty(p[2], c[1], "groups", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "ScoreGroup", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[3], c[2], "scores", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "Score", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// scoreField gets upper bound 1, where the collection properties above pass -1.
		initIProperty(p[4], ProfileIPackageImpl.init().getProfileableFieldIClass(), "scoreField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
