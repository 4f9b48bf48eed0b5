/*
 * Declares a fixed-width flat-byte record definition. Columns are added by name, type, precision
 * and scale, and the definition carries a record strategy, a wrapped FlatByteDefinition and
 * null-value settings.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.flatbyte.datarecord.FixedWidthRecordStrategy;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteColumn;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteDefinition;

public interface SemanticFixedWidthFlatByteDefinition extends SemanticFlatByteDefinition {
	/**
	 * Unlike the inherited addColumn, this overload takes no ColumnStrategy argument.
	 */
	FlatByteColumn addColumn(String name, Type type, int precision, int scale);

	FixedWidthRecordStrategy getRecordStrategy();

	FlatByteDefinition getFlatByteRecord();

	/**
	 * The null value is held as an int, with separate boolean flags for repetition and Unicode.
	 */
	int getNullValue();

	boolean isNullRepeats();

	boolean isNullValueInUnicode();

	void setFlatByteRecord(FlatByteDefinition flatByteRecord);

	void setNullRepeats(boolean nullRepeats);

	void setNullValue(int nullValue);

	void setNullValueInUnicode(boolean nullValueInUnicode);
}
