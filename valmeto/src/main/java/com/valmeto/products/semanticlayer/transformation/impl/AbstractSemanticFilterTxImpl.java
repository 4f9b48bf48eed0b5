/*
 * Exposes a wrapped filter transformation's condition and filter interfaces by forwarding each
 * call to the adaptee, and holds no filter state of its own.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.filter.FilterDataInterface;
import com.valmeto.metadata.common.transformation.filter.FilterTx;

import java.util.List;

public abstract class AbstractSemanticFilterTxImpl extends SemanticTransformationImpl implements FilterTx {
    /**
     * Casts the inherited adaptee to FilterTx on every call, so an adaptee of another type throws
     * ClassCastException.
     */
    public FilterTx getAdaptee() {
        return (FilterTx)super.getAdaptee();
    }

    @Override
    public final String getFilterCondition() {
        return getAdaptee().getFilterCondition();
    }

    @Override
    public final List<FilterDataInterface> getFilterInterface() {
        return getAdaptee().getFilterInterface();
    }

    @Override
    public final boolean hasFilterInterface() {
        return getAdaptee().hasFilterInterface();
    }

    @Override
    public final void setFilterCondition(final String filterCondition) {
        getAdaptee().setFilterCondition(filterCondition);
    }
}
