/*
 * Declares a flat-byte record definition that is also a semantic object. Its columns are added
 * with a column strategy, a type, a precision and a scale.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.flatbyte.datarecord.ColumnStrategy;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteColumn;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteDefinition;
import com.valmeto.semantic.core.SemanticObject;

public interface SemanticFlatByteDefinition extends SemanticObject, FlatByteDefinition {
	FlatByteColumn addColumn(String name, ColumnStrategy strategy, Type type, int precision, int scale);
}
