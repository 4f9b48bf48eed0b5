/*
 * A record strategy that adds no fields or properties of its own; it only ties each new instance
 * to the fixed-width strategy class descriptor.
 */
package com.valmeto.metadata.flatbyte.datarecord.impl;

import com.valmeto.metadata.flatbyte.datarecord.DatarecordIPackage;
import com.valmeto.metadata.flatbyte.datarecord.FixedWidthRecordStrategy;

public class FixedWidthRecordStrategyImpl extends RecordStrategyImpl implements FixedWidthRecordStrategy {
	private static final long serialVersionUID = 1L;

	public FixedWidthRecordStrategyImpl() {
		// The descriptor comes from the datarecord package singleton, so that package is
		// initialized by the first construction.
		iSetIClass(DatarecordIPackage.I_INSTANCE.getFixedWidthRecordStrategyIClass());
	}

	public static void initIProperties() {
	}
}
