/*
 * Checked exception for profiling service failures, declared by
 * ProfileMonitorManager.getRequestLog and built from a message enum and parameters.
 */
package com.valmeto.profiling.services.api;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * ProfilingException Exception related to Profiling Service 
 * 
 * 
 */
public class ProfilingException  extends CheckedException {
	
	private static final long serialVersionUID = -7714953845741819879L;

	public ProfilingException(InfaMessageEnum ime, Object... params) {
		super(ime,params);
	}	

}
