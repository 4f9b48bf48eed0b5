package com.valmeto.pcsf.servicesframework.service.impl;

/**
 * Represents the states of a Services Framework Service
 * and of its constituent components, e.g., a Service Session.
 */
enum ServiceState {
	/**Starting state, the service or session is being initialized. */
	STARTING,
	
	/**Started state, the service is able to process requests. */
	STARTED,

	/**Stopping state, the service or session is being shut down. */
	STOPPING,
	
	/**Stopped state. */
	STOPPED
}
