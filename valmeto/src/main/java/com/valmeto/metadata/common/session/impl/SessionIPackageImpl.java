/*
 * Builds and registers the session package metadata: the Session class with four properties and
 * the CommitKind enumeration. As in RuntimeIPackageImpl, init creates the shells, registers the
 * package under the runtime lock and only then fills in names, types, defaults and superclasses.
 * It calls the core and mapping packages' init for the types it refers to. The ids given here are
 * the ones SessionImpl and SessionIFactoryImpl switch on.
 */
package com.valmeto.metadata.common.session.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.mapping.impl.MappingIPackageImpl;
import com.valmeto.metadata.common.session.CommitKind;
import com.valmeto.metadata.common.session.SessionIFactory;
import com.valmeto.metadata.common.session.SessionIPackage;

public final class SessionIPackageImpl extends IPackageImpl implements SessionIPackage {
	private static final long serialVersionUID = 1L;
	private final IClass[] c = new IClass[1];
	private final IEnumeration[] e = new IEnumeration[1];
	/**
	 * Session's four own properties, with ids running from 2 to 5.
	 */
	private final IProperty[] p = new IProperty[4];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private SessionIPackageImpl() {
		super(SessionIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static SessionIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(SessionIPackage.I_QUALIFIED_NAME)) return (SessionIPackage) runtime.getIPackageForName(SessionIPackage.I_QUALIFIED_NAME);
			SessionIPackageImpl pkg = new SessionIPackageImpl();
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
		return SessionIFactory.I_INSTANCE;
	}

	public IClass getSessionIClass() {
		return c[0];
	}

	public IEnumeration getCommitKindIClass() {
		return e[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Ids start at 2, so mapping, commitType, commitInterval and commitOnEndOfFile get 2, 3, 4
		// and 5, the cases used in SessionImpl.
		p[0] = createIProperty(c[0], 2);
		p[1] = createIProperty(c[0], 3);
		p[2] = createIProperty(c[0], 4);
		p[3] = createIProperty(c[0], 5);
		// The enumeration takes type id 1, the id SessionIFactoryImpl converts in its datatype
		// methods, while Session holds id 0.
		e[0] = createIEnumeration(1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("session");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		initIClass(c[0], "Session", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// mapping is optional with bounds 0 and 1, while the three commit properties below use 1
		// and 1.
		initIProperty(p[0], MappingIPackageImpl.init().getMappingIClass(), "mapping", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The defaults target, 10000 and true match the field initializers in SessionImpl, so a
		// fresh object and the metadata agree.
		initIProperty(p[1], e[0], "commitType", CommitKind.target, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], ICoreDatatypes.I_INTEGER, "commitInterval", 10000, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], ICoreDatatypes.I_BOOLEAN, "commitOnEndOfFile", true, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The next line sets source as the enumeration's default literal, which differs from the
		// target default given to commitType above.
		initIEnumeration(e[0], "CommitKind", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "source", 0, ""));
		// Literal numbers 1 and 2 match the ordinal values of CommitKind.target and
		// CommitKind.userDefined.
		addIEnumerationLiteral(e[0], "target", 1, "");
		addIEnumerationLiteral(e[0], "userDefined", 2, "");
	}
}
