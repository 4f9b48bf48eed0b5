package com.valmeto.pcsf.servicesframework.service.impl;

import com.valmeto.pcsf.authenticationframework.UserAuthenticator;
import com.valmeto.pcsf.datatransport.DataTransportChannel;
import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.datatransport.DataTransportSession;
import com.valmeto.pcsf.datatransport.SessionFlag;
import com.valmeto.pcsf.datatransport.SessionFlags;
import com.valmeto.pcsf.datatransport.SessionHandler;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * PortHandler is the {@link com.valmeto.pcsf.datatransport.SessionHandler SessionHandler}
 * that is registered on the {@link com.valmeto.pcsf.datatransport.DataTransportFramework DataTransportFramework}
 * to listen on the port where a service can be contacted. 
 *
 */
final class PortHandler
implements SessionHandler
{
    /**
     * Port on which services using this port handler are listening
     */
	private int port;
	
	private ServicesFrameworkImpl framework;
	
	/**
	 * Number of active services using this port handler
	 */
	private AtomicInteger serviceCount = new AtomicInteger(0);
	
	/**
	 * Flag to indicate whether port handler has started listening on the {@link #port} 
	 */
	private boolean listeningOnPort = false;
	
	/**
	 * Constructor
	 * @param port port used for  port handler
	 * @param framework Services FW that registered this port handler
	 */
	PortHandler(int port, ServicesFrameworkImpl framework)
	{
		this.port = port;
		this.framework = framework;
	}
	
	/**
     * Called when a session is started.
     *
     * @param session A reference to the newly created session.
     */
	public void onStartSession(DataTransportSession session) {
		//No action required
	}

	/**
     * Called when a session is closed; marks the associated service session, if any, as closed.
     *
     * @param session A reference to the closed session
     */
	public void onCloseSession(DataTransportSession session) {
		// App data is set by Service.createServiceSession; it stays null for sessions whose
		// default channel never got that far, hence the check.
		ServiceSession serviceSession = (ServiceSession) session.getAppData();
		if (serviceSession != null)
		{
			serviceSession.markClosed();
		}
	}

	/**
     * Called when a channel is closed.
     *
     * @param channel The channel being closed.
     */
	public void onCloseChannel(DataTransportChannel channel) {
		//No action required
	}

	/**
     * Called when a channel is started. On the default channel the initial message names
     * the service to connect to; a service session is created for it. The service request
     * handler is then set on the channel.
     *
     * @param channel        the channel being started.
     * @param initialMessage first message received on the channel.
     * @throws DataTransportException if the service is not running here, is inactive or the
     *         service session cannot be initialized.
     */
	public void onStartChannel(DataTransportChannel channel, String initialMessage) throws DataTransportException {
		// Only the default channel names a service; other channels on the same session reuse the
		// session set up here.
		if (channel.isDefaultChannel())
		{
			//First message on a new default channel is the service name
			Service service = framework.getService(initialMessage);
			// Rejects names of unknown services and of services bound to a different port handler,
			// so a client cannot reach a service through the wrong port.
			if (service == null || service.getPortHandler() != this)
			{
				throw new DataTransportException(JsfMsg.SERVICE_service_NOT_RUNNING_HERE, new Object[] {initialMessage});
			}
	        //Check to see if service is inactive, throw exception if so 
			if (service.getState() != ServiceState.STARTED)
			{
				// Only STARTED services accept connections; STARTING and STOPPING services are
				// refused here.
				throw new DataTransportException(JsfMsg.CANNOT_CONNECT_TO_INACTIVE_SERVICE_service, new Object[] {initialMessage});
			}
			// Service.createServiceSession rechecks the state under the service lock, because the
			// service may leave STARTED after the check above.
			try
			{
				service.createServiceSession(channel.getSession());
			}
			catch (ServicesFrameworkException e)
			{
				// The cause is not passed on; only the generic message reaches the client.
				throw new DataTransportException(JsfMsg.FAILED_TO_INIT_SERVICE_SESSION_msg, new Object[] {});
			}
		}
		
		//If there are no problems, set service request handler on the channel
		channel.setRequestHandler(ServiceRequestHandler.getSingletonInstance());
	}

	/**
     * Called when a channel has been closed.
     *
     * @param channel The channel being closed.
     */
	public void onChannelClosed(DataTransportChannel channel) {
		//No action required
	}
	
	/**
	 * A handler with no services left can be unregistered by the framework.
	 */
	boolean hasActiveServices()
	{
		return (serviceCount.get() > 0);
	}
	
	int getPort()
	{
		return port;
	}
	
	void incrementServiceCount()
	{
		serviceCount.incrementAndGet();
	}
	
	void decrementServiceCount()
	{
		serviceCount.decrementAndGet();
	}
	
	/**
	 * Registers this handler as the session listener on the port, unless it is already listening.
	 * @param authenticationModes authentication modes supported on the port
	 * @param userAuthenticator authenticator for incoming sessions
	 * @throws ServicesFrameworkException
	 */
	void startListeningIfNeeded(List<String> authenticationModes, UserAuthenticator userAuthenticator) throws ServicesFrameworkException
	{
		// The caller must hold the framework lock; it is released around registration and held
		// again on return, even on failure.
		assert framework.isLockHeldByCurrentThread();
		
		if (!listeningOnPort)
        {
	        //Start listening on the port
	        try
	        {
	        	// Registration is done without the framework lock, so listeningOnPort is read and
	        	// set while locked but is not guarded during the call itself.
	        	framework.unlock();
	        	framework.getDataTransportFramework().registerSessionListener(port, this, authModeToSessionFlags(authenticationModes), userAuthenticator);
            } catch (DataTransportException e)
            {
	            throw new ServicesFrameworkException(e);
            }
	        finally
	        {
	        	framework.lock();
	        }
	        
	        // Set only after registration succeeded; a failed registration leaves the flag false
	        // so the next call tries again.
	        listeningOnPort = true;
        }
	}
	
	/**
     * Maps authentication mode names to session flags.
     * @param authenticationModes
     * @return the matching session flags
     */
    private SessionFlags authModeToSessionFlags(final List<String> authenticationModes)
    {
    	// An empty list yields an empty flag set.
    	final EnumSet<SessionFlag> set = EnumSet.noneOf(SessionFlag.class);
        for (final String authMode : authenticationModes)
        {
            if (authMode.equals("ANONYMOUS"))
            {
                set.add(SessionFlag.ANONYMOUS);
            }
            else if (authMode.equals("SECURE_CONNECTION_MODE"))
            {
                set.add(SessionFlag.SECURE_CONNECTION_MODE);
            }
            else if (authMode.equals("USERPASSWORD"))
            {
                set.add(SessionFlag.PASSWORD_AUTHENTICATED);
            }
            else if (authMode.equals("UNSECURE_CONNECTION_MODE"))
            {
            	set.add(SessionFlag.UNSECURE_CONNECTION_MODE);
            }
            else
            {
                // Any mode name other than the four listed, including a null name, fails the whole
                // registration.
                throw new IllegalArgumentException();
            }
        }
    
        return SessionFlags.of(set);
    }

	public void onChannelStarted(DataTransportChannel channel) {
	}
}
