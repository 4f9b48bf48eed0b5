/*
 * Describes the metadata package for flat-byte parse operations: its qualified name, its singleton
 * and an IClass accessor for each of its five types.
 */
package com.valmeto.metadata.flatbyte.parse.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.impl.DatasourceoperationIPackageImpl;

public interface DatasourceoperationIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.flatbyte.parse.datasourceoperation";

	/**
	 * Built on first access by init(), which returns the already registered package if one exists.
	 */
	DatasourceoperationIPackage I_INSTANCE = DatasourceoperationIPackageImpl.init();

	IClass getFlatByteParseDataSourceOperationIClass();
	IClass getParseStrategyIClass();
	IClass getCharacterDelimitedParseStrategyIClass();
	IClass getFixedWidthParseStrategyIClass();
	IClass getFixedShiftStateIClass();
}
