/*
 * Declares a model object identified by a single string scorecard id. Its SCORECARD_ID constant is
 * filled by ScorecardIdentifierImpl when Properties is first used.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.impl.ScorecardIdentifierImpl;

public interface ScorecardIdentifier {
	IClass ICLASS = ResultIPackage.I_INSTANCE.getScorecardIdentifierIClass();

	String getScorecardId();
	void setScorecardId(String value);

	public static class Properties {
		public static IProperty SCORECARD_ID = null;

		static {
			ScorecardIdentifierImpl.initIProperties();
		}
	}
}
