/*
 * Validation exception declared by ProfileResultManager's delete methods when removing results for
 * a profile task or profile.
 */
package com.valmeto.profiling.services.api;

import com.valmeto.core.exception.ValidationException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * ProfileResultNotFoundException Exception related to Invaid Profile Result. 
 * 
 *
 */
public class ProfileResultNotFoundException  extends ValidationException{

	/**
	 * A fixed UID keeps the serialized form stable.
	 */
	private static final long serialVersionUID = 7219415764052133777L;

	public ProfileResultNotFoundException(InfaMessageEnum ime, Object... params) {
		super(ime, params);
	}	
	
}
