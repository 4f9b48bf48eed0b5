/*
 * Declares a data interface for transformations that holds a list of transformation fields and two
 * independent input and output flags, which can both be set at once. Its handles extend those of
 * DataInterface. They start null and are filled by TransformationDataInterfaceImpl.initIProperties
 * when Properties first loads.
 */
package com.valmeto.metadata.common.transformation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;
import java.util.List;

public interface TransformationDataInterface extends DataInterface {
	IClass ICLASS = TransformationIPackage.I_INSTANCE.getTransformationDataInterfaceIClass();

	List<TransformationField> getTxFields();
	boolean hasTxFields();

	boolean isInput();
	void setInput(boolean value);

	boolean isOutput();
	void setOutput(boolean value);

	public static class Properties extends DataInterface.Properties {
		public static IProperty TX_FIELDS = null;
		public static IProperty INPUT = null;
		public static IProperty OUTPUT = null;

		static {
			TransformationDataInterfaceImpl.initIProperties();
		}
	}
}
