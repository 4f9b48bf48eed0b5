/*
 * Supplies the default semantic behaviour of a mapping instance on top of the forwarding base
 * class. Most flags return false, the scope is row, and the return port and source group are null.
 * Only a few answers come from the model: the meta class and the active flag are read from the
 * instance's transformation, and the display name from the data interface. getSemanticMapping
 * walks from the wrapped Instance to its containing Mapping and then adapts that mapping to
 * SemanticMapping, giving null when a step is missing.
 */
package com.valmeto.metadata.common.mapping.semantic.graph.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.core.evaluator.AdapterUtilsHelper;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.evaluator.graph.ModelUtils;
import com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance;
import com.valmeto.metadata.common.mapping.semantic.graph.SemanticMapping;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

import java.util.List;

/**
 * The Class SemanticInstanceImpl.
 */
public class SemanticInstanceImpl extends AbstractSemanticInstanceImpl implements SemanticInstance {

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.valmeto.metadata.common.mapping.semantic.graph.SemanticInstance#getTransformationMetaClass
     * ()
     */
    @Override
    public IClass getTransformationMetaClass() {
        // getTransformation is forwarded to the wrapped Instance, so the meta class reflects
        // whatever transformation is set on it at the time of the call.
        return ModelUtils.getMetaClass(getTransformation());
    }

    public boolean isRealTimeSource() {
        return false;
    }

    @Override
    public boolean isInput() {
        return false;
    }

    @Override
    public boolean actsAsSource() {
        return false;
    }

    @Override
    public boolean isTarget() {
        return false;
    }

    @Override
    public boolean isOutput() {
        return false;
    }

    @Override
    public final boolean isActive() {
        // Final, so subclasses cannot change it; a transformation must be set, since isActive is
        // called on the returned object directly.
        return getTransformation().isActive();
    }

    @Override
    public boolean isActiveForTc() {
        return false;
    }

    @Override
    public boolean allowsActiveConcatenation() {
        return false;
    }

    @Override
    public boolean mayBlockInputs() {
        return false;
    }

    @Override
    public boolean mayBlockInputs(TransformationDataInterface group) {
        return false;
    }

    @Override
    public boolean allowsMultiGroups() {
        return false;
    }

    @Override
    public TransformationScope getTransformationScope() {
        // Row is the default scope unless a subclass returns another TransformationScope value.
        return TransformationScope.row;
    }

    @Override
    public boolean generatesTransaction() {
        return false;
    }

    @Override
    public boolean canBeStandalone() {
        return false;
    }

    @Override
    public boolean checkAllInputGroupsProjected() {
        // This is the only boolean default here that returns true, so input groups are checked for
        // projection unless a subclass opts out.
        return true;
    }

    @Override
    public StructuralFeature getReturnPort() {
        // Null means no return port, so callers must check for it before use.
        return null;
    }

    protected SemanticMapping getSemanticMapping() {
        // Resolves in two steps, instance to container mapping to adapter, and gives null if the
        // adaptee is null or has no mapping.
        return getSemanticMapping(getAdaptee());
    }

    @Override
    public boolean allowsMultiSourceGroups() {
        return false;
    }

    @Override
    public boolean allowsUnconnectedInputGroups() {
        return false;
    }

    /**
     * Leaves the caller's list unchanged, so it still holds whatever the caller put in it.
     */
    @Override
    public void getDataInterfacesBySourceGroup(
            List<List<TransformationDataInterface>> dataInterfacesbySourcegroup) {
    }

    @Override
    public boolean areDistinctSources(TransformationDataInterface port1, TransformationDataInterface port2) {
        return false;
    }

    @Override
    public boolean isMapplet() {
        return false;
    }

    @Override
    public boolean isMappletSpecific() {
        return false;
    }

    @Override
    public Object getSourceGroup(TransformationDataInterface input) {
        return null;
    }

    @Override
    public String getDisplayName(final TransformationDataInterface tdi) {
        // Uses the interface's own name; tdi must not be null.
        return tdi.getName();
    }

    @Override
    public boolean allowHierarchicalDataConcatenation() {
        return false;
    }

    private static SemanticMapping getSemanticMapping(final Instance _instance) {
        return _instance == null ? null : getSemanticMapping(getMapping(_instance));
    }

    private static SemanticMapping getSemanticMapping(final Mapping _mapping) {
        // Returns whatever AdapterUtilsHelper yields for this mapping and SemanticMapping.class.
        return _mapping == null ? null : AdapterUtilsHelper.getAdapter(_mapping, SemanticMapping.class);
    }

    private static Mapping getMapping(final Instance _instance) {
        // The container is cast to Mapping, so an instance held by any other kind of container
        // throws ClassCastException here.
        return (Mapping) ModelUtils.getContainer(_instance);
    }

    @Override
    public boolean altersRowType() {
        return false;
    }

    @Override
    public boolean ignoresRowType() {
        return false;
    }

    @Override
    public boolean considerAsGroup() {
        return false;
    }

    @Override
    public boolean allowsSinglePipeline() {
        return false;
    }

}
