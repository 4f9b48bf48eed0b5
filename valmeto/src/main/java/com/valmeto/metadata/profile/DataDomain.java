/*
 * Declares a named data domain that points to one membership definition and to a list of data
 * domain groups, each exposed through its own property descriptor.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.profile.impl.DataDomainImpl;
import java.util.List;

public interface DataDomain extends NamedElement {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getDataDomainIClass();

	DataDomainMembershipDefinition getDataDomainMembershipDefn();
	void setDataDomainMembershipDefn(DataDomainMembershipDefinition value);

	List<DataDomainGroup> getDataDomainGroups();
	boolean hasDataDomainGroups();

	public static class Properties extends NamedElement.Properties {
		public static IProperty DATA_DOMAIN_MEMBERSHIP_DEFN = null;
		public static IProperty DATA_DOMAIN_GROUPS = null;

		static {
			// Comes after both null field initializers, so values set during this call are not
			// overwritten.
			DataDomainImpl.initIProperties();
		}
	}
}
