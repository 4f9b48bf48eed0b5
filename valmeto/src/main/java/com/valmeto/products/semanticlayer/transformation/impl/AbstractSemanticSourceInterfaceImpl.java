/*
 * Presents a source data interface as a semantic object, forwarding queries for its source fields
 * and its resource-access fields to the adaptee. Both lists and their presence flags are separate
 * adaptee calls, the class keeps no state, and all four forwarders are final.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTxField;
import com.valmeto.metadata.common.transformation.source.SourceDataInterface;
import com.valmeto.metadata.common.transformation.source.SourceTxField;

import java.util.List;

public abstract class AbstractSemanticSourceInterfaceImpl extends SemanticTransformationDataInterfaceImpl implements SourceDataInterface {

    // ----------------------------------------------------------------------------
    // Delegated Methods
    // ----------------------------------------------------------------------------
    @Override
    @SuppressWarnings("unchecked")
    public SourceDataInterface getAdaptee()
    {
        // Narrowing the adaptee gives typed access to the source members; a mismatched adaptee
        // throws ClassCastException.
        return (SourceDataInterface) super.getAdaptee();
    }

    /**
     * Source-specific fields, returned exactly as the adaptee holds them.
     */
    @Override public final List<SourceTxField> getSourceFields() { return getAdaptee().getSourceFields(); }
    @Override public final boolean hasSourceFields() { return getAdaptee().hasSourceFields(); }
    /**
     * A second field view, typed for resource access, is fetched separately from the source-field
     * list above; this class does not relate the two.
     */
    @Override public final List<ResourceAccessTxField> getResourceAccessTxFields() { return getAdaptee().getResourceAccessTxFields(); }
    @Override public final boolean hasResourceAccessTxFields() { return getAdaptee().hasResourceAccessTxFields(); }
}
