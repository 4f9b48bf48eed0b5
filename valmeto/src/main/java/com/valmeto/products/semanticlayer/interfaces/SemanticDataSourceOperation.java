package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.semantic.core.SemanticObject;

/**
 * Semantic extensions to a data source operation.
 * <div> See {@link DataSourceOperation}, {@link SemanticObject}</div>
 * @see {@link DataSourceOperation}
 */

public interface SemanticDataSourceOperation extends DataSourceOperation, SemanticObject {

}
