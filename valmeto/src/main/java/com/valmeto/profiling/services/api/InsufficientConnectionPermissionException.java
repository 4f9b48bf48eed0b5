/*
 * Checked exception for connection permissions that fall short, declared by the export methods of
 * ExportManager; it carries a message enum and its parameters.
 */
package com.valmeto.profiling.services.api;

import com.valmeto.core.exception.CheckedException;
import com.valmeto.messages.InfaMessageEnum;

/**
 * InsufficientConnectionPermissionException Exception related to Connection 
 * 
 * 
 */
public class InsufficientConnectionPermissionException extends CheckedException {

	private static final long serialVersionUID = -6134340107585361268L;

	/**
	 * @param ime
	 * @param params
	 */
	public InsufficientConnectionPermissionException(InfaMessageEnum ime,
			Object... params) {
		// Hands the enum and parameters unchanged to CheckedException.
		super(ime, params);
	}
}
