/*
 * Declares an entry that pairs a transaction Instance with a memory size held as a long. ICLASS
 * gives its metadata class, and Properties gives its property handles.
 */
package com.valmeto.metadata.common.txinstancememory;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.txinstancememory.impl.TxInstanceMemoryImpl;

public interface TxInstanceMemory {
	IClass ICLASS = TxinstancememoryIPackage.I_INSTANCE.getTxInstanceMemoryIClass();

	Instance getTxInstance();
	void setTxInstance(Instance value);

	long getMemorySize();
	void setMemorySize(long value);

	public static class Properties {
		public static IProperty TX_INSTANCE = null;
		public static IProperty MEMORY_SIZE = null;

		static {
			// The first read of any field here runs this block, which fills both handles from the
			// package metadata.
			TxInstanceMemoryImpl.initIProperties();
		}
	}
}
