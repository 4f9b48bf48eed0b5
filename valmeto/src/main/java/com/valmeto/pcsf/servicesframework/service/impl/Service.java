package com.valmeto.pcsf.servicesframework.service.impl;

import com.valmeto.componentfw.ComponentException;
import com.valmeto.componentfw.ComponentFramework;
import com.valmeto.messages.InfaMessage;
import com.valmeto.pcsf.authenticationframework.UserAuthenticator;
import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.datatransport.DataTransportSession;
import com.valmeto.pcsf.servicesframework.ServiceAlreadyStoppedException;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;
import com.valmeto.pcsf.servicesframework.service.DisableServiceMode;
import com.valmeto.pcsf.servicesframework.service.ServiceLifeCycleHandler;
import com.valmeto.pcsf.servicesframework.service.ServiceMetadata;
import com.valmeto.pcsf.servicesframework.service.SessionContext;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import org.apache.log4j.Logger;

/**
 * Service is internal services framework implementation class for a registered service contact point
 * 
 */
final class Service
{
    /**
     * Service life cycle handler
     */
	private ServiceLifeCycleHandler lifeCycleHandler = null;
	
	/**
	 * Status of service
	 */
	private volatile ServiceState serviceState;
	
	/**
	 * List of active sessions
	 */
	private ArrayList<ServiceSession> activeSessions = new ArrayList<ServiceSession>();
	
	/**
	 * Port handler via which the service is accessed
	 */
	private PortHandler portHandler  = null;
	
	/**
	 * Lock used for accessing service 
	 */
	private final ReentrantLock serviceLock;
	
	/**
	 * Signal to indicate that all pending session init operations are complete
	 */
	private final Condition sessionInitCompleted;
	
	/**
	 * Services framework
	 */
	private final ServicesFrameworkImpl framework;
	
	/**
	 * Service context for life cycle handler and services
	 */
	private final ServiceContextImpl serviceContext;
	
	/**
	 * Flag to indicate if service exposes a JMX connector
	 */
	private final boolean enableJMXConnector;

    /**
     * JMX port
     */
    private int jmxPort;
    
    /**
     * JMX connector
     */
    private JMXConnectorServer jmxConnectorServer = null;
	
	/**
	 * User authenticator of the service
	 */
	private UserAuthenticator userAuthenticator;
	
	/**
	 * In memory user authenticator using Username/password
	 * combination
	 */
	private UserAuthenticator inMemoryAuthenticator;
	
	/**
	 * Authentication types supported by the service
	 */
	private final List<String> authenticationModes;

	/**
	 * An instance logger per Service, named after its class.
	 */
	private final Logger LOG4J_LOGGER = Logger.getLogger(getClass());
		
	/**
	 * System property used for enabling session tracing
	 */
	private static final String REQUEST_TRACING_ENABLED = "JSF_LOG";
	
	/**
	 * Flag for enabling session transaction logging
	 */
	private static String logRequests = System.getProperty(REQUEST_TRACING_ENABLED);
	
	/**
	 * Init time of each traced session 
	 */
	private static Map<ServiceSession, Long> sessionInitTimeMap = new ConcurrentHashMap<ServiceSession, Long>();
	
	/**
	 * Constructor 
	 * @param serviceMetadata
	 * @param framework
	 * @throws ServicesFrameworkException 
	 */
	Service(ServiceMetadata serviceMetadata, ServicesFrameworkImpl framework) throws ServicesFrameworkException
	{
		try
		{
		    this.framework = framework;
		    
		    // New services start in STARTING; init sets STARTED only after the life cycle handler
		    // and JMX connector are up.
		    serviceState = ServiceState.STARTING;
		    
		    serviceLock = new ReentrantLock();
		    // Waited on by stopService and signalled by createServiceSession once a session leaves
		    // STARTING.
		    sessionInitCompleted = serviceLock.newCondition();
		    
		    serviceContext = new ServiceContextImpl(this, framework, serviceMetadata);
		    
	        lifeCycleHandler = (ServiceLifeCycleHandler) ComponentFramework.getInstance().getComponent(serviceMetadata.getLchComponentName());
	        
	        enableJMXConnector = serviceMetadata.getEnableJMXConnector();
	        
	        jmxPort = serviceMetadata.getJmxPort();		
	        
	        authenticationModes = serviceMetadata.getAuthenticationModes();
	        
	        //Set up user authenticator
	        userAuthenticator  = framework.getAuthenticatorFactory().getUserAuthenticator(
	                                            serviceMetadata.getAuthNodeURI(),
	                                            serviceMetadata.getServiceName(),
	                                            authenticationModes); 
	        
	        inMemoryAuthenticator = framework.getAuthenticatorFactory().getInMemoryAuthenticator(serviceMetadata.getServiceName());
	        
		}
		catch (ComponentException e)
        {
	        // Only component lookup failures are wrapped here; failures from the authenticator
	        // factory propagate as they are.
	        throw new ServicesFrameworkException(e, JsfMsg.ERROR_CREATING_LIFE_CYCLE_HANDLER_msg, new Object[] {e.getMessage()});
        }
		
	}
	
