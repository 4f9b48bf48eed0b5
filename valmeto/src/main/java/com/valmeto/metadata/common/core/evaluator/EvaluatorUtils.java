/*
 * Walks every property of a model object through the IMF runtime and validates the values it
 * finds. Nested model objects go to the ObjectValidator, and strings go to
 * StringPropertyValidationUtils with name-style constraint ids. Each failed string becomes a
 * Diagnostic. Enum values and other types are skipped. The public evaluateString runs the same
 * checks with value-worded messages and returns only the message text.
 */
package com.valmeto.metadata.common.core.evaluator;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IEnumInternal;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EvaluatorUtils {
	
	/**
	 * Constraint ids handed to StringPropertyValidationUtils, which returns the id of the check
	 * that failed. Both evaluateString variants pass these same ids.
	 */
	private static final String EMPTY_NAME_CONSTRATINT = "EMPTY_NAME";
	private static final String SPACES_IN_NAME_CONSTRAINT = "SPACES_IN_NAME";
	private static final String INVALID_NAME_PATTERN_CONSTRAINT = "INVALID_NAME_PATTERN";
	private static final String INVALID_CHAR_IN_NAME_CONSTRAINT = "INVALID_CHARS_IN_NAME";
	private static final String NAME_IS_RESERVED_WORD_CONSTRAINT = "NAME_IS_RESERVED_WORD";
	private static final String INVALID_NAME_LENGTH_CONSTRAINT = "INVALID_NAME_LENGTH";
	
	/**
	 * Gathers the direct child model objects (IObjectInternal) from single-valued and list
	 * properties, skipping nulls and enums. The result is a read-only list.
	 */
	private static List<Object> getAllProperties(Object targetObject){
		
		List<Object> childObjects = new ArrayList<Object>();
		
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(targetObject);
		IClass iClass = iObjectInfo.getIClass();
		
		List<IProperty> iProperties = iClass.getAllProperties();
		
		 for(IProperty iProperty: iProperties){
			 
			 Object object = iObjectInfo.get(iProperty);
				
				if(object == null)
					continue;
				
				if(object instanceof List){
					List<Object> list = (List<Object>) object;
					for(Object objectInList: list){
						
						//its enum
						if(objectInList instanceof IEnumInternal)
							continue;
						
						//its delegate object
						if(objectInList instanceof IObjectInternal){
							childObjects.add(objectInList);
						}
					}
				
				}else{ //its not a list
					//its enum
					if(object instanceof IEnumInternal)
						continue;
					
					//its delegate object
					if(object instanceof IObjectInternal){
						childObjects.add(object);	
					}
				}
		 }	
		return Collections.unmodifiableList(childObjects);
	}
	
	/**
	 * Visits all properties of the target's class. Lists are checked element by element, and
	 * single values directly. Diagnostics go into the caller's list, which the validator also
	 * appends to.
	 */
	public static void evaluateConstraintsOnAllProperties(Object targetObject, List<Diagnostic> diagnostics, ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException{

		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(targetObject);
		IClass iClass = iObjectInfo.getIClass();
		
		List<IProperty> iProperties = iClass.getAllProperties();
		
		 for(IProperty iProperty: iProperties){
			 
			 Object object = iObjectInfo.get(iProperty);
				
			 if(object == null)
					continue;
				
			 if(object instanceof List){
				List<Object> list = (List<Object>) object;
				for(Object objectInList: list){
						
					//its enum
					if(objectInList instanceof IEnumInternal)
						continue;
					
					// Hands the child to the validator, which adds its diagnostics to the same
					// list.
					if(objectInList instanceof IObjectInternal){						
						validationServiceProvider.evaluateObject(objectInList, diagnostics);
					}else if(objectInList instanceof String){
						// Each string element is checked on its own, so a list holding two invalid
						// strings yields two diagnostics.
						evaluateString(targetObject,iProperty, (String)objectInList, diagnostics);					
					}
				}
			}else{ //its not a list
				
				//its enum
				if(object instanceof IEnumInternal)
					continue;
					
				if(object instanceof IObjectInternal){						
					validationServiceProvider.evaluateObject(object, diagnostics);
				}else if(object instanceof String){
					evaluateString(targetObject,iProperty, (String)object, diagnostics);					
				}
			}		
		}
	}
	
	/**
	 * Message texts are resolved in the default locale on every call and paired with their
	 * constraint ids.
	 */
	private static void evaluateString(Object object, IProperty property, String propertyValue, List<Diagnostic> diagnostics){
		
		StringPropertyValidationUtils.ErrorInfo errorInfo = StringPropertyValidationUtils.validateStringProperty(
				property,
				propertyValue,
				EMPTY_NAME_CONSTRATINT,
				CoreMsg.getText(CoreMsg.EMPTY_NAME),
	                    INVALID_NAME_PATTERN_CONSTRAINT,
	                    CoreMsg.getText(CoreMsg.INVALID_NAME_PATTERN),
	                    SPACES_IN_NAME_CONSTRAINT,
	                    CoreMsg.getText(CoreMsg.SPACES_IN_NAME),
	                    INVALID_CHAR_IN_NAME_CONSTRAINT,
	                    CoreMsg.getText(CoreMsg.INVALID_CHAR_IN_NAME),
	                    NAME_IS_RESERVED_WORD_CONSTRAINT,
	                    CoreMsg.getText(CoreMsg.NAME_IS_RESERVED_WORD),
	                    INVALID_NAME_LENGTH_CONSTRAINT,
	                    CoreMsg.getText(CoreMsg.INVALID_NAME_LENGTH));

	        // A null ErrorInfo means the value passed every check, so nothing is recorded.
	        if (errorInfo == null) {
	                return;
	        }
	        
	        Diagnostic diagnostic = new Diagnostic();
	        diagnostic.setRootObject(object);
	        List<IProperty> failProps = new ArrayList<IProperty>();
	        failProps.add(property);
	        // The failure object here is the property itself, mapped to a one-element list holding
	        // that same property.
	        diagnostic.addFailureObject(property, failProps);
	        diagnostic.setConstraintId(errorInfo.getConstraintId());
	        diagnostic.addErrorMessage(errorInfo.getErrorMessage());
	        diagnostics.add(diagnostic);
	        
	}
	
	/**
	 * Returns the message of the failed check, or null when the value is valid. No Diagnostic is
	 * built. The value-worded messages apply, except for the reserved-word check, which shares the
	 * name message.
	 */
	public static String evaluateString(IProperty property, String propertyValue){
		
		StringPropertyValidationUtils.ErrorInfo errorInfo = StringPropertyValidationUtils.validateStringProperty(
				property,
				propertyValue,
				EMPTY_NAME_CONSTRATINT,
				CoreMsg.getText(CoreMsg.EMPTY_VALUE),
	                    INVALID_NAME_PATTERN_CONSTRAINT,
	                    CoreMsg.getText(CoreMsg.INVALID_VALUE_PATTERN),
	                    SPACES_IN_NAME_CONSTRAINT,
	                    CoreMsg.getText(CoreMsg.SPACES_IN_VALUE),
	                    INVALID_CHAR_IN_NAME_CONSTRAINT,
	                    CoreMsg.getText(CoreMsg.INVALID_CHAR_IN_VALUE),
	                    NAME_IS_RESERVED_WORD_CONSTRAINT,
	                    CoreMsg.getText(CoreMsg.NAME_IS_RESERVED_WORD),
	                    INVALID_NAME_LENGTH_CONSTRAINT,
	                    CoreMsg.getText(CoreMsg.INVALID_VALUE_LENGTH));
		

	        if (errorInfo == null) {
	                return null;
	        }
	        
	        return errorInfo.getErrorMessage();
	        
	}
}
