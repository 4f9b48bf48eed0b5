/*
 * Builds client-side dynamic proxies for remote services and keeps their sessions alive with
 * periodic heartbeats. The getServiceUsingNS methods first resolve a service location through
 * NSLookupUsingHTTP. They then switch the calling thread's secure-connection option to match the
 * lookup's SSL flag and delegate to getService. getService wraps a ServiceInvocationHandler around
 * the DataTransportFramework, and getServiceProxy opens a heartbeat channel on that handler's
 * session and registers it. One daemon thread sends heartbeats to every registered recipient and
 * drops and closes those whose heartbeat fails, while disconnect, isAlive and close coordinate
 * with it through clientLock and per-recipient counters.
 */
package com.valmeto.pcsf.servicesframework.client.impl;

import com.valmeto.framework.utils.TimeoutKeeper;
import com.valmeto.loggingfw.loggingframework.FrameworksLoggerConfigurator;
import com.valmeto.messages.InfaMessage;
import com.valmeto.imf.icore.utils.IMFCryptographer;
import com.valmeto.pcsf.datatransport.DataTransportChannel;
import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.datatransport.DataTransportFramework;
import com.valmeto.pcsf.datatransport.DataTransportMessage;
import com.valmeto.pcsf.datatransport.DataTransportSession;
import com.valmeto.pcsf.datatransport.ReplyBuffer;
import com.valmeto.pcsf.datatransport.compression.CompressionConfiguration;
import com.valmeto.pcsf.servicesframework.PipedStream;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkLookupException;
import com.valmeto.pcsf.servicesframework.client.ClientFactory;
import com.valmeto.pcsf.servicesframework.impl.HeartbeatMessage;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;

public class ClientFactoryImpl implements ClientFactory {
    
    static {
        // Initialize the frameworks logger.
        FrameworksLoggerConfigurator.getInstance().initializeFrameworksLogger();
    }

    /**
     * Injected through setDataTransport, passed to every handler that getService creates, and
     * closed by close(). The constructor does not set it, so it stays null until the setter runs.
     */
    private DataTransportFramework dataTransport;
    /**
     * Holds the proxies whose heartbeat channel is live; every add, remove and copy happens under
     * clientLock. A recipient leaves the list on disconnect or on its first failed heartbeat.
     */
    private final List<HeartbeatRecipient> heartbeatRecipients;
    private final Thread heartbeatThread;
    /**
     * Loop flag for HeartbeatSender; close() clears it and nothing sets it back, so a closed
     * factory does not resume heartbeats.
     */
    private boolean running = true;
    /**
     * Held only around short list operations; heartbeats run outside it on snapshot copies, so a
     * slow reply cannot block proxy creation or disconnect.
     */
    private final ReentrantLock clientLock = new ReentrantLock();
    private static final long DEFAULT_HEARTBEAT_SLEEP_TIME = 10000;
    /**
     * Pause between heartbeat rounds in milliseconds; 10000 gives one round every ten seconds plus
     * the time the round itself takes.
     */
    private long heartbeatSleepTime = DEFAULT_HEARTBEAT_SLEEP_TIME;
    /**
     * Per-thread value: setRequestContext stores it and getRequestContext returns it only to the
     * same thread.
     */
    private ThreadLocal<Object> threadRequestContext = new ThreadLocal<Object>();
    private NSLookupUsingHTTP httpNsl = new NSLookupUsingHTTP();
    /**
     * Per-thread flag, false until the thread sets it; getServiceUsingNS overrides it for one call
     * and then restores the caller's value.
     */
    private ThreadLocal<Boolean> secureConnectOption = new ThreadLocal<Boolean>() {
        
        @Override
        protected Boolean initialValue() {
                return Boolean.FALSE;
        }
    };
    /**
     * Per-thread compression flag, false by default, unlike compressionConfig, which all threads
     * share.
     */
    private ThreadLocal<Boolean> compressionOption = new ThreadLocal<Boolean>() {
        
        @Override
        protected Boolean initialValue() {
                return Boolean.FALSE;
        }
    };
    /**
     * Shared by all threads; the constructor fills in trust store defaults and
     * setSecurityConfiguration replaces the whole object.
     */
    private Properties secureConnectConfig = null;
    private CompressionConfiguration compressionConfig = null;
    
