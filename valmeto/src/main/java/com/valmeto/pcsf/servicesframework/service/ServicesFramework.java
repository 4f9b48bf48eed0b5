package com.valmeto.pcsf.servicesframework.service;

import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;

/**
 * Interface that encapsulates services offered by the services framework: 
 * starting and stopping services and shutting down the node.
 */

public interface ServicesFramework
{
    /**
     * Property keys naming the SSL keystore location and its passphrase; interface constants are
     * implicitly public static final.
     */
    public static final String INFA_PROPERTY_KEYSTORE_NAME = "com.valmeto.ssl.keyStore";
    public static final String INFA_PROPERTY_KEYSTORE_PASSPHRASE = "com.valmeto.ssl.keyStorePassword";
    /**
     * Start a service described by the given metadata.
     * @param svcMetadata The metadata of the service to start: name, port and service properties.
     */
    public void startService(ServiceMetadata svcMetadata) throws ServicesFrameworkException;
    
    /**
     * Stop a service in the given service mode.
     * @param srvcName The name of the service to stop.
     * @param mode The method of stopping: COMPLETE, STOP or ABORT.
     */
    public void stopService(String  srvcName, DisableServiceMode mode) throws ServicesFrameworkException;
    
    
    /**
     * Shut down the services framework.
     */
    public void shutdown() throws ServicesFrameworkException;
    
    /**
     * Checks whether the services framework and its underlying node has been shut down.
     * @return A boolean; true, if the node has been shutdown; false otherwise.
     */
    public boolean isShutdown();
}
