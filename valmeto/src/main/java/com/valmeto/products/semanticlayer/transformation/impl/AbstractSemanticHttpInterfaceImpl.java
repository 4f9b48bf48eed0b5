/*
 * Forwards an HTTP data interface's field list and its emptiness check to the wrapped adaptee.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.httptx.HttpDataInterface;
import com.valmeto.metadata.common.transformation.httptx.HttpField;

import java.util.List;

public abstract class AbstractSemanticHttpInterfaceImpl extends SemanticTransformationDataInterfaceImpl implements HttpDataInterface {
    /**
     * Casts the inherited adaptee to HttpDataInterface, so an adaptee of another type throws
     * ClassCastException.
     */
    public HttpDataInterface getAdaptee() {
        return (HttpDataInterface)super.getAdaptee();
    }

    public List<HttpField> getHttpFields() {
        return getAdaptee().getHttpFields();
    }

    public boolean hasHttpFields() {
        return getAdaptee().hasHttpFields();
    }

}
