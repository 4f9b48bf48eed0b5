package com.valmeto.pcsf.servicesframework.service;

import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;

/**
 * Interface that defines methods needed to initialize, perform
 * handling on behalf of, and cleanup a service.
 */
public interface ServiceLifeCycleHandler
{
    /**
     * Method called to perform once-per-service initialization.
     */

    public void initService() throws ServicesFrameworkException;
    
    
    /**
     * Method called to perform once-per-service cleanup.
     * @param mode The disablement mode: COMPLETE, STOP or ABORT.
     */
    public void deinitService(DisableServiceMode mode) throws ServicesFrameworkException;
    

    
    /**
     * Method called when a session is initiated.
     */
    public void initServiceSession() throws ServicesFrameworkException;
    
    
    /**
     * Method called when a session is ended.
     */
    public void deinitServiceSession() throws ServicesFrameworkException;

    
    /**
     * Method called when a request is received.
     */
    public void initServiceSessionRequest() throws ServicesFrameworkException;
    
    
    /**
     * Method called when a request is complete.
     */    
    public void deinitServiceSessionRequest() throws ServicesFrameworkException;
    
    
    /**
     * Obtain an instance of the service implementation for this service handler.
     * @param sessionID The session ID used when obtaining the instance.
     */

    public Object getServiceInstance(String sessionID);
}
