/*
 * Package interface for the session metadata, giving its Session class and CommitKind enumeration.
 */
package com.valmeto.metadata.common.session;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.session.impl.SessionIPackageImpl;

public interface SessionIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.session";

	/**
	 * Loading this interface runs SessionIPackageImpl.init, which builds and registers the package
	 * or returns the one already registered.
	 */
	SessionIPackage I_INSTANCE = SessionIPackageImpl.init();

	IClass getSessionIClass();
	IEnumeration getCommitKindIClass();
}
