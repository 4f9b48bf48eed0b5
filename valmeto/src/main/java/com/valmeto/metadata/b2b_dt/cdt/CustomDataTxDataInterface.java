/*
 * Model interface for a ResourceAccessDataInterface that holds a list of custom data
 * transformation fields.
 */
package com.valmeto.metadata.b2b_dt.cdt;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.b2b_dt.cdt.impl.CustomDataTxDataInterfaceImpl;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessDataInterface;
import java.util.List;

public interface CustomDataTxDataInterface extends ResourceAccessDataInterface {
	IClass ICLASS = CdtIPackage.I_INSTANCE.getCustomDataTxDataInterfaceIClass();

	List<CustomDataTxField> getCdtFields();
	boolean hasCdtFields();

	public static class Properties extends ResourceAccessDataInterface.Properties {
		/**
		 * Stays null until CustomDataTxDataInterfaceImpl.initIProperties runs in the static block,
		 * on the first use of Properties.
		 */
		public static IProperty CDT_FIELDS = null;

		static {
			CustomDataTxDataInterfaceImpl.initIProperties();
		}
	}
}
