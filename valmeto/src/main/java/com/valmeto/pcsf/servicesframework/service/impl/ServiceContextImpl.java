package com.valmeto.pcsf.servicesframework.service.impl;

import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;
import com.valmeto.pcsf.servicesframework.service.ServiceContext;
import com.valmeto.pcsf.servicesframework.service.ServiceMetadata;
import com.valmeto.pcsf.servicesframework.service.ServicesFramework;
import com.valmeto.pcsf.servicesframework.service.SessionContext;
import com.valmeto.pcsf.servicesframework.service.SubserviceAddress;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.management.MBeanServer;

/**
 * Implementation of ServiceContext.
 */
public class ServiceContextImpl extends ServiceContext {

	/* Per thread information. */
	private ThreadLocal<SessionContext> threadSessionContext = new ThreadLocal<SessionContext>();
	/**
	 * Both values are per thread and persist until overwritten, so a pooled thread keeps the last
	 * request's values until the framework sets new ones.
	 */
	private ThreadLocal<Object> threadRequestContext = new ThreadLocal<Object>();

	/**
	 * Unlike the session and request contexts, this object is shared by every thread of the
	 * service.
	 */
	private Object appData = null; /*Application Data object.*/

	private final Properties serviceProperties;
	
	private final ServicesFrameworkImpl framework;
	private final Service        service;
	private final String         serviceName;
	
	private MBeanServer          mbeanServer = null;
	
	/**
	 * Filled only before initialization (registerSubservice rejects later calls);
	 * getSubserviceAddresses hands out this same list.
	 */
	private List<SubserviceAddress> subserviceAddresses = new ArrayList<SubserviceAddress>();
	
	/**
	 * Requires:	Nothing.
	 * Effects:  	Creates this based on arguments.
	 */
	ServiceContextImpl(Service service, ServicesFrameworkImpl framework, ServiceMetadata serviceMetadata) {
		this.serviceName = serviceMetadata.getServiceName();
		this.service     = service;
		this.framework   = framework;
		this.serviceProperties = serviceMetadata.getServiceProperties(); 
	}

	/**
	 * Requires:	nothing 
	 * Modifies:	nothing
	 * Effects: 	See superclass
	 */
	public SessionContext getSessionContext() {
		return threadSessionContext.get();
	}

	/**
	 * Requires:	nothing 
	 * Modifies:	nothing
	 * Effects: 	See superclass
	 */
	public List<SessionContext> getAllSessionContexts() {
		return service.getAllSessionContexts();
	}

	/**
	 * Convenience method to set the SessionContext for the current thread
	 * before processing a request on a Session.
	 */
	void setSessionContextForThread(SessionContext sessionContext) {
		threadSessionContext.set(sessionContext);
	}
	
	
	/**
	 * Requires:	Nothing.
	 * Modifies:	Nothing.
	 * Effects: 	See superclass.
	 */
	public Object getRequestContext() {
		return threadRequestContext.get();
	}

	/**
	 * Convenience method to set the RequestContext for the current thread
	 * while processing a request on a Session.
	 */
	void setRequestContextForThread(Object requestContext) {
		threadRequestContext.set(requestContext);
	}
	
	/**
	 * Requires:  Nothing.
	 * Modifies:  Nothing.
	 * Effects:   See superclass.
	 */
	public Object getAppData(){
		return appData;
	}

	/**
	 * Requires:  Nothing.
	 * Modifies:  The application data object.
	 * Effects:   See superclass.
	 */
	public void setAppData(Object value){
		appData = value;
	}
	
	/**
	 * Implements getServiceProperties() from class ServiceContext.
	 */
	public Properties getServiceProperties(){
		return serviceProperties;
	}

	/**
	 * Gets the ServicesFramework object for this.
	 */
	public ServicesFramework getServicesFramework() {
		return framework;
	}
	

	/**
	 * Convenience method to set the ServiceContext for the current thread
	 * while processing a request on a Session.
	 */
	@Override
	protected void setServiceContextForThread(ServiceContext serviceContext) {
		// Overriding here makes the method callable from other classes in this package, which the
		// inherited protected member would not allow.
		super.setServiceContextForThread(serviceContext);
	}


	/**
	 * Overridden for the same package access as setServiceContextForThread.
	 */
	@Override
	protected void setIsInitialized() {
		super.setIsInitialized();
	}
	
	public String getServiceName() {
		return serviceName;
	}


	// ----------------------------------------------------------------------
	// JMX implementations.

	public MBeanServer getMBeanServer() {
		// Lazy and unsynchronized; concurrent first calls just fetch the same platform
		// MBeanServer, so the cached value is always that server.
		if ( mbeanServer == null ){
			mbeanServer = ManagementFactory.getPlatformMBeanServer();
		}
		return mbeanServer;
	}

	// ----------------------------------------------------------------------
	// Subservices implementations

	public void registerSubservice(String name, String host, int port, String serviceUrl) throws ServicesFrameworkException{
		// Subservices can be added only during setup; once initialized the address list is fixed.
		if ( getIsInitialized() ){
			throw new ServicesFrameworkException(JsfMsg.CANNOT_REGISTER_SUBSERVICE_msg);
		}
		subserviceAddresses.add(new SubserviceAddress(name, host, port, serviceUrl));
	}

	public List<SubserviceAddress> getSubserviceAddresses() {
		return subserviceAddresses;
	}
		
}
