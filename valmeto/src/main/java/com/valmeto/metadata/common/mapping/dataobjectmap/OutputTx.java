/*
 * Declares the output transaction type with its list of output interfaces. Loading the nested
 * Properties class runs OutputTxImpl.initIProperties, which fills OUTPUT_INTERFACE from the
 * package metadata; the field is null until then.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.dataobjectmap.impl.OutputTxImpl;
import java.util.List;

public interface OutputTx extends DataObjectMapTx {
	IClass ICLASS = DataobjectmapIPackage.I_INSTANCE.getOutputTxIClass();

	List<OutputInterface> getOutputInterface();
	boolean hasOutputInterface();

	public static class Properties extends DataObjectMapTx.Properties {
		public static IProperty OUTPUT_INTERFACE = null;

		static {
			OutputTxImpl.initIProperties();
		}
	}
}
