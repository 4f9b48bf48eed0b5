package com.valmeto.pcsf.servicesframework.client;

import com.valmeto.pcsf.datatransport.compression.CompressionConfiguration;
import com.valmeto.pcsf.servicesframework.PipedStream;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;

import java.net.URI;
import java.util.Properties;

/**
 * 
 * ClientFactory is a facade for clients to create services using the ServicesFramework.
 * <p>
 * Two kinds of services can be looked up - ones that are part of a namespace and ones that are not.
 * A name space is can be thought of as a context for a service. 
 * <p>
 * The flavors of API are relatively self descriptive, the user needs either want to need to provide
 * a namespace, service name or a combination of both.
 * 
 */
public interface ClientFactory {

	/**
	 * Interface constants are public, static and final, so this value is inlined into callers at
	 * compile time. Changing it only affects callers after they are recompiled. The unit is
	 * whatever implementations apply to timeout arguments.
	 */
	public static final int DEFAULT_TIMEOUT = 30;

	// =============================================================================================
	// NON-NAMESPACE METHODS
	// =============================================================================================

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
	public <T> T getService(URI uri, Class<T> serviceClass, String serviceName)
	        throws ServicesFrameworkException;

	/**
	 * Method for creating client service using default authentication schemes.<p>
	 * 
	 * Given an URL, interface class name and a service name. <p>
	 * 
	 * Return value as a proxy to the service implementation
	 * 
	 * 
	 * @param uri
	 * @param serviceClass
	 * @param serviceName
	 * @return
	 */
	public <T> T getService(URI uri, Class<T> serviceClass, String serviceName, int connectionTimeout)
	        throws ServicesFrameworkException;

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
     public <T> T getService(URI uri, Class<T> serviceClass, String serviceName, int connectionTimeout, int readTimeout)
             throws ServicesFrameworkException;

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
	public <T> T getService(URI uri, Class<T> serviceClass, String serviceName, int connectionTimeout, String username,
	        String password, String domain) throws ServicesFrameworkException;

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
     public <T> T getService(URI uri, Class<T> serviceClass, String serviceName, int connectionTimeout, int readTimeout, 
             String username, String password, String domain) throws ServicesFrameworkException;
    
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
	public <T> T getService(URI uri, Class<T> serviceClass, String serviceName, int connectionTimeout, String encodedKerberosToken)
	        throws ServicesFrameworkException;

	/**
	 * The Kerberos form with a separate read timeout, like the overload above plus readTimeout.
	 * Across this interface, each namespace method mirrors a non-namespace one, with namespace and
	 * nodeName added after serviceName. Credentials come in three forms: none, username with
	 * password and domain, or an encoded Kerberos token. The compiler tells these apart only by
	 * the number and types of arguments. For example, (uri, cls, name, 30, token) resolves to the
	 * Kerberos form, while (uri, cls, name, 30, 60, token) resolves to this one. serviceName,
	 * namespace and nodeName are all Strings in that order, so passing them in the wrong order
	 * still compiles and fails only at lookup.
	 */
	public <T> T getService(URI uri, Class<T> serviceClass, String serviceName, int connectionTimeout, int readTimeout,
			String encodedKerberosToken)
	        throws ServicesFrameworkException;
	
	
	// =============================================================================================
	// NAMESPACE METHODS
	// =============================================================================================

	/**
	 * Method for creating namespacified client service given an URL, interface class name, name space, node and service names.<p>
	 * 
	 * Return value as a proxy to the service implementation
	 * 
	 * @param uri
	 * @param serviceClass
	 * @param serviceName
	 * @param namespace
	 * @param nodeName
	 * @return
	 */
	public <T> T getServiceUsingNS(URI uri, Class<T> serviceClass, String serviceName, String namespace,
	        String nodeName)
	        throws ServicesFrameworkException;

	/**
	 * Method for creating namespacified client service using default authentication schemes.<p>
	 * 
	 * Given an URL, interface class name, name space, node and service names and timeout.<p>
	 * 
	 * Return value as a proxy to the service implementation
	 * 
	 * 
	 * @param uri
	 * @param serviceClass
	 * @param serviceName
	 * @param namespace
	 * @param nodeName
	 * @return
	 */
	public <T> T getServiceUsingNS(URI uri, Class<T> serviceClass, String serviceName, String namespace,
	        String nodeName, int connectionTimeout)
	        throws ServicesFrameworkException;

     /**
     * Method for creating namespacified client service given an URL, interface class name, name space, node and service names.<p>
      * 
      * Return value as a proxy to the service implementation
      * 
      * @param uri
      * @param serviceClass
      * @param serviceName
      * @param namespace
      * @param nodeName
      * @return
      */
     public <T> T getServiceUsingNS(URI uri, Class<T> serviceClass, String serviceName, String namespace,
             String nodeName, int connectionTimeout, int readTimeout)
             throws ServicesFrameworkException;

