/*
 * Presents a Soap2R data interface as a semantic object: the hierarchy group and the Soap2R fields
 * are read and written on the adaptee. Unlike most wrappers here, these forwarders are not final,
 * so a subclass may intercept them.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.hierarchy.HGroup;
import com.valmeto.metadata.common.transformation.soap2rtx.Soap2RDataInterface;
import com.valmeto.metadata.common.transformation.soap2rtx.Soap2RField;

import java.util.List;

public abstract class AbstractSemanticSoap2RInterfaceImpl extends SemanticTransformationDataInterfaceImpl implements Soap2RDataInterface {

    // ----------------------------------------------------------------------------
    // Delegated Methods
    // ----------------------------------------------------------------------------
    @Override
    @SuppressWarnings("unchecked")
    public Soap2RDataInterface getAdaptee()
    {
        // Narrowing the adaptee here is what lets the Soap2R getters and setters below compile; a
        // mismatched adaptee throws ClassCastException.
        return (Soap2RDataInterface) super.getAdaptee();
    }

    @Override public HGroup getHgroup() { return getAdaptee().getHgroup(); }
    /**
     * Writes through to the adaptee with no check, so a null group is passed on unchanged and a
     * later getHgroup reports whatever the adaptee then holds.
     */
    @Override public void setHgroup( HGroup x ) { getAdaptee().setHgroup( x ); }


    /**
     * The field list and its presence flag are both asked of the adaptee, so the two answers come
     * from the same source.
     */
    @Override public List<Soap2RField> getSoap2rFields() { return getAdaptee().getSoap2rFields(); }
    @Override public boolean hasSoap2rFields() { return getAdaptee().hasSoap2rFields(); }
}
