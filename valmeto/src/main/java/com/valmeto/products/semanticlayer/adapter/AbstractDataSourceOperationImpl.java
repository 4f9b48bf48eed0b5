/*
 * Delegating adapter over a DataSourceOperation: each accessor forwards to the object from
 * getAdaptee and returns its answer unchanged, so this class keeps no state of its own. Lists come
 * back as the adaptee's own references, not copies, and setName writes straight through. The
 * adaptee must be set on the SemanticObjectImpl base before any of these methods runs.
 */
package com.valmeto.products.semanticlayer.adapter;

import java.util.List;

/**
 * Adapter for a DataSourceOperation: every call is delegated to the adaptee.
 */
public abstract class AbstractDataSourceOperationImpl  extends com.valmeto.imf.semanticframework.core.semantic.impl.SemanticObjectImpl implements com.valmeto.metadata.common.datasourceoperation.DataSourceOperation  {

    /**
     * Narrows the base adaptee to DataSourceOperation; if the adaptee is of another type, every
     * call below fails with a ClassCastException.
     */
    public com.valmeto.metadata.common.datasourceoperation.DataSourceOperation getAdaptee () {
    	return (com.valmeto.metadata.common.datasourceoperation.DataSourceOperation) super.getAdaptee ();
    }
    

    /**
     * Hands back the adaptee's list reference directly; this method makes no copy or wrapper.
     */
    public List<com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig> getDefaultConfigs (){
    final List<com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig> adapterResult = getAdaptee().getDefaultConfigs();

    return adapterResult;
    }

    public boolean  hasDefaultConfigs (){
        return getAdaptee().hasDefaultConfigs ();

    }

    public List<com.valmeto.metadata.common.datasourceoperation.Capability> getOperations (){
    final List<com.valmeto.metadata.common.datasourceoperation.Capability> adapterResult = getAdaptee().getOperations();

    return adapterResult;
    }

    public boolean  hasOperations (){
        return getAdaptee().hasOperations ();

    }

    public List<com.valmeto.metadata.common.typesystem.typelibrary.ComplexType> getOwnedCapabilityTypes (){
    final List<com.valmeto.metadata.common.typesystem.typelibrary.ComplexType> adapterResult = getAdaptee().getOwnedCapabilityTypes();

    return adapterResult;
    }

    public boolean  hasOwnedCapabilityTypes (){
        return getAdaptee().hasOwnedCapabilityTypes ();

    }

    public List<com.valmeto.metadata.common.core.Annotation> getAnnotations (){
    final List<com.valmeto.metadata.common.core.Annotation> adapterResult = getAdaptee().getAnnotations();

    return adapterResult;
    }

    /**
     * Reads the name from the adaptee each time, so it reflects any earlier setName call.
     */
    public String  getName (){
    final String adapterResult = getAdaptee ().getName ();
    return adapterResult;
    }

    public boolean  hasAnnotations (){
        return getAdaptee().hasAnnotations ();

    }

    /**
     * Stores the name only on the adaptee; this adapter keeps no field of its own for it.
     */
    public void  setName (String name){
    getAdaptee ().setName (name);
    }



}
