/*
 * Presents a source transformation as a semantic object, building on the resource-access semantic
 * wrapper and adding forwarders for the source data interfaces. Both forwarders are final and read
 * the adaptee at each call.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.source.SourceDataInterface;
import com.valmeto.metadata.common.transformation.source.SourceTx;

import java.util.List;

public abstract class AbstractSemanticSourceTxImpl extends SemanticResourceAccessTxImpl implements SourceTx {

    // ----------------------------------------------------------------------------
    // Delegated Methods
    // ----------------------------------------------------------------------------
    @Override
    @SuppressWarnings("unchecked")
    public SourceTx getAdaptee()
    {
        // Narrows the superclass's adaptee to SourceTx so the source-interface queries compile; an
        // adaptee of another type throws ClassCastException.
        return (SourceTx) super.getAdaptee();
    }

    /**
     * The list is the adaptee's own, passed on without copying.
     */
    @Override public final List<SourceDataInterface> getSourceInterfaces() { return getAdaptee().getSourceInterfaces(); }
    @Override public final boolean hasSourceInterfaces() { return getAdaptee().hasSourceInterfaces(); }
}