    private final Logger LOG4J_LOGGER = Logger.getLogger(getClass());

    /**
     * Starts the heartbeat thread at once; with an empty recipient list it only sleeps between
     * rounds. As a daemon it does not keep the JVM alive if close() is never called.
     */
    public ClientFactoryImpl() {
        heartbeatRecipients = new ArrayList<HeartbeatRecipient>();
        heartbeatThread = new Thread(new HeartbeatSender());
        heartbeatThread.setDaemon(true);
        heartbeatThread.start();
        // Default trust store settings, kept until setSecurityConfiguration supplies another
        // Properties object.
        secureConnectConfig = new Properties();
        secureConnectConfig.put("javax.net.ssl.trustStore", "sf-truststore");
        secureConnectConfig.put("javax.net.ssl.trustStorePassword", "passphrase");
    }
    
    public void setDataTransport(DataTransportFramework dataTransport) {
        this.dataTransport = dataTransport;
    }
    
    /**
     * @param t
     *            should be a positive number
     */
    private void setConnectTimeout(long t, TimeUnit u) {
        // Converts to milliseconds before storing in TimeoutKeeper; for example, 30 seconds
        // becomes 30000.
        t = u.toMillis(t);
        TimeoutKeeper.setRemainingTime(t);
    }
    
    private void clearConnectTimeout() {
        // Called from finally blocks so that a remaining time set for one proxy creation is not
        // left behind for later calls.
        TimeoutKeeper.removeRemainingTime();
    }
    
    public <T> T getServiceUsingNS(URI domainUri, Class<T> serviceInterface, String domainName, 
            String serviceName, String nodeName) throws ServicesFrameworkException {

        // No credentials are sent, and a fixed 30-second connect timeout bounds both the lookup
        // and the connection.
        NSLookupResponse lookupResponse = serviceLookup(domainUri, domainName, serviceName,
                nodeName, 30, null, null, null, null);

        URI serviceURI = lookupResponse.getResponseURI();
        // The service name comes from the looked-up URI rather than the caller's argument: a path
        // of /OrderService yields OrderService. The path must not be empty, or substring(1)
        // throws.
        serviceName = serviceURI.getPath().substring(1);

        T serviceProxy = null;
        // Saved so the per-thread SSL choice taken from the lookup does not leak into the caller's
        // later getService calls.
        boolean secureConnectionOptionToRestore = getSecureConnectionOption();
        try {
            if (lookupResponse.isSSL()) {
                setSecureConnectionOption(true);
                // The four-argument getService passes a response timeout of 0, so no connect
                // timeout is registered and heartbeats for this proxy take the untimed send path.
                serviceProxy = getService(serviceURI, serviceInterface, serviceName,
                        30);
            } else {
                setSecureConnectionOption(false);
                serviceProxy = getService(serviceURI, serviceInterface, serviceName,
                        30);
            }
        } catch (ServicesFrameworkException sfe) {
            throw sfe;
        } finally {
            // Runs on success and failure alike and restores the option the thread had before this
            // call.
            setSecureConnectionOption(secureConnectionOptionToRestore);
        }
        
        return serviceProxy;
    }
    
    public <T> T getServiceUsingNS(URI domainUri, Class<T> serviceInterface, String domainName, 
            String serviceName, String nodeName, int connectTimeout) throws ServicesFrameworkException {    
        // A response timeout of 0 means none; getService registers a connect timeout only for
        // positive values.
        return getServiceUsingNS(domainUri, serviceInterface, domainName, serviceName, nodeName,
                connectTimeout, 0);
    }
    
