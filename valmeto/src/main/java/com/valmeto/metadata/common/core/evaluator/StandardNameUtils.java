/*
 * Checks, sanitizes and compares entity names. The no-argument validation path checks a name
 * against lists and a pattern kept in this class. It runs its checks in a fixed order and returns
 * the first failure as an error message. The IProperty path reads InvalidCharacters and
 * ReservedKeywords annotations from the property, and the IClass path looks up that class's "name"
 * property and goes the same way. Sanitizing writes a corrected name into a caller-supplied
 * buffer, and it caches one compiled pattern per property in two shared maps.
 */
package com.valmeto.metadata.common.core.evaluator;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.annotation.AnnotationIPackage;
import com.valmeto.metadata.common.annotation.InvalidCharacters;
import com.valmeto.metadata.common.annotation.ReservedKeywords;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility methods to perform the following on a standard name:
 * <li> validate
 * <li> compare
 * <li> sanitize
 * 
 *
 */

public class StandardNameUtils {
    /**
     * Constraint ids put into each ErrorInfo so callers can tell which rule failed without parsing
     * the localized message.
     */
    private static final String EMPTY_NAME_CONSTRATINT = "EMPTY_NAME";
    private static final String SPACES_IN_NAME_CONSTRAINT = "SPACES_IN_NAME";
    private static final String INVALID_NAME_PATTERN_CONSTRAINT = "INVALID_NAME_PATTERN";
    private static final String INVALID_CHAR_IN_NAME_CONSTRAINT = "INVALID_CHARS_IN_NAME";
    private static final String NAME_IS_RESERVED_WORD_CONSTRAINT = "NAME_IS_RESERVED_WORD";
    private static final String INVALID_NAME_LENGTH_CONSTRAINT = "INVALID_NAME_LENGTH";
    private static final String FIRST_CHARACTER_IS_DIGIT_CONSTRAINT = "FIRST_CHARACTER_IS_DIGIT";
    
    /**
     * Property looked up on an IClass by the IClass overload of validateName to find the
     * annotations and limits that apply to names.
     */
    public static final String NAME_PROPERTY_NAME = "name";
    /**
     * Source for the lazily built character set used by checkInvalidCharacters and
     * isValidCharacterForName.
     */
    private static final char[] INVALID_CHARS = {};
    /**
     * checkReservedWords uppercases the name before the lookup, so only uppercase entries here can
     * ever match.
     */
    private static final String[] RESERVED_WORDS = {"AND", "", "NOT", "PROC_RESULT", "SPOUTPUT", "NULL",
                                                     "TRUE", "FALSE", "DD_INSERT", "DD_UPDATE", "DD_DELETE",
                                                     "DD_REJECT", "SYSDATE", "SESSSTARTTIME"};
    
    /**
     * checkPattern compiles this on every call and requires a full match of the whole name.
     */
    private final static String NAME_PATTERN = "";
    
    /**
     * Built once on first use by the getters below; each set has its own lock object so the two
     * can initialize independently.
     */
    private static Set<Character> invalidCharSet;
    private static Set<String> reservedWordSet;
    private static Object invalidCharSetLockObj = new Object();
    private static Object reservedWordSetLockObj = new Object();
    
    /**
     * Used both to replace an invalid character in place and as the prefix added for a leading
     * digit or a reserved keyword.
     */
    private static final char INVALID_CHAR_REPLACEMENT = '_';
    
    /**
     * Maps a property to its compiled invalid-character pattern, or to null when the annotation
     * text is empty. containsKey tells such a cached null apart from a property not seen yet.
     */
    private static Map<IProperty, Pattern> stringPropertyToInvalidPatternMap = new HashMap<IProperty, Pattern>();       
    private static Map<IProperty, Pattern> stringPropertyToKeywordsPatternMap = new HashMap<IProperty, Pattern>();
    
    /**
     * Sanitizes a property value according to the InvalidCharacters and
     * ReservedKeywords annotations of the property. Invalid characters and a
     * leading digit are replaced or prefixed with an underscore, and a value
     * matching a reserved keyword is prefixed with an underscore.
     * 
     * @param stringProperty property principal object
     * @param propertyValue raw value of the property principal object
     * @param laBuffer empty character sequence that receives the sanitized name
     * @return true if the sanitized name differs from the propertyValue
     */
    public static boolean sanitizeName( IProperty stringProperty
                                       ,String propertyValue
                                       ,StringBuilder laBuffer ) {
        // The buffer must start empty because the sanitized name is built by appending to it and
        // later reading all of it.
        assert laBuffer.length() == 0;
        
        // Both steps work on the buffer: this one fills it from the raw value, and the keyword
        // step then examines and may prefix that result.
        boolean sanitized = sanitizeInvalidCharacters( stringProperty, propertyValue, laBuffer);
        
        // Non-short-circuit OR, so the keyword step still runs after characters were changed, and
        // either change makes the result true.
        sanitized |= sanitizeReservedKeywords( stringProperty, laBuffer);
        
        return sanitized;
    }
    
