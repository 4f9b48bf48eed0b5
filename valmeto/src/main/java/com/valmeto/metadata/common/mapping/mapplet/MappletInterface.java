/*
 * Declares a data interface that refers to another TransformationDataInterface. Its
 * MAPPLET_INTERFACE handle stays null until Properties is initialized and its static block runs
 * MappletInterfaceImpl.initIProperties.
 */
package com.valmeto.metadata.common.mapping.mapplet;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.mapplet.impl.MappletInterfaceImpl;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;

public interface MappletInterface extends TransformationDataInterface {
	IClass ICLASS = MappletIPackage.I_INSTANCE.getMappletInterfaceIClass();

	TransformationDataInterface getMappletInterface();
	void setMappletInterface(TransformationDataInterface value);

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty MAPPLET_INTERFACE = null;

		static {
			MappletInterfaceImpl.initIProperties();
		}
	}
}
