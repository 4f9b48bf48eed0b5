/*
 * Marks a semantic transformation field as a GenericTxField and overrides nothing, not even
 * getAdaptee.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.generic.GenericTxField;

public abstract class AbstractSemanticGenericTxFieldImpl extends
		SemanticTransformationFieldImpl implements GenericTxField {

}