    private static boolean sanitizeInvalidCharacters( IProperty stringProperty
                                                    , String propertyValue
                                                    , StringBuilder laBuffer ) {
        
        synchronized (stringPropertyToInvalidPatternMap) {
            // A property without an InvalidCharacters annotation is never put in the map, so later
            // calls read its annotation again.
            if( !stringPropertyToInvalidPatternMap.containsKey( stringProperty)) {
                Object annotation = stringProperty.getAnnotation( AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass());
                if( annotation instanceof InvalidCharacters) {
                    InvalidCharacters invalidCharacters = (InvalidCharacters) annotation;
                    String pattern = invalidCharacters.getCharacters();
                    // Empty annotation text is cached as null, and the null check below then
                    // returns false without compiling anything.
                    Pattern ptrn = pattern.length() == 0 ? null : Pattern.compile( pattern);
                    stringPropertyToInvalidPatternMap.put( stringProperty, ptrn);
                }
            }
        }
        
        // If nothing was cached, get also yields null, and the method returns false with the
        // buffer still empty.
        Pattern p = stringPropertyToInvalidPatternMap.get( stringProperty);
        
        if( p == null) {
            return false;
        }
        
        boolean sanitized = false;
        
        // A one-character buffer reused for every match, so no new String is made per character.
        StringBuilder charBuffer = new StringBuilder(1);
        charBuffer.append( ' ');
        Matcher m = null;
        
        // Each character is matched individually against the invalid-character pattern

        int focusWordLength = propertyValue.length();
        if (focusWordLength > 0 )
        {
        	// A leading ASCII digit gets an underscore prefix while the digit itself is still
        	// copied by the loop: "1abc" becomes "_1abc", unless the pattern also matches '1'.
        	if (isInvalidLeadingInfaDigitCharacter(propertyValue.charAt(0)))
        	{
        		laBuffer.append( INVALID_CHAR_REPLACEMENT );
        		sanitized=true;
        	}
        		
        }
        else
        {
        	// An empty value leaves the buffer as a single underscore, which the keyword step then
        	// tests.
        	laBuffer.append( INVALID_CHAR_REPLACEMENT );
        }
        
        for (int i=0;i<focusWordLength;i++)
        {
        	char singleCharacter = propertyValue.charAt(i);
        	charBuffer.setCharAt(0, singleCharacter);
        	// matches() needs the pattern to match the whole one-character input, so the
        	// annotation text has to describe a single character, such as a character class.
        	m = p.matcher(charBuffer);
        	if( m.matches()) {
                sanitized = true;
                laBuffer.append( INVALID_CHAR_REPLACEMENT );
            }
            else {
                laBuffer.append( singleCharacter);
            }       	
        }
        
        
        return sanitized;
    }
    
    private static boolean sanitizeReservedKeywords( IProperty stringProperty, StringBuilder buffer) {
        
        // Same caching scheme as the invalid-character map, keyed by property and storing null for
        // empty keyword text.
        synchronized (stringPropertyToKeywordsPatternMap) {
            if( !stringPropertyToKeywordsPatternMap.containsKey( stringProperty)) {
                Object annotation = stringProperty.getAnnotation( AnnotationIPackage.I_INSTANCE.getReservedKeywordsIClass());
                if( annotation instanceof ReservedKeywords) {
                    ReservedKeywords reservedKeywords = (ReservedKeywords) annotation;
                    String pattern = reservedKeywords.getKeywords();
                    Pattern ptrn = pattern.length() == 0 ? null : Pattern.compile( pattern);
                    stringPropertyToKeywordsPatternMap.put( stringProperty, ptrn);
                }
            }
        }
        
        Pattern p = stringPropertyToKeywordsPatternMap.get( stringProperty);
        
        if( p == null) {
            return false;
        }
        
        // The buffer is uppercased before a full match, so keyword patterns must be written in
        // uppercase. For example, buffer "and" against "AND|OR" matches, and the buffer becomes
        // "_and".
        Matcher m = p.matcher( buffer.toString().toUpperCase());
        boolean result = m.matches();
        
        if(result) {
            buffer.insert( 0, INVALID_CHAR_REPLACEMENT);
            // Assumes the property's maximum length still leaves room for the added underscore.
            assert buffer.length() <= stringProperty.getMaxLength();
            return true;
        }
        
        return false;
    }
    
