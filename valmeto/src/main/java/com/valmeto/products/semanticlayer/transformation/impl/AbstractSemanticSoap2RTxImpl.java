/*
 * Presents a Soap2R transformation as a semantic object, forwarding the hierarchy component,
 * binding operation, data interfaces and complex types to the adaptee. The class holds no state,
 * so every value is read from or written to the adaptee at call time. Only the two data-interface
 * forwarders are final; the component, binding operation and types accessors may be overridden by
 * subclasses.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.transformation.soap2rtx.Soap2RDataInterface;
import com.valmeto.metadata.common.transformation.soap2rtx.Soap2RTx;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.wsdl.BindingOperation;

import java.util.List;

public abstract class AbstractSemanticSoap2RTxImpl extends SemanticTransformationImpl implements Soap2RTx {

    // ----------------------------------------------------------------------------
    // Delegated Methods
    // ----------------------------------------------------------------------------
    @Override
    @SuppressWarnings("unchecked")
    public Soap2RTx getAdaptee()
    {
        // The cast gives the forwarders typed access to Soap2RTx members; an adaptee of another
        // type throws ClassCastException here.
        return (Soap2RTx) super.getAdaptee();
    }

    @Override public HComponent getHcomponent() { return getAdaptee().getHcomponent(); }
    /**
     * Stores the component on the adaptee directly, with no null or validity check in this class.
     */
    @Override public void setHcomponent( HComponent x ) { getAdaptee().setHcomponent( x ); }

    @Override public BindingOperation getBindingOperation() { return getAdaptee().getBindingOperation(); }
    /**
     * Like setHcomponent, the binding operation goes straight to the adaptee, so
     * getBindingOperation afterwards returns whatever the adaptee keeps.
     */
    @Override public void setBindingOperation( BindingOperation x ) { getAdaptee().setBindingOperation( x ); }


    /**
     * Final, so subclasses cannot change which data interfaces callers see; the list is the
     * adaptee's own.
     */
    @Override public final List<Soap2RDataInterface> getSoap2rDataInterfaces() { return getAdaptee().getSoap2rDataInterfaces(); }
    @Override public final boolean hasSoap2rDataInterfaces() { return getAdaptee().hasSoap2rDataInterfaces(); }
    /**
     * Not final, unlike the data-interface forwarders above, so a subclass may supply a different
     * type list.
     */
    @Override public List<ComplexType> getTypes() { return getAdaptee().getTypes(); }
    @Override public boolean hasTypes() { return getAdaptee().hasTypes(); }
}
