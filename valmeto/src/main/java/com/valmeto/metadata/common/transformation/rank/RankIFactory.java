/*
 * Factory contract for the three rank model types; I_INSTANCE is a single RankIFactoryImpl created
 * when this interface loads.
 */
package com.valmeto.metadata.common.transformation.rank;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.rank.impl.RankIFactoryImpl;

public interface RankIFactory extends IFactory {
	RankIFactory I_INSTANCE = new RankIFactoryImpl();

	RankTx createRankTx();
	RankDataInterface createRankDataInterface();
	RankField createRankField();
}
