/*
 * Presents a set-ops transformation as a semantic object, forwarding the query for its data
 * interfaces to the adaptee. No state is kept here, and both forwarders are final, so subclasses
 * see exactly what the adaptee reports.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.setops.SetOpsDataInterface;
import com.valmeto.metadata.common.transformation.setops.SetOpsTx;

import java.util.List;

public abstract class AbstractSemanticSetOpsTxImpl extends SemanticTransformationImpl implements SetOpsTx {

    // ----------------------------------------------------------------------------
    // Delegated Methods
    // ----------------------------------------------------------------------------
    @Override
    @SuppressWarnings("unchecked")
    public SetOpsTx getAdaptee()
    {
        // The cast narrows the inherited adaptee so set-ops members are reachable; an adaptee that
        // is not a SetOpsTx fails here with ClassCastException.
        return (SetOpsTx) super.getAdaptee();
    }

    /**
     * Returns the adaptee's list as is; hasSetOpsInterfaces is likewise answered by the adaptee
     * rather than derived from this list.
     */
    @Override public final List<SetOpsDataInterface> getSetOpsInterfaces() { return getAdaptee().getSetOpsInterfaces(); }
    @Override public final boolean hasSetOpsInterfaces() { return getAdaptee().hasSetOpsInterfaces(); }
}
