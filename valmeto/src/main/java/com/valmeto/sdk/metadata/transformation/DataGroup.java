/*
 * A transformation data interface that holds fields and an optional extension. The FIELDS and
 * EXTENSION handles start as null. The static block fills them through the implementation's
 * initIProperties when Properties is first initialized.
 */
package com.valmeto.sdk.metadata.transformation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.sdk.metadata.transformation.impl.DataGroupImpl;
import java.util.List;

public interface DataGroup extends TransformationDataInterface {
	IClass ICLASS = TransformationIPackage.I_INSTANCE.getDataGroupIClass();

	List<Field> getFields();
	boolean hasFields();

	DataElementExtension getExtension();
	void setExtension(DataElementExtension value);

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty FIELDS = null;
		public static IProperty EXTENSION = null;

		static {
			DataGroupImpl.initIProperties();
		}
	}
}