	/**
	 * Sets the port handler, initializes the service and starts the JMX connector if enabled.
	 * @param portHandler
	 * @throws ServicesFrameworkException
	 */
	void init(PortHandler portHandler) throws ServicesFrameworkException
	{
		// The caller holds the framework lock; it is released while initService and JMX start run,
		// and always taken back before returning.
		assert framework.isLockHeldByCurrentThread();
		
		//Set port handler on service and initialize it
	    // Done first, under the framework lock, so that the port handler's service count includes
	    // this service before a stop on the same port can see it, and even if later steps fail.
	    setPortHandler(portHandler);
	    try {
	    	//Release framework lock while the service is initialized
	    	framework.unlock();
	        
	    	// Tell LCH to init service
	        ServiceContextImpl context = getServiceContext();
	        // The life cycle handler may read the thread's service context, and no session context
	        // applies during service init.
	        context.setServiceContextForThread(context) ;
	        context.setSessionContextForThread(null) ;
	        getServiceLifeCycleHandler().initService();
	        
	        //Is JMX enabled ? 
	        if (enableJMXConnector)
	        {
	            final Map<String, Object> connectorEnv = new HashMap<String, Object>();
	            final JMXAuthenticator jmxAuthenticator = new ServiceJMXAuthenticator(userAuthenticator, authenticationModes);
	            connectorEnv.put(JMXConnectorServer.AUTHENTICATOR, jmxAuthenticator);

	            // A null host with the given port; the actual address is read back from the
	            // started server for registration.
	            final JMXServiceURL url = new JMXServiceURL("rmi", null, jmxPort);
	            jmxConnectorServer = JMXConnectorServerFactory.newJMXConnectorServer(url, connectorEnv, context.getMBeanServer());
	            jmxConnectorServer.start();
	            
	            //Set JMX subservice information in service registry
	            context.registerSubservice("JMX", null, jmxPort, jmxConnectorServer.getAddress().toString());
	        }   
	        // Set only after every init step succeeded, so PortHandler.onStartChannel refuses
	        // connections until then.
	        setState(ServiceState.STARTED);
	        context.setIsInitialized();
	        
	        if (logRequests != null)
	        {
	        	initSessionTracing();
	        }
        } catch (MalformedURLException e) {
            throw new ServicesFrameworkException(JsfMsg.ERROR_STARTING_JMX_CONNECTOR_msg, new Object[] {e.getMessage()});
        } catch (IOException e) {
            throw new ServicesFrameworkException(JsfMsg.ERROR_STARTING_JMX_CONNECTOR_msg, new Object[] {e.getMessage()});
        }
        finally
        {
            //Re-acquire lock as its expected to be held at the completion of the function
            framework.lock();
        }
	}
	
	/**
	 * The state check and list insert happen under the service lock so stopService either sees the
	 * new session or the session is refused.
	 */
	ServiceSession createServiceSession(DataTransportSession session) throws ServicesFrameworkException
	{
		ServiceSession serviceSession = null; 
		try
		{
			serviceLock.lock();
			
			//This check is needed to prevent new sessions from starting when a service is in STOPPING state
			if (serviceState != ServiceState.STARTED)
			{
			    throw new ServicesFrameworkException(JsfMsg.CANNOT_START_SESSION_WITH_INACTIVE_SERVICE, new Object[]{});
			}
			
			//Create new session and add it to the active session list inside the lock
			serviceSession = new ServiceSession(session, this);
			// The session joins the list in STARTING state; stopService waits on
			// sessionInitCompleted for it rather than closing it mid-init.
			activeSessions.add(serviceSession);
			if (logRequests != null)
			{
				sessionInitTimeMap.put(serviceSession, System.currentTimeMillis());
			}
			// Lets PortHandler.onCloseSession find this service session when the transport session
			// closes.
			session.setAppData(serviceSession);
		}
		finally
		{
			serviceLock.unlock();
		}
		
		//Initialize the session
		boolean initialized = false;
		try
		{
			serviceSession.init();
			initialized = true;
		}
		finally
		{
			//Set session state as STARTED (or STOPPED if init failed) and notify any waiting threads of same
			serviceSession.setState(initialized ? ServiceState.STARTED : ServiceState.STOPPED);
			
			serviceLock.lock();
			// Signals under the lock as Condition requires; waiters recheck their own session's state.
			sessionInitCompleted.signalAll();
			// Runs even if init throws, so the session never stays STARTING.
			serviceLock.unlock();
		}
		
		return serviceSession;
	}
	
