/*
 * Describes a named field with profileable, verbose, virtual and group-by flags, a list of
 * committed data domains and a ProfileableRecord link. The five property handles start null and
 * are filled when the Properties class is first initialized.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.profile.impl.ProfileableFieldImpl;
import java.util.List;

public interface ProfileableField extends NamedElement {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getProfileableFieldIClass();

	boolean isProfileable();
	void setProfileable(boolean value);

	boolean isVerbose();
	void setVerbose(boolean value);

	boolean isVirtual();
	void setVirtual(boolean value);

	boolean isGroupBy();
	void setGroupBy(boolean value);

	List<ProfileableDataDomain> getCommitedDataDomain();
	boolean hasCommitedDataDomain();

	/**
	 * Only a getter is declared, so the record link cannot be changed through this interface.
	 */
	ProfileableRecord getProfileableRecord();

	public static class Properties extends NamedElement.Properties {
		public static IProperty PROFILEABLE = null;
		public static IProperty VERBOSE = null;
		public static IProperty VIRTUAL = null;
		public static IProperty GROUP_BY = null;
		public static IProperty COMMITED_DATA_DOMAIN = null;

		static {
			ProfileableFieldImpl.initIProperties();
		}
	}
}
