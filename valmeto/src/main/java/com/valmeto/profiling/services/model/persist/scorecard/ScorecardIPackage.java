/*
 * Package contract for scorecard that exposes its three classes; I_INSTANCE comes from
 * ScorecardIPackageImpl.init, so the first use of the interface registers the package.
 */
package com.valmeto.profiling.services.model.persist.scorecard;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.profiling.services.model.persist.scorecard.impl.ScorecardIPackageImpl;

public interface ScorecardIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.profiling.services.model.persist.scorecard";

	ScorecardIPackage I_INSTANCE = ScorecardIPackageImpl.init();

	IClass getScorecardIClass();
	IClass getScoreGroupIClass();
	IClass getScoreIClass();
}
