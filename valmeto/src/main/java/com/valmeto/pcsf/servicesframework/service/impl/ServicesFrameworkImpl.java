/*
 * Tracks running services in a map keyed by lowercased service name and shares one PortHandler
 * among all services on the same port. Starting, stopping, terminating and shutting down all run
 * under one framework-wide ReentrantLock. A stop releases that lock while the service itself
 * stops, then retakes it to clean up the port and registry. Shutdown uses a condition on the lock
 * to wait out services still starting. A process-wide serializer is also created lazily, chosen by
 * a system property.
 */
package com.valmeto.pcsf.servicesframework.service.impl;

import com.valmeto.loggingfw.loggingframework.FrameworksLoggerConfigurator;
import com.valmeto.pcsf.authenticationframework.AuthenticationException;
import com.valmeto.pcsf.authenticationframework.AuthenticationInfo;
import com.valmeto.pcsf.authenticationframework.AuthenticatorFactory;
import com.valmeto.pcsf.authenticationframework.UserAuthenticator;
import com.valmeto.pcsf.authenticationframework.impl.AnonymousAuthFactoryImpl;
import com.valmeto.pcsf.authenticationframework.impl.AnonymousAuthInfoImpl;
import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.datatransport.DataTransportFramework;
import com.valmeto.pcsf.datatransport.SessionHandler;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;
import com.valmeto.pcsf.servicesframework.service.DisableServiceMode;
import com.valmeto.pcsf.servicesframework.service.ServiceMetadata;
import com.valmeto.pcsf.servicesframework.service.ServicesFramework;
import com.valmeto.pcsf.servicesframework.service.impl.serializer.IMFBinarySerializer;
import com.valmeto.pcsf.servicesframework.service.impl.serializer.ServiceFrameworkSerializer;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;

/**
 * This class is an implementation for the ServicesFramework interface
 * 
 */
public final class ServicesFrameworkImpl implements ServicesFramework {
	// listener port to a services handler map
	private ConcurrentHashMap<Integer, PortHandler> portMap = new ConcurrentHashMap<Integer, PortHandler>();

	// system property naming the serializer class to use
	public static String SERLIAZER_PROPERTY = "com.valmeto.isp.frameworks.servicesframework.serializer"; 
	/*
	 * Collaboration objects
	 */
	private DataTransportFramework dataTransport;
	/**
	 * Null until setAuthenticatorFactory runs; getAuthenticatorFactory then fills in an anonymous
	 * default.
	 */
	private AuthenticatorFactory authFactory;

	/*
	 * Framework shutdown management
	 */
	enum FrameworkState {
		/**
		 * Only moves forward, from STARTED to STOPPING to STOPPED; no method resets it to STARTED.
		 */
		STARTED, STOPPING, STOPPED
	}

	// a framework wide lock
	private ReentrantLock frameworkLock = new ReentrantLock();
	
	// condition to signal that a service completed it initialization
	private Condition serviceInitCompleted = frameworkLock.newCondition();
	
	// currently active services
	private ConcurrentHashMap<String, Service> activeServices = new ConcurrentHashMap<String, Service>();
	
	private final Logger LOG4J_LOGGER = Logger.getLogger(this.getClass());
	
	/**
	 * Volatile so that isShutdown can read it without taking frameworkLock.
	 */
	private volatile FrameworkState frameworkState = FrameworkState.STARTED;

	// created lazily; defaults to the IMF binary serializer
	private static ServiceFrameworkSerializer SERIALIZER = null;

	static {
		// ensure framework logger is created
		FrameworksLoggerConfigurator configurator = FrameworksLoggerConfigurator
				.getInstance();
		configurator.initializeFrameworksLogger();
	}

	public static ServiceFrameworkSerializer getSerializer() {
		// The fast path reads without locking; createSerializer is synchronized and checks null
		// again, so only the first successful creation is kept.
		if ( SERIALIZER == null ) {
			createSerializer();
		}
		
		return SERIALIZER;
	}
	
	private static synchronized void createSerializer() {
		if ( SERIALIZER == null ) {
			// The property is read only on the first successful creation; later changes to it have
			// no effect on the cached serializer.
			String serializerClass = System.getProperty(SERLIAZER_PROPERTY);
			if ( serializerClass == null || serializerClass.length() == 0 ) {
				SERIALIZER = new IMFBinarySerializer();
				return;
			}

			// use context class loader if available, if not use current
			// class loader
			ClassLoader classLoader = Thread.currentThread()
					.getContextClassLoader();
			if (classLoader == null) {
				classLoader = ServicesFrameworkImpl.class
						.getClassLoader();
			}

			try {
				Class<?> classDefinition = classLoader
						.loadClass(serializerClass);
				SERIALIZER = (ServiceFrameworkSerializer) classDefinition
						.newInstance();
			} catch (ClassNotFoundException e) {
				// With assertions enabled, assert(false) throws AssertionError before the stack
				// trace prints. Otherwise SERIALIZER stays null, getSerializer returns null, and a
				// later call tries loading again.
				assert (false);
				e.printStackTrace();
			} catch (InstantiationException e) {
				assert (false);
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				assert (false);
				e.printStackTrace();
			}
		}
	}
	
