/*
 * Substitutes bound parameters across an object graph reached from a root; INSTANCE is a shared
 * ParameterResolutionManagerImpl. Both methods return false as soon as a resolver reports false.
 */
package com.valmeto.common.paramutils.resolver;

import com.valmeto.common.paramutils.resolver.impl.ParameterResolutionManagerImpl;

public interface ParameterResolutionManager {
    ParameterResolutionManager INSTANCE = new ParameterResolutionManagerImpl();

    public boolean resolveParameters(ParameterResolver iParameterResolver,
        Object object) throws ParameterResolutionException;

    public boolean resolveParameters(ParameterResolver iParameterResolver,
        Object object, ParameterProcessorRegistry processorRegistry)
        throws ParameterResolutionException;
}
