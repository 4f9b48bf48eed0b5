/*
 * Forwards a generic data interface's custom-field queries to the wrapped adaptee and keeps no
 * field list of its own.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.generic.GenericDataInterface;
import com.valmeto.metadata.common.transformation.generic.GenericTxField;

import java.util.List;

public abstract class AbstractSemanticGenericInterfaceImpl extends SemanticTransformationDataInterfaceImpl implements GenericDataInterface {
    /**
     * This covariant override casts the inherited adaptee to GenericDataInterface and throws
     * ClassCastException if the adaptee is another type.
     */
    public GenericDataInterface getAdaptee() {
        return (GenericDataInterface)super.getAdaptee();
    }

    @Override
    public List<GenericTxField> getCustomFields() {
        return getAdaptee().getCustomFields();
    }

    @Override
    public boolean hasCustomFields() {
        return getAdaptee().hasCustomFields();
    }
}
