/*
 * Extends FieldRecordFunction with a settable ProfileableRecord and a list of selected
 * ProfileableField entries. Java initializes FieldRecordFunction.Properties first; this static
 * block then fills PROFILE_RECORD and SELECTED_FIELDS.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.RecordFunctionImpl;
import java.util.List;

public interface RecordFunction extends FieldRecordFunction {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getRecordFunctionIClass();

	ProfileableRecord getProfileRecord();
	void setProfileRecord(ProfileableRecord value);

	List<ProfileableField> getSelectedFields();
	boolean hasSelectedFields();

	public static class Properties extends FieldRecordFunction.Properties {
		public static IProperty PROFILE_RECORD = null;
		public static IProperty SELECTED_FIELDS = null;

		static {
			RecordFunctionImpl.initIProperties();
		}
	}
}
