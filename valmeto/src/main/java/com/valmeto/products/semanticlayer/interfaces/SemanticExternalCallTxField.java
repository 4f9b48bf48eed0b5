/*
 * Marks an external-call field as also a semantic transformation field, adding no methods of its
 * own.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.externalcall.ExternalCallTxField;

public interface SemanticExternalCallTxField extends ExternalCallTxField, SemanticTransformationField {}
