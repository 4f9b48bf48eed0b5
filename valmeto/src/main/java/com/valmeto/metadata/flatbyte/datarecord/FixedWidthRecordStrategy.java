/*
 * Marks a record strategy with fixed-width columns; it adds no properties to RecordStrategy.
 */
package com.valmeto.metadata.flatbyte.datarecord;

import com.valmeto.imf.icore.IClass;

public interface FixedWidthRecordStrategy extends RecordStrategy {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getFixedWidthRecordStrategyIClass();

	public static class Properties extends RecordStrategy.Properties {
	}
}
