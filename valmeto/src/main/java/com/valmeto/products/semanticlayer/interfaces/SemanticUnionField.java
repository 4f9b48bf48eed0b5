/*
 * Field type joining the union field and semantic transformation field contracts.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.uniontx.UnionField;

public interface SemanticUnionField extends UnionField, SemanticTransformationField {

}
