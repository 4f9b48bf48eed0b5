/*
 * Declares RankDataInterface, a TransformationDataInterface whose rank fields can be read as a
 * list and tested for presence but have no setter. Loading Properties fills RANK_FIELDS through
 * RankDataInterfaceImpl.initIProperties.
 */
package com.valmeto.metadata.common.transformation.rank;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.rank.impl.RankDataInterfaceImpl;
import java.util.List;

public interface RankDataInterface extends TransformationDataInterface {
	IClass ICLASS = RankIPackage.I_INSTANCE.getRankDataInterfaceIClass();

	List<RankField> getRankFields();
	boolean hasRankFields();

	public static class Properties extends TransformationDataInterface.Properties {
		/**
		 * Null until the static block runs; the implementation reads it from entry 6 of the
		 * metaclass property list.
		 */
		public static IProperty RANK_FIELDS = null;

		static {
			RankDataInterfaceImpl.initIProperties();
		}
	}
}
