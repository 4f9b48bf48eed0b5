/*
 * Post-substitution hook; its result becomes the resolver's, and false stops resolution.
 */
package com.valmeto.common.paramutils.resolver;

public interface ParameterProcessor {

    public boolean postProcess(ObjectSummary objectSummary) throws ParameterResolutionException;
    
}