    public <T> T getServiceUsingNS(URI domainUri, Class<T> serviceInterface, String domainName, 
            String serviceName, String nodeName, int connectTimeout, int responseTimeout) throws ServicesFrameworkException {
        // The caller's connect timeout bounds the lookup as well as the later connection, and it
        // is checked against 0..2147483 seconds before the lookup runs.
        NSLookupResponse lookupResponse = serviceLookup(domainUri, domainName, serviceName,
                nodeName, connectTimeout, null, null, null, null);

        URI serviceURI = lookupResponse.getResponseURI();
        serviceName = serviceURI.getPath().substring(1);

        T serviceProxy = null;
        boolean secureConnectionOptionToRestore = getSecureConnectionOption();
        try {
            if (lookupResponse.isSSL()) {
                setSecureConnectionOption(true);
                serviceProxy = getService(serviceURI, serviceInterface, serviceName, connectTimeout, 
                        responseTimeout);
            } else {
                setSecureConnectionOption(false);
                serviceProxy = getService(serviceURI, serviceInterface, serviceName, connectTimeout, 
                        responseTimeout);
            }
        } catch (ServicesFrameworkException sfe) {
            throw sfe;
        } finally {
            setSecureConnectionOption(secureConnectionOptionToRestore);
        }

        return serviceProxy;
    }
    
    public <T> T getServiceUsingNS(URI domainUri, Class<T> serviceInterface, String domainName,
            String serviceName, String nodeName, int connectTimeout, String userNamespace,
            String userName, String password) throws ServicesFrameworkException {
        return getServiceUsingNS(domainUri, serviceInterface, domainName, serviceName, nodeName,
                connectTimeout, 0, userNamespace, userName, password);
    }

    public <T> T getServiceUsingNS(URI domainUri, Class<T> serviceInterface, String domainName,
            String serviceName, String nodeName, int connectTimeout, int responseTimeout,
            String userNamespace, String userName, String password) throws ServicesFrameworkException {
        // Unlike the other lookups, this one passes an empty credential string instead of null
        // alongside the user name and password.
        NSLookupResponse lookupResponse = serviceLookup(domainUri, domainName, serviceName, 
                nodeName, connectTimeout, userNamespace, userName, password, "");

        URI serviceURI = lookupResponse.getResponseURI();
        serviceName = serviceURI.getPath().substring(1);

        T serviceProxy = null;
        boolean secureConnectionOptionToRestore = getSecureConnectionOption();
        try {
            if (lookupResponse.isSSL()) {
                setSecureConnectionOption(true);
                serviceProxy = getService(serviceURI, serviceInterface, serviceName, connectTimeout,
                        responseTimeout, userNamespace, userName, password);
            } else {
                setSecureConnectionOption(false);
                serviceProxy = getService(serviceURI, serviceInterface, serviceName, connectTimeout,
                        responseTimeout, userNamespace, userName, password);
            }
        } catch (ServicesFrameworkException sfe) {
            throw sfe;
        } finally {
            setSecureConnectionOption(secureConnectionOptionToRestore);
        }

        return serviceProxy;
    }
    
    public <T> T getServiceUsingNS(URI domainUri, Class<T> serviceInterface,
            String domainName, String serviceName, String nodeName, int connectTimeout,
            String credential) throws ServicesFrameworkException {
        
        return getServiceUsingNS(domainUri, serviceInterface, domainName, serviceName,
                    nodeName, connectTimeout, 0, credential);
    }
    
    public <T> T getServiceUsingNS(URI domainUri, Class<T> serviceInterface,
            String domainName, String serviceName, String nodeName, int connectTimeout,
            int responseTimeout, String credential) throws ServicesFrameworkException {
        
        // Only the credential string is forwarded; user namespace, name and password stay null.
        NSLookupResponse lookupResponse = serviceLookup(domainUri, domainName, serviceName,
                nodeName, connectTimeout, null, null, null, credential);

        URI serviceURI = lookupResponse.getResponseURI();
        serviceName = serviceURI.getPath().substring(1);

        T serviceProxy = null;
        boolean secureConnectionOptionToRestore = getSecureConnectionOption();
        try {
            if (lookupResponse.isSSL()) {
                setSecureConnectionOption(true);
                serviceProxy = getService(serviceURI, serviceInterface, serviceName, connectTimeout,
                        responseTimeout, credential);
            } else {
                setSecureConnectionOption(false);
                serviceProxy = getService(serviceURI, serviceInterface, serviceName, connectTimeout,
                        responseTimeout, credential);
            }
        } catch (ServicesFrameworkException sfe) {
            throw sfe;
        } finally {
            setSecureConnectionOption(secureConnectionOptionToRestore);
        }

        return serviceProxy;
    }

