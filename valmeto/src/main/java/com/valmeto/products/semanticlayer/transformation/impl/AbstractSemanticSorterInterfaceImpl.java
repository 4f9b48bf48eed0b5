/*
 * Presents a sorter data interface as a semantic object by forwarding its sort-field queries to
 * the adaptee. Holding no fields, it always reports the adaptee's current fields, and the final
 * forwarders keep subclasses from changing that.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.sorter.SorterDataInterface;
import com.valmeto.metadata.common.transformation.sorter.SorterField;

import java.util.List;

public abstract class AbstractSemanticSorterInterfaceImpl extends SemanticTransformationDataInterfaceImpl implements SorterDataInterface {

    // ----------------------------------------------------------------------------
    // Delegated Methods
    // ----------------------------------------------------------------------------
    @Override
    @SuppressWarnings("unchecked")
    public SorterDataInterface getAdaptee()
    {
        // The narrowed return type gives the forwarders below typed access; an adaptee that is not
        // a SorterDataInterface throws ClassCastException.
        return (SorterDataInterface) super.getAdaptee();
    }

    /**
     * Returns the adaptee's list without copying or reordering it.
     */
    @Override public final List<SorterField> getSorterFields() { return getAdaptee().getSorterFields(); }
    @Override public final boolean hasSorterFields() { return getAdaptee().hasSorterFields(); }
}
