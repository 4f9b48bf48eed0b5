/*
 * Presents a generic transformation by forwarding its custom interfaces, scope, input-blocking and
 * transaction-generation settings to the wrapped adaptee. Setters write straight to the adaptee
 * and getters read from it, so this object keeps no copy of these values.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.generic.GenericDataInterface;
import com.valmeto.metadata.common.transformation.generic.GenericTx;

import java.util.List;

public abstract class AbstractSemanticGenericTxImpl extends SemanticTransformationImpl implements GenericTx {
    /**
     * Each forwarder below calls this method, so the cast to GenericTx runs on every call and
     * throws ClassCastException for an adaptee of another type.
     */
    public GenericTx getAdaptee() {
        return (GenericTx)super.getAdaptee();
    }

    @Override
    public List<GenericDataInterface> getCustomInterfaces() {
        return getAdaptee().getCustomInterfaces();
    }

    @Override
    public TransformationScope getScope() {
        return getAdaptee().getScope();
    }

    @Override
    public boolean hasCustomInterfaces() {
        return getAdaptee().hasCustomInterfaces();
    }

    @Override
    public boolean isInputBlockingMandatory() {
        return getAdaptee().isInputBlockingMandatory();
    }

    @Override
    public boolean isTransactionGenerated() {
        return getAdaptee().isTransactionGenerated();
    }

    @Override
    public void setInputBlockingMandatory(boolean block) {
        getAdaptee().setInputBlockingMandatory(block);
    }

    @Override
    public void setScope(TransformationScope scope) {
        getAdaptee().setScope(scope);
    }

    @Override
    public void setTransactionGenerated(boolean generateTransaction) {
        getAdaptee().setTransactionGenerated(generateTransaction);
    }
}
