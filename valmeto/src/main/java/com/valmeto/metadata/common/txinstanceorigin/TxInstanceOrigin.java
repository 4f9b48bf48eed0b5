/*
 * Declares an entry that pairs a transaction Instance with an origin string. ICLASS gives its
 * metadata class, and Properties gives its property handles.
 */
package com.valmeto.metadata.common.txinstanceorigin;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.txinstanceorigin.impl.TxInstanceOriginImpl;

public interface TxInstanceOrigin {
	IClass ICLASS = TxinstanceoriginIPackage.I_INSTANCE.getTxInstanceOriginIClass();

	Instance getTxInstance();
	void setTxInstance(Instance value);

	String getOrigin();
	void setOrigin(String value);

	public static class Properties {
		public static IProperty TX_INSTANCE = null;
		public static IProperty ORIGIN = null;

		static {
			// The first read of any field here runs this block, which fills both handles from the
			// package metadata.
			TxInstanceOriginImpl.initIProperties();
		}
	}
}
