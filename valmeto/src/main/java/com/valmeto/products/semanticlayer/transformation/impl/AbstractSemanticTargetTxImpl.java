/*
 * Presents a target transformation as a semantic object, building on the resource-access semantic
 * wrapper and forwarding load scope, the reject-overflow flag and the target data interfaces to
 * the adaptee. All forwarders are final and the class holds no state, so each getter reflects what
 * the matching setter last stored on the adaptee.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.target.LoadScopeKind;
import com.valmeto.metadata.common.transformation.target.TargetDataInterface;
import com.valmeto.metadata.common.transformation.target.TargetTx;

import java.util.List;

public abstract class AbstractSemanticTargetTxImpl extends SemanticResourceAccessTxImpl implements TargetTx {

    // ----------------------------------------------------------------------------
    // Delegated Methods
    // ----------------------------------------------------------------------------
    @Override
    @SuppressWarnings("unchecked")
    public TargetTx getAdaptee()
    {
        // The cast exposes TargetTx members; an adaptee of another type throws ClassCastException.
        return (TargetTx) super.getAdaptee();
    }

    @Override public final LoadScopeKind getLoadScope() { return getAdaptee().getLoadScope(); }
    /**
     * Stores the load scope on the adaptee unchecked; a null value is not rejected here.
     */
    @Override public final void setLoadScope( LoadScopeKind x ) { getAdaptee().setLoadScope( x ); }

    @Override public final boolean isRejectOverflow() { return getAdaptee().isRejectOverflow(); }
    /**
     * Writes the reject-overflow flag through to the adaptee, which is where isRejectOverflow
     * reads it back.
     */
    @Override public final void setRejectOverflow( boolean x ) { getAdaptee().setRejectOverflow( x ); }


    /**
     * Returns the adaptee's own list without copying it.
     */
    @Override public final List<TargetDataInterface> getTargetInterfaces() { return getAdaptee().getTargetInterfaces(); }
    @Override public final boolean hasTargetInterfaces() { return getAdaptee().hasTargetInterfaces(); }
}
