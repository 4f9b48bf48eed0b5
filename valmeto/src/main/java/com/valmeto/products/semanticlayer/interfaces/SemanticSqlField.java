package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.sqltx.SqlField;

/**
 * The Interface SemanticSqlField.
 **/
public interface SemanticSqlField
    extends SemanticTransformationField, SqlField
{
}
