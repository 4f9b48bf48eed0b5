/*
 * Declares the datarecord package's qualified name and accessors for its six classes. It holds the
 * shared instance from DatarecordIPackageImpl.init(), so the first read of I_INSTANCE, including
 * from any ICLASS constant, registers and builds the whole package.
 */
package com.valmeto.metadata.flatbyte.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.flatbyte.datarecord.impl.DatarecordIPackageImpl;

public interface DatarecordIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.flatbyte.datarecord";

	DatarecordIPackage I_INSTANCE = DatarecordIPackageImpl.init();

	IClass getFlatByteDefinitionIClass();
	IClass getFlatByteColumnIClass();
	IClass getRecordStrategyIClass();
	IClass getCharacterDelimitedRecordStrategyIClass();
	IClass getFixedWidthRecordStrategyIClass();
	IClass getColumnStrategyIClass();
}
