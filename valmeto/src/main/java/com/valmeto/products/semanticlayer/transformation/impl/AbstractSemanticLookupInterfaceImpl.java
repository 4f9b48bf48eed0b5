/*
 * Forwards a lookup data interface's two field lists, lookup fields and resource-access fields, to
 * the wrapped adaptee, with an emptiness check for each.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.lookup.LookupDataInterface;
import com.valmeto.metadata.common.transformation.lookup.LookupField;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTxField;

import java.util.List;

public abstract class AbstractSemanticLookupInterfaceImpl extends SemanticTransformationDataInterfaceImpl implements LookupDataInterface {
    /**
     * Casts the inherited adaptee to LookupDataInterface, so an adaptee of another type throws
     * ClassCastException. Its forwarders are not final, so a subclass may override them.
     */
    public LookupDataInterface getAdaptee() {
        return (LookupDataInterface)super.getAdaptee();
    }

    @Override
    public List<LookupField> getLookupFields() {
        return getAdaptee().getLookupFields();
    }

    @Override
    public boolean hasLookupFields() {
        return getAdaptee().hasLookupFields();
    }

    @Override
    public List<ResourceAccessTxField> getResourceAccessTxFields() {
        return getAdaptee().getResourceAccessTxFields();
    }

    @Override
    public boolean hasResourceAccessTxFields() {
        return getAdaptee().hasResourceAccessTxFields();
    }
}
