/*
 * Declares a function definition that holds a list of profileable records;
 * InterSourceStructuralAnalysisFunction builds on it.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.MultiRecordFunctionImpl;
import java.util.List;

public interface MultiRecordFunction extends FunctionDefinition {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getMultiRecordFunctionIClass();

	List<ProfileableRecord> getProfileRecords();
	boolean hasProfileRecords();

	public static class Properties extends FunctionDefinition.Properties {
		public static IProperty PROFILE_RECORDS = null;

		static {
			// Follows the null initializer, so a value set here is not cleared.
			MultiRecordFunctionImpl.initIProperties();
		}
	}
}
