/*
 * Presents a target data interface as a semantic object, forwarding queries for its target fields
 * and its resource-access fields to the adaptee. The class keeps no state, and its forwarders are
 * not final, so subclasses may override them.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTxField;
import com.valmeto.metadata.common.transformation.target.TargetDataInterface;
import com.valmeto.metadata.common.transformation.target.TargetTxField;

import java.util.List;

public abstract class AbstractSemanticTargetInterfaceImpl extends SemanticTransformationDataInterfaceImpl implements TargetDataInterface {

    // ----------------------------------------------------------------------------
    // Delegated Methods
    // ----------------------------------------------------------------------------
    @Override
    @SuppressWarnings("unchecked")
    public TargetDataInterface getAdaptee()
    {
        // Narrowing the adaptee gives access to the target members; a mismatched adaptee throws
        // ClassCastException.
        return (TargetDataInterface) super.getAdaptee();
    }


    /**
     * Target-specific fields, returned as the adaptee holds them.
     */
    @Override public List<TargetTxField> getTargetFields() { return getAdaptee().getTargetFields(); }
    @Override public boolean hasTargetFields() { return getAdaptee().hasTargetFields(); }
    /**
     * A second field view, typed for resource access, is fetched with its own adaptee call; this
     * class does not relate it to the target-field list.
     */
    @Override public List<ResourceAccessTxField> getResourceAccessTxFields() { return getAdaptee().getResourceAccessTxFields(); }
    @Override public boolean hasResourceAccessTxFields() { return getAdaptee().hasResourceAccessTxFields(); }
}