	/**
	 * Removes a closed session from the list of active sessions
	 * @param serviceSession
	 */
	void markClosed(ServiceSession serviceSession)
	{
		serviceLock.lock();
		
		//Remove the session from the list of active sessions
		activeSessions.remove(serviceSession);
		if (logRequests != null)
		{
			// Runs for sessions already removed by stopService too; removing a missing entry does
			// nothing.
			sessionInitTimeMap.remove(serviceSession);
		}
		serviceLock.unlock();
	}
	
	ServiceLifeCycleHandler getServiceLifeCycleHandler() throws ServicesFrameworkException
	{
		return lifeCycleHandler;	
	}
		
	/**
	 * Closes all active sessions and de-initializes the service.
	 * @param hardTerminate terminate sessions instead of closing them
	 * @param stopMode
	 * @throws ServiceAlreadyStoppedException
	 */
	void stopService(boolean hardTerminate, DisableServiceMode stopMode) throws ServiceAlreadyStoppedException
	{
		// Callers set STOPPING first, so createServiceSession refuses new sessions while this
		// runs.
		assert getState() == ServiceState.STOPPING;
		
		//Close active sessions
	    try
	    {
	    	serviceLock.lock();
	    
	        //1. Close all active sessions
		    //Make a copy as closing sessions will result in callbacks from data transport and will modify the list
		    List<ServiceSession> activeSessionsCopy = new ArrayList<ServiceSession>(activeSessions);
		    for (ServiceSession serviceSession : activeSessionsCopy)
		    {
		        try
		        {	
		    		//If session is still in STARTING state, wait for it to complete
		    		while (serviceSession.getState() == ServiceState.STARTING)
		    		{
		    			// Waiting releases the service lock so the initializing thread can take it
		    			// to signal.
		    			sessionInitCompleted.awaitUninterruptibly();
		    		}
		    		
		        	//Remove session from the active list BEFORE closing it, so that when closing the session
		        	//eventually modifies the list, the current session is no longer found in it
		    	    activeSessions.remove(serviceSession);
		    	    if (logRequests != null)
		    	    {
		    	    	sessionInitTimeMap.remove(serviceSession);
		    	    }
		        	// The lock is dropped during close so the transport's close callback can take
		        	// it in markClosed without blocking.
		        	serviceLock.unlock();
		    		
		            if(!hardTerminate) {
				        serviceSession.getSession().close();
				    } else {
				        serviceSession.getSession().terminate("Hard terminate for testing purposes.");
				    }
		        }
		        catch (DataTransportException e)
		        {
		            LOG4J_LOGGER.warn(JsfMsg.PROBLEM_CLOSING_SESSION_WHILE_STOPPING_SERVICE_msg.getInfaMessage(e.getMessage()), e);
		        }
		        finally
		        {
		        	//Remember to re-acquire lock so that it is held at the top of loop;
		        	serviceLock.lock();
		        }
		    }
		    
		    // Holds only if no session was added during the loop; the STOPPING state is what keeps
		    // new ones out.
		    assert (activeSessions.size() == 0);
	    }
	    finally
	    {
	    	//Release service lock
	    	serviceLock.unlock();
	    }

	    try {	    
	        //2. Tell LCH to de-init service & close any JMX connector
	        ServiceContextImpl context = getServiceContext();
	        context.setServiceContextForThread(context);
	        context.setSessionContextForThread(null);
	        // Runs with no service lock held; sessions are already closed.
	        getServiceLifeCycleHandler().deinitService(stopMode);
	        if (jmxConnectorServer != null)
	        {
	        	jmxConnectorServer.stop();
	        }
	        userAuthenticator.close();    
	    } catch (ServiceAlreadyStoppedException e)
	    {
	    	// Rethrown as is; other de-init failures are only logged so the stop still completes.
	    	throw e;
	    } catch (ServicesFrameworkException e)
	    {
	    	LOG4J_LOGGER.error(JsfMsg.ERROR_DEINIT_SERVICE_msg.getInfaMessage(e.getMessage()), e);
	    } catch (IOException e)
	    {
	    	LOG4J_LOGGER.error(JsfMsg.ERROR_DEINIT_SERVICE_msg.getInfaMessage(e.getMessage()), e);
	    }
	    
	    
	    //3. Decrement service count on port handler
	    portHandler.decrementServiceCount();
	    
	    //4. Set service state to STOPPED
	    serviceState = ServiceState.STOPPED;
	}
	
