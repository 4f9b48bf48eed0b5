/*
 * Combines an HTTP field with a semantic transformation field, adding no methods.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.httptx.HttpField;

public abstract interface SemanticHttpField extends SemanticTransformationField, HttpField {}
