/*
 * A MultiRecordFunction with a list of selected ProfileableField entries and a has check that
 * reports whether the list holds any. SELECTED_FIELDS stays null until the Properties static block
 * runs.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.RedundancyAnalysisFunctionImpl;
import java.util.List;

public interface RedundancyAnalysisFunction extends MultiRecordFunction {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getRedundancyAnalysisFunctionIClass();

	List<ProfileableField> getSelectedFields();
	boolean hasSelectedFields();

	public static class Properties extends MultiRecordFunction.Properties {
		public static IProperty SELECTED_FIELDS = null;

		static {
			RedundancyAnalysisFunctionImpl.initIProperties();
		}
	}
}