    public <T> T getService(URI uri, Class<T> serviceInterface, String serviceName)
            throws ServicesFrameworkException {
        // Default connect timeout of 30 seconds and no response timeout.
        return getService(uri, serviceInterface, serviceName, 30);
    }

    public <T> T getService(URI uri, Class<T> serviceInterface, String serviceName, int connectTimeout) 
    		throws ServicesFrameworkException {
            return getService(uri, serviceInterface, serviceName, connectTimeout, 0);
    }

    public <T> T getService(URI uri, Class<T> serviceInterface, String serviceName,
            int connectTimeout, int responseTimeout) throws ServicesFrameworkException {
        T clientProxy = null;
        try {
            // The connect timeout is registered with TimeoutKeeper only when a response timeout is
            // also given; with 0 it reaches only the handler.
            if (responseTimeout > 0) {
                setConnectTimeout(connectTimeout, TimeUnit.SECONDS);
            }
            
            ServiceInvocationHandler invokeHandler = new ServiceInvocationHandler(serviceInterface,
                    serviceName, uri, dataTransport, this, connectTimeout);
            // Converts seconds to milliseconds, so 45 becomes 45000, and 0 stays 0, which
            // sendHeartbeatToRecipient treats as no heartbeat timeout. The product uses int
            // arithmetic, so values above 2147483 wrap around.
            invokeHandler.setResponseTimeout(responseTimeout * 1000);
            clientProxy = getServiceProxy(serviceInterface, serviceName, invokeHandler);
        } finally {
            clearConnectTimeout();
        }
        return clientProxy;
    }

    public <T> T getService(URI uri, Class<T> serviceInterface, String serviceName,
            int connectTimeout, String namespace, String username, String password) 
            throws ServicesFrameworkException {
        return getService(uri, serviceInterface, serviceName, connectTimeout, 0, namespace,
                username, password);
    }

    public <T> T getService(URI uri, Class<T> serviceInterface, String serviceName,
            int connectTimeout, int responseTimeout, String namespace, String username, String password)
            throws ServicesFrameworkException {
        T clientProxy = null;
        try {
            if (responseTimeout > 0) {
                setConnectTimeout(connectTimeout, TimeUnit.SECONDS);
            }
            
            // The password is encrypted with IMFCryptographer, and only the encrypted form is
            // passed to the handler.
            String encryptedPassword = IMFCryptographer.encryptData(password);
            ServiceInvocationHandler invokeHandler = new ServiceInvocationHandler(serviceInterface,
                    serviceName, uri, dataTransport, this, connectTimeout, namespace, username,
                    encryptedPassword);
            invokeHandler.setResponseTimeout(responseTimeout * 1000);
            clientProxy = getServiceProxy(serviceInterface, serviceName, invokeHandler);
        } finally {
            clearConnectTimeout();
        }
        return clientProxy;
    }
    
    public <T> T getService(URI uri, Class<T> serviceInterface, String serviceName,
            int connectTimeout, String credentialString) throws ServicesFrameworkException {
        return getService(uri, serviceInterface, serviceName, connectTimeout, 0, credentialString);
    }

    public <T> T getService(URI uri, Class<T> serviceInterface, String serviceName,
            int connectTimeout, int responseTimeout, String credentialString)
            throws ServicesFrameworkException {
        T clientProxy = null;
        try {
            if (responseTimeout > 0) {
                setConnectTimeout(connectTimeout, TimeUnit.SECONDS);
            }

            // The credential string is passed through unchanged.
            ServiceInvocationHandler invokeHandler = new ServiceInvocationHandler(serviceInterface,
                    serviceName, uri, dataTransport, this, connectTimeout, credentialString);
            invokeHandler.setResponseTimeout(responseTimeout * 1000);
            clientProxy = getServiceProxy(serviceInterface, serviceName, invokeHandler);
        } finally {
            clearConnectTimeout();
        }
        return clientProxy;
    }