    /**
	 * Method for creating namespacified client service using specified authentication schemes.<p>
	 * 
	 * Given an URL, interface class name, name space, node and service names and timeout.<p>
	 * 
	 * Return value as a proxy to the service implementation
	 * 
	 * 
	 * @param uri
	 * @param serviceClass
	 * @param serviceName
	 * @param namespace
	 * @param nodeName
	 * @return
	 */
    public <T> T getServiceUsingNS(URI uri, Class<T> serviceClass, String serviceName, String namespace,
            String nodeName, int connectionTimeout, String username, String password, String domain)
            throws ServicesFrameworkException;
    
    /**
     * Method for creating namespacified client service using specified authentication schemes.<p>
     * 
     * Given an URL, interface class name, name space, node and service names and timeout.<p>
     * 
     * Return value as a proxy to the service implementation
     * 
     * 
     * @param uri
     * @param serviceClass
     * @param serviceName
     * @param namespace
     * @param nodeName
     * @return
     */
    public <T> T getServiceUsingNS(URI uri, Class<T> serviceClass, String serviceName, String namespace,
            String nodeName, int connectionTimeout, int readTimeout, String username, String password, String domain)
            throws ServicesFrameworkException;
    
    /**
     * Method for creating namespacified client service using pre-obtained Kerberos ticket.<p>
     * 
     * Given an URL, interface class name, name space, node and service names and timeout.<p>
     * 
     * Return value as a proxy to the service implementation
     * 
     * 
     * @param uri
     * @param serviceClass
     * @param serviceName
     * @param namespace
     * @param nodeName
     * @return
     */
    public <T> T getServiceUsingNS(URI uri, Class<T> serviceClass, String serviceName, String namespace,
            String nodeName, int connectionTimeout, String encodedKerberosToken)
            throws ServicesFrameworkException;

    /**
	 * Method for creating namespacified client service using pre-obtained Kerberos ticket.<p>
	 * 
	 * Given an URL, interface class name, name space, node and service names and timeout.<p>
	 * 
	 * Return value as a proxy to the service implementation
	 * 
	 * 
	 * @param uri
	 * @param serviceClass
	 * @param serviceName
	 * @param namespace
	 * @param nodeName
	 * @return
	 */
	public <T> T getServiceUsingNS(URI uri, Class<T> serviceClass, String serviceName, String namespace,
	        String nodeName, int connectionTimeout, int readTimeout, String encodedKerberosToken)
	        throws ServicesFrameworkException;

	
	
	
	
	// =============================================================================================
	// OTHER METHODS.
	// =============================================================================================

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

	/**
	 * Method for cleanly disconnecting the given client. This operation can be asynchronous depending on the value of wait.
	 *
	 * @param client
	 * @throws ServicesFrameworkException
	 */
	public void disconnect(Object client, boolean wait) throws ServicesFrameworkException;
	

	/**
	 * Method for creating a piped stream for communicating with the server.
	 * 
	 * @param messageClass
	 * @param mode
	 * @return
	 */
	public <T> PipedStream<T> createStream(Class<T> messageClass, PipedStream.PipeMode mode);

	/**
	 * Close down the client factory. This instance cannot be used after close is called.
	 * 
	 * @throws ServicesFrameworkException
	 */
	public void close() throws ServicesFrameworkException;


	
    /*
     * Returns true if the given service instance is alive.
     */
    public boolean isAlive(Object service);

    /*
     * Specify to use secure connection
     * 
     */
    public void setSecureConnectionOption(boolean useSecure);
    
    /*
     * Returns the secure connection use setting.
     * 
     */
    public boolean getSecureConnectionOption();
    
	/**
	 * Set security configuration properties.
	 * @param properties
	 */
	public void setSecurityConfiguration(Properties properties);
	
	/**
	 * Get security configuration properties.
	 */
	public Properties getSecurityConfiguration();

	/**
	 * Specify to use compression connection
	 * 
	 * @param useCompression
	 */
	public void setCompressionOption(boolean useCompression);

	/**
	 * Returns the compression connection use setting.
	 * 
	 * @return
	 */
	public boolean getCompressionOption();
	
	/**
	 * Set the compression configuration.
	 * 
	 * @param configuration
	 */
	public void setCompressionConfiguration(CompressionConfiguration configuration);
	
	/**
	 * Get the compression configuration.
	 * 
	 * @return
	 */
	public CompressionConfiguration getCompressionConfiguration();
}
