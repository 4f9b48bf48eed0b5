/*
 * Presents a transformation data interface as a semantic object on top of SemanticObjectImpl,
 * forwarding its fields, input and output flags, data elements, annotations and name to the
 * adaptee. Every forwarder is final and the class declares no fields, so subclasses cannot change
 * these answers and each call reads the adaptee's current state. Lists are returned as the adaptee
 * holds them, and each presence flag is a separate adaptee call.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.imf.semanticframework.core.semantic.impl.SemanticObjectImpl;
import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;

import java.util.List;

public abstract class AbstractSemanticTransformationDataInterfaceImpl extends SemanticObjectImpl implements TransformationDataInterface {

    // ----------------------------------------------------------------------------
    // Delegated Methods
    // ----------------------------------------------------------------------------
    @Override
    @SuppressWarnings("unchecked")
    public TransformationDataInterface getAdaptee()
    {
        // Narrows the inherited adaptee so the forwarders below can reach
        // TransformationDataInterface members; an adaptee of another type throws
        // ClassCastException here.
        return (TransformationDataInterface) super.getAdaptee();
    }


    /**
     * Transformation fields and their presence flag both come from the adaptee, with no copying or
     * filtering.
     */
    @Override public final List<TransformationField> getTxFields() { return getAdaptee().getTxFields(); }
    @Override public final boolean hasTxFields() { return getAdaptee().hasTxFields(); }
    /**
     * Input and output are separate flags on the adaptee; nothing here makes them exclusive, so
     * both can be true or both false.
     */
    @Override public final boolean isInput( ) { return getAdaptee().isInput(); }
    @Override public final boolean isOutput( ) { return getAdaptee().isOutput(); }
    /**
     * Setting one direction does not reset the other, because each setter writes only its own
     * flag.
     */
    @Override public final void setInput( boolean aBoolean ) { getAdaptee().setInput( aBoolean ); }
    @Override public final void setOutput( boolean aBoolean ) { getAdaptee().setOutput( aBoolean ); }

    /**
     * Data elements are a separate list from the transformation fields above, each fetched with
     * its own adaptee call.
     */
    @Override public final List<DataElement> getDataElements() { return getAdaptee().getDataElements(); }
    @Override public final boolean hasDataElements() { return getAdaptee().hasDataElements(); }


    /**
     * Annotations and name are forwarded the same way, so a name set here is read back from the
     * adaptee by getName.
     */
    @Override public final List<Annotation> getAnnotations() { return getAdaptee().getAnnotations(); }
    @Override public final String getName() { return getAdaptee().getName(); }
    @Override public final boolean hasAnnotations() { return getAdaptee().hasAnnotations(); }
    /**
     * The name passes through unchecked; null or empty names are not rejected by this class.
     */
    @Override public final void setName( String x ) { getAdaptee().setName( x ); }
}
