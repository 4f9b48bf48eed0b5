/*
 * A ProfileTuning carrying one integer rank count. The RANK_COUNT handle is filled by
 * RankTuningImpl.initIProperties when RankTuning.Properties is initialized, after its empty
 * parent.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.RankTuningImpl;

public interface RankTuning extends ProfileTuning {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getRankTuningIClass();

	int getRankCount();
	void setRankCount(int value);

	public static class Properties extends ProfileTuning.Properties {
		public static IProperty RANK_COUNT = null;

		static {
			RankTuningImpl.initIProperties();
		}
	}
}
