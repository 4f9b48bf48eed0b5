/*
 * Model type for one HTTP field, which adds an HTTP name and a header flag to a transformation
 * field. ICLASS comes from the package singleton, and HTTP_NAME and HEADER_FIELD stay null until
 * loading Properties runs HttpFieldImpl.initIProperties.
 */
package com.valmeto.metadata.common.transformation.httptx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.httptx.impl.HttpFieldImpl;

public interface HttpField extends TransformationField {
	IClass ICLASS = HttptxIPackage.I_INSTANCE.getHttpFieldIClass();

	String getHttpName();
	void setHttpName(String value);

	boolean isHeaderField();
	void setHeaderField(boolean value);

	public static class Properties extends TransformationField.Properties {
		public static IProperty HTTP_NAME = null;
		public static IProperty HEADER_FIELD = null;

		static {
			HttpFieldImpl.initIProperties();
		}
	}
}
