/*
 * Factory contract for Scorecard, ScoreGroup and Score objects; I_INSTANCE is the shared
 * ScorecardIFactoryImpl.
 */
package com.valmeto.profiling.services.model.persist.scorecard;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.profiling.services.model.persist.scorecard.impl.ScorecardIFactoryImpl;

public interface ScorecardIFactory extends IFactory {
	ScorecardIFactory I_INSTANCE = new ScorecardIFactoryImpl();

	Scorecard createScorecard();
	ScoreGroup createScoreGroup();
	Score createScore();
}
