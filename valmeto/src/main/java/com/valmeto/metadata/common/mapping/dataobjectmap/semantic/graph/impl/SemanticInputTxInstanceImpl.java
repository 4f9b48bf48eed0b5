/*
 * Flags a semantic instance as a transaction input: isInput and actsAsSource both return true, and
 * either one lets InstanceEvaluator accept it without any input field.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.dataobjectmap.semantic.graph.SemanticInputTxInstance;
import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;

/**
 * Implements {@link SemanticInputTxInstance}
 */
public class SemanticInputTxInstanceImpl extends SemanticInstanceImpl implements SemanticInputTxInstance {
    @Override
    public boolean isInput() {
        return true;
    }

    @Override
    public boolean actsAsSource() {
        return true;
    }

}
