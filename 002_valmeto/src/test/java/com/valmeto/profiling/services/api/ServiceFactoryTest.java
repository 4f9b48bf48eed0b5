package com.valmeto.profiling.services.api;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class ServiceFactoryTest {

	@Test
	void getInstanceLoadsTheFactoryImplementationByName() throws Exception {
		ServiceFactory factory = ServiceFactory.getInstance();
		assertSame(factory, ServiceFactory.getInstance());
	}
}
