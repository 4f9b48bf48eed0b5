/*
 * Declares a dynamic partition point: a head widget, a port index and a single data partitioning
 * strategy, where the detailed variant keeps a list.
 */
package com.valmeto.metadata.common.partitionstrategy.dynamic;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.partitionpoint.DataPartitioningStrategy;
import com.valmeto.metadata.common.partitionstrategy.dynamic.impl.DynamicPartitionPointImpl;

public interface DynamicPartitionPoint {
	IClass ICLASS = DynamicIPackage.I_INSTANCE.getDynamicPartitionPointIClass();

	Instance getHeadWidget();
	void setHeadWidget(Instance value);

	int getPortIndex();
	void setPortIndex(int value);

	DataPartitioningStrategy getStrategy();
	void setStrategy(DataPartitioningStrategy value);

	/**
	 * The handles start null and are filled by the static block through
	 * DynamicPartitionPointImpl.initIProperties the first time this class initializes.
	 */
	public static class Properties {
		public static IProperty HEAD_WIDGET = null;
		public static IProperty PORT_INDEX = null;
		public static IProperty STRATEGY = null;

		static {
			DynamicPartitionPointImpl.initIProperties();
		}
	}
}
