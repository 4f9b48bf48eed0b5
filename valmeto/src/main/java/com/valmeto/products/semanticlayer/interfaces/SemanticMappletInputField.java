/*
 * Merges MappletInputField with semantic transformation field behaviour and declares no members of
 * its own.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.mapplet.MappletInputField;

public interface SemanticMappletInputField
    extends MappletInputField, SemanticTransformationField {

}
