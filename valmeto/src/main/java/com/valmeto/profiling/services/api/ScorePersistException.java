package com.valmeto.profiling.services.api;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * This class is used to handle scores of persistance exception while persisting scores to db
 * 
 * 
 */
public class ScorePersistException extends CheckedException {

	/**
	 * Shares its serialVersionUID value with ScoreSummaryResultsException; the two are separate
	 * classes, so this does no harm.
	 */
	private static final long serialVersionUID = -5333420705579104479L;

	/**
	 * 
	 * 
	 * @param infaMessageEnum
	 * @param params
	 */
	public ScorePersistException(InfaMessageEnum infaMessageEnum,
			Object... params) {
		// Checked, so every caller that persists scores must handle or declare it.
		super(infaMessageEnum, params);
	}

}
