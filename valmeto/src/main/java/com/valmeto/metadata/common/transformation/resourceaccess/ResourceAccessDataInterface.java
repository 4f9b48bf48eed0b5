/*
 * Declares the resourceaccess data interface, whose fields are returned as a list of
 * ResourceAccessTxField; ICLASS is read from the package singleton.
 */
package com.valmeto.metadata.common.transformation.resourceaccess;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceAccessDataInterfaceImpl;
import java.util.List;

public interface ResourceAccessDataInterface extends TransformationDataInterface {
	IClass ICLASS = ResourceaccessIPackage.I_INSTANCE.getResourceAccessDataInterfaceIClass();

	List<ResourceAccessTxField> getResourceAccessTxFields();
	boolean hasResourceAccessTxFields();

	public static class Properties extends TransformationDataInterface.Properties {
		/**
		 * Stays null until the static block below fills it through initIProperties.
		 */
		public static IProperty RESOURCE_ACCESS_TX_FIELDS = null;

		static {
			ResourceAccessDataInterfaceImpl.initIProperties();
		}
	}
}
