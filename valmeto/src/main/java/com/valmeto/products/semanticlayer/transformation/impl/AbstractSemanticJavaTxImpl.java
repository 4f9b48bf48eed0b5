/*
 * Forwards a Java transformation's data-interface list and its emptiness check to the wrapped
 * adaptee.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.javatx.JavaDataInterface;
import com.valmeto.metadata.common.transformation.javatx.JavaTx;

import java.util.List;

public abstract class AbstractSemanticJavaTxImpl extends SemanticTransformationImpl implements JavaTx {
    /**
     * Casts the inherited adaptee to JavaTx, so an adaptee of another type throws
     * ClassCastException in the final forwarders.
     */
    public JavaTx getAdaptee() {
        return (JavaTx)super.getAdaptee();
    }

    @Override
    public final List<JavaDataInterface> getJavaInterfaces() {
        return getAdaptee().getJavaInterfaces();
    }

    @Override
    public final boolean hasJavaInterfaces() {
        return getAdaptee().hasJavaInterfaces();
    }

}
