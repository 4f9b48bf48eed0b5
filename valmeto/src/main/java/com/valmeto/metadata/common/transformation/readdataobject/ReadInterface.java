/*
 * Declares a read-data-object interface whose fields come as a typed ReadField list. Its property
 * handle stays null until the Properties class is first initialized, when the static block runs
 * ReadInterfaceImpl.initIProperties.
 */
package com.valmeto.metadata.common.transformation.readdataobject;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.readdataobject.impl.ReadInterfaceImpl;
import java.util.List;

public interface ReadInterface extends TransformationDataInterface {
	IClass ICLASS = ReaddataobjectIPackage.I_INSTANCE.getReadInterfaceIClass();

	List<ReadField> getReadField();
	boolean hasReadField();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty READ_FIELD = null;

		static {
			ReadInterfaceImpl.initIProperties();
		}
	}
}
