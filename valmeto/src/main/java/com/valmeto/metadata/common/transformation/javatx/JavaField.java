/*
 * Adds a groupBy flag to a transformation field. GROUP_BY stays null until Properties is first
 * initialized, when its static block has JavaFieldImpl look it up.
 */
package com.valmeto.metadata.common.transformation.javatx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.javatx.impl.JavaFieldImpl;

public interface JavaField extends TransformationField {
	IClass ICLASS = JavatxIPackage.I_INSTANCE.getJavaFieldIClass();

	boolean isGroupBy();
	void setGroupBy(boolean value);

	public static class Properties extends TransformationField.Properties {
		public static IProperty GROUP_BY = null;

		static {
			JavaFieldImpl.initIProperties();
		}
	}
}