    @SuppressWarnings("unchecked")
    private <T> T getServiceProxy(Class<T> serviceInterface, String serviceName,
            ServiceInvocationHandler invokeHandler) throws ServicesFrameworkException {
        T clientProxy = null;
        try {
            // The heartbeat channel starts on the same session the handler uses; disconnect later
            // closes or terminates that session.
            DataTransportSession session = invokeHandler.getSession();
            DataTransportChannel heartbeatChannel = session.startChannel(null);

            // The recipient is registered before the proxy exists, so the heartbeat thread may
            // ping the service before the caller receives the proxy.
            HeartbeatRecipient hbRecipient = new HeartbeatRecipient(invokeHandler, heartbeatChannel);
            clientLock.lock();
            heartbeatRecipients.add(hbRecipient);
            clientLock.unlock();

            // The proxy implements only serviceInterface, uses that interface's class loader, and
            // routes every method call to invokeHandler.
            clientProxy = (T) Proxy.newProxyInstance(serviceInterface.getClassLoader(),
                    new Class[] { serviceInterface }, invokeHandler);

        } catch (DataTransportException e) {
            LOG4J_LOGGER.fatal(e.getInfaMessage(), e);
            // A failed channel start is logged as fatal and raised with the service name; nothing
            // has been registered by then, because the add follows the channel start.
            throw new ServicesFrameworkException(e,
                    JsfMsg.ERROR_CREATING_HEARTBEAT_CHANNEL_serviceName, new Object[] { serviceName });
        }
        return clientProxy;
    }
    
    /**
     * Looks up the location of the service on the Domain through the HTTP name service.
     * 
     * @param connectTimeout
     *            The timeout value indicating the time we have to lookup and contact the service
     * @throws ServicesFrameworkException .
     */
    private NSLookupResponse serviceLookup(URI domainUri, String domainName, 
            String serviceName, String nodeName, int connectTimeout, String userNamespace, 
            String userName, String password, String credential) 
                    throws ServicesFrameworkException {

        NSLookupResponse lookupResult = null;

        // ServicesFrameworkLookupException, including the timeout range checks, is rethrown as is.
        // Any other Exception, such as a failure inside the lookup, is logged and reported as a
        // lookup timeout naming the service and domain.
        try {
            validateParam(domainUri, "domainURI");
            validateParam(serviceName, "serviceName");
            validateTimeOutValue(connectTimeout);
            
            lookupResult = httpNsl.lookupServiceLocation(domainUri, domainName, serviceName, 
                    nodeName, connectTimeout, userNamespace, userName, password, credential);
            
            return lookupResult;
        } catch (ServicesFrameworkLookupException sfe) {
            throw sfe;
        } catch (Exception e) {
            LOG4J_LOGGER.error(e.getMessage(), e);
        }
        // Reached only after the generic catch; the original cause is logged but not attached to
        // this exception.
        throw new ServicesFrameworkException(
                JsfMsg.SERVICE_LOOKUP_OF_service_TIMEOUT_ON_domain, new Object[] { serviceName,
                        domainName });
    }

    private void validateParam(Object obj, String paramName) {
        if (obj == null) {
            throw com.valmeto.core.exception.IllegalArgumentException.createNullArgumentException(paramName);
        }

        // Rejects only an exact empty string; a whitespace-only value passes.
        if (obj instanceof String && ("".equals(obj))) {
            throw com.valmeto.core.exception.IllegalArgumentException.createEmptyStringArgumentException(paramName);
        }
    }
    
    /**
     * Validates the time out value.
     * 
     * @param timeOut
     *            must be between 0 and 2147483 (inclusive)
     * @throws ServicesFrameworkException
     */
    private void validateTimeOutValue(int timeOut) throws ServicesFrameworkException {
        if (timeOut < 0) {
            InfaMessage error = JsfMsg.getInfaMessage(JsfMsg.RESILIENCE_TIMEOUT_NEGATIVE,
                    new Object[] { timeOut });
            LOG4J_LOGGER.error(error);
            throw new ServicesFrameworkLookupException(error);
        }

        // At the upper bound, 2147483 seconds times 1000 is 2147483000, below Integer.MAX_VALUE of
        // 2147483647, whereas 2147484 would exceed it.
        if (timeOut > 2147483) {
            InfaMessage error = JsfMsg.getInfaMessage(JsfMsg.RESILIENCE_TIMEOUT_TOO_LARGE,
                    new Object[] { timeOut });
            LOG4J_LOGGER.error(error);
            throw new ServicesFrameworkLookupException(error);
        }
    }
    
