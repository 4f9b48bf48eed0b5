/*
 * Declares the Java-specific data interface, whose fields form a typed list. The nested Properties
 * holds a handle that starts null and is filled from package metadata when Properties is first
 * initialized.
 */
package com.valmeto.metadata.common.transformation.javatx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.javatx.impl.JavaDataInterfaceImpl;
import java.util.List;

public interface JavaDataInterface extends TransformationDataInterface {
	IClass ICLASS = JavatxIPackage.I_INSTANCE.getJavaDataInterfaceIClass();

	List<JavaField> getJavaFields();
	boolean hasJavaFields();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty JAVA_FIELDS = null;

		static {
			JavaDataInterfaceImpl.initIProperties();
		}
	}
}