	void setState(ServiceState newState)
	{
		serviceState = newState;
	}

	ServiceState getState()
	{
		return serviceState;
	}
	
	/**
	 * Sets the port handler used by this service
	 * @param portHandler 
	 * @throws ServicesFrameworkException in case a port handler has already been assigned to the service
	 */
	void setPortHandler(PortHandler portHandler) throws ServicesFrameworkException
	{
		// A service is bound to one port handler for life; a second call would count it twice.
		if (this.portHandler != null)
		{
			InfaMessage err = JsfMsg.getInfaMessage(JsfMsg.PORT_HANDLER_ALREADY_SET);
			LOG4J_LOGGER.error(err);
			throw new ServicesFrameworkException(err);
		}
		
		this.portHandler = portHandler;
		portHandler.incrementServiceCount();
	}
	
	PortHandler getPortHandler()
	{
		return portHandler;
	}
	
	
	Object getServiceInstance(String interfaceName)
	{
		return lifeCycleHandler.getServiceInstance(interfaceName);
	}
	
	ServiceContextImpl getServiceContext()
	{
		return serviceContext;
	}
	
	UserAuthenticator getUserAuthenticator()
	{
		return userAuthenticator;
	}
	
	/**
	 * Gets in-memory user authenticator
	 * @return in-memory user authenticator using Username and Password combination
	 */
	UserAuthenticator getInMemoryAuthenticator()
	{
		return inMemoryAuthenticator;
	}
	
	List<String> getSupportAuthModes() {
		return authenticationModes;
	}
	
	/**
	 * Fetches session contexts for all active sessions
	 * @return Existing session contexts
	 */
	List<SessionContext> getAllSessionContexts()
	{
		List<ServiceSession> activeSessionsCopy = null;
		try
		{
			serviceLock.lock();
		
			// Copied under the lock so contexts are built without holding it, while sessions may
			// close concurrently.
			activeSessionsCopy = new ArrayList<ServiceSession>(activeSessions);
		}
		finally
		{
			serviceLock.unlock();
		}
		
		//Populate session contexts from above sessions
		List<SessionContext> sessionContexts = new ArrayList<SessionContext>();
		for (ServiceSession serviceSession : activeSessionsCopy)
		{
			sessionContexts.add(serviceSession.getSessionContext());
		}
		
		return sessionContexts;
	}
	
	/**
	 * Timer task implementation to print out sessions active during a
	 * given service
	 *
	 */
	private class ActiveSessionLoggerTask extends TimerTask
	{
		long serviceInitTimeStamp = 0;
		
		private long MILLISECONDS_PER_MINUTE = 1000L * 60L;

		public ActiveSessionLoggerTask()
		{
			serviceInitTimeStamp = System.currentTimeMillis();
		}
		
		@Override
		public void run()
		{
			long currentTime = System.currentTimeMillis();
			String serviceName = serviceContext.getServiceName();
			// Elapsed time is in whole minutes, truncated: 150000 ms gives 2.
			LOG4J_LOGGER.debug(serviceName + " : Time since service active : " + ((currentTime - serviceInitTimeStamp) /MILLISECONDS_PER_MINUTE) + 
				    " Number of active sessions : " + sessionInitTimeMap.keySet().size());
			
			long sessionActiveTime = 0;
			Long initTime;
			
			// Iterating the ConcurrentHashMap key set is weakly consistent; a session may be
			// removed in between, so get can return null.
			for(ServiceSession session : sessionInitTimeMap.keySet())
			{
				initTime = sessionInitTimeMap.get(session);
				if (initTime != null)
				{
					// On a null init time the value from the previous session is logged again.
					sessionActiveTime = ((currentTime - initTime)/MILLISECONDS_PER_MINUTE);
				}
				LOG4J_LOGGER.debug("service : " + serviceName + " : session id : " + session.getSession() + " : activeTime " + sessionActiveTime); 
			}
		}
		
	}
	
	/**
	 * Setup session tracing
	 */
	private void initSessionTracing()
	{
		//Default log interval = 30 minutes
		int activeSessionsLogInterval = 30 * 60 * 1000;
		try {
			// Check for custom log interval (in minutes)
			activeSessionsLogInterval = (Integer.parseInt(logRequests)*60*1000);
		} catch (NumberFormatException nfe) {
		}	
		// Each call creates a new non-daemon timer thread, and nothing shown cancels it.
		Timer timer = new Timer();
		TimerTask loggingTask = new ActiveSessionLoggerTask();
		timer.schedule(loggingTask, 0L, activeSessionsLogInterval);
	}
}
