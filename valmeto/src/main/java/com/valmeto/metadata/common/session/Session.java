/*
 * Model interface for a session: a named element with an optional mapping and commit settings for
 * kind, interval and end-of-file commit. ICLASS and the Properties constants are taken from the
 * session package.
 */
package com.valmeto.metadata.common.session;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.session.impl.SessionImpl;

public interface Session extends NamedElement {
	IClass ICLASS = SessionIPackage.I_INSTANCE.getSessionIClass();

	Mapping getMapping();
	void setMapping(Mapping value);

	CommitKind getCommitType();
	void setCommitType(CommitKind value);

	int getCommitInterval();
	void setCommitInterval(int value);

	boolean isCommitOnEndOfFile();
	void setCommitOnEndOfFile(boolean value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty MAPPING = null;
		public static IProperty COMMIT_TYPE = null;
		public static IProperty COMMIT_INTERVAL = null;
		public static IProperty COMMIT_ON_END_OF_FILE = null;

		static {
			// The constants start as null and are filled here when Properties is first loaded, by
			// reading them from the package's Session class.
			SessionImpl.initIProperties();
		}
	}
}
