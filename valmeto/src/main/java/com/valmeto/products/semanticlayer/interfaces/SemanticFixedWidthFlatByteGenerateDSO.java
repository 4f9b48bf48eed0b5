/*
 * Names a fixed-width flavour of the flat-byte generate operation without adding members.
 */
package com.valmeto.products.semanticlayer.interfaces;

public interface SemanticFixedWidthFlatByteGenerateDSO extends SemanticFlatByteGenerateDataSourceOperation {}
