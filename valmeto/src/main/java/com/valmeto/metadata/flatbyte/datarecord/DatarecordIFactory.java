/*
 * Declares typed creation methods for the datarecord package's classes and holds the shared
 * DatarecordIFactoryImpl instance; RecordStrategy has no creation method.
 */
package com.valmeto.metadata.flatbyte.datarecord;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.flatbyte.datarecord.impl.DatarecordIFactoryImpl;

public interface DatarecordIFactory extends IFactory {
	DatarecordIFactory I_INSTANCE = new DatarecordIFactoryImpl();

	FlatByteDefinition createFlatByteDefinition();
	FlatByteColumn createFlatByteColumn();
	CharacterDelimitedRecordStrategy createCharacterDelimitedRecordStrategy();
	FixedWidthRecordStrategy createFixedWidthRecordStrategy();
	ColumnStrategy createColumnStrategy();
}
