/*
 * Model interface for a field view with one string property, fieldName; the FIELD_NAME handle is
 * filled by FieldViewImpl.initIProperties when Properties is first initialized.
 */
package com.valmeto.profiling.services.model.persist.resultview.sourceview;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.resultview.sourceview.impl.FieldViewImpl;

public interface FieldView {
	IClass ICLASS = SourceviewIPackage.I_INSTANCE.getFieldViewIClass();

	String getFieldName();
	void setFieldName(String value);

	public static class Properties {
		public static IProperty FIELD_NAME = null;

		static {
			FieldViewImpl.initIProperties();
		}
	}
}
