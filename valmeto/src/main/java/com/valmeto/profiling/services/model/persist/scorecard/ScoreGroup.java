/*
 * Model interface for a named group of scores, with the list and a hasScores check;
 * ScoreGroupImpl.initIProperties assigns Properties.SCORES when Properties is initialized.
 */
package com.valmeto.profiling.services.model.persist.scorecard;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.profiling.services.model.persist.scorecard.impl.ScoreGroupImpl;
import java.util.List;

public interface ScoreGroup extends NamedElement {
	IClass ICLASS = ScorecardIPackage.I_INSTANCE.getScoreGroupIClass();

	List<Score> getScores();
	boolean hasScores();

	public static class Properties extends NamedElement.Properties {
		public static IProperty SCORES = null;

		static {
			ScoreGroupImpl.initIProperties();
		}
	}
}
