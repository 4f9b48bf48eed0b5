/*
 * Diagnostic whose error messages all carry the Hive validation text as a prefix: a message that
 * already starts with it is stored as is, and any other message gets the prefix and a space put in
 * front.
 */
package com.valmeto.hive;

import com.valmeto.imf.validation.Diagnostic;

import java.util.ArrayList;

public class HiveDiagnostic extends Diagnostic {

	@Override
    public void addErrorMessage(String errorMessage) {
    	
        // The inherited list is created lazily, so the first message added also creates it.
        if (errorMessages == null) {
        	errorMessages = new ArrayList<String>();
        }
        
        String hivePrefix=HiveMsg.getText(HiveMsg.HIVE_VALIDATION);
        
        if (errorMessage.startsWith(hivePrefix)){
            errorMessages.add(errorMessage);
        }
        else{
            errorMessages.add(hivePrefix+" "+errorMessage);
        }
    }

	
}
