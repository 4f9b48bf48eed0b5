/*
 * Characteristic subtype that adds an int partition count. Its Properties holder extends
 * Characteristic's and gets PARTITION_COUNT from PartitionStrategyImpl when first used.
 */
package com.valmeto.metadata.common.partitionstrategy;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.partitionstrategy.impl.PartitionStrategyImpl;

public interface PartitionStrategy extends Characteristic {
	IClass ICLASS = PartitionstrategyIPackage.I_INSTANCE.getPartitionStrategyIClass();

	int getPartitionCount();
	void setPartitionCount(int value);

	public static class Properties extends Characteristic.Properties {
		public static IProperty PARTITION_COUNT = null;

		static {
			PartitionStrategyImpl.initIProperties();
		}
	}
}
