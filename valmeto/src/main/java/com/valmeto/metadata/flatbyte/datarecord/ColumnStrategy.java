/*
 * Describes a per-column setting that holds a count of bytes to process; its property descriptor
 * is filled by ColumnStrategyImpl when Properties is first initialized.
 */
package com.valmeto.metadata.flatbyte.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.flatbyte.datarecord.impl.ColumnStrategyImpl;

public interface ColumnStrategy {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getColumnStrategyIClass();

	int getBytesToProcess();
	void setBytesToProcess(int value);

	public static class Properties {
		public static IProperty BYTES_TO_PROCESS = null;

		static {
			ColumnStrategyImpl.initIProperties();
		}
	}
}
