/*
 * Declares a parse strategy that holds a list of FixedShiftState entries, read as a live list with
 * no setter, and a test for whether any exist.
 */
package com.valmeto.metadata.flatbyte.parse.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.impl.FixedWidthParseStrategyImpl;
import java.util.List;

public interface FixedWidthParseStrategy extends ParseStrategy {
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getFixedWidthParseStrategyIClass();

	List<FixedShiftState> getFixedShiftStates();
	boolean hasFixedShiftStates();

	public static class Properties extends ParseStrategy.Properties {
		public static IProperty FIXED_SHIFT_STATES = null;

		static {
			// Assigns FIXED_SHIFT_STATES when this nested class is first initialized.
			FixedWidthParseStrategyImpl.initIProperties();
		}
	}
}
