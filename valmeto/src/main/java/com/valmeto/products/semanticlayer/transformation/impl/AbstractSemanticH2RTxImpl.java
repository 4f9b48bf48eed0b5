/*
 * Forwards an H2R transformation's interfaces, hierarchy component and XML-validation flag to the
 * wrapped adaptee, and stores none of them itself.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.transformation.h2rtx.H2RDataInterface;
import com.valmeto.metadata.common.transformation.h2rtx.H2RTx;

import java.util.List;

public abstract class AbstractSemanticH2RTxImpl extends SemanticTransformationImpl implements H2RTx {
    /**
     * Casts the inherited adaptee to H2RTx each time it is called; the forwarders below depend on
     * it, so a mismatched adaptee throws ClassCastException.
     */
    public H2RTx getAdaptee() {
        return (H2RTx)super.getAdaptee();
    }

    @Override
    public List<H2RDataInterface> getH2rInterfaces() {
        return getAdaptee().getH2rInterfaces();
    }

    @Override
    public HComponent getHComponent() {
        return getAdaptee().getHComponent();
    }

    @Override
    public boolean isEnforceXMLValidation() {
        return getAdaptee().isEnforceXMLValidation();
    }

    public boolean hasH2rInterfaces() {
        return getAdaptee().hasH2rInterfaces();
    }

    @Override
    public void setHComponent(final HComponent component) {
        getAdaptee().setHComponent(component);
    }

    @Override
    public void setEnforceXMLValidation(final boolean enforceXMLValidation) {
        getAdaptee().setEnforceXMLValidation(enforceXMLValidation);
    }

}
