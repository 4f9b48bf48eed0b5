/*
 * Concrete semantic data source operation that inherits all its delegating behavior unchanged.
 */
package com.valmeto.products.semanticlayer.adapter;

import com.valmeto.products.semanticlayer.interfaces.SemanticDataSourceOperation;

public class SemanticDataSourceOperationImpl extends AbstractDataSourceOperationImpl implements SemanticDataSourceOperation {

}
