/*
 * Forwards a Java data interface's field list and its emptiness check to the wrapped adaptee.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.javatx.JavaDataInterface;
import com.valmeto.metadata.common.transformation.javatx.JavaField;

import java.util.List;

public abstract class AbstractSemanticJavaTxInterfaceImpl extends SemanticTransformationDataInterfaceImpl implements JavaDataInterface {
    /**
     * Narrows the inherited adaptee to JavaDataInterface, so an adaptee of another type throws
     * ClassCastException.
     */
    public JavaDataInterface getAdaptee() {
        return (JavaDataInterface)super.getAdaptee();
    }

    public final List<JavaField> getJavaFields() {
        return getAdaptee().getJavaFields();
    }

    public final boolean hasJavaFields() {
        return getAdaptee().hasJavaFields();
    }
}
