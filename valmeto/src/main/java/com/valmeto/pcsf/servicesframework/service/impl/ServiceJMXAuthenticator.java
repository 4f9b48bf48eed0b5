package com.valmeto.pcsf.servicesframework.service.impl;

import javax.management.remote.JMXAuthenticator;
import javax.security.auth.Subject;

public class ServiceJMXAuthenticator implements JMXAuthenticator {

	@Override
	public Subject authenticate(Object credentials) {
		Subject subject = new Subject();
		return subject;
	}

}
