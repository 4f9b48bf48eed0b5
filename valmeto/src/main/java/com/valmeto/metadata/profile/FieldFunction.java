/*
 * Declares a function that targets a single profileable field, built on FieldRecordFunction, which
 * supplies the group-by field list.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.FieldFunctionImpl;

public interface FieldFunction extends FieldRecordFunction {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getFieldFunctionIClass();

	/**
	 * Holds a single value, unlike the inherited group-by list.
	 */
	ProfileableField getProfileField();
	void setProfileField(ProfileableField value);

	public static class Properties extends FieldRecordFunction.Properties {
		public static IProperty PROFILE_FIELD = null;

		static {
			FieldFunctionImpl.initIProperties();
		}
	}
}
