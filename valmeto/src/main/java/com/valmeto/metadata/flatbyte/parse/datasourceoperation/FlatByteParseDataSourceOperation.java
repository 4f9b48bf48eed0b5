/*
 * Declares a flat-byte data source operation that carries one ParseStrategy, such as the
 * character-delimited or fixed-width strategies of this package.
 */
package com.valmeto.metadata.flatbyte.parse.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.flatbyte.datasourceoperation.FlatByteDataSourceOperation;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.impl.FlatByteParseDataSourceOperationImpl;

public interface FlatByteParseDataSourceOperation extends FlatByteDataSourceOperation {
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getFlatByteParseDataSourceOperationIClass();

	ParseStrategy getParseStrategy();
	void setParseStrategy(ParseStrategy value);

	/**
	 * Extends the parent operation's Properties, so inherited constants can also be reached
	 * through this class; PARSE_STRATEGY is set in the static block.
	 */
	public static class Properties extends FlatByteDataSourceOperation.Properties {
		public static IProperty PARSE_STRATEGY = null;

		static {
			FlatByteParseDataSourceOperationImpl.initIProperties();
		}
	}
}
