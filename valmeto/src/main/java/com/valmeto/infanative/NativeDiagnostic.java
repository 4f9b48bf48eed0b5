package com.valmeto.infanative;

import com.valmeto.imf.validation.Diagnostic;

import java.util.ArrayList;

/**
 * This class represents a Diagnostic. It contains information about the
 * failure,the object failed etc
 */
public class NativeDiagnostic extends Diagnostic {

    /**
	 * Add to the Error messages for this Diagnostic
	 * @param errorMessage error message
	 */
    @Override
	public void addErrorMessage(String errorMessage) {
		if ( errorMessages == null ) {
			errorMessages = new ArrayList<>();
		}		
		// Every message gets the localized NATIVE_VALIDATION text as a prefix, separated by one
		// space. The list is created on first use.
		errorMessages.add(InfanativeMsg.getText(InfanativeMsg.NATIVE_VALIDATION)+" "+errorMessage);
		
	}
}
