/*
 * Presents a set-ops data interface as a semantic object by forwarding its field queries to the
 * adaptee. The class declares no fields, so each answer is read from the adaptee at call time, and
 * the final forwarders cannot be replaced by subclasses.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.setops.SetOpsDataInterface;
import com.valmeto.metadata.common.transformation.setops.SetOpsField;

import java.util.List;

public abstract class AbstractSemanticSetOpsInterfaceImpl extends SemanticTransformationDataInterfaceImpl implements SetOpsDataInterface {

    // ----------------------------------------------------------------------------
    // Delegated Methods
    // ----------------------------------------------------------------------------
    @Override
    @SuppressWarnings("unchecked")
    public SetOpsDataInterface getAdaptee()
    {
        // The narrowed return type lets the forwarders below call set-ops members without casting;
        // an adaptee of any other type makes this cast throw ClassCastException.
        return (SetOpsDataInterface) super.getAdaptee();
    }

    /**
     * The list comes straight from the adaptee, so this wrapper neither copies nor filters the
     * fields.
     */
    @Override public final List<SetOpsField> getSetOpsFields() { return getAdaptee().getSetOpsFields(); }
    @Override public final boolean hasSetOpsFields() { return getAdaptee().hasSetOpsFields(); }
}