    /**
     * Returns the credential given when the object was created
     * 
     * @param serviceProxy
     *            must be a proxy object.
     */
    public String getCredential(Object serviceProxy) {
        // Proxy.getInvocationHandler throws IllegalArgumentException for a non-proxy, and the cast
        // fails for a proxy built with another handler type.
        ServiceInvocationHandler handler = (ServiceInvocationHandler) Proxy
                .getInvocationHandler(serviceProxy);
        return handler.getCredential();
    }

    /**
     * Disconnects from the remote service. When not forced, waits for any heartbeat in
     * progress to complete before closing the session.
     * 
     * @param proxy
     *            must be a proxy object returned by this client factory.
     * @param byForce
     *            must be set to true to force disconnect.
     */
    public void disconnect(Object proxy, boolean byForce) throws ServicesFrameworkException {
        if (proxy == null) {
            return;
        }

        try {
            ServiceInvocationHandler handler = (ServiceInvocationHandler) Proxy
                    .getInvocationHandler(proxy);

            if (handler == null) {
                return; // already disconnected.
            }

            // We need to prevent to HeartbeatSender from picking this handler
            HeartbeatRecipient recipient = null;
            // Removing the recipient under the lock keeps it out of later heartbeat snapshots. A
            // snapshot taken earlier may still hold it, which is why the non-forced path waits
            // below.
            clientLock.lock();
            Iterator<HeartbeatRecipient> iter = heartbeatRecipients.iterator();
            while (iter.hasNext()) {
                HeartbeatRecipient candidate = iter.next();
                // Matched by identity; at most one recipient per handler is removed.
                if (candidate.getInvocationHandler() == handler) {
                    recipient = candidate;
                    iter.remove();
                    break;
                }
            }
            clientLock.unlock();

            DataTransportSession session = handler.getSession();
            // A forced disconnect terminates the session without waiting for a heartbeat in flight
            // and without calling close.
            if (byForce) {
                session.terminate("Terminate session by force");
                return;
            }

            // recipient is null when the proxy was already disconnected or its heartbeat had
            // failed, and then the session is closed directly.
            if (recipient != null) {
                // Don't close session while we are still sending heart beat request.
                recipient.noMoreHeartBeatAndWaitForInvocationToComplete();
            }

            // Reached once any heartbeat in flight has finished, or at once if the wait was
            // interrupted.
            session.close();
        } catch (DataTransportException e) {
            throw new ServicesFrameworkException(e);
        }
    }

    public void disconnect(Object proxy) throws ServicesFrameworkException {
        disconnect(proxy, false);
    }

    /**
     * Each thread must set its own context; other threads keep their own value.
     */
    public void setRequestContext(Object requestContext) {
        threadRequestContext.set(requestContext);
    }
    
    Object getRequestContext() {
        return threadRequestContext.get();
    }

    public <T> PipedStream<T> createStream(Class<T> streamClass, PipedStream.PipeMode mode) {
        return new ClientPipedStream<T>(mode);
    }

    /**
     * Check to see whether this remote proxy is still available.
     * 
     * @param serviceProxy
     *            must be a remote proxy object
     * @return true if the service is still available, false otherwise.
     */
    public boolean isAlive(Object serviceProxy) {
        ServiceInvocationHandler handler = (ServiceInvocationHandler) Proxy
                .getInvocationHandler(serviceProxy);

        // Sends one heartbeat synchronously on the calling thread, outside the regular schedule.
        HeartbeatRecipient recipient = getRecipientForInvocationHandler(handler);
        if (recipient != null) {
            sendHeartbeatToRecipient(recipient);
            // a failed heartbeat removes the recipient from the list
            if (getRecipientForInvocationHandler(handler) != null) {
                return true;
            }
        }

        // Also the result when the proxy was never registered or was already disconnected.
        return false;
    }

    private HeartbeatRecipient getRecipientForInvocationHandler(ServiceInvocationHandler handler) {
        clientLock.lock();
        // Copied under the lock and searched outside it, so the result can be stale if another
        // thread removes the recipient meanwhile.
        List<HeartbeatRecipient> heartbeatRecipientsCopy = new ArrayList<HeartbeatRecipient>(
                heartbeatRecipients);
        clientLock.unlock();

        for (HeartbeatRecipient recipient : heartbeatRecipientsCopy) {
            if (recipient.getInvocationHandler() == handler) {
                return recipient;
            }
        }
        return null;
    }

