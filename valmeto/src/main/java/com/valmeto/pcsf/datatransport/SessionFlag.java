package com.valmeto.pcsf.datatransport;

/**
 * The ways a session may be opened, or a listener may accept sessions.
 */
public enum SessionFlag {
    /**
     * SessionFlags keeps these in an EnumSet, so each flag counts once.
     */
    ANONYMOUS, PASSWORD_AUTHENTICATED, SECURE_CONNECTION_MODE, UNSECURE_CONNECTION_MODE
}
