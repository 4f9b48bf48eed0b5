/*
 * PartitionStrategy subtype that holds lists of DetailedPartitionPoint and
 * DetailedTxHandlerConfigAssociation objects. Its descriptor's superclass is the PartitionStrategy
 * class, and both lists are declared with lower bound 0 and no upper limit.
 */
package com.valmeto.metadata.common.partitionstrategy.detailed;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.partitionstrategy.PartitionStrategy;
import com.valmeto.metadata.common.partitionstrategy.detailed.impl.DetailedPartitioningStrategyImpl;
import java.util.List;

public interface DetailedPartitioningStrategy extends PartitionStrategy {
	IClass ICLASS = DetailedIPackage.I_INSTANCE.getDetailedPartitioningStrategyIClass();

	List<DetailedPartitionPoint> getPartitionPoints();
	boolean hasPartitionPoints();

	List<DetailedTxHandlerConfigAssociation> getHandlerAssociations();
	boolean hasHandlerAssociations();

	public static class Properties extends PartitionStrategy.Properties {
		public static IProperty PARTITION_POINTS = null;
		/**
		 * Set along with PARTITION_POINTS when Properties first loads; the inherited constants
		 * come from the parent holders.
		 */
		public static IProperty HANDLER_ASSOCIATIONS = null;

		static {
			DetailedPartitioningStrategyImpl.initIProperties();
		}
	}
}
