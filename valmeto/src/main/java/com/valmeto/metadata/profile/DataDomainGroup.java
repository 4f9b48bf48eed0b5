/*
 * Declares a named group holding a list of child data domains; DataDomain in turn lists its
 * groups, so the two types refer to each other.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.profile.impl.DataDomainGroupImpl;
import java.util.List;

public interface DataDomainGroup extends NamedElement {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getDataDomainGroupIClass();

	List<DataDomain> getChildDataDomains();
	boolean hasChildDataDomains();

	public static class Properties extends NamedElement.Properties {
		public static IProperty CHILD_DATA_DOMAINS = null;

		static {
			// Follows the null initializer, so any value assigned here stays set.
			DataDomainGroupImpl.initIProperties();
		}
	}
}