    public void close() throws ServicesFrameworkException {
        try {
            // Clearing the flag alone would let the thread sleep out its interval; the interrupt
            // cuts that sleep short so the loop ends promptly.
            running = false;
            heartbeatThread.interrupt();
            // Closes the whole transport; registered recipients are not removed from the list
            // first.
            dataTransport.close();
        } catch (DataTransportException e) {
            throw new ServicesFrameworkException(e);
        }
    }

    public void setHeartbeatSleepTime(long timeMillis) {
        heartbeatSleepTime = timeMillis;
        // Wakes the sender so the next round starts at once and then uses the new interval,
        // instead of finishing the old sleep.
        heartbeatThread.interrupt();
    }

    /**
     * Body of the single heartbeat thread: each round copies the recipient list, heartbeats each
     * entry in turn, then sleeps for heartbeatSleepTime milliseconds.
     */
    private class HeartbeatSender implements Runnable {

        public void run() {
            while (running) {
                clientLock.lock();
                // to avoid concurrent access exception while we look through list and send
                // heartbeat, copy the heartbeat list. It is ok if we send heartbeat on a dead
                // proxy.
                List<HeartbeatRecipient> heartbeatRecipientsCopy = new ArrayList<HeartbeatRecipient>(
                        heartbeatRecipients);
                clientLock.unlock();

                for (HeartbeatRecipient recipient : heartbeatRecipientsCopy) {
                    sendHeartbeatToRecipient(recipient);
                }

                try {
                    // An interrupt from close() or setHeartbeatSleepTime ends the sleep early, and
                    // the loop then rechecks running.
                    Thread.sleep(heartbeatSleepTime);
                } catch (InterruptedException e) {
                    // ignore, we could be waken up to close the agent.
                }
            }
        }
    }

    private void sendHeartbeatToRecipient(HeartbeatRecipient recipient) {
        // Fails once disconnect has begun for this recipient. The return sits before the try, so
        // doneWithHeartBeatInvocation runs only for heartbeats that were counted.
        if (!recipient.testAndSetHeartBeatInvocationInProgress()) {
            // shutdown process already initiated.
            return;
        }

        try {
            DataTransportChannel channel = recipient.getChannel();
            HeartbeatMessage hbMessage = new HeartbeatMessage(recipient.getServiceName());
            ReplyBuffer reply = null;
            DataTransportMessage msg = null;
            // The proxy's response timeout in milliseconds also bounds its heartbeat; 0 selects
            // the untimed path below.
            long hbTimeout = recipient.getInvocationHandler().getResponseTimeout();
            if (hbTimeout > 0) {
                // One budget covers sending, waiting for a reply and reading it, because after the
                // send the remaining time is read again from TimeoutKeeper before each wait.
                TimeoutKeeper.setRemainingTime(hbTimeout);
                reply = channel.sendRequest(hbMessage, hbTimeout);
                Long timeout = TimeoutKeeper.updateAndGetRemainingTime();
                // A reply that does not arrive in time is not treated as a failure; only a
                // DataTransportException removes the recipient.
                if (reply.hasNext(timeout.longValue())) {
                    timeout = TimeoutKeeper.updateAndGetRemainingTime();
                    msg = reply.getNextReply(timeout.longValue());
                    assert (msg != null);
                }
            } else {
                reply = channel.sendRequest(hbMessage);
                if (reply.hasNext()) {
                    msg = reply.getNextReply();
                    assert (msg != null);
                }
            }
        } catch (DataTransportException e) {
            // A single failed heartbeat is enough to treat the service as dead.
            LOG4J_LOGGER.error(e.getInfaMessage(), e);
            // remove this recipient from the list of heartbeat list
            clientLock.lock();
            heartbeatRecipients.remove(recipient);
            clientLock.unlock();
            // close the session in order to free resources (including the server object).
            DataTransportSession session = recipient.getSession();
            // Errors while closing are logged at debug level only, and the heartbeat round carries
            // on.
            if (session.isOpen()) {
                try {
                    LOG4J_LOGGER.debug(JsfMsg.CLOSING_DEAD_SERVICE_serviceName.getInfaMessage(recipient
                            .getServiceName()));
                    session.close();
                } catch (DataTransportException e2) {
                    LOG4J_LOGGER.debug(JsfMsg.ERROR_CLOSING_DEAD_SESSION_msg.getInfaMessage(e2.getMessage()),
                            e2);
                }
            }
        } finally {
            // Runs on success and failure so that a pending disconnect is released even when the
            // heartbeat throws.
            TimeoutKeeper.removeRemainingTime();
            recipient.doneWithHeartBeatInvocation();
        }
    }

