/*
 * Common base type for record strategies, exposing only its class metadata.
 */
package com.valmeto.metadata.flatbyte.datarecord;

import com.valmeto.imf.icore.IClass;

public interface RecordStrategy {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getRecordStrategyIClass();

	public static class Properties {
	}
}