    private static Set<Character> getInvalidCharacters() {
        // The set is created and filled inside the lock, so a second thread waits and then sees
        // the filled set instead of building another one.
        synchronized(invalidCharSetLockObj) {
            if( invalidCharSet == null) {
                invalidCharSet = new HashSet<Character>();
                
                int count = INVALID_CHARS.length;
                
                for(int i = 0; i < count; i++) {
                    invalidCharSet.add( INVALID_CHARS[i]);
                }
            }
        }
        
        return invalidCharSet;
    }
    
    private static Set<String> getReservedWords() {
        synchronized(reservedWordSetLockObj) {
            if( reservedWordSet == null) {
                reservedWordSet = new HashSet<String>();
                
                int count = RESERVED_WORDS.length;
                for(int i = 0; i < count; i++) {
                    reservedWordSet.add( RESERVED_WORDS[i]);
                }
            }
        }
        
        return reservedWordSet;
    }
    /**
     * To check whether the first character is a digit.
     * @param leadingCharacter
     * @return true if the character is in the range '0' to '9'
     */
    public static boolean isInvalidLeadingInfaDigitCharacter(char leadingCharacter)
    {
    	// Only '0' through '9' count. Digits from other scripts return false here.
    	if (leadingCharacter>='0' &&
    			leadingCharacter<='9')
    		return true;
    	return false;
    }
    
    /**
     * Validates a name against the standard naming rules.
     * @param propertyValue - name to validate
     * @return the error message, or null if the name is valid
     */
    public static String validateName( String propertyValue) {
        StringPropertyValidationUtils.ErrorInfo errorInfo = validateNameImpl( propertyValue);
        
        return errorInfo == null ? null : errorInfo.getErrorMessage();
    }
    
    private static StringPropertyValidationUtils.ErrorInfo validateNameImpl( String propertyValue) {
        // Order matters: the empty check comes first because every later check calls methods on
        // the value and would throw on null.
        StringPropertyValidationUtils.ErrorInfo errorInfo = null;
        if((errorInfo = checkEmptyName( propertyValue)) != null) {
            return errorInfo;
        }
        if((errorInfo = checkSpacesInName( propertyValue)) != null) {
            return errorInfo;
        }
        if((errorInfo = checkFirstCharacterIsDigit( propertyValue)) != null) {
            return errorInfo;
        }
        if((errorInfo = checkInvalidCharacters( propertyValue)) != null) {
            return errorInfo;
        }
        if((errorInfo = checkReservedWords( propertyValue)) != null) {
            return errorInfo;
        }
        if((errorInfo = checkPattern( propertyValue)) != null) {
            return errorInfo;
        }
        return null;
    }
    
    private static StringPropertyValidationUtils.ErrorInfo checkEmptyName( String propertyValue) {
        // Catches both null and the empty string, and for these the message takes no argument.
        return propertyValue == null || propertyValue.length() == 0 ? new StringPropertyValidationUtils.ErrorInfo( EMPTY_NAME_CONSTRATINT, CoreMsg.getText( CoreMsg.EMPTY_NAME)) : null;
    }
    
    private static StringPropertyValidationUtils.ErrorInfo checkSpacesInName( String propertyValue) {
        // Only the plain space character is caught, not tabs or other whitespace.
        return propertyValue.indexOf( ' ') >= 0 ? new StringPropertyValidationUtils.ErrorInfo( SPACES_IN_NAME_CONSTRAINT, CoreMsg.getText( CoreMsg.SPACES_IN_NAME, propertyValue)) : null;
    }
    
    private static StringPropertyValidationUtils.ErrorInfo checkFirstCharacterIsDigit( String propertyValue)
    {
    	// The length guard lets this check run safely on its own, even though validateNameImpl has
    	// already rejected empty names by this point.
    	return propertyValue.length() > 0 && isInvalidLeadingInfaDigitCharacter(propertyValue.charAt(0)) ? new StringPropertyValidationUtils.ErrorInfo( FIRST_CHARACTER_IS_DIGIT_CONSTRAINT, CoreMsg.getText( CoreMsg.FIRST_CHARACTER_IS_DIGIT, propertyValue)) : null;
    }
    
