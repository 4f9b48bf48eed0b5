package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.hierarchy.RHGroup;
import com.valmeto.semantic.core.SemanticObject;

/**
 * <p>
 * The Interface SemanticRHGroup is semantic wrapper interface for the
 * RHGroup interface.
 * </p>
 *
 *
 */
public interface SemanticRHGroup
    extends RHGroup, SemanticObject
{
}
