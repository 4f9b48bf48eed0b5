/*
 * Merges MappletOutputField with semantic transformation field behaviour and declares no members
 * of its own.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.mapplet.MappletOutputField;

public interface SemanticMappletOutputField
    extends MappletOutputField, SemanticTransformationField {

}
