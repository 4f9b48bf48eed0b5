package com.valmeto.metadata.common.mapping.evaluator.standalone;

import com.valmeto.metadata.common.mapping.evaluator.AbstractMappingEvaluator;

/**
 * Implements constraints evaluation services for the mapping model.
 * 
 * @see Evaluator
 */
public class MappingEvaluator extends AbstractMappingEvaluator {
    
}
