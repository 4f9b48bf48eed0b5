/*
 * Declares a transformation data interface that holds a list of input fields; InputInterfaceImpl
 * sets the constant for that list when Properties is first used.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.dataobjectmap.impl.InputInterfaceImpl;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import java.util.List;

public interface InputInterface extends TransformationDataInterface {
	IClass ICLASS = DataobjectmapIPackage.I_INSTANCE.getInputInterfaceIClass();

	List<InputField> getInputFields();
	boolean hasInputFields();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty INPUT_FIELDS = null;

		static {
			InputInterfaceImpl.initIProperties();
		}
	}
}