	public void setDataTransport(DataTransportFramework dataTransport) {
		this.dataTransport = dataTransport;
	}

	public void setAuthenticatorFactory(AuthenticatorFactory authFactory) {
		this.authFactory = authFactory;
	}

	public AuthenticatorFactory getAuthenticatorFactory() {
		// The default is created lazily and without the framework lock, and is kept for later
		// calls.
		if (this.authFactory == null) {
			this.authFactory = new AnonymousAuthFactoryImpl();
		}
		return this.authFactory;
	}

	public void startService(ServiceMetadata serviceMetadata)
			throws ServicesFrameworkException {

		Service newService = null;
		try {
			frameworkLock.lock();
			// After shutdown has begun, no new service can start.
			checkIfShutdown();

			/*
			 * add the service internally
			 */
			String serviceNameLower = serviceMetadata.getServiceName().toLowerCase();
			// A name already active, compared case-insensitively, is skipped silently with no
			// exception. addService's own duplicate check cannot fire here because the lock is
			// held throughout.
			if ( ! activeServices.containsKey(serviceNameLower) ) {
				newService = addService(serviceMetadata);
	
				/*
				 * Get the port handler
				 */
				PortHandler portHandler = getPortHandler(newService,
						serviceMetadata.getPort());
	
				/*
				 * Make sure we are listening on the port and supporting the right
				 * authentication modes.
				 */
				portHandler.startListeningIfNeeded(
						serviceMetadata.getAuthenticationModes(),
						newService.getUserAuthenticator());
	
				/*
				 * Invoke the service init method
				 */
				newService.init(portHandler);
				// Clearing the reference marks success. The finally block treats a non-null
				// newService as a failed start and undoes it.
				newService = null; // completed initialization
				// Wakes shutdown, which waits on this condition while a service is STARTING.
				serviceInitCompleted.signalAll();
			}
		} catch (ServicesFrameworkException e) {
			throw e;
		} finally {
			if (newService != null) {
				// A failed start is marked STOPPED and waiters are signalled, so shutdown does not
				// wait forever. The service is then detached from its port and removed from the
				// registry, with the removal in a finally so it happens even if detaching throws.
				newService.setState(ServiceState.STOPPED);
				serviceInitCompleted.signalAll();
				try {
					removeFromPortHandler(newService);
				} finally {
					activeServices.remove(serviceMetadata.getServiceName().toLowerCase());
				}
			}

			frameworkLock.unlock();
		}
	}

	private void removeFromPortHandler(Service newService)
			throws ServicesFrameworkException {

		assert (frameworkLock.isHeldByCurrentThread());
		if (newService != null) {
			PortHandler registeredPortHandler = newService.getPortHandler();
			// Only a service that registered with a handler is detached. When the last service
			// leaves, the port is dropped from portMap and its session listener unregistered.
			// Unlike during a stop, a DataTransportException here is rethrown wrapped.
			if (registeredPortHandler != null) {
				/*
				 * remove the service from port handler
				 */
				registeredPortHandler.decrementServiceCount();
				/*
				 * if there are no more services registered, stop listening on
				 * port
				 */
				if (!registeredPortHandler.hasActiveServices()) {
					try {
						portMap.remove(registeredPortHandler.getPort());
						dataTransport.unregisterSessionListener(registeredPortHandler
								.getPort());
					} catch (DataTransportException e) {
						// failed while trying to unregister session listener
						throw new ServicesFrameworkException(e);
					}
				}
			}
		}
	}

	private PortHandler getPortHandler(Service newService, int port) {

		assert (frameworkLock.isHeldByCurrentThread());
		// One handler per port is shared by every service on it. For example, two services on port
		// 9000 get the same handler, and only the first call creates and stores it.
		PortHandler portHandler = portMap.get(port);
		if (portHandler == null) {
			/*
			 * No service exists on this port, create one
			 */
			portHandler = new PortHandler(port, this);
			portMap.put(port, portHandler);

		}

		return portHandler;
	}

	private Service addService(ServiceMetadata serviceMetadata)
			throws ServicesFrameworkException {

		assert (frameworkLock.isHeldByCurrentThread());
		Service newService = null;
		String serviceNameLower = serviceMetadata.getServiceName().toLowerCase();

		if ( activeServices.containsKey(serviceNameLower) ) {
			throw new ServicesFrameworkException(JsfMsg.CANNOT_START_SERVICE_ALREADY_RUNNING);
		}
		
		newService = new Service(serviceMetadata, this);
		activeServices.put(serviceNameLower, newService);
		
		return newService;
	}

