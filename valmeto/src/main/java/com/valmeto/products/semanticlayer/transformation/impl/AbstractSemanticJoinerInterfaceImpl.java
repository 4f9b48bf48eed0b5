/*
 * Forwards a joiner data interface's fields and its detail flag to the wrapped adaptee; the flag
 * is read and written there and is not held in this object.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.joiner.JoinerDataInterface;
import com.valmeto.metadata.common.transformation.joiner.JoinerField;

import java.util.List;

public abstract class AbstractSemanticJoinerInterfaceImpl extends SemanticTransformationDataInterfaceImpl implements JoinerDataInterface {
    /**
     * Casts the inherited adaptee to JoinerDataInterface, so an adaptee of another type throws
     * ClassCastException.
     */
    public JoinerDataInterface getAdaptee() {
        return (JoinerDataInterface)super.getAdaptee();
    }

    @Override
    public final List<JoinerField> getJoinerFields() {
        return getAdaptee().getJoinerFields();
    }

    @Override
    public final boolean hasJoinerFields() {
        return getAdaptee().hasJoinerFields();
    }

    @Override
    public final boolean isDetail() {
        return getAdaptee().isDetail();
    }

    @Override
    public final void setDetail(final boolean detail) {
        getAdaptee().setDetail(detail);
    }
}
