/*
 * Presents a transformation as a semantic object on top of SemanticObjectImpl, forwarding its
 * annotations, data interfaces, imported type libraries, tracing level, configuration, UDF
 * dependencies, activity flag, function-type flags and user-defined parameters to the adaptee.
 * Every forwarder is final and the class declares no fields, so subclasses cannot change these
 * answers and each call reads the adaptee's current state. Each list getter and its presence flag
 * are separate adaptee calls; this class never derives one from the other. Setters pass values
 * through without checks.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.imf.semanticframework.core.semantic.impl.SemanticObjectImpl;
import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TracingLevelKind;
import com.valmeto.metadata.common.transformation.TransformationConfiguration;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;
import com.valmeto.metadata.common.udf.UDFRefCountDependency;

import java.util.List;

public abstract class AbstractSemanticTransformationImpl extends SemanticObjectImpl implements AbstractTransformation {

    // ----------------------------------------------------------------------------
    // Delegated Methods
    // ----------------------------------------------------------------------------
    @Override
    @SuppressWarnings("unchecked")
    public AbstractTransformation getAdaptee()
    {
        // Narrows the inherited adaptee to AbstractTransformation so the forwarders compile; a
        // mismatched adaptee throws ClassCastException.
        return (AbstractTransformation) super.getAdaptee();
    }


    /**
     * The list getters return the adaptee's own lists, neither copied nor filtered.
     */
    @Override public final List<Annotation> getAnnotations() { return getAdaptee().getAnnotations(); }
    @Override public final List<DataInterface> getDataInterfaces() { return getAdaptee().getDataInterfaces(); }
    @Override public final List<TypeLibrary> getImportedLibraries() { return getAdaptee().getImportedLibraries(); }
    @Override public final String getName() { return getAdaptee().getName(); }
    @Override public final TracingLevelKind getTracing() { return getAdaptee().getTracing(); }
    /**
     * Transformation interfaces are fetched separately from the general data interfaces above;
     * this class does not relate the two lists.
     */
    @Override public final List<TransformationDataInterface> getTxInterfaces() { return getAdaptee().getTxInterfaces(); }
    @Override public final List<UDFRefCountDependency> getUdfDependencies() { return getAdaptee().getUdfDependencies(); }
    /**
     * The configuration is read from and stored on the adaptee whole; a null configuration is not
     * rejected here.
     */
    @Override public final TransformationConfiguration getTransformationConfiguration() { return getAdaptee().getTransformationConfiguration(); }
    @Override public final void setTransformationConfiguration( TransformationConfiguration x ) { getAdaptee().setTransformationConfiguration( x ); }

    /**
     * Each presence check is asked of the adaptee rather than computed from the size of the
     * matching list.
     */
    @Override public final boolean hasAnnotations() { return getAdaptee().hasAnnotations(); }
    @Override public final boolean hasDataInterfaces() { return getAdaptee().hasDataInterfaces(); }
    @Override public final boolean hasImportedLibraries() { return getAdaptee().hasImportedLibraries(); }
    @Override public final boolean hasTxInterfaces() { return getAdaptee().hasTxInterfaces(); }
    @Override public final boolean hasUdfDependencies() { return getAdaptee().hasUdfDependencies(); }
    /**
     * The active flag lives on the adaptee, so setActive and isActive always see the same value.
     */
    @Override public final boolean isActive() { return getAdaptee().isActive(); }
    @Override public final void setActive( boolean aBoolean ) { getAdaptee().setActive( aBoolean ); }
    @Override public final void setName( String x ) { getAdaptee().setName( x ); }
    /**
     * Stores the tracing level unchecked, so getTracing afterwards returns whatever the adaptee
     * holds.
     */
    @Override public final void setTracing( TracingLevelKind x ) { getAdaptee().setTracing(x); }

    /**
     * The aggregate and variable function-type flags are independent adaptee properties, and
     * neither setter changes the other flag.
     */
    @Override public final boolean isAggregateFnTypeUsable() { return getAdaptee().isAggregateFnTypeUsable(); }
    @Override public final boolean isVariableFnTypeUsable() { return getAdaptee().isVariableFnTypeUsable(); }
    @Override public final void setAggregateFnTypeUsable(boolean aggregateFnTypeUsable) { getAdaptee().setAggregateFnTypeUsable(aggregateFnTypeUsable); }
    @Override public final void setVariableFnTypeUsable(boolean variableFnTypeUsable) { getAdaptee().setVariableFnTypeUsable(variableFnTypeUsable); }
	/**
	 * User-defined parameters are forwarded like the other lists, the presence flag and the list
	 * each coming from their own adaptee call.
	 */
	@Override public final boolean hasUserDefinedParameters() { return getAdaptee().hasUserDefinedParameters(); }
	@Override public final List<UserDefinedParameter> getUserDefinedParameters() { return getAdaptee().getUserDefinedParameters(); }
}
