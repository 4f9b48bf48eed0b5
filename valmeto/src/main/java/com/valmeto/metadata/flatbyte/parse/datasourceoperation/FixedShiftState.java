/*
 * Declares a shift state that pairs a FlatByteColumn with a shiftIn flag, plus IProperty constants
 * for the two properties.
 */
package com.valmeto.metadata.flatbyte.parse.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteColumn;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.impl.FixedShiftStateImpl;

public interface FixedShiftState {
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getFixedShiftStateIClass();

	FlatByteColumn getColumn();
	void setColumn(FlatByteColumn value);

	boolean isShiftIn();
	void setShiftIn(boolean value);

	public static class Properties {
		public static IProperty COLUMN = null;
		public static IProperty SHIFT_IN = null;

		static {
			// Sets COLUMN and SHIFT_IN, which stay null until this nested class is first
			// initialized.
			FixedShiftStateImpl.initIProperties();
		}
	}
}
