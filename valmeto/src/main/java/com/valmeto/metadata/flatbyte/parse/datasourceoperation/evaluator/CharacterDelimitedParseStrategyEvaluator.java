/*
 * Checks the escape and line-break settings of a character-delimited parse strategy. A value
 * passes unless it starts with a backslash. A backslash value must be either a backslash alone
 * (allowed for escapes only) or a backslash followed by three octal digits whose value falls in
 * the allowed range. Each failure adds one diagnostic rooted at the highest of the strategy's
 * grandparent, parent or the strategy itself, with the offending value substituted into the
 * message.
 */
package com.valmeto.metadata.flatbyte.parse.datasourceoperation.evaluator;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.CharacterDelimitedParseStrategy;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FlatByteParseDataSourceOperation;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

public final class CharacterDelimitedParseStrategyEvaluator implements Evaluator { // NOSONAR

	private static final String INVALID_ESCAPE_CHARACTER_CONSTRAINT = "INVALID_ESCAPE_CHARACTER";
	private static final String INVALID_LINE_BREAK_CHARACTER_CONSTRAINT = "INVALID_LINE_BREAK_CHARACTER";
	
	/**
	 * Inclusive octal-code ranges: escapes may be 1..127, line breaks only 1..32.
	 */
	private static final int ESCAPE_CHARACTER_OCTAL_MIN_VALUE = 1;
	private static final int ESCAPE_CHARACTER_OCTAL_MAX_VALUE = 127;
	private static final int LINE_BREAKER_OCTAL_MIN_VALUE = 1;
	private static final int LINE_BREAKER_OCTAL_MAX_VALUE = 32;

	@Override
	public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider) throws UnresolvableEvaluatorException {
		CharacterDelimitedParseStrategy parseStrategy = (CharacterDelimitedParseStrategy) targetObject;

		// Escape Octal Validation
		String escapeCharacter = parseStrategy.getEscapeCharacter();
		// A literal NUL escape character is rewritten to its four-character octal form, so it is
		// checked and reported as \000, which parses to 0 and fails the 1..127 range.
		if(Character.toString('\0').equals(escapeCharacter)) {
			escapeCharacter = "\\000";
		}
		
		if (!validateEscapeCharacter(escapeCharacter)) {
			Diagnostic diagnostic = new Diagnostic();
			Object rootObject = getRootObject(parseStrategy);
			diagnostic.setRootObject(rootObject);
			diagnostic.addFailureObject(parseStrategy,
					Collections.singletonList(FlatByteParseDataSourceOperation.Properties.RECORD_DEFINITION));
			diagnostic.setConstraintId(INVALID_ESCAPE_CHARACTER_CONSTRAINT);
			// getText with no arguments returns the raw pattern, which MessageFormat.format then
			// fills with the root name and the possibly rewritten escape value.
			String message = MessageFormat.format(FlatbyteparserdsoMsg.getText(FlatbyteparserdsoMsg.INVALID_ESCAPE_CHARACTER),
					ValidationUtils.getName(rootObject), escapeCharacter);
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}

		// Line Break Character Validation
		String lineBreakCharacter = parseStrategy.getLineBreakCharacter();
		if (!validateLineBreakCharacter(lineBreakCharacter)) {
			Diagnostic diagnostic = new Diagnostic();
			Object rootObject = getRootObject(parseStrategy);
			diagnostic.setRootObject(rootObject);
			diagnostic.addFailureObject(parseStrategy,
					Collections.singletonList(FlatByteParseDataSourceOperation.Properties.RECORD_DEFINITION));
			diagnostic.setConstraintId(INVALID_LINE_BREAK_CHARACTER_CONSTRAINT);
			String message = MessageFormat.format(FlatbyteparserdsoMsg.getText(FlatbyteparserdsoMsg.INVALID_LINE_BREAK_CHARACTER),
					ValidationUtils.getName(rootObject), lineBreakCharacter);
			diagnostic.addErrorMessage(message);
			returnDiagnostics.add(diagnostic);
		}
	}

	/**
	 * Null and empty values pass, as does any value not starting with a backslash. Example: \101
	 * parses as octal 101 = 65 and passes; \200 parses to 128 and fails; \12 fails on length.
	 */
	private static boolean validateEscapeCharacter(String escapeCharacter) {
		int length = (escapeCharacter == null) ? 0 : escapeCharacter.length();
		if (length > 0 && escapeCharacter.charAt(0) == '\\') {
			if (length == 1) {
				return true;
			} else if (length != 4) {
				return false;
			}else {
				String octalString = escapeCharacter.substring(1, length);
				int intValue = -1;
				try {
					// Digits such as 8 or 9 raise NumberFormatException, which is caught below and
					// treated as a failure.
					intValue = Integer.parseInt(octalString, 8);
					return (ESCAPE_CHARACTER_OCTAL_MIN_VALUE <= intValue && intValue <= ESCAPE_CHARACTER_OCTAL_MAX_VALUE);
				} catch (Exception e) {
					return false;
				}
			}
		}
		return true;
	}
	
	private static boolean validateLineBreakCharacter(String lineBreakCharacter) {
		int length = (lineBreakCharacter == null) ? 0 : lineBreakCharacter.length();
		if (length > 0 && lineBreakCharacter.charAt(0) == '\\') {
			// Unlike escapes, a lone backslash is rejected here because every backslash form needs
			// exactly three more characters. Example: \012 is 10 and passes, \041 is 33 and fails.
			if (length != 4) {
				return false;
			}else {
				String octalString = lineBreakCharacter.substring(1, length);
				int intValue = -1;
				try {
					intValue = Integer.parseInt(octalString, 8);
					return (LINE_BREAKER_OCTAL_MIN_VALUE <= intValue && intValue <= LINE_BREAKER_OCTAL_MAX_VALUE);
				} catch (Exception e) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Walks up at most two containment levels, from the strategy to its parse operation to that
	 * operation's container, and returns the highest one found.
	 */
	private Object getRootObject(CharacterDelimitedParseStrategy parseStrategy) {
		Object parseDso = ValidationUtils.getContainer(parseStrategy);
		if (parseDso == null) {
			return parseStrategy;
		}
		Object container = ValidationUtils.getContainer(parseDso);
		return container != null ? container : parseDso;
	}
}
