/*
 * Declares the write-interface metadata type, a TransformationDataInterface that exposes its
 * fields as a list of WriteField.
 */
package com.valmeto.metadata.common.transformation.writedataobject;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.writedataobject.impl.WriteInterfaceImpl;
import java.util.List;

public interface WriteInterface extends TransformationDataInterface {
	IClass ICLASS = WritedataobjectIPackage.I_INSTANCE.getWriteInterfaceIClass();

	List<WriteField> getWriteField();
	boolean hasWriteField();

	public static class Properties extends TransformationDataInterface.Properties {
		/**
		 * Null until Properties is first used; the static block then fills it from the writeField
		 * property through WriteInterfaceImpl.initIProperties.
		 */
		public static IProperty WRITE_FIELD = null;

		static {
			WriteInterfaceImpl.initIProperties();
		}
	}
}
