package com.valmeto.profiling.services.api;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * Exception related to score summary results
 * 
 * 
 */
public class ScoreSummaryResultsException extends CheckedException {

	/**
	 * Same serialVersionUID value as ScorePersistException; serialization checks it per class, so
	 * they do not conflict.
	 */
	private static final long serialVersionUID = -5333420705579104479L;

	/**
	 * 
	 * @param infaMessageEnum
	 * @param params
	 */
	public ScoreSummaryResultsException(InfaMessageEnum infaMessageEnum,
			Object... params) {
		// Checked exception built from a message enum and its format parameters.
		super(infaMessageEnum, params);
	}

}
