/*
 * Declares RankTx, an AbstractTransformation that holds a list of RankDataInterface entries, a
 * TransformationScope, a case-sensitivity flag, and data and index cache sizes as longs. The list
 * has only a getter and a presence check, while the other four values have setters. Loading
 * Properties fills its five IProperty fields through RankTxImpl.initIProperties.
 */
package com.valmeto.metadata.common.transformation.rank;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.rank.impl.RankTxImpl;
import java.util.List;

public interface RankTx extends AbstractTransformation {
	IClass ICLASS = RankIPackage.I_INSTANCE.getRankTxIClass();

	List<RankDataInterface> getRankInterface();
	boolean hasRankInterface();

	TransformationScope getScope();
	void setScope(TransformationScope value);

	boolean isCaseSensitive();
	void setCaseSensitive(boolean value);

	long getDataCacheSize();
	void setDataCacheSize(long value);

	long getIndexCacheSize();
	void setIndexCacheSize(long value);

	public static class Properties extends AbstractTransformation.Properties {
		/**
		 * These fields stay null until the static block below runs RankTxImpl.initIProperties.
		 */
		public static IProperty RANK_INTERFACE = null;
		public static IProperty SCOPE = null;
		public static IProperty CASE_SENSITIVE = null;
		public static IProperty DATA_CACHE_SIZE = null;
		public static IProperty INDEX_CACHE_SIZE = null;

		static {
			RankTxImpl.initIProperties();
		}
	}
}
