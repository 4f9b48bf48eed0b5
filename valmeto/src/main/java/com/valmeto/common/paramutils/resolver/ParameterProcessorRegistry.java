/*
 * Chooses the post-processor for each object that has bound parameters; null means none.
 */
package com.valmeto.common.paramutils.resolver;

public interface ParameterProcessorRegistry {
    
    public ParameterProcessor getParameterProcessor(Object object)
            throws ParameterResolutionException;

}
