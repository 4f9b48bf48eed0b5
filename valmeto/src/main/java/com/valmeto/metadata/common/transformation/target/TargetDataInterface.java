/*
 * Declares the target data interface: it exposes its list of target fields and a Properties
 * holder. The holder's property handle is filled in by TargetDataInterfaceImpl when that nested
 * class is first loaded.
 */
package com.valmeto.metadata.common.transformation.target;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessDataInterface;
import com.valmeto.metadata.common.transformation.target.impl.TargetDataInterfaceImpl;
import java.util.List;

public interface TargetDataInterface extends ResourceAccessDataInterface {
	IClass ICLASS = TargetIPackage.I_INSTANCE.getTargetDataInterfaceIClass();

	List<TargetTxField> getTargetFields();
	boolean hasTargetFields();

	public static class Properties extends ResourceAccessDataInterface.Properties {
		/**
		 * Stays null until the static block below runs initIProperties, so read it only through
		 * the Properties class.
		 */
		public static IProperty TARGET_FIELDS = null;

		static {
			TargetDataInterfaceImpl.initIProperties();
		}
	}
}
