/*
 * Field type joining the semantic transformation field and UDT field contracts.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.udt.UdtField;

public interface SemanticUDTField extends SemanticTransformationField, UdtField {

}