    private static StringPropertyValidationUtils.ErrorInfo checkInvalidCharacters( String propertyValue) {
        
        Set<Character> set = getInvalidCharacters();
        
        char[] chars = propertyValue.toCharArray();
        int charCount = chars.length;
        for(int i = 0; i < charCount; i++) {
            // Each char is boxed to Character so it can be looked up in the set. The first
            // offending character is passed to the message along with the name.
            Character c = chars[i];
            if( set.contains( c)) {
                return new StringPropertyValidationUtils.ErrorInfo( INVALID_CHAR_IN_NAME_CONSTRAINT, CoreMsg.getText( CoreMsg.INVALID_CHAR_IN_NAME, propertyValue, c));
            }
        }
        return null;
    }

    private static StringPropertyValidationUtils.ErrorInfo checkReservedWords(String propertyValue) {
        
        Set<String> set = getReservedWords();

        // Lookup is case-insensitive through uppercasing, so "null" and "Null" both match the
        // "NULL" entry.
        if(set.contains( propertyValue.toUpperCase())) {
            return new StringPropertyValidationUtils.ErrorInfo( NAME_IS_RESERVED_WORD_CONSTRAINT, CoreMsg.getText( CoreMsg.NAME_IS_RESERVED_WORD, propertyValue));
        }
        return null;
    }
    
    private static StringPropertyValidationUtils.ErrorInfo checkPattern( String propertyValue) {
        // Compiled anew on each validation, unlike the annotation patterns, which are cached.
        Pattern p = Pattern.compile( NAME_PATTERN); 
        Matcher m = p.matcher( propertyValue);
        boolean result = m.matches();
        
        if(result) {
            return null;
        }
        else {
            return new StringPropertyValidationUtils.ErrorInfo( INVALID_NAME_PATTERN_CONSTRAINT, CoreMsg.getText( CoreMsg.INVALID_NAME_PATTERN, propertyValue));
        }
    }
    
    /**
     * Returns true if the char is not in the invalid-character set.
     * @param c - Character to test
     * @return valid/invalid boolean
     */
    public static boolean isValidCharacterForName(char c) {
        // Tests against the same lazily built set as checkInvalidCharacters, ignoring any property
        // annotations.
        return !getInvalidCharacters().contains( c);
    }
    
    public static String validateName( IClass iClass, String propertyValue) {
        
        // Unlike the single-argument overload, the rules here come from the class's name-property
        // annotations, pattern and maximum length.
        StringPropertyValidationUtils.ErrorInfo errorInfo = validateNameImpl( iClass, propertyValue);
        
        return errorInfo == null ? null : errorInfo.getErrorMessage();
    }
    
    private static StringPropertyValidationUtils.ErrorInfo validateNameImpl( IClass iClass, String propertyValue) {
        IProperty nameProperty = iClass.getProperty( NAME_PROPERTY_NAME);
        return validateNameProperty( nameProperty, propertyValue);
    }
    
    public static StringPropertyValidationUtils.ErrorInfo validateNameProperty( IProperty nameProperty, String propertyValue) {
        // The messages go through unformatted, and validateStringProperty fills them with
        // MessageFormat. It checks characters first (reporting a space under its own constraint),
        // then reserved keywords, then the pattern, and then the length, where -1 means no limit.
        // For example, maxLength 5 and "abcdefg" fail the length check with 5 as the second
        // message argument.
        return StringPropertyValidationUtils.validateStringProperty( nameProperty
                                                                     ,propertyValue
                                                                     ,EMPTY_NAME_CONSTRATINT
                                                                     ,CoreMsg.getText( CoreMsg.EMPTY_NAME)
                                                                     ,INVALID_NAME_PATTERN_CONSTRAINT
                                                                     ,CoreMsg.getText( CoreMsg.INVALID_NAME_PATTERN)
                                                                     ,SPACES_IN_NAME_CONSTRAINT
                                                                     ,CoreMsg.getText( CoreMsg.SPACES_IN_NAME)
                                                                     ,INVALID_CHAR_IN_NAME_CONSTRAINT
                                                                     ,CoreMsg.getText( CoreMsg.INVALID_CHAR_IN_NAME)
                                                                     ,NAME_IS_RESERVED_WORD_CONSTRAINT
                                                                     ,CoreMsg.getText( CoreMsg.NAME_IS_RESERVED_WORD)
                                                                     ,INVALID_NAME_LENGTH_CONSTRAINT
                                                                     ,CoreMsg.getText( CoreMsg.INVALID_NAME_LENGTH));
    }
    /**
     * compares two names, ignoring case
     * @param name1
     * @param name2
     * @return true if the names are equal ignoring case
     */
    public static boolean compareNames(String name1, String name2)
    {
    	// A null name1 throws NullPointerException, while a null name2 just gives false.
    	return name1.equalsIgnoreCase(name2);
    }

}
