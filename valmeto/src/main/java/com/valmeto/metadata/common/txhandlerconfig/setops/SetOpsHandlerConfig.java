/*
 * Declares the SetOpsHandlerConfig contract: a TxHandlerConfig with two long cache sizes, its
 * metadata class, and property handles that are filled on first use.
 */
package com.valmeto.metadata.common.txhandlerconfig.setops;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;
import com.valmeto.metadata.common.txhandlerconfig.setops.impl.SetOpsHandlerConfigImpl;

public interface SetOpsHandlerConfig extends TxHandlerConfig {
	IClass ICLASS = SetopsIPackage.I_INSTANCE.getSetOpsHandlerConfigIClass();

	long getDataCacheSize();
	void setDataCacheSize(long value);

	long getIndexCacheSize();
	void setIndexCacheSize(long value);

	public static class Properties extends TxHandlerConfig.Properties {
		public static IProperty DATA_CACHE_SIZE = null;
		public static IProperty INDEX_CACHE_SIZE = null;

		static {
			// The handles stay null until this nested class is first loaded; initIProperties then
			// reads them from the package's class.
			SetOpsHandlerConfigImpl.initIProperties();
		}
	}
}
