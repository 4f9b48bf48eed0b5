/*
 * Decides whether a remote JMX client may connect, based on the service's configured
 * authentication modes. Failed checks surface as a SecurityException, which the JMX connector
 * treats as a rejected connection.
 */
package com.valmeto.pcsf.servicesframework.service.impl;

import com.valmeto.imf.icore.utils.IMFCryptographer;
import com.valmeto.pcsf.authenticationframework.AuthenticationException;
import com.valmeto.pcsf.authenticationframework.UserAuthenticator;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;

import java.util.List;

import javax.management.remote.JMXAuthenticator;
import javax.security.auth.Subject;

public class ServiceJMXAuthenticator implements JMXAuthenticator {

	private final UserAuthenticator userAuthenticator;

	/**
	 * Modes are matched by exact, case-sensitive string equality through List.contains.
	 */
	private final List<String> authenticationModes;

	public ServiceJMXAuthenticator(UserAuthenticator userAuthenticator, List<String> authenticationModes) {
		this.userAuthenticator = userAuthenticator;
		this.authenticationModes = authenticationModes;
	}

	/**
	 * A service that accepts anonymous sessions takes every client; any other takes only a user
	 * name and password (a String[2]) that its user authenticator accepts, if it accepts USERPASSWORD.
	 */
	@Override
	public Subject authenticate(Object credentials) {
		if (!authenticationModes.contains("ANONYMOUS")) {
			if (!authenticationModes.contains("USERPASSWORD") || !(credentials instanceof String[])
					|| ((String[]) credentials).length != 2) {
				throw new SecurityException(JsfMsg.getText(JsfMsg.DT_AUTHENTICATION_FAILED_reason, "USERPASSWORD"));
			}
			String[] userPassword = (String[]) credentials;
			try {
				// The password is encrypted by IMFCryptographer before it reaches the user
				// authenticator, and the first argument is always null.
				userAuthenticator.authenticateUser(null, userPassword[0], IMFCryptographer.encryptData(userPassword[1]));
			} catch (AuthenticationException e) {
				// Carries the authenticator's own message into the rejection reason.
				throw new SecurityException(JsfMsg.getText(JsfMsg.DT_AUTHENTICATION_FAILED_reason, e.getMessage()));
			}
		}
		// Returned empty, with no principals, even after a successful user check.
		Subject subject = new Subject();
		return subject;
	}

}
