/*
 * Checked exception for score metric purge failures; its constructor forwards a message enum and
 * parameters to CheckedException.
 */
package com.valmeto.profiling.services.api;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * The Class ScoreMetricsPurgeException.
 * 
 * 
 */
public class ScoreMetricsPurgeException extends CheckedException {

	
	private static final long serialVersionUID = 2969332964220966945L;

	/**
	 * The throws clause names the core IllegalArgumentException, which code creating this
	 * exception must account for.
	 */
	public ScoreMetricsPurgeException(InfaMessageEnum ime, Object... params)
			throws com.valmeto.core.exception.IllegalArgumentException {
	
		super(ime, params);
	}
	


}
