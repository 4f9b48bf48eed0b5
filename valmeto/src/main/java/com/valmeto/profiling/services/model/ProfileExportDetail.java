/*
 * Model type holding an export file name and an export file path as strings, mirrored by
 * EXPORT_FILE_NAME and EXPORT_FILE_PATH.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.impl.ProfileExportDetailImpl;

public interface ProfileExportDetail {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getProfileExportDetailIClass();

	String getExportFileName();
	void setExportFileName(String value);

	String getExportFilePath();
	void setExportFilePath(String value);

	public static class Properties {
		/**
		 * Null until ProfileExportDetailImpl.initIProperties runs when Properties is first
		 * initialized.
		 */
		public static IProperty EXPORT_FILE_NAME = null;
		public static IProperty EXPORT_FILE_PATH = null;

		static {
			ProfileExportDetailImpl.initIProperties();
		}
	}
}