    /**
     * Pairs a proxy's handler with its heartbeat channel and gates heartbeats against disconnect
     * with its own monitor: hbInProgress counts heartbeats in flight, and moreHbAllowed stays
     * false once cleared.
     */
    private class HeartbeatRecipient {
        private ServiceInvocationHandler handler;
        private DataTransportChannel heartbeatChannel;
        private int hbInProgress = 0;
        private boolean moreHbAllowed = true;

        public HeartbeatRecipient(ServiceInvocationHandler handler,
                DataTransportChannel heartbeatChannel) {
            this.handler = handler;
            this.heartbeatChannel = heartbeatChannel;
        }

        /**
         * Closes the gate first so no new heartbeat can start, then waits until the in-flight
         * count reaches 0. An interrupt ends the wait early, and a heartbeat may still be running.
         */
        public void noMoreHeartBeatAndWaitForInvocationToComplete() {
            synchronized (this) {
                moreHbAllowed = false;
                while (hbInProgress > 0) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        // stop waiting when interrupted
                        break;
                    }
                }
            }
        }

        /**
         * Must pair with a successful testAndSetHeartBeatInvocationInProgress; when the count
         * drops to 0 it wakes threads waiting to disconnect.
         */
        public void doneWithHeartBeatInvocation() {
            synchronized (this) {
                assert (hbInProgress > 0);
                hbInProgress--;
                if (hbInProgress <= 0) {
                    notifyAll();
                }
            }
        }

        /**
         * The check and the increment happen in one synchronized block, so a disconnect cannot
         * slip in between and close the session under a heartbeat that was just admitted.
         */
        public boolean testAndSetHeartBeatInvocationInProgress() {
            synchronized (this) {
                if (moreHbAllowed) {
                    hbInProgress++;
                    return true;
                }
                return false;
            }
        }

        public DataTransportChannel getChannel() {
            return heartbeatChannel;
        }

        public DataTransportSession getSession() {
            return handler.getSession();
        }

        public String getServiceName() {
            return handler.getServiceName();
        }
        
        public ServiceInvocationHandler getInvocationHandler() {
            return handler;
        }
    }
    
    /**
     * Affects only the calling thread.
     */
    public void setSecureConnectionOption(boolean on) {
        secureConnectOption.set(Boolean.valueOf(on));
    }
    
    public boolean getSecureConnectionOption() {
        return ((Boolean)(secureConnectOption.get())).booleanValue();
    }
    
    /**
     * Replaces the constructor's defaults for all threads, and the object passed is stored as
     * given.
     */
    public void setSecurityConfiguration(Properties configProps) {
        secureConnectConfig = configProps;
    }
    
    public Properties getSecurityConfiguration() {
        return secureConnectConfig;
    }
    
    public void setCompressionOption(boolean on) {
        compressionOption.set(Boolean.valueOf(on));
    }
    
    public boolean getCompressionOption() {
        return ((Boolean)(compressionOption.get())).booleanValue();
    }
    
    public void setCompressionConfiguration(CompressionConfiguration configProps) {
        compressionConfig = configProps;
    }
    
    public CompressionConfiguration getCompressionConfiguration() {
        return compressionConfig;
    }
    
    /**
     * Returns null for anything that is not a JDK proxy or whose handler is not a
     * ServiceInvocationHandler, where getCredential would throw instead.
     */
    public static String getServiceURI(Object proxy) {
        if (proxy instanceof Proxy) {
            InvocationHandler handler = Proxy.getInvocationHandler(proxy);
            if (handler instanceof ServiceInvocationHandler) {
                return ((ServiceInvocationHandler) handler).getURIString();
            }
        }
        return null;
    }
}
