/*
 * Declares TargetTxHandlerConfig, a ResourceAccessTxHandlerConfig with a reject file name, along
 * with its metadata class and the REJECT_FILE property handle.
 */
package com.valmeto.metadata.common.txhandlerconfig.target;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.txhandlerconfig.resourceaccess.ResourceAccessTxHandlerConfig;
import com.valmeto.metadata.common.txhandlerconfig.target.impl.TargetTxHandlerConfigImpl;

public interface TargetTxHandlerConfig extends ResourceAccessTxHandlerConfig {
	IClass ICLASS = TargetIPackage.I_INSTANCE.getTargetTxHandlerConfigIClass();

	String getRejectFile();
	void setRejectFile(String value);

	public static class Properties extends ResourceAccessTxHandlerConfig.Properties {
		public static IProperty REJECT_FILE = null;

		static {
			// REJECT_FILE stays null until this nested class is first loaded and
			// TargetTxHandlerConfigImpl.initIProperties runs.
			TargetTxHandlerConfigImpl.initIProperties();
		}
	}
}
