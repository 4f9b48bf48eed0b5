package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.saptable.asooperation.SAPRecordInstance;
import com.valmeto.semantic.core.SemanticObject;

/**
 * The Interface SemanticSAPTableInstance.
 */
public interface SemanticSAPTableInstance
    extends SAPRecordInstance, SemanticObject
{
}
