package com.valmeto.messages;

import java.util.Locale;

/**
 * A message constant: its code, its key (the fallback text) and its text in a locale.
 */
public interface InfaMessageEnum {

    String getMsgCode();

    String getMsgKey();

    InfaMessage getInfaMessage();

    /**
     * Both overloads return a message that keeps this constant and formats its text later.
     */
    InfaMessage getInfaMessage(Object... args);

    String getText(Locale locale, Object... args);
}
