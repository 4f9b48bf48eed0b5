package com.valmeto.profiling.services.api;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.valmeto.profiling.services.apiimpl.ServiceFactoryImpl;

import org.junit.jupiter.api.Test;

class ServiceFactoryTest {

	@Test
	void getInstanceLoadsTheFactoryImplementationByName() throws Exception {
		ServiceFactory factory = ServiceFactory.getInstance();
		assertInstanceOf(ServiceFactoryImpl.class, factory);
		assertSame(factory, ServiceFactory.getInstance());
	}
}
