/*
 * Declares the parse side of a fixed-width flat-byte source. It exposes a parse strategy, a
 * wrapped FlatByteParseDataSourceOperation entity and FixedShiftState entries. It also holds
 * row-skipping, byte-skipping and line-handling settings, each with a getter and a setter.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.flatbyte.datarecord.FlatByteColumn;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FixedShiftState;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FixedWidthParseStrategy;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FlatByteParseDataSourceOperation;

import java.util.List;

public interface SemanticFixedWidthFlatByteParseDSO extends SemanticFlatByteParseDataSourceOperation {
	FixedWidthParseStrategy getParseStrategy();

	/**
	 * Per-column counterpart of getFixedShiftStates, keyed by a FlatByteColumn;
	 * hasFixedShiftStates gives a boolean view over the same states.
	 */
	FixedShiftState getFixedShiftStateForColumn(FlatByteColumn column);

	FlatByteParseDataSourceOperation getEntity();

	List<FixedShiftState> getFixedShiftStates();

	int getInitialRowsSkipped();

	int getSkippedBytesPerRecord();

	boolean hasFixedShiftStates();

	boolean isLineSequential();

	boolean isStripTrailingBlanks();

	boolean isUserDefinedShiftState();

	/**
	 * The entity is a FlatByteParseDataSourceOperation, the same base type this interface already
	 * extends through its parent.
	 */
	void setEntity(FlatByteParseDataSourceOperation entity);

	void setInitialRowsSkipped(int initialRowsSkipped);

	void setLineSequential(boolean lineSequential);

	void setSkippedBytesPerRecord(int skippedBytesPerRecord);

	void setStripTrailingBlanks(boolean stripTrailingBlanks);

	void setUserDefinedShiftState(boolean userDefinedShiftState);
}
