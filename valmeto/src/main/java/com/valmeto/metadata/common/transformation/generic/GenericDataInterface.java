/*
 * Declares the generic data interface, which exposes its data elements as a list of GenericTxField
 * objects.
 */
package com.valmeto.metadata.common.transformation.generic;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.generic.impl.GenericDataInterfaceImpl;
import java.util.List;

public interface GenericDataInterface extends TransformationDataInterface {
	IClass ICLASS = GenericIPackage.I_INSTANCE.getGenericDataInterfaceIClass();

	List<GenericTxField> getCustomFields();
	boolean hasCustomFields();

	public static class Properties extends TransformationDataInterface.Properties {
		/**
		 * Stays null until the static block runs GenericDataInterfaceImpl.initIProperties(), which
		 * takes the property at position 6.
		 */
		public static IProperty CUSTOM_FIELDS = null;

		static {
			GenericDataInterfaceImpl.initIProperties();
		}
	}
}
