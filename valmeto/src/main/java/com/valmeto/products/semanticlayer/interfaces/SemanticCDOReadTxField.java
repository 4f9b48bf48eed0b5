package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.readdataobject.ReadField;

/**
 * Semantic extensions for a cdo read field
 */
public interface SemanticCDOReadTxField extends SemanticTransformationField, ReadField { }
