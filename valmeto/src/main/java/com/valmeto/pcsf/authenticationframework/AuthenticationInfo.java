package com.valmeto.pcsf.authenticationframework;

/**
 * Who the client of a session was authenticated as; a service reads it from its session context.
 */
public interface AuthenticationInfo {
}
