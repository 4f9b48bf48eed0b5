/*
 * Declares a named definition that holds two Mapping rules, one under the data membership property
 * and one under the metadata membership property, each with a getter and a setter.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.profile.impl.DataDomainMembershipDefinitionImpl;

public interface DataDomainMembershipDefinition extends NamedElement {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getDataDomainMembershipDefinitionIClass();

	/**
	 * Both rules share the Mapping type, so callers tell them apart only by accessor or by
	 * property descriptor.
	 */
	Mapping getDataMembershipRule();
	void setDataMembershipRule(Mapping value);

	Mapping getMetaDataMembershipRule();
	void setMetaDataMembershipRule(Mapping value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty DATA_MEMBERSHIP_RULE = null;
		public static IProperty META_DATA_MEMBERSHIP_RULE = null;

		static {
			DataDomainMembershipDefinitionImpl.initIProperties();
		}
	}
}
