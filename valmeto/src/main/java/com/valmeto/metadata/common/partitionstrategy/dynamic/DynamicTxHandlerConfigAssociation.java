/*
 * Declares an association between an Instance, a transaction handler config and one handler config
 * partition, a single value where the detailed variant keeps a list.
 */
package com.valmeto.metadata.common.partitionstrategy.dynamic;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.partition.txhandlerconfig.TxHandlerConfigPartition;
import com.valmeto.metadata.common.partitionstrategy.dynamic.impl.DynamicTxHandlerConfigAssociationImpl;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;

public interface DynamicTxHandlerConfigAssociation {
	/**
	 * Reading ICLASS initializes DynamicIPackage, so the metaclass exists before any object of
	 * this type uses it.
	 */
	IClass ICLASS = DynamicIPackage.I_INSTANCE.getDynamicTxHandlerConfigAssociationIClass();

	Instance getInstance();
	void setInstance(Instance value);

	TxHandlerConfig getHandlerConfig();
	void setHandlerConfig(TxHandlerConfig value);

	TxHandlerConfigPartition getPartition();
	void setPartition(TxHandlerConfigPartition value);

	/**
	 * The handles start null and are filled from
	 * DynamicTxHandlerConfigAssociationImpl.initIProperties when this class first initializes.
	 */
	public static class Properties {
		public static IProperty INSTANCE = null;
		public static IProperty HANDLER_CONFIG = null;
		public static IProperty PARTITION = null;

		static {
			DynamicTxHandlerConfigAssociationImpl.initIProperties();
		}
	}
}
