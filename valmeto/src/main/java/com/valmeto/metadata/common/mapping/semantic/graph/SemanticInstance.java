package com.valmeto.metadata.common.mapping.semantic.graph;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.semantic.core.SemanticObject;

import java.util.List;

/**
 * The Interface SemanticInstance.
 */
public interface SemanticInstance extends Instance, SemanticObject {

    /**
     * Gets the transformation meta class.
     *
     * @return the transformation meta class
     */
    public IClass getTransformationMetaClass();

    /**
     * Is input.
     *
     * @return true, if is input
     */
    public boolean isInput();

    /**
     * Is output.
     *
     * @return true, if is output
     */
    public boolean isOutput();

    /**
     * Gets whether the instance is a source.
     *
     * @return true, if this instance may be used as a source
     */
    public boolean actsAsSource();

    /**
     * Is target.
     *
     * @return true, if is target
     */
    public boolean isTarget();

    /**
     * Is active.
     *
     * @return true, if is active
     */
    public boolean isActive();

    /**
     * Has no documented contract here; the base implementation returns false, unlike isActive,
     * which asks the transformation.
     */
    boolean isActiveForTc();

    /**
     * Allows active concatenation.
     *
     * @return true, if successful
     */
    public boolean allowsActiveConcatenation();

    /**
     * May block inputs.
     *
     * @return true, if successful
     */
    public boolean mayBlockInputs();

    /**
     * May block the given input.
     *
     * @return true, if successful
     */
    public boolean mayBlockInputs(TransformationDataInterface _interface);

    /**
     * Allows multi groups.
     *
     * @return true, if successful
     */
    public boolean allowsMultiGroups();

    /**
     * Are the source groups used at tree building stage ?
     *
     * @return true, if successful
     */
    boolean considerAsGroup();

    /**
     * Gets the transformation scope.
     *
     * @return the transformation scope
     */
    public TransformationScope getTransformationScope();

    /**
     * Generates transaction.
     *
     * @return true, if successful
     */
    public boolean generatesTransaction();

    /**
     * Can be standalone.
     *
     * @return true, if successful
     */
    public boolean canBeStandalone();

    /**
     * Gets the return port.
     *
     * @return the return port
     */
    public StructuralFeature getReturnPort();

    /**
     * May allow multi source groups.
     *
     * @return true, if more than one source group is allowed
     */
    boolean allowsMultiSourceGroups();

    /**
     * Sorts the interfaces by source group
     *
     * @param returnedInterfaces the interfaces sorted by group
     */
    void getDataInterfacesBySourceGroup(final List<List<TransformationDataInterface>> returnedInterfaces);

    /**
     * Are the two interfaces derived from different data sources
     *
     * @param interface1 the first interface
     * @param interface2 the second interface
     * @return true, if the two interfaces are derived from different data sources, false otherwise
     */
    boolean areDistinctSources(final TransformationDataInterface interface1,
        final TransformationDataInterface interface2);

    /**
     * Base implementation answers false for both mapplet checks; implementations that represent
     * mapplets override them.
     */
    public boolean isMapplet();

    public boolean isMappletSpecific();

    /**
     * May return null; the base implementation always does, so callers must handle a missing
     * source group.
     */
    Object getSourceGroup(final TransformationDataInterface input);

    /**
     * Receives the interface, not its name; the base implementation dereferences it, so a null
     * argument fails there.
     */
    String getDisplayName(final TransformationDataInterface tdi);

    boolean allowHierarchicalDataConcatenation();

    boolean altersRowType();

    boolean ignoresRowType();

    /**
     * The base implementation returns true, the only check here that is on by default; overriding
     * it to false relaxes the projection rule.
     */
    boolean checkAllInputGroupsProjected();

    /**
     * Default false means every input group is expected to be connected unless a subtype says
     * otherwise.
     */
    boolean allowsUnconnectedInputGroups();

    /**
     * Default false; subtypes that are limited to one pipeline override it.
     */
    boolean allowsSinglePipeline();
}
