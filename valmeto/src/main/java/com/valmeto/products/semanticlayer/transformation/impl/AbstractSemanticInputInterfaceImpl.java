/*
 * Forwards an input interface's field list and its emptiness check to the wrapped adaptee.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.mapping.operation.InputField;
import com.valmeto.metadata.common.mapping.operation.InputInterface;

import java.util.List;

public abstract class AbstractSemanticInputInterfaceImpl extends SemanticTransformationDataInterfaceImpl implements InputInterface {
    /**
     * Casts the inherited adaptee to InputInterface, so an adaptee of another type throws
     * ClassCastException.
     */
    public InputInterface getAdaptee() {
        return (InputInterface)super.getAdaptee();
    }

    public List<InputField> getInputFields() {
        return getAdaptee().getInputFields();
    }

    public boolean hasInputFields() {
        return getAdaptee().hasInputFields();
    }
}
