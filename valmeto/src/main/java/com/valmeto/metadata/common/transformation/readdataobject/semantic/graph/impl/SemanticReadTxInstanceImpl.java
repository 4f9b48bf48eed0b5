/*
 * Gives the semantic side of a read transformation fixed answers: it always acts as a source and
 * always counts as an input, overriding both inherited flags.
 */
package com.valmeto.metadata.common.transformation.readdataobject.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.transformation.readdataobject.semantic.graph.SemanticReadTxInstance;

/**
 * 
 * The implementation of {@link SemanticReadTxInstance}
 * @see SemanticReadTxInstance
 */
public class SemanticReadTxInstanceImpl extends SemanticInstanceImpl implements
        SemanticReadTxInstance {

    /**
     * Returns true whatever the instance's state.
     */
    @Override
    public boolean actsAsSource() {
       return true;
    }

    @Override
    public boolean isInput() {
        return true;
    }
}
