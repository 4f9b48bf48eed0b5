/*
 * Gives a semantic object the full Mapping interface by forwarding each Mapping accessor and
 * mutator to the wrapped Mapping held by SemanticObjectImpl. getAdaptee narrows the inherited
 * adaptee to Mapping, and each final forwarding method calls it. Because the wrapper keeps no copy
 * of parameters, instances, transformations, libraries or target groups, the mapping it wraps is
 * the single place these are read and changed. Subclasses can add graph and semantic lookups on
 * top, but cannot change this delegation.
 */
package com.valmeto.metadata.common.mapping.semantic.graph.impl;

import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.TargetGroup;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;
import com.valmeto.imf.semanticframework.core.semantic.impl.SemanticObjectImpl;

import java.util.List;

/**
 * The Class AbstractSemanticMappingImpl.
 */
public abstract class AbstractSemanticMappingImpl extends SemanticObjectImpl implements Mapping {

    /**
     * {@inheritDoc}
     */
    @Override
    public Mapping getAdaptee() {
        // The cast throws ClassCastException when the adapted object is not a Mapping; every
        // method below calls this first.
        return (Mapping) super.getAdaptee();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<UserDefinedParameter> getParameters() {
        return getAdaptee().getParameters();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasParameters() {
        return getAdaptee().hasParameters();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<Characteristic> getCharacteristics() {
        return getAdaptee().getCharacteristics();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final TypeLibrary getDefinedLibraries() {
        return getAdaptee().getDefinedLibraries();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<TypeLibrary> getImportedLibraries() {
        return getAdaptee().getImportedLibraries();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<Instance> getInstances() {
        // These plain Instance objects from the wrapped mapping are what SemanticMappingImpl scans
        // by name before adapting a match to SemanticInstance.
        return getAdaptee().getInstances();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<TargetGroup> getLoadOrderOfTargetGroups() {
        // The list and its order come straight from the wrapped mapping; this wrapper neither
        // sorts nor filters it.
        return getAdaptee().getLoadOrderOfTargetGroups();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<AbstractTransformation> getTransformations() {
        return getAdaptee().getTransformations();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasCharacteristics() {
        return getAdaptee().hasCharacteristics();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasImportedLibraries() {
        return getAdaptee().hasImportedLibraries();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasInstances() {
        return getAdaptee().hasInstances();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasLoadOrderOfTargetGroups() {
        return getAdaptee().hasLoadOrderOfTargetGroups();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasTransformations() {
        return getAdaptee().hasTransformations();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setDefinedLibraries(final TypeLibrary _definedLibraries) {
        // The library is set on the wrapped mapping, so getDefinedLibraries here then returns the
        // value stored there.
        getAdaptee().setDefinedLibraries(_definedLibraries);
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
        // Renaming goes to the wrapped mapping; name lookups made through getName see the new
        // value at once.
        getAdaptee().setName(_name);
    }

}
