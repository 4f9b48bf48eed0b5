/*
 * Lists the expression engine's error messages, each with a code and a key, and renders one as
 * text. getText loads a resource bundle for the locale with this class's loader and reads the
 * entry named by the code. When arguments are given, it fills the entry's placeholders with
 * MessageFormat. If the bundle or the entry is missing, it returns the key, followed by the
 * arguments when there are any. Each constant also wraps itself and its arguments in an
 * InfaMessage.
 */
package com.valmeto.platform.sdk.expression;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public enum ExpressionMsg implements InfaMessageEnum {
    UNEXPECTED_END ("Expression_1001", "UNEXPECTED_END"),
    UNEXPECTED_TOKEN_token_pos ("Expression_1002", "UNEXPECTED_TOKEN_token_pos"),
    MISSING_TOKEN_token ("Expression_1003", "MISSING_TOKEN_token"),
    UNTERMINATED_STRING_pos ("Expression_1004", "UNTERMINATED_STRING_pos"),
    UNKNOWN_OPERAND_name ("Expression_1005", "UNKNOWN_OPERAND_name"),
    UNKNOWN_FUNCTION_name ("Expression_1006", "UNKNOWN_FUNCTION_name"),
    INVALID_OPERANDS_operator_types ("Expression_1007", "INVALID_OPERANDS_operator_types"),
    ARGUMENT_COUNT_function_count ("Expression_1008", "ARGUMENT_COUNT_function_count"),
    ARGUMENT_TYPE_function_position_type ("Expression_1009", "ARGUMENT_TYPE_function_position_type");

    private static final String resourceBaseName = "com.valmeto.platform.sdk.expression.messages";

    private final String msgCode;
    private final String msgKey;

    private ExpressionMsg(String code, String key) {
        msgCode = code;
        msgKey = key;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsgKey() {
        return msgKey;
    }

    /**
     * Passes a null argument array, whereas calling the varargs overload with no arguments passes
     * an empty array.
     */
    public InfaMessage getInfaMessage() {
        return new InfaMessage(this, null);
    }

    public InfaMessage getInfaMessage(Object... args) {
        return new InfaMessage(this, args);
    }

    public String getText(Locale locale, Object... args) {
        return getText(this, locale, args);
    }

    /**
     * Uses the JVM's default locale, which is how the parser and type checker produce their
     * messages.
     */
    public static String getText(ExpressionMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    /**
     * Looks up the message by its code; the key serves only as fallback text.
     */
    public static String getText(ExpressionMsg msgId, Locale locale, Object... args) {
        try {
            String unformattedMsg = ResourceBundle.getBundle(resourceBaseName, locale,
                    ExpressionMsg.class.getClassLoader()).getString(msgId.getMsgCode());
            // Only an explicit null array skips formatting, because a varargs call with no
            // arguments passes an empty array and still goes through MessageFormat.
            if (args == null)
                return unformattedMsg;
            // MessageFormat formats number arguments for the locale, so a position of 1234 in a
            // plain placeholder may read 1,234.
            return new MessageFormat(unformattedMsg, locale).format(args);
        } catch (MissingResourceException e) {
            if (args == null)
                return msgId.getMsgKey();
            // For example, UNKNOWN_OPERAND_name with the argument X gives "UNKNOWN_OPERAND_name
            // [X]".
            return msgId.getMsgKey() + " " + Arrays.deepToString(args);
        }
    }
}
