/*
 * Links an Instance to a TxHandlerConfig and to a list of TxHandlerConfigPartition objects. The
 * descriptor flags instance as IS_EXTERNAL and the other two as IS_INTERNAL; handlerConfig takes
 * at most one value, and partitions may take any number.
 */
package com.valmeto.metadata.common.partitionstrategy.detailed;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.partition.txhandlerconfig.TxHandlerConfigPartition;
import com.valmeto.metadata.common.partitionstrategy.detailed.impl.DetailedTxHandlerConfigAssociationImpl;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;
import java.util.List;

public interface DetailedTxHandlerConfigAssociation {
	IClass ICLASS = DetailedIPackage.I_INSTANCE.getDetailedTxHandlerConfigAssociationIClass();

	Instance getInstance();
	void setInstance(Instance value);

	TxHandlerConfig getHandlerConfig();
	void setHandlerConfig(TxHandlerConfig value);

	List<TxHandlerConfigPartition> getPartitions();
	boolean hasPartitions();

	public static class Properties {
		public static IProperty INSTANCE = null;
		public static IProperty HANDLER_CONFIG = null;
		/**
		 * Set together with INSTANCE and HANDLER_CONFIG by
		 * DetailedTxHandlerConfigAssociationImpl.initIProperties.
		 */
		public static IProperty PARTITIONS = null;

		static {
			DetailedTxHandlerConfigAssociationImpl.initIProperties();
		}
	}
}
