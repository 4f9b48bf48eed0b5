package com.valmeto.metadata.common.core.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.annotation.AnnotationIPackage;
import com.valmeto.metadata.common.annotation.InvalidCharacters;
import com.valmeto.metadata.common.annotation.ReservedKeywords;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility methods shared by the class/property annotation validator
 * for string properties with the following:
 * <li>pattern
 * <li>spaces
 * <li>invalid characters
 * <li>reserved keywords
 * <li>length
* 
 *
 */
public class StringPropertyValidationUtils {

    private static Map<String, Pattern> COMPILED_REGEX_PATTERN_MAP = new HashMap<String, Pattern>();
    
    private StringPropertyValidationUtils() {
    }
    
    /**
     * Returns a non-null error instance if the string value passed in is not valid
     * with respect to the annotations on the property.
     * 
     * @param stringProperty annotated property principal Object
     * @param propertyValue raw string value of the property principal Object
     * @param emptyConstraint constraint id to use if the string is empty and does not match the pattern
     * @param emptyConstraintErrorMessage message to use for the constraint id
     * @param invalidPatternConstraint constraint id to use if the string does not match the pattern
     * @param invalidPatternConstraintErrorMessage message to use for the constraint id
     * @param spaceConstraint constraint id to use if the string contains spaces
     * @param spaceContraintErrorMessage message to use for the constraint id
     * @param invalidCharacterConstraint constraint id to use if the string contains invalid characters
     * @param invalidCharacterConstraintErrorMessage message to use for the constraint id
     * @param reservedWordConstraint constraint id to use if the string is a keyword
     * @param reservedWordConstraintErrorMessage message to use for the constraint id
     * @param invalidLengthConstraint constraint id to use if the string exceeds the maximum length
     * @param invalidLengthContraintErrorMessage message to use for the constraint id
     * @return a non-null error instance if the string value is not valid, otherwise null
     */
    public static ErrorInfo validateStringProperty( IProperty stringProperty
                                                   ,String propertyValue
                                                   ,String emptyConstraint
                                                   ,String emptyConstraintErrorMessage
                                                   ,String invalidPatternConstraint
                                                   ,String invalidPatternConstraintErrorMessage
                                                   ,String spaceConstraint
                                                   ,String spaceContraintErrorMessage
                                                   ,String invalidCharacterConstraint
                                                   ,String invalidCharacterConstraintErrorMessage
                                                   ,String reservedWordConstraint
                                                   ,String reservedWordConstraintErrorMessage
                                                   ,String invalidLengthConstraint
                                                   ,String invalidLengthContraintErrorMessage) {
        
        ErrorInfo result = validateInvalidCharacters( stringProperty
                                                     ,propertyValue
                                                     ,spaceConstraint
                                                     ,spaceContraintErrorMessage
                                                     ,invalidCharacterConstraint
                                                     ,invalidCharacterConstraintErrorMessage);
        if( result != null) {
            return result;
        }
        
        result = validateReservedKeywords( stringProperty
                                           ,propertyValue
                                           ,reservedWordConstraint
                                           ,reservedWordConstraintErrorMessage);
        if( result != null) {
            return result;
        }
        
        result = validatePattern( stringProperty
                                  ,propertyValue
                                  ,emptyConstraint
                                  ,emptyConstraintErrorMessage
                                  ,invalidPatternConstraint
                                  ,invalidPatternConstraintErrorMessage);
        if( result != null) {
            return result;
        }
        
        result = validateLength( stringProperty
                                 ,propertyValue
                                 ,invalidLengthConstraint
                                 ,invalidLengthContraintErrorMessage);
        if( result != null) {
            return result;
        }
        
        return null;
    }
    
    private static ErrorInfo validatePattern( IProperty stringProperty
                                             ,String propertyValue
                                             ,String emptyConstraint
                                             ,String emptyConstraintErrorMessage
                                             ,String invalidPatternConstraint
                                             ,String invalidPatternConstraintErrorMessage) {
        String pattern = stringProperty.getPattern();
        
        if( pattern.length() == 0) {
            return null;
        }
        
        Pattern p = Pattern.compile( pattern); 
        Matcher m = p.matcher( propertyValue);
        boolean result = m.matches();
        
        if(result) {
            return null;
        }
        else if( propertyValue.length() == 0) {
            return new ErrorInfo( emptyConstraint, emptyConstraintErrorMessage);
        }
        else {
            return new ErrorInfo( invalidPatternConstraint, 
                    MessageFormat.format( invalidPatternConstraintErrorMessage, propertyValue));
        }
    }
    
