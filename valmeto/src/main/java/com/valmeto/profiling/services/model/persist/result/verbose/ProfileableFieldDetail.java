/*
 * Describes one field value inside a verbose row by pairing the FieldView of the profiled field
 * with its untyped value. It also declares an IProperty constant for each of the two.
 */
package com.valmeto.profiling.services.model.persist.result.verbose;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.verbose.impl.ProfileableFieldDetailImpl;
import com.valmeto.profiling.services.model.persist.resultview.sourceview.FieldView;

public interface ProfileableFieldDetail {
	IClass ICLASS = VerboseIPackage.I_INSTANCE.getProfileableFieldDetailIClass();

	FieldView getProfileableFieldView();
	void setProfileableFieldView(FieldView value);

	Object getFieldValue();
	void setFieldValue(Object value);

	public static class Properties {
		/**
		 * Both constants stay null until Properties is first initialized, which runs
		 * ProfileableFieldDetailImpl.initIProperties.
		 */
		public static IProperty PROFILEABLE_FIELD_VIEW = null;
		public static IProperty FIELD_VALUE = null;

		static {
			ProfileableFieldDetailImpl.initIProperties();
		}
	}
}
