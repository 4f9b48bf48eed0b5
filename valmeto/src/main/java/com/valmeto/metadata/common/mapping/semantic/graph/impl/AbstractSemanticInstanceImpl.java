/*
 * Gives a semantic object the full Instance interface by forwarding each Instance accessor and
 * mutator to the wrapped object held by SemanticObjectImpl, so the wrapper keeps no state of its
 * own for these properties. getAdaptee narrows the inherited adaptee to Instance, and each
 * forwarding method goes through it. The forwarding methods are final, so subclasses add semantic
 * behaviour without changing how ports, links, annotations, name or transformation are reached.
 */
package com.valmeto.metadata.common.mapping.semantic.graph.impl;

import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.OutlineLink;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.imf.semanticframework.core.semantic.impl.SemanticObjectImpl;

import java.util.List;

/**
 * The Class AbstractSemanticInstanceImpl.
 */
public abstract class AbstractSemanticInstanceImpl extends SemanticObjectImpl implements Instance {

    /**
     * {@inheritDoc}
     */
    @Override
    public Instance getAdaptee() {
        // The cast throws ClassCastException when the adapted object is not an Instance, and every
        // forwarding method below relies on this narrowed result.
        return (Instance) super.getAdaptee();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<OutlineLink> getFromOutlineLinks() {
        return getAdaptee().getFromOutlineLinks();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<TransformationFieldPort> getPorts() {
        return getAdaptee().getPorts();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<OutlineLink> getToOutlineLinks() {
        return getAdaptee().getToOutlineLinks();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final AbstractTransformation getTransformation() {
        return getAdaptee().getTransformation();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasFromOutlineLinks() {
        return getAdaptee().hasFromOutlineLinks();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasPorts() {
        return getAdaptee().hasPorts();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasToOutlineLinks() {
        return getAdaptee().hasToOutlineLinks();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setTransformation(final AbstractTransformation _transformation) {
        // The new transformation is set on the adaptee, so later getTransformation calls, and
        // anything a subclass derives from them, see the new value.
        getAdaptee().setTransformation(_transformation);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<Annotation> getAnnotations() {
        return getAdaptee().getAnnotations();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getName() {
        return getAdaptee().getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasAnnotations() {
        return getAdaptee().hasAnnotations();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setName(final String _name) {
        // Renaming goes to the adaptee, so the new name shows both through this wrapper and
        // through the wrapped Instance.
        getAdaptee().setName(_name);
    }

}
