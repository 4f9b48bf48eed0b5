/*
 * Creates dynamic proxies for service interfaces. Every call on a proxy goes to an
 * InMemoryInvocationHandler bound to the in-memory transport. The three getService overloads
 * differ only in how that handler authenticates: anonymously, with user name and password, or with
 * a credential. setDataTransport must be called first, because each handler is built with
 * dtTransport. Per-thread request context is stored here, read by the handler for the next call
 * and cleared after it; disconnect reaches the handler's session to close it on both sides.
 */
package com.valmeto.pcsf.servicesframework.client.impl;

import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.datatransport.DataTransportSession;
import com.valmeto.pcsf.datatransport.InMemoryDataTransportFramework;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.client.InMemoryClientFactory;
import com.valmeto.pcsf.servicesframework.service.ServicesFramework;
import com.valmeto.pcsf.servicesframework.service.impl.ServiceSession;

import java.lang.reflect.Proxy;
import java.net.URI;

public class InMemoryClientFactoryImpl implements InMemoryClientFactory{
	
	private InMemoryDataTransportFramework dtTransport;
	/**
	 * Thread-local, so a context set by one thread is attached only to that thread's next proxy
	 * call.
	 */
	private ThreadLocal<Object> threadRequestContext = new ThreadLocal<Object>();
	

	public void setDataTransport(InMemoryDataTransportFramework dataTransport) {
		this.dtTransport = dataTransport;
	}

	/**
	 * Returns a proxy for the named service using an anonymous session.
	 */
	public <T> T getService(ServicesFramework serviceFramework, URI uri, 
								Class<T> serviceInterface, String serviceName) throws ServicesFrameworkException {
		InMemoryInvocationHandler invocationHandler = 
			new InMemoryInvocationHandler(serviceFramework, dtTransport, uri, 
											serviceInterface, serviceName, this);
		return getServiceProxy(serviceInterface, serviceName, invocationHandler);
	}

	/**
	 * Returns a proxy for the named service authenticated with user name and password.
	 * The password is passed in plain text and encrypted with the IMFCryptographer class.
	 */
	public <T> T getService(ServicesFramework serviceFramework, URI uri, 
			Class<T> serviceInterface, String serviceName,
			String namespace, String username, String password) throws ServicesFrameworkException {
		InMemoryInvocationHandler invocationHandler = 
			new InMemoryInvocationHandler(serviceFramework, dtTransport, uri, 
				serviceInterface, serviceName, this, namespace, username, password);
		return getServiceProxy(serviceInterface, serviceName, invocationHandler);
	}
	
	/**
	 * Returns a proxy for the named service authenticated with a credential.
	 */
	public <T> T getService(ServicesFramework serviceFramework, URI uri, 
			Class<T> serviceInterface, String serviceName, String credential) throws ServicesFrameworkException {
		InMemoryInvocationHandler invocationHandler = 
			new InMemoryInvocationHandler(serviceFramework, dtTransport, uri, 
				serviceInterface, serviceName, this, credential);
		return getServiceProxy(serviceInterface, serviceName, invocationHandler);
	}
	

	private <T> T getServiceProxy(Class<T> serviceInterface, String serviceName, InMemoryInvocationHandler invocationHandler)
			throws ServicesFrameworkException {
		// The proxy implements only serviceInterface and uses its class loader. Every interface
		// method, as well as equals, hashCode and toString, is dispatched to the handler's invoke.
		@SuppressWarnings("unchecked")
		T clientProxy = (T) Proxy.newProxyInstance(serviceInterface.getClassLoader(),
												new Class[] { serviceInterface },
												invocationHandler);
		return clientProxy;
		
	}

	/**
	 * The argument must be a proxy made by this factory: Proxy.getInvocationHandler rejects
	 * non-proxies with IllegalArgumentException, and a different handler type fails the cast.
	 */
	public String getCredential(Object serviceProxy) {
		InMemoryInvocationHandler handler = (InMemoryInvocationHandler) Proxy.getInvocationHandler(serviceProxy);
		return handler.getCredential();
	}

	public void setRequestContext(Object requestContext) {
		threadRequestContext.set(requestContext);		
	}
	
	Object getRequestContext() {
		return threadRequestContext.get();
	}

	/**
	 * A null proxy is a no-op. The server-side ServiceSession found in the session's app data is
	 * marked closed before the transport session closes, and a close failure is wrapped in
	 * ServicesFrameworkException.
	 */
	public void disconnect(Object serviceProxy) throws ServicesFrameworkException {
		
		if (serviceProxy == null) {
			return;
		}

		InMemoryInvocationHandler handler = (InMemoryInvocationHandler) Proxy.getInvocationHandler(serviceProxy);		
		DataTransportSession dtSession = handler.getSession();
		
		// Close service session server-side
		ServiceSession serviceSession = (ServiceSession) dtSession.getAppData();
		if (serviceSession != null) {
			serviceSession.markClosed();
		}
		
		// Close service session client-side
		try {
			dtSession.close();		
		} catch (DataTransportException e) {
			throw new ServicesFrameworkException(e);
		}
	}
}
