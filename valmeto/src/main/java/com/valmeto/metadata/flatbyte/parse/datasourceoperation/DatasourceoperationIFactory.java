/*
 * Declares creators for four types of the parse-operation package; I_INSTANCE is a shared
 * implementation whose generic create dispatches to these methods.
 */
package com.valmeto.metadata.flatbyte.parse.datasourceoperation;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.impl.DatasourceoperationIFactoryImpl;

public interface DatasourceoperationIFactory extends IFactory {
	DatasourceoperationIFactory I_INSTANCE = new DatasourceoperationIFactoryImpl();

	FlatByteParseDataSourceOperation createFlatByteParseDataSourceOperation();
	CharacterDelimitedParseStrategy createCharacterDelimitedParseStrategy();
	FixedWidthParseStrategy createFixedWidthParseStrategy();
	FixedShiftState createFixedShiftState();
}
