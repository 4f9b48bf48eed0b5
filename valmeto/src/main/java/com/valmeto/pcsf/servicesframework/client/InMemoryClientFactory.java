package com.valmeto.pcsf.servicesframework.client;

import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.service.ServicesFramework;

import java.net.URI;

/**
 * InMemoryClientFactory is a facade for clients to create in memory services
 * using a {@link ServicesFramework} instance.
 * <p>
 */
public interface InMemoryClientFactory {

	   /**
     * Method for creating client service given an URL, interface class name and a service name.
     * <p>
     * Return value as a proxy to the service implementation
     * 
     * @param uri
     * @param serviceClass
     * @param serviceName
     * @return
     */
    public <T> T getService(ServicesFramework servicesFramework, URI uri, Class<T> serviceClass, String serviceName) throws ServicesFrameworkException;

	/**
     * Method for creating client service using specified authentication schemes.<p>
     * 
     * Given an URL, interface class name and a service name. <p>
     * 
     * Return value as a proxy to the service implementation
     * 
     * @param uri
     * @param serviceClass
     * @param serviceName
     * @return
     */
    public <T> T getService(ServicesFramework servicesFramework, URI uri, Class<T> serviceClass, String serviceName, String username,
            String password, String domain) throws ServicesFrameworkException;

    /**
     * Method for creating client service using pre-obtained Kerberos ticket.<p>
     * 
     * Given an URL, interface class name and a service name. <p>
     * 
     * Return value as a proxy to the service implementation
     * 
     * @param uri
     * @param serviceClass
     * @param serviceName
     * @return
     */
    public <T> T getService(ServicesFramework servicesFramework, URI uri, Class<T> serviceClass, String serviceName, String encodedKerberosToken)
            throws ServicesFrameworkException;

	/**
     * Sets a Map object as the custom context of this message. Application can use this to send additional information
     * (such as custom headers) as part of a request message.
     * 
     * @param map
     */
    public void setRequestContext(Object map);

	/**
     * Method for getting the authentication credential given a service subject. 
     * 
     * @param subject
     * @return
     */
    public String getCredential(Object subject);

    /**
     * Method for cleanly disconnecting the given client. This operation will be attempted in a blocking manner.
     * 
     * @param client
     * @throws ServicesFrameworkException
     */
    public void disconnect(Object client) throws ServicesFrameworkException;
}
