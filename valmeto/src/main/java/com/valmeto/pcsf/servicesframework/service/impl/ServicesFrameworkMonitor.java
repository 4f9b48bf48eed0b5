package com.valmeto.pcsf.servicesframework.service.impl;

/**
 * Framework-wide monitor used to check that the framework lock is held.
 * Should not be referenced from clients of the framework.
 */
@Deprecated
public class ServicesFrameworkMonitor {

	/**
	 * Single shared instance; verifyLock asserts that the caller holds this object's monitor
	 * through a synchronized block.
	 */
	static ServicesFrameworkMonitor frameworkMonitor = new ServicesFrameworkMonitor();
	
	private ServicesFrameworkMonitor() {
	}

	void verifyLock() {
		assert ( Thread.holdsLock(this) );
	}
}
