package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.sqltx.SqlDataInterface;

/**
 * The Interface SemanticSqlInterface.
 * 
 * @category sqlTx
 */
public interface SemanticSqlInterface
    extends SqlDataInterface, SemanticTransformationDataInterface
{
}
