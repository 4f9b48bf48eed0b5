/*
 * Describes the rank transformation as metadata: three classes, RankTx, RankDataInterface and
 * RankField, and their eight properties. It is built in two guarded steps. createPackageContents
 * allocates each class and property with its numeric id. After registration,
 * initializePackageContents names them, sets their superclasses from the transformation package,
 * and gives each property its type, default and flags. The impl classes switch on these ids and
 * use them as list positions in initIProperties, so the three places must stay in step.
 */
package com.valmeto.metadata.common.transformation.rank.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;
import com.valmeto.metadata.common.transformation.rank.RankIFactory;
import com.valmeto.metadata.common.transformation.rank.RankIPackage;

public final class RankIPackageImpl extends IPackageImpl implements RankIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexed by type id: c[0] is RankTx, c[1] is RankDataInterface and c[2] is RankField.
	 */
	private final IClass[] c = new IClass[3];
	/**
	 * p[0] to p[4] belong to RankTx with ids 12 to 16, p[5] belongs to RankDataInterface with id
	 * 6, and p[6] and p[7] belong to RankField with ids 11 and 12.
	 */
	private final IProperty[] p = new IProperty[8];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init().
	 */
	private RankIPackageImpl() {
		super(RankIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static RankIPackage init() {
		// The registry lock makes checking, creating and registering one step, so two threads
		// cannot each build and register the package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Repeated calls return the registered package instead of building a second one.
			if (runtime.isPackageRegistered(RankIPackage.I_QUALIFIED_NAME)) return (RankIPackage) runtime.getIPackageForName(RankIPackage.I_QUALIFIED_NAME);
			RankIPackageImpl pkg = new RankIPackageImpl();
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
		return RankIFactory.I_INSTANCE;
	}

	public IClass getRankTxIClass() {
		return c[0];
	}

	public IClass getRankDataInterfaceIClass() {
		return c[1];
	}

	public IClass getRankFieldIClass() {
		return c[2];
	}

	public void createPackageContents() {
		// The guard makes repeat calls do nothing, so the ids and objects are allocated only once.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 12);
		p[1] = createIProperty(c[0], 13);
		p[2] = createIProperty(c[0], 14);
		p[3] = createIProperty(c[0], 15);
		p[4] = createIProperty(c[0], 16);
		c[1] = createIClass(1);
		p[5] = createIProperty(c[1], 6);
		c[2] = createIClass(2);
		p[6] = createIProperty(c[2], 11);
		p[7] = createIProperty(c[2], 12);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("rank");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getDerivableFieldIClass());
		initIClass(c[0], "RankTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// rankInterface is typed by c[1], and rankFields below is typed by c[2], which links
		// RankTx to its data interfaces and those interfaces to their fields. Both are marked
		// IS_REDEFINABLE and also name txInterfaces or txFields. RankTxImpl serves rankInterface
		// from the inherited data-interface list.
		initIProperty(p[0], c[1], "rankInterface", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		// The defaults given here are scope row, caseSensitive true and both cache sizes 0. They
		// match the field initializers in RankTxImpl, so change both together.
		initIProperty(p[1], TransformationIPackageImpl.init().getTransformationScopeIClass(), "scope", TransformationScope.row, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], ICoreDatatypes.I_BOOLEAN, "caseSensitive", true, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], ICoreDatatypes.I_LONG, "dataCacheSize", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], ICoreDatatypes.I_LONG, "indexCacheSize", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "RankDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[5], c[2], "rankFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "RankField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// Both flags default to false, as RankFieldImpl's fields do.
		initIProperty(p[6], ICoreDatatypes.I_BOOLEAN, "groupBy", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[7], ICoreDatatypes.I_BOOLEAN, "rank", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
