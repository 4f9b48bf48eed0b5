/*
 * Forwards an input transformation's interface list and its emptiness check to the wrapped
 * adaptee.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.mapping.operation.InputInterface;
import com.valmeto.metadata.common.mapping.operation.InputTx;

import java.util.List;

public abstract class AbstractSemanticInputTxImpl extends SemanticTransformationImpl implements InputTx {
    /**
     * Narrows the inherited adaptee to InputTx; the final forwarders below rely on this cast and
     * throw ClassCastException for another type.
     */
    public InputTx getAdaptee() {
        return (InputTx)super.getAdaptee();
    }

    @Override
    public final List<InputInterface> getInputInterface() {
        return getAdaptee().getInputInterface();
    }

    @Override
    public final boolean hasInputInterface() {
        return getAdaptee().hasInputInterface();
    }

}
