/*
 * Presents a mapping instance, with its name, transformation, ports, annotations and outline links
 * in both directions, by forwarding every call to the wrapped adaptee. Unlike the transformation
 * wrappers beside it, this class extends SemanticObjectImpl directly. All of its forwarders are
 * final, so subclasses cannot intercept them, and setters write to the adaptee rather than to any
 * field here.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.imf.semanticframework.core.semantic.impl.SemanticObjectImpl;
import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.OutlineLink;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.transformation.AbstractTransformation;

import java.util.List;

public abstract class AbstractSemanticInstanceImpl extends SemanticObjectImpl implements Instance {

    /**
     * Casts the inherited adaptee to Instance on each call, so an adaptee that is not an Instance
     * makes every forwarder throw ClassCastException.
     */
    public Instance getAdaptee() {
        return (Instance)super.getAdaptee();
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return getAdaptee().getAnnotations();
    }

    /**
     * From and to outline links are separate lists, each with its own has-check, and both are read
     * from the adaptee.
     */
    @Override
    public final List<OutlineLink> getFromOutlineLinks() {
        return getAdaptee().getFromOutlineLinks();
    }

    @Override
    public final String getName() {
        return getAdaptee().getName();
    }

    @Override
    public final List<TransformationFieldPort> getPorts() {
        return getAdaptee().getPorts();
    }

    @Override
    public final List<OutlineLink> getToOutlineLinks() {
        return getAdaptee().getToOutlineLinks();
    }

    @Override
    public final AbstractTransformation getTransformation() {
        return getAdaptee().getTransformation();
    }

    @Override
    public final boolean hasAnnotations() {
        return getAdaptee().hasAnnotations();
    }

    @Override
    public final boolean hasFromOutlineLinks() {
        return getAdaptee().hasFromOutlineLinks();
    }

    @Override
    public final boolean hasPorts() {
        return getAdaptee().hasPorts();
    }

    @Override
    public final boolean hasToOutlineLinks() {
        return getAdaptee().hasToOutlineLinks();
    }

    @Override
    public final void setName(final String name) {
        getAdaptee().setName(name);
    }

    @Override
    public final void setTransformation(final AbstractTransformation transformation) {
        getAdaptee().setTransformation(transformation);
    }
}
