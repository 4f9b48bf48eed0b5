/*
 * Declares a partition strategy that holds lists of dynamic partition points and handler
 * associations, each paired with a check for whether it has items.
 */
package com.valmeto.metadata.common.partitionstrategy.dynamic;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.partitionstrategy.PartitionStrategy;
import com.valmeto.metadata.common.partitionstrategy.dynamic.impl.DynamicPartitioningStrategyImpl;
import java.util.List;

public interface DynamicPartitioningStrategy extends PartitionStrategy {
	IClass ICLASS = DynamicIPackage.I_INSTANCE.getDynamicPartitioningStrategyIClass();

	List<DynamicPartitionPoint> getPartitionPoints();
	boolean hasPartitionPoints();

	List<DynamicTxHandlerConfigAssociation> getHandlerAssociations();
	boolean hasHandlerAssociations();

	/**
	 * Extends the base Properties so inherited handles stay reachable here; the static block fills
	 * the two new handles on first use.
	 */
	public static class Properties extends PartitionStrategy.Properties {
		public static IProperty PARTITION_POINTS = null;
		public static IProperty HANDLER_ASSOCIATIONS = null;

		static {
			DynamicPartitioningStrategyImpl.initIProperties();
		}
	}
}
