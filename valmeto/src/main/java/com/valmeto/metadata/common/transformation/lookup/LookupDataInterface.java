/*
 * Describes a lookup data interface as a resource-access data interface with a list of lookup
 * fields. The first read of Properties.LOOKUP_FIELDS runs the static block, which fills it through
 * LookupDataInterfaceImpl.initIProperties.
 */
package com.valmeto.metadata.common.transformation.lookup;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.lookup.impl.LookupDataInterfaceImpl;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessDataInterface;
import java.util.List;

public interface LookupDataInterface extends ResourceAccessDataInterface {
	IClass ICLASS = LookupIPackage.I_INSTANCE.getLookupDataInterfaceIClass();

	List<LookupField> getLookupFields();
	boolean hasLookupFields();

	public static class Properties extends ResourceAccessDataInterface.Properties {
		public static IProperty LOOKUP_FIELDS = null;

		static {
			LookupDataInterfaceImpl.initIProperties();
		}
	}
}