	public SessionHandler getServiceSessionHandler(String serviceName) throws ServicesFrameworkException {
		try {
			frameworkLock.lock();

			String serviceNameLower = serviceName.toLowerCase();
			if ( ! activeServices.containsKey(serviceNameLower) ) {
				throw new ServicesFrameworkException(JsfMsg.SERVICE_service_NOT_RUNNING_HERE);
			}
			
			Service service = activeServices.get(serviceNameLower);
			PortHandler portHandler = service.getPortHandler();

			// The service's PortHandler is itself returned as the SessionHandler.
			return portHandler;
		} finally {
			frameworkLock.unlock();
		}
	}

	public AuthenticationInfo authenticateServiceUser(String serviceName,
			String namespace, String username, String encryptedPassword,
			String credentialString, String clientAuthMode)
			throws ServicesFrameworkException {
		UserAuthenticator authenticator = null;
		List<String> supportedAuthModes = null;
		try {
			// The lock is held only to look up the authenticator and supported modes.
			// Authentication itself runs after the unlock.
			frameworkLock.lock();

			String serviceNameLower = serviceName.toLowerCase();
			if ( ! activeServices.containsKey(serviceNameLower) ) {
				throw new ServicesFrameworkException(JsfMsg.SERVICE_service_NOT_RUNNING_HERE);
			}
			
			Service service = activeServices.get(serviceNameLower);
			authenticator = service.getInMemoryAuthenticator();
			supportedAuthModes = service.getSupportAuthModes();
		
		} finally {
			frameworkLock.unlock();
		}

		// ANONYMOUS returns anonymous info at once if supported and throws otherwise. USERPASSWORD
		// must be supported and then falls through. Any other mode, including null, falls through
		// with no mode check.
		if ("ANONYMOUS".equals(clientAuthMode)) {
			if (supportedAuthModes
					.contains("ANONYMOUS")) {
				return new AnonymousAuthInfoImpl();
			} else {
				throw new ServicesFrameworkException(
						JsfMsg.SERVICE_service_NOT_RUNNING_HERE);
			}
		}

		if ("USERPASSWORD".equals(clientAuthMode)) {
			if (!supportedAuthModes
					.contains("USERPASSWORD")) {
				throw new ServicesFrameworkException(
						JsfMsg.SERVICE_service_NOT_RUNNING_HERE);
			}
		}

		try {
			// A credential string takes precedence; namespace, username and password are used only
			// when it is null.
			if (credentialString != null) {
				return authenticator.authenticateCredential(credentialString);
			} else {
				return authenticator.authenticateUser(namespace, username,
						encryptedPassword);
			}

		} catch (AuthenticationException e) {
			throw new ServicesFrameworkException(
					JsfMsg.FAILED_TO_INIT_SERVICE_SESSION_msg, e.getMessage());
		}
	}

	public void stopService(String serviceName, DisableServiceMode stopMode)
			throws ServicesFrameworkException {
		try {
			frameworkLock.lock();
			checkIfShutdown();
			// A soft stop passes the caller's mode; terminateService instead passes hardTerminate
			// true with a null mode.
			stopServiceWithoutShutdownCheck(serviceName, false, stopMode);
		} finally {
			frameworkLock.unlock();
		}
	}

	public void terminateService(String serviceName)
			throws ServicesFrameworkException {
		try {
			frameworkLock.lock();
			checkIfShutdown();
			stopServiceWithoutShutdownCheck(serviceName, true, null);
		} finally {
			frameworkLock.unlock();
		}
	}

	private void stopServiceWithoutShutdownCheck(String serviceName,
			boolean hardTerminate, DisableServiceMode stopMode)
			throws ServicesFrameworkException {

		assert (frameworkLock.isHeldByCurrentThread());
		/*
		 * Determine if the service exists and is in the stop state
		 */
		Service serviceToStop = setStoppingState(serviceName);

		/*
		 * Stop the service and unlock framework lock during service stop
		 * operation
		 */
		try {
			// The framework lock is released while the service stops and retaken in finally, so
			// the caller's unlock stays balanced. If stopService throws, the port cleanup and
			// registry removal below are skipped.
			frameworkLock.unlock();
			serviceToStop.stopService(hardTerminate, stopMode);
		} finally {
			frameworkLock.lock();
		}

		/*
		 * if the service's port handler has no active services, stop it
		 */
		stopPortHandlerIfNeeded(serviceToStop);

		/*
		 * finally remove the service
		 */
		activeServices.remove(serviceName.toLowerCase());
	}

