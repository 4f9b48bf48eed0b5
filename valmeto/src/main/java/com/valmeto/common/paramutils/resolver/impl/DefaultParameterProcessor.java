/*
 * Processor that does nothing and accepts every summary, so resolution always continues past it.
 */
package com.valmeto.common.paramutils.resolver.impl;

import com.valmeto.common.paramutils.resolver.ObjectSummary;
import com.valmeto.common.paramutils.resolver.ParameterProcessor;
import com.valmeto.common.paramutils.resolver.ParameterResolutionException;

public class DefaultParameterProcessor implements ParameterProcessor {
    
    public boolean postProcess(ObjectSummary objectSummary) throws ParameterResolutionException {
        return true;
    }

}
