package com.valmeto.pcsf.servicesframework.service;

import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;

import java.util.List;
import java.util.Properties;

import javax.management.MBeanServer;

/**
 * Abstract class that defines those attributes of a service that are available
 * to the implementation of a service. Includes attributes that correspond
 * to the Service, the current session and any active request.
 * 
 * Provides access to the services framework interface 
 * com.valmeto.pcsf.servicesframework.service.ServicesFramework, which can be
 * used to explicitly start or stop services or shut down the node.
 */

public abstract class ServiceContext
{
    // Return the current service context for the thread that called this operation.
    public static ServiceContext getServiceContext()
    {
        // Returns null on any thread for which setServiceContextForThread was never called, so
        // callers outside framework-managed threads must handle a null result.
        return threadServiceContext.get();
    }

    /**
     * A static ThreadLocal gives each thread its own slot shared across all ServiceContext
     * subclasses; values persist on pooled threads until overwritten.
     */
    private static ThreadLocal<ServiceContext> threadServiceContext =
        new ThreadLocal<ServiceContext>();

    
    // Return a reference to the active SessionContext for the current session.
    public abstract SessionContext getSessionContext();
    

    // Return a reference to the list of all active SessionContexts.
    public abstract List<SessionContext> getAllSessionContexts();
    
    
    // Get a reference to any active request context.
    public abstract Object getRequestContext();

    
    // Return the properties of the current service.
    public abstract Properties getServiceProperties();

    
    // Get the application data for the current service.
    public abstract Object getAppData();
    
    
    // Set the application data for the current service.
    public abstract void setAppData(Object obj);

    
    // Get a handle to the ServicesFramework, which provides interfaces
    // for starting and stopping services and shutting down the node.
    public abstract ServicesFramework getServicesFramework();


    // For use by services framework implementations. Set the ServiceContext
    // for the current thread.
    protected void setServiceContextForThread(ServiceContext srvcContext)
    {
        // Binds the given context to the calling thread only; other threads keep their own value,
        // and passing null clears this thread's slot.
        threadServiceContext.set(srvcContext);
    }

    
    // For use by services framework implementations. Mark the ServiceContext
    // as initialized.
    protected void setIsInitialized()
    {
        // The flag is a plain field with no synchronization, so another thread reading it gets no
        // visibility guarantee; there is also no way to reset it to false.
        this.isInitialized = true;
    }
    
    
    // For use by services framework implementations. Return whether the ServiceContext
    // has been initialized.
    protected boolean getIsInitialized()
    {

        // Returns false until setIsInitialized has been called on this instance.
        return this.isInitialized;
    }
    
    
    
    // Get the service name of the current service.
    public abstract String getServiceName();

    // get the MBeanServer object of the current service
    public abstract MBeanServer getMBeanServer();


    // add a subservice with its host, listening port and URL.
    public abstract void registerSubservice(String subServiceName, String host, int port, String URL)
        throws ServicesFrameworkException;


    // get the subservice information for the running instance of a service.
    public abstract List<SubserviceAddress> getSubserviceAddresses();

    
    // Whether the ServiceContext has been marked as initialized.
    private boolean isInitialized = false;
}
