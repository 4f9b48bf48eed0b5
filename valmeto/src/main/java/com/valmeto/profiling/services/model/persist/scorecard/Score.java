/*
 * Model interface for a named score tied to a ProfileableField; SCORE_FIELD stays null until
 * Properties is initialized and its static block runs ScoreImpl.initIProperties.
 */
package com.valmeto.profiling.services.model.persist.scorecard;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.profiling.services.model.persist.scorecard.impl.ScoreImpl;

public interface Score extends NamedElement {
	IClass ICLASS = ScorecardIPackage.I_INSTANCE.getScoreIClass();

	ProfileableField getScoreField();
	void setScoreField(ProfileableField value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty SCORE_FIELD = null;

		static {
			ScoreImpl.initIProperties();
		}
	}
}
