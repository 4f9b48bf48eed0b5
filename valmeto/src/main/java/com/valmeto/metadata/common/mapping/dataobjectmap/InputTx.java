/*
 * Declares a data object map transformation that holds a list of input interfaces; InputTxImpl
 * sets its one property constant when Properties is first used.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.dataobjectmap.impl.InputTxImpl;
import java.util.List;

public interface InputTx extends DataObjectMapTx {
	IClass ICLASS = DataobjectmapIPackage.I_INSTANCE.getInputTxIClass();

	List<InputInterface> getInputInterface();
	boolean hasInputInterface();

	public static class Properties extends DataObjectMapTx.Properties {
		public static IProperty INPUT_INTERFACE = null;

		static {
			InputTxImpl.initIProperties();
		}
	}
}