	private void stopPortHandlerIfNeeded(Service serviceToStop) {

		assert (frameworkLock.isHeldByCurrentThread());
		PortHandler portHandler = serviceToStop.getPortHandler();
		// The count is only checked here, not decremented. Cleanup of the port mirrors
		// removeFromPortHandler.
		if (!portHandler.hasActiveServices()) {
			/*
			 * This port is no longer used by a service, stop listening on this
			 * port
			 */
			try {
				portMap.remove(portHandler.getPort());
				// Unregistering runs with the lock held, and a failure is only logged.
				dataTransport.unregisterSessionListener(portHandler.getPort());
			} catch (DataTransportException e) {
				LOG4J_LOGGER.error(
						JsfMsg.ERROR_UNREGISTERING_SESSION_LISTENER_msg
								.getInfaMessage(e.getMessage()), e);
			}
		}
	}

	private Service setStoppingState(String serviceName)
			throws ServicesFrameworkException {

		assert (frameworkLock.isHeldByCurrentThread());
		Service serviceToStop = activeServices.get(serviceName.toLowerCase());

		// A missing, STOPPED or STOPPING service is reported as already inactive; a STARTING one
		// gets its own error.
		if ((serviceToStop == null)
				|| (serviceToStop.getState() == ServiceState.STOPPED)
				|| (serviceToStop.getState() == ServiceState.STOPPING)) {
			throw new ServicesFrameworkException(
					JsfMsg.CANNOT_STOP_SERVICE_ALREADY_INACTIVE);
		}

		if (serviceToStop.getState() == ServiceState.STARTING) {
			throw new ServicesFrameworkException(
					JsfMsg.CANNOT_STOP_SERVICE_STILL_STARTING);
		}
		serviceToStop.setState(ServiceState.STOPPING);
		return serviceToStop;
	}

	public void shutdown() throws ServicesFrameworkException {
		try {
			frameworkLock.lock();

			if (frameworkState == FrameworkState.STOPPING) {
				throw new ServicesFrameworkException(
						JsfMsg.CANNOT_SHUTDOWN_FRAMEWORK_CURRENTLY_SHUTTING_DOWN);
			}

			if (frameworkState == FrameworkState.STOPPED) {
				throw new ServicesFrameworkException(
						JsfMsg.CANNOT_SHUTDOWN_FRAMEWORK_ALREADY_SHUTDOWN);
			}

			// Setting STOPPING first makes checkIfShutdown reject new start, stop and terminate
			// calls while services are torn down.
			frameworkState = FrameworkState.STOPPING;
 
			for (String serviceName : activeServices.keySet()) {
				Service service = activeServices.get(serviceName);
				
				// wait for service initialization to complete
				while ( service.getState() == ServiceState.STARTING ) {
					// The wait releases frameworkLock and resumes when startService signals
					// success or failure for any service.
					serviceInitCompleted.awaitUninterruptibly();
				}
				
				try {
					// A failure stopping one service, including one that is already stopping, is
					// only logged, so the loop continues with the remaining services.
					stopServiceWithoutShutdownCheck(serviceName, false, DisableServiceMode.ABORT);
				} catch (ServicesFrameworkException e) {
					LOG4J_LOGGER.error(
							JsfMsg.PROBLEM_STOPPING_SERVICE_DURING_FRAMEWORK_SHUTDOWN_msg.getInfaMessage(e.getMessage()),
							e);
				}
 			}

			/*
			 * Close the data transport framework
			 */
			try {

				portMap.clear();
				activeServices.clear();
				dataTransport.close();

			} finally {
				// In finally, so the framework ends STOPPED even if closing the data transport
				// throws.
				frameworkState = FrameworkState.STOPPED;
			}

		} catch (DataTransportException e) {
			throw new ServicesFrameworkException(e);
		} finally {
			frameworkLock.unlock();
		}

	}

	public boolean isShutdown() {
		// Both STOPPING and STOPPED count as shut down.
		return frameworkState != FrameworkState.STARTED;
	}

	private void checkIfShutdown() throws ServicesFrameworkException {
		if (isShutdown()) {
			throw new ServicesFrameworkException(JsfMsg.CANNOT_USE_INACTIVE_FRAMEWORK);
		}
	}
	
	// -------------- Non public methods --------------

	Service getService(String serviceName) {
		// Lookup is case-insensitive through the lowercased key and returns null for an unknown
		// name.
		return activeServices.get(serviceName.toLowerCase());
	}
	
	DataTransportFramework getDataTransportFramework() {
		return dataTransport;
	}
	
	void lock() {
		// Exposes the framework lock to package code; every lock call needs a matching unlock. The
		// lock is reentrant, so a thread may call this while already holding it.
		frameworkLock.lock();
	}
	
	void unlock() {
		frameworkLock.unlock();
	}
	
	boolean isLockHeldByCurrentThread() {
		return frameworkLock.isHeldByCurrentThread();
	}
}
