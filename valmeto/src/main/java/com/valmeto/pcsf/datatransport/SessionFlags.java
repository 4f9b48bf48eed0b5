/*
 * Holds a fixed set of session flags with optional security properties and a compression
 * configuration. Callers build it through one of the two factories and may set the two
 * configurations afterwards. The package reads all three back through the package-private getters,
 * and both configurations stay null until set.
 */
package com.valmeto.pcsf.datatransport;

import com.valmeto.pcsf.datatransport.compression.CompressionConfiguration;

import java.util.EnumSet;
import java.util.Properties;

/**
 * The flags of a session or listener, with the security settings (trust store of a secure client)
 * and the compression settings that go with them.
 */
public final class SessionFlags {

    private final EnumSet<SessionFlag> flags;

    private Properties securityConfiguration;

    private CompressionConfiguration compressionConfiguration;

    private SessionFlags(EnumSet<SessionFlag> flags) {
        this.flags = flags;
    }

    public static SessionFlags of(SessionFlag first, SessionFlag[] rest) {
        // Any flag repeated between first and rest is kept once.
        return new SessionFlags(EnumSet.of(first, rest));
    }

    public static SessionFlags of(EnumSet<SessionFlag> flags) {
        // Copies the given set, so later changes to the caller's set leave these flags as they
        // are.
        return new SessionFlags(EnumSet.copyOf(flags));
    }

    public void setSecurityConfiguration(Properties securityConfiguration) {
        this.securityConfiguration = securityConfiguration;
    }

    public void setCompressionConfiguration(CompressionConfiguration compressionConfiguration) {
        this.compressionConfiguration = compressionConfiguration;
    }

    boolean contains(SessionFlag flag) {
        return flags.contains(flag);
    }

    Properties getSecurityConfiguration() {
        return securityConfiguration;
    }

    CompressionConfiguration getCompressionConfiguration() {
        return compressionConfiguration;
    }
}
