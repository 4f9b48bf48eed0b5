/*
 * Describes a lookup field as a resource-access field with a master role. Its Properties class
 * adds MASTER_ROLE, which stays null until the static block has LookupFieldImpl.initIProperties
 * assign it on the class's first use.
 */
package com.valmeto.metadata.common.transformation.lookup;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.lookup.impl.LookupFieldImpl;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTxField;

public interface LookupField extends ResourceAccessTxField {
	IClass ICLASS = LookupIPackage.I_INSTANCE.getLookupFieldIClass();

	MasterLookupFieldRole getMasterRole();
	void setMasterRole(MasterLookupFieldRole value);

	public static class Properties extends ResourceAccessTxField.Properties {
		public static IProperty MASTER_ROLE = null;

		static {
			LookupFieldImpl.initIProperties();
		}
	}
}
