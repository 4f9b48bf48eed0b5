/*
 * Keeps a message constant and its arguments, and formats the text only when asked.
 */
package com.valmeto.messages;

import java.io.Serializable;
import java.util.Locale;

/**
 * A message constant with its arguments; the text is formatted when it is asked for.
 */
public class InfaMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private final InfaMessageEnum msgEnum;
    /**
     * The arguments array is kept as passed and used again at each format call.
     */
    private final Object[] args;

    public InfaMessage(InfaMessageEnum msgEnum, Object[] args) {
        this.msgEnum = msgEnum;
        this.args = args;
    }

    public InfaMessageEnum getMessageEnum() {
        return msgEnum;
    }

    public String getMessage() {
        // Formats in the default locale at the moment of the call, so the same object can give
        // different text if that locale changes.
        return msgEnum.getText(Locale.getDefault(), args);
    }

    public String getMessageWithCode() {
        // Puts the code in square brackets in front: code X and text Y give "[X] Y".
        return "[" + msgEnum.getMsgCode() + "] " + getMessage();
    }

    @Override
    public String toString() {
        return getMessageWithCode();
    }
}