    /**
     * Tells you whether you can use the supplied character in
     * the String property passed in. The decision is based on
     * the property's annotations.
     * 
     * @param stringProperty property principal object
     * @param c character to test
     * @return true if the character is valid
     */
    public static boolean isValidCharacter( IProperty stringProperty, char c) {
        
        Object annotation = stringProperty.getAnnotation( AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass());
        if( !(annotation instanceof InvalidCharacters)) {
            return true;
        }
        InvalidCharacters invalidCharacters = (InvalidCharacters) annotation;
        
        String pattern = invalidCharacters.getCharacters();
        
        if( pattern.length() == 0) {
            return true;
        }
        
        synchronized( COMPILED_REGEX_PATTERN_MAP) {
            if( !COMPILED_REGEX_PATTERN_MAP.containsKey( pattern)) {
                Pattern ptrn = Pattern.compile( pattern);
                COMPILED_REGEX_PATTERN_MAP.put( pattern, ptrn);
            }
        }
        
        Pattern p = COMPILED_REGEX_PATTERN_MAP.get( pattern);
        
        Matcher m = p.matcher( Character.valueOf( c).toString());
        
        return !m.matches();
    }
    
    private static ErrorInfo validateInvalidCharacters( IProperty stringProperty
                                                       ,String propertyValue
                                                       ,String spaceConstraint
                                                       ,String spaceContraintErrorMessage
                                                       ,String invalidCharacterConstraint
                                                       ,String invalidCharacterConstraintErrorMessage) {
        Object annotation = stringProperty.getAnnotation( AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass());
        if( !(annotation instanceof InvalidCharacters)) {
            return null;
        }
        InvalidCharacters invalidCharacters = (InvalidCharacters) annotation;
        
        String pattern = invalidCharacters.getCharacters();
        
        if( pattern.length() == 0) {
            return null;
        }
        
        synchronized( COMPILED_REGEX_PATTERN_MAP) {
            if( !COMPILED_REGEX_PATTERN_MAP.containsKey( pattern)) {
                Pattern ptrn = Pattern.compile( pattern);
                COMPILED_REGEX_PATTERN_MAP.put( pattern, ptrn);
            }
        }
        
        Pattern p = COMPILED_REGEX_PATTERN_MAP.get( pattern);
        
        int valueLength = propertyValue.length();
        
        for( int i = 0; i < valueLength; i++) {
            char c = propertyValue.charAt( i);
            Matcher m = p.matcher( Character.valueOf( c).toString());
            
            boolean result = m.matches();
            
            
            if(result) {
                if( c == ' ') {
                    return new ErrorInfo(spaceConstraint, MessageFormat.format( spaceContraintErrorMessage, propertyValue));
                }
                else {
                    String arg = isPrintableCharacter( c) ? String.valueOf( c) : "" + Integer.toHexString( (int) c);
                    return new ErrorInfo( invalidCharacterConstraint, MessageFormat.format( invalidCharacterConstraintErrorMessage, propertyValue, arg));
                }
            }
        }
        return null;
    }
    
    private static boolean isPrintableCharacter( char c) {
        return !Character.isISOControl( c);
    }
    
    private static ErrorInfo validateReservedKeywords( IProperty stringProperty
                                                      ,String propertyValue
                                                      ,String reservedWordConstraint
                                                      ,String reservedWordConstraintErrorMessage) {
        
        Object annotation = stringProperty.getAnnotation( AnnotationIPackage.I_INSTANCE.getReservedKeywordsIClass());
        if( !(annotation instanceof ReservedKeywords)) {
            return null;
        }
        ReservedKeywords reservedKeywords = (ReservedKeywords) annotation;
        
        String pattern = reservedKeywords.getKeywords();
        
        if( pattern.length() == 0) {
            return null;
        }
        
        synchronized( COMPILED_REGEX_PATTERN_MAP) {
            if( !COMPILED_REGEX_PATTERN_MAP.containsKey( pattern)) {
                Pattern ptrn = Pattern.compile( pattern);
                COMPILED_REGEX_PATTERN_MAP.put( pattern, ptrn);
            }
        }
        
        Pattern p = COMPILED_REGEX_PATTERN_MAP.get( pattern);
        
        Matcher m = p.matcher( propertyValue.toUpperCase());
        boolean result = m.matches();
        
        if(result) {
            return new ErrorInfo(reservedWordConstraint, 
                    MessageFormat.format( reservedWordConstraintErrorMessage, propertyValue));
        }
        
        return null;
    }
    
    private static ErrorInfo validateLength( IProperty stringProperty
                                            ,String propertyValue
                                            ,String invalidLengthConstraint
                                            ,String invalidLengthContraintErrorMessage) {
        int maxLength = stringProperty.getMaxLength();
        
        if (maxLength == -1) {
            return null;
        }
        
        if( maxLength >= propertyValue.length()) {
            return null;
        }
        else {
            return new ErrorInfo( invalidLengthConstraint
                                  ,MessageFormat.format( invalidLengthContraintErrorMessage
                                                         ,propertyValue
                                                         ,Integer.valueOf( maxLength)));
        }
    }
    
    /**
     * A public class that represents a constraint id and a formatted error message.
     * 
     */
    public static class ErrorInfo {
        
        private String constraintId;
        private String errorMessage;
        
        ErrorInfo( String constraintId, String errorMessage) {
            super();
            this.constraintId = constraintId;
            this.errorMessage = errorMessage;
        }
        public String getConstraintId() {
            return this.constraintId;
        }
        public String getErrorMessage() {
            return this.errorMessage;
        }
    }
}
