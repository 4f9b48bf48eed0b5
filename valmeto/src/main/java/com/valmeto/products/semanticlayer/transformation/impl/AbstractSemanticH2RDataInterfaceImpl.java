/*
 * Forwards an H2R data interface's fields, hierarchy group and port type to the wrapped adaptee.
 * Reads and writes both go through getAdaptee on each call, so this wrapper holds no copy of these
 * values.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.hierarchy.HGroup;
import com.valmeto.metadata.common.transformation.h2rtx.H2RDataInterface;
import com.valmeto.metadata.common.transformation.h2rtx.H2RField;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;

import java.util.List;

public abstract class AbstractSemanticH2RDataInterfaceImpl extends SemanticTransformationDataInterfaceImpl implements H2RDataInterface {
    /**
     * Narrows the inherited adaptee to H2RDataInterface, so an adaptee of another type makes every
     * forwarder below throw ClassCastException.
     */
    public H2RDataInterface getAdaptee() {
        return (H2RDataInterface)super.getAdaptee();
    }

    @Override
    public List<H2RField> getH2rFields() {
        return getAdaptee().getH2rFields();
    }

    @Override
    public boolean hasH2rFields() {
        return getAdaptee().hasH2rFields();
    }

    @Override
    public HGroup getHGroup() {
        return getAdaptee().getHGroup();
    }

    @Override
    public void setHGroup(final HGroup hGroup) {
        getAdaptee().setHGroup(hGroup);
    }

    @Override
    public ComplexType getPortType() {
        return getAdaptee().getPortType();
    }

    @Override
    public void setPortType(final ComplexType type) {
        getAdaptee().setPortType(type);
    }
}
