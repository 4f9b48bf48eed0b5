package com.valmeto.products.semanticlayer.impl;

import com.valmeto.core.exception.InfaException;
import com.valmeto.core.exception.UncheckedException;
import com.valmeto.messages.InfaMessageEnum;
import com.valmeto.products.semanticlayer.SemanticlayerMsg;

/**
 * Unchecked exception for instances when a problem is encountered by the semantic layer.
 *
 * N.B. Any Throwable passed in will be set as the cause on the new exception,
 * string messages will be reported with SemanticlayerMsg.message.
 */
public class SemanticLayerException extends UncheckedException {
    private static final long serialVersionUID = 443008874333453367L;

    /**
     * The Throwable becomes the cause, and the message is built from msg and args.
     */
    public SemanticLayerException(Throwable t, InfaMessageEnum msg, Object... args) {
        super(t, msg, args);
    }

    public SemanticLayerException(InfaMessageEnum msg, Object... args) {
        super(msg, args);
    }

    public SemanticLayerException(final InfaException cause) {
        super(cause);
    }

    /**
     * A plain string is wrapped as the single argument of SemanticlayerMsg.message rather than
     * used as the message text directly.
     */
    public SemanticLayerException(final String auditMessage) {
        super(SemanticlayerMsg.message, new Object[]{auditMessage});
    }
}
