/*
 * Presents an underlying Mapping as a semantic object by forwarding every Mapping getter,
 * has-check and setter to the adaptee held by SemanticObjectImpl. Each call first goes through
 * getAdaptee, which casts that adaptee to Mapping, and then returns the adaptee's result
 * unchanged. This class keeps no state of its own, so reads and writes always reflect the adaptee.
 * Most delegates are final, which fixes how subclasses reach names, parameters, annotations,
 * libraries, instances, load order and transformations. Only getAdaptee and the two
 * characteristics methods can be overridden.
 */
package com.valmeto.products.semanticlayer.impl;

import com.valmeto.imf.semanticframework.core.semantic.impl.SemanticObjectImpl;
import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.TargetGroup;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;

import java.util.List;

/**
 * Semantic mapping that delegates the {@link Mapping} methods to its adaptee.
 *
 * @see {@link Mapping}
 */
public abstract class AbstractSemanticMappingImpl extends SemanticObjectImpl implements Mapping {
    /* (non-Javadoc)
     * @see com.valmeto.imf.semanticframework.core.semantic.impl.SemanticObjectImpl#getAdaptee()
     */
    @Override
    public Mapping getAdaptee() {
        // The cast assumes the adaptee stored in the superclass implements Mapping; otherwise a
        // ClassCastException is thrown here. Every delegate below calls this first, so it fails
        // the same way, and a null adaptee makes each delegate throw NullPointerException.
        return (Mapping) super.getAdaptee();
    }

    /* (non-Javadoc)
     * @see com.valmeto.metadata.common.parameter.WithParameters#getParameters()
     */
    @Override
    public final List<UserDefinedParameter> getParameters() {
        return getAdaptee().getParameters();
    }

    /* (non-Javadoc)
     * @see com.valmeto.metadata.common.parameter.WithParameters#hasParameters()
     */
    @Override
    public final boolean hasParameters() {
        return getAdaptee().hasParameters();
    }

    /* (non-Javadoc)
     * @see com.valmeto.metadata.common.core.WithAnnotations#getAnnotations()
     */
    @Override
    public final List<Annotation> getAnnotations() {
        return getAdaptee().getAnnotations();
    }

    /* (non-Javadoc)
     * @see com.valmeto.metadata.common.typesystem.typelibrary.WithUserDefinedTypes#getDefinedLibraries()
     */
    @Override
    public final TypeLibrary getDefinedLibraries() {
        return getAdaptee().getDefinedLibraries();
    }

    /* (non-Javadoc)
     * @see com.valmeto.metadata.common.typesystem.typelibrary.WithUserDefinedTypes#getImportedLibraries()
     */
    @Override
    public final List<TypeLibrary> getImportedLibraries() {
        return getAdaptee().getImportedLibraries();
    }

    /* (non-Javadoc)
     * @see com.valmeto.metadata.common.mapping.Mapping#getInstances()
     */
    @Override
    public final List<Instance> getInstances() {
        return getAdaptee().getInstances();
    }

    /* (non-Javadoc)
     * @see com.valmeto.metadata.common.mapping.Mapping#getLoadOrderOfTargetGroups()
     */
    @Override
    public final List<TargetGroup> getLoadOrderOfTargetGroups() {
        // The order comes from the list the adaptee returns; nothing here sorts, filters or copies
        // it.
        return getAdaptee().getLoadOrderOfTargetGroups();
    }

    /* (non-Javadoc)
     * @see com.valmeto.metadata.common.mapping.Mapping#getName()
     */
    @Override
    public final String getName() {
        return getAdaptee().getName();
    }

    /* (non-Javadoc)
     * @see com.valmeto.metadata.common.mapping.Mapping#getTransformations()
     */
    @Override
    public final List<AbstractTransformation> getTransformations() {
        return getAdaptee().getTransformations();
    }

    /* (non-Javadoc)
     * @see com.valmeto.metadata.common.core.WithAnnotations#hasAnnotations()
     */
    @Override
    public final boolean hasAnnotations() {
        return getAdaptee().hasAnnotations();
    }

    /* (non-Javadoc)
     * @see com.valmeto.metadata.common.typesystem.typelibrary.WithUserDefinedTypes#hasImportedLibraries()
     */
    @Override
    public final boolean hasImportedLibraries() {
        return getAdaptee().hasImportedLibraries();
    }

    /* (non-Javadoc)
     * @see com.valmeto.metadata.common.mapping.Mapping#hasInstances()
     */
    @Override
    public final boolean hasInstances() {
        return getAdaptee().hasInstances();
    }

    /* (non-Javadoc)
     * @see com.valmeto.metadata.common.mapping.Mapping#hasLoadOrderOfTargetGroups()
     */
    @Override
    public final boolean hasLoadOrderOfTargetGroups() {
        return getAdaptee().hasLoadOrderOfTargetGroups();
    }

    /* (non-Javadoc)
     * @see com.valmeto.metadata.common.mapping.Mapping#hasTransformations()
     */
    @Override
    public final boolean hasTransformations() {
        return getAdaptee().hasTransformations();
    }

    /* (non-Javadoc)
     * @see com.valmeto.metadata.common.typesystem.typelibrary.WithUserDefinedTypes#setDefinedLibraries(com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary)
     */
    @Override
    public final void setDefinedLibraries(TypeLibrary lib) {
        // The library is written straight to the adaptee and not kept here, so getDefinedLibraries
        // reads it back from the adaptee.
        getAdaptee().setDefinedLibraries(lib);
    }

    /* (non-Javadoc)
     * @see com.valmeto.metadata.common.mapping.Mapping#setName(java.lang.String)
     */
    @Override
    public final void setName(String name) {
        // The name is stored only on the adaptee, which getName also reads from.
        getAdaptee().setName(name);
    }

    /**
     * This method and getCharacteristics are not final, unlike the other delegates, so a subclass
     * may redefine them. If only one of the pair is overridden, hasCharacteristics can disagree
     * with the list getCharacteristics returns.
     */
    @Override
    public boolean hasCharacteristics() {
        return getAdaptee().hasCharacteristics();
    }

    @Override
    public List<Characteristic> getCharacteristics() {
        return getAdaptee().getCharacteristics();
    }
}
