/*
 * Declares a data interface that holds a list of mapplet output fields. OUTPUT_FIELDS stays null
 * until Properties is initialized, when its static block calls
 * MappletOutputInterfaceImpl.initIProperties to set it.
 */
package com.valmeto.metadata.common.mapping.mapplet;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.mapplet.impl.MappletOutputInterfaceImpl;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import java.util.List;

public interface MappletOutputInterface extends TransformationDataInterface {
	IClass ICLASS = MappletIPackage.I_INSTANCE.getMappletOutputInterfaceIClass();

	List<MappletOutputField> getOutputFields();
	boolean hasOutputFields();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty OUTPUT_FIELDS = null;

		static {
			MappletOutputInterfaceImpl.initIProperties();
		}
	}
}
