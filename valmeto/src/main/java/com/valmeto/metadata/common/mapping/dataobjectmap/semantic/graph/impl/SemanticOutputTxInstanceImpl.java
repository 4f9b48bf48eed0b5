/*
 * Flags a semantic instance as a transaction output: isOutput and isTarget both return true, and
 * either one lets InstanceEvaluator accept it without any output field.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.dataobjectmap.semantic.graph.SemanticOutputTxInstance;
import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;

/**
 * Implements {@link SemanticOutputTxInstance}
 */
public class SemanticOutputTxInstanceImpl extends SemanticInstanceImpl implements SemanticOutputTxInstance {
    @Override
    public boolean isOutput() {
        return true;
    }

    @Override
    public boolean isTarget() {
        return true;
    }

}
