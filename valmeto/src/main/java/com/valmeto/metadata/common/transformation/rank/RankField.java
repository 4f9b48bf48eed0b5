/*
 * Declares RankField, a DerivableField with two boolean flags, groupBy and rank. Loading
 * Properties binds GROUP_BY and RANK through RankFieldImpl.initIProperties.
 */
package com.valmeto.metadata.common.transformation.rank;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.DerivableField;
import com.valmeto.metadata.common.transformation.rank.impl.RankFieldImpl;

public interface RankField extends DerivableField {
	IClass ICLASS = RankIPackage.I_INSTANCE.getRankFieldIClass();

	boolean isGroupBy();
	void setGroupBy(boolean value);

	boolean isRank();
	void setRank(boolean value);

	public static class Properties extends DerivableField.Properties {
		/**
		 * Both IProperty fields stay null until the static block below runs.
		 */
		public static IProperty GROUP_BY = null;
		public static IProperty RANK = null;

		static {
			RankFieldImpl.initIProperties();
		}
	}
}
