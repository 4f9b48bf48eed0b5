package com.valmeto.products.semanticlayer.interfaces;

/**
 * Semantic extensions for a character delimited flat byte generate data source operation.
 * @see {@link SemanticFlatByteGenerateDataSourceOperation}
 */

public interface SemanticCharacterDelimitedFlatByteGenerateDSO extends SemanticFlatByteGenerateDataSourceOperation {

}
