/*
 * Partition point that names a head Instance and a port index and holds a list of
 * DataPartitioningStrategy objects. The descriptor declares headWidget as an optional single
 * reference, portIndex as a required integer with default 0, and strategies as a list with no
 * upper limit.
 */
package com.valmeto.metadata.common.partitionstrategy.detailed;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.partitionpoint.DataPartitioningStrategy;
import com.valmeto.metadata.common.partitionstrategy.detailed.impl.DetailedPartitionPointImpl;
import java.util.List;

public interface DetailedPartitionPoint {
	IClass ICLASS = DetailedIPackage.I_INSTANCE.getDetailedPartitionPointIClass();

	Instance getHeadWidget();
	void setHeadWidget(Instance value);

	int getPortIndex();
	void setPortIndex(int value);

	List<DataPartitioningStrategy> getStrategies();
	boolean hasStrategies();

	public static class Properties {
		public static IProperty HEAD_WIDGET = null;
		public static IProperty PORT_INDEX = null;
		/**
		 * Set together with HEAD_WIDGET and PORT_INDEX by
		 * DetailedPartitionPointImpl.initIProperties when Properties is first used.
		 */
		public static IProperty STRATEGIES = null;

		static {
			DetailedPartitionPointImpl.initIProperties();
		}
	}
}
