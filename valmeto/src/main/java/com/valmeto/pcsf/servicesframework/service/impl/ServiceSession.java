package com.valmeto.pcsf.servicesframework.service.impl;

import com.valmeto.pcsf.datatransport.DataTransportRequest;
import com.valmeto.pcsf.datatransport.DataTransportSession;
import com.valmeto.pcsf.servicesframework.PipeCallbackHandlerIDStorageException;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;

import java.util.Hashtable;
import java.util.concurrent.Executor;

import org.apache.log4j.Logger;

/**
 * Session for each client connected to a service, wrapping the underlying
 * data transport session.
 */
public final class ServiceSession {

	/** pending pipe and callback handler setup requests, keyed by their IDs */
	private Hashtable<Integer,DataTransportRequest> requestHash = new Hashtable<Integer,DataTransportRequest>();
	/** data transport connection session */
	private final DataTransportSession dtSession;
	/** service associated with this session */
	private final Service service;
	/** state of this service session */
	private volatile ServiceState serviceSessionState;
	/** represents context information of a service session */
	private final SessionContextImpl sessionContext;
	
	private final Logger LOG4J_LOGGER = Logger.getLogger(getClass());

	/**
	 * creates an instance of {@code ServiceSession}
	 * 
	 * @param dtSession data transport connection session
	 * @param service service associated with this session
	 */
	ServiceSession(DataTransportSession dtSession, Service service) {
		this.sessionContext = new SessionContextImpl();
		this.dtSession = dtSession;
		this.service = service;
		// The session starts in STARTING. Only markClosed moves it forward, through STOPPING to
		// STOPPED; this class never sets STARTED itself.
		this.serviceSessionState = ServiceState.STARTING;
	}

	/**
	 * initializes this service session.
	 * @throws ServicesFrameworkException if initialisation fails
	 */
	void init() throws ServicesFrameworkException {

		sessionContext.setUserAuthInfo(dtSession.getAuthenticationInfo());
		sessionContext.setClientConnectionInfo(dtSession.getClientConnectionInfo());
		ServiceContextImpl context = this.service.getServiceContext();
		context.setServiceContextForThread(context);
		// init binds the service and session contexts to the calling thread before running the
		// lifecycle hook. The hook therefore has to be called on the same thread that called init.
		context.setSessionContextForThread(getSessionContext());
		service.getServiceLifeCycleHandler().initServiceSession();
	}

	/**
	 * Associates an executor with the task of servicing the requests associated with this session
	 * @param executor service executor
	 */
	void setExecutor(Executor executor){
		dtSession.setExecutor(executor);
	}
	
	/**
	 * Returns the Data Transport session corresponding to this service session.
	 * @return session
	 */
	DataTransportSession getSession(){
		return dtSession;
	}

	/**
	 * marks this Service Session as closed, i.e., removes it from the service
	 * and deinitializes the service session.
	 */
	public void markClosed() {
		setState(ServiceState.STOPPING);
		// The session is removed from the service before deinit runs. STOPPED is set even when
		// deinit fails, because that failure is only logged.
		service.markClosed(this);
		try {
			ServiceContextImpl context = service.getServiceContext();
			context.setServiceContextForThread(context);
			context.setSessionContextForThread(getSessionContext());
			service.getServiceLifeCycleHandler().deinitServiceSession();
		} catch (ServicesFrameworkException e) {
			LOG4J_LOGGER.error(JsfMsg.ERROR_DEINIT_SERVICE_SESSION_msg.getInfaMessage(e.getMessage()),e);
		}
		setState(ServiceState.STOPPED);
	}

	/**
	 * sets state for this service session
	 * @param newState new state to be assigned to this service session
	 */
	void setState(ServiceState newState) {
		serviceSessionState = newState;
	}

	/**
	 * Returns the state of this service session
	 * @return state of this session
	 */
	ServiceState getState(){
		return serviceSessionState;
	}
	/**
	 * returns the service associated with this service session
	 * @return service instance associated with this session
	 */
	Service getService() {
		return service;
	}

	/**
	 * returns the session context associated with this session
	 * @return session context associated with this session
	 */
	SessionContextImpl getSessionContext() {
		return sessionContext;
	}

	/**
	 * Stores client's request to the session
	 * @param hashKey unique key for request
	 * @param request request sent by client
	 * @throws PipeCallbackHandlerIDStorageException if a request was already stored under the same key
	 */
	void storeRequest(int hashKey,DataTransportRequest request) throws PipeCallbackHandlerIDStorageException {
		// put replaces an existing entry before the duplicate check runs. On a duplicate key, the
		// new request stays stored and the old one is dropped even though an exception is thrown.
		Object obj = requestHash.put(hashKey, request);
		if(obj != null){
			DataTransportRequest existingReq = (DataTransportRequest)obj;
			throw new PipeCallbackHandlerIDStorageException(JsfMsg.HASHKEY_ALREADY_PRESENT_hashkey_channel.getInfaMessage(hashKey, existingReq.toString()).getMessage()+"\n");
		}
	}

	/**
	 * Removes the request association as identified by the key
	 * @param hashKey unique key
	 * @return request sent by client
	 * @throws PipeCallbackHandlerIDStorageException if no request is stored under the key
	 */
	DataTransportRequest removeRequest(int hashKey)throws PipeCallbackHandlerIDStorageException{
		// The entry is removed as it is fetched, which makes each stored request single-use. A
		// missing key is reported as an exception rather than returned as null.
		DataTransportRequest request = requestHash.remove(hashKey);
		if(request == null){
			throw new PipeCallbackHandlerIDStorageException(JsfMsg.REQUEST_NOT_ASSOCIATED_hashkey.getInfaMessage(hashKey).getMessage()+"\n");
		}
		return request;
	}

}
