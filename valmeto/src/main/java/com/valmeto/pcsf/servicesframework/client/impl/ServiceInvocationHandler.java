/*
 * Turns calls on a dynamic proxy into remote method calls over a data transport session that each
 * constructor opens: anonymously, with namespace, user name and password, or with a credential
 * string. The session flags come from the client factory's secure-connection and compression
 * options. invoke sets a time budget in TimeoutKeeper, opens a dedicated channel for each pipe or
 * callback-handler argument and swaps that argument for a placeholder, then sends a
 * MethodInvokeRequest on the default channel and waits for the reply. One counter hands out IDs to
 * pipes and callback handlers, and another detects overlapping invocations through the same
 * handler.
 */
package com.valmeto.pcsf.servicesframework.client.impl;

import com.valmeto.framework.utils.TimeoutKeeper;
import com.valmeto.pcsf.datatransport.DTFAuthenticatorNotAvailableException;
import com.valmeto.pcsf.datatransport.DataTransportAuthenticationException;
import com.valmeto.pcsf.datatransport.DataTransportChannel;
import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.datatransport.DataTransportFramework;
import com.valmeto.pcsf.datatransport.DataTransportSession;
import com.valmeto.pcsf.datatransport.ReplyBuffer;
import com.valmeto.pcsf.datatransport.SessionFlag;
import com.valmeto.pcsf.datatransport.SessionFlags;
import com.valmeto.pcsf.datatransport.TimeoutException;
import com.valmeto.pcsf.servicesframework.CallbackHandler;
import com.valmeto.pcsf.servicesframework.PipedStream;
import com.valmeto.pcsf.servicesframework.ServicesAuthenticatorNotAvailableException;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkAuthenticationException;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.client.ClientFactory;
import com.valmeto.pcsf.servicesframework.impl.CallbackHandlerSetupInfoMessage;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;
import com.valmeto.pcsf.servicesframework.impl.MethodInvokeRequest;
import com.valmeto.pcsf.servicesframework.impl.MethodInvokeResponse;
import com.valmeto.pcsf.servicesframework.impl.PipeSetupInfoMessage;
import com.valmeto.pcsf.servicesframework.service.impl.ServicesFrameworkImpl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One instance stands behind one service proxy and owns its session; the invocation counter makes
 * it usable by a single call at a time.
 */
public class ServiceInvocationHandler implements InvocationHandler {
	private String serviceName;
	private DataTransportSession dtSession;
	private final URI uri;
	private ClientFactoryImpl clientFactory;
	private Class<?> serviceInterfaceClass;
	private static final Object[] ZERO_LENGTH_ARRAY = new Object[0];
	private int responseTimeout = 0;

	/**
	 * Shared by pipes and callback handlers and never reset, so within one handler each setup
	 * message carries an ID no earlier one used, starting at 1.
	 */
	private AtomicInteger pipeCallbackIDCounter = new AtomicInteger(1);
	/**
	 * Number of invoke calls currently between entry and their finally block; anything above one
	 * means overlapping use.
	 */
	private AtomicInteger inProgressInvocations = new AtomicInteger(0);

	ServiceInvocationHandler(Class<?> serviceInterface, String serviceName,
			URI uri, DataTransportFramework dtFramework,
			ClientFactoryImpl clientFactory, int connectTimeOut)
			throws ServicesFrameworkException { // not-authenticated
												// connection
		this.serviceInterfaceClass = serviceInterface;
		this.serviceName = serviceName;
		this.clientFactory = clientFactory;
		this.uri = uri;
		try {
			// The ANONYMOUS flag asks for a session without authentication; any transport failure,
			// including a connect timeout, surfaces as ServicesFrameworkException.
			dtSession = dtFramework.createSession(uri,
					makeSessionFlags(clientFactory, SessionFlag.ANONYMOUS),
					new ClientSessionHandler(), serviceName, connectTimeOut,
					TimeUnit.SECONDS);
		} catch (DataTransportException e) {
			throw new ServicesFrameworkException(e);
		}
	}

	ServiceInvocationHandler(Class<?> serviceInterface, String serviceName,
			URI uri, DataTransportFramework dtFramework,
			ClientFactoryImpl clientFactory, int connectTimeout,
			String namespace, String username, String password)
			throws ServicesFrameworkException {

		this.serviceInterfaceClass = serviceInterface;
		this.serviceName = serviceName;
		this.clientFactory = clientFactory;
		this.uri = uri;
		try {
			// The authentication failures are mapped to their services-framework counterparts so
			// callers can tell a missing authenticator or a rejected login from other connection
			// errors.
			dtSession = dtFramework
					.createSession(
							uri,
							makeSessionFlags(clientFactory,
									SessionFlag.PASSWORD_AUTHENTICATED),
							new ClientSessionHandler(), serviceName,
							connectTimeout, TimeUnit.SECONDS, namespace,
							username, password);
		} catch (DTFAuthenticatorNotAvailableException ape) {
			throw new ServicesAuthenticatorNotAvailableException(ape);
		} catch (DataTransportAuthenticationException dae) {
			throw new ServicesFrameworkAuthenticationException(dae);
		} catch (DataTransportException e) {
			throw new ServicesFrameworkException(e);
		}
	}

	ServiceInvocationHandler(Class<?> serviceInterface, String serviceName,
			URI uri, DataTransportFramework dtFramework,
			ClientFactoryImpl clientFactory, int connectTimeout,
			String credentialString) throws ServicesFrameworkException {
		this.serviceInterfaceClass = serviceInterface;
		this.serviceName = serviceName;
		this.clientFactory = clientFactory;
		this.uri = uri;
		try {
			// Same as the password form, except the credential string is handed to the transport
			// as is; a missing authenticator is not mapped separately here.
			dtSession = dtFramework.createSession(uri,
					makeSessionFlags(clientFactory,
							SessionFlag.PASSWORD_AUTHENTICATED),
					new ClientSessionHandler(), serviceName, connectTimeout,
					TimeUnit.SECONDS, credentialString);
		} catch (DataTransportAuthenticationException dae) {
			throw new ServicesFrameworkAuthenticationException(dae);
		} catch (DataTransportException e) {
			throw new ServicesFrameworkException(e);
		}
	}

	/**
	 * In secure mode the result holds SECURE_CONNECTION_MODE plus the requested flag and the
	 * factory's security configuration; otherwise only the requested flag. Compression is added on
	 * its own, so with secure on and compression off a password session gets
	 * {SECURE_CONNECTION_MODE, PASSWORD_AUTHENTICATED} with no compression configuration.
	 */
	private static SessionFlags makeSessionFlags(ClientFactory cf,
			SessionFlag sessFlag) {
		SessionFlags sessFlags;
		if (cf.getSecureConnectionOption()) {
			sessFlags = SessionFlags.of(SessionFlag.SECURE_CONNECTION_MODE,
					new SessionFlag[] { sessFlag });
			sessFlags.setSecurityConfiguration(cf.getSecurityConfiguration());
		} else {
			sessFlags = SessionFlags.of(sessFlag, new SessionFlag[0]);
		}
		if (cf.getCompressionOption()) {
			sessFlags.setCompressionConfiguration(cf
					.getCompressionConfiguration());
		}
		return sessFlags;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		try {
			// The budget is reread before every send and wait below, so the pipe and callback
			// setups and the call itself all draw on the same remaining time.
			TimeoutKeeper.setRemainingTime(responseTimeout);
			// getAndIncrement returns the earlier count, so a second caller sees 1 and fails. The
			// finally block still decrements for it, bringing the count back.
			if (inProgressInvocations.getAndIncrement() > 0) {
				throw new ServicesFrameworkException(
						JsfMsg.CONCURRENT_USAGE_OF_SERVICE_REF_TO_service_DETECTED,
						serviceName);
			}
			// The serializer is told which interface is being called for the length of this call
			// and is reset to null in finally.
			ServicesFrameworkImpl.getSerializer().setInterfaceClass(
					serviceInterfaceClass);
			// Proxy passes null for methods without parameters; an empty array lets the loops
			// below and the request treat every method alike.
			if (args == null)
				args = ZERO_LENGTH_ARRAY;

			DataTransportChannel channel = dtSession.getDefaultChannel();
			// Both steps rewrite args in place before the request is built, so the server receives
			// placeholders with IDs instead of the local pipe and handler objects.
			initializePipes(args);
			initializeCallbackHandlers(args);

			// Parameter type names travel with the method name so an overloaded method can be told
			// apart on the other side.
			String[] typeNames = getTypeNames(method.getParameterTypes());
			MethodInvokeRequest invokeRequest = new MethodInvokeRequest(method
					.getDeclaringClass().getName(), method.getName(), typeNames,
					args, clientFactory.getRequestContext());

			// Holding the channel lock keeps each send paired with its own reply when other calls
			// use the same default channel.
			synchronized (channel) {
				ReplyBuffer replyBuf = null;
				// A null result means no budget is set, so the untimed send and wait are used.
				Long responseTimeout = TimeoutKeeper
						.updateAndGetRemainingTime();
				if (responseTimeout != null) {
					replyBuf = channel.sendRequest(invokeRequest,
							responseTimeout);
				} else {
					replyBuf = channel.sendRequest(invokeRequest);
				}

				MethodInvokeResponse response = null;
				if (responseTimeout != null) {
					responseTimeout = TimeoutKeeper.updateAndGetRemainingTime();
					response = (MethodInvokeResponse) replyBuf
							.getNextReply(responseTimeout);
				} else {
					response = (MethodInvokeResponse) replyBuf.getNextReply();
				}
				// A Throwable returned as the service object is rethrown here, so the caller sees
				// the remote exception rather than a return value.
				if (response.getServiceObject() instanceof Throwable) {
					throw (Throwable) response.getServiceObject();
				} else {
					return response.getServiceObject();
				}
			}
		} catch (TimeoutException e) {
			throw new ServicesFrameworkException(e);
		} catch (DataTransportException e) {
			throw new ServicesFrameworkException(e);
		} finally {
			// Cleanup runs on success and failure alike, so the timeout, request context and
			// serializer interface never carry over to the next call.
			TimeoutKeeper.removeRemainingTime();
			clientFactory.setRequestContext(null);
			ServicesFrameworkImpl.getSerializer().setInterfaceClass(null);
			// If another invocation started meanwhile, the count stays above zero; an exception
			// thrown here takes the place of this call's result or exception.
			if (inProgressInvocations.decrementAndGet() > 0) {
				throw new ServicesFrameworkException(
						JsfMsg.CONCURRENT_USAGE_OF_SERVICE_REF_TO_service_DETECTED,
						serviceName);
			}
		}
	}

	/**
	 * Each pipe gets its own channel, ID and request handler, and a PipeSetupInfoMessage that the
	 * other side must answer before the call is sent. Applies to a single ClientPipedStream
	 * argument or to a non-empty List whose first element is one.
	 */
	private void initializePipes(Object[] args) throws DataTransportException {
		for (int i = 0; i < args.length; i++) {
			Object obj = args[i];
			// An empty list, or one whose first element is not a ClientPipedStream, is passed on
			// unchanged.
			if (obj instanceof List && !((List<?>) obj).isEmpty()
					&& ((List<?>) obj).get(0) instanceof ClientPipedStream) {

				// set up a channel for each pipe in the list and replace the
				// list with placeholder pipes carrying only mode and ID
				List<ClientPipedStream<?>> clientPipes = (List<ClientPipedStream<?>>) obj;
				List<ClientPipedStream<Object>> outputPipesList = new ArrayList<ClientPipedStream<Object>>();

				for (ClientPipedStream<?> pipe : clientPipes) {
					// create channel for pipe
					DataTransportChannel channel = dtSession.startChannel(null);
					// With the counter at 1, a list of two pipes takes IDs 1 and 2 and leaves the
					// counter at 3.
					int pipeID = pipeCallbackIDCounter.getAndIncrement();

					// set request handler
					channel.setRequestHandler(new ClientPipeRequestHandler(pipe));
					pipe.setChannel(channel);
					pipe.setPipeID(pipeID);

					ReplyBuffer replyBuffer = null;
					Long remainingTime = TimeoutKeeper
							.updateAndGetRemainingTime();
					if (null != remainingTime) {
						replyBuffer = channel.sendRequest(
								new PipeSetupInfoMessage(pipeID),
								remainingTime.longValue());
					} else {

						// send request to server informing server of pipe
						replyBuffer = channel
								.sendRequest(new PipeSetupInfoMessage(pipeID));
					}

					PipeSetupInfoMessage setupReply = null;
					if (null != remainingTime) {
						remainingTime = TimeoutKeeper
								.updateAndGetRemainingTime();
						setupReply = 
							(PipeSetupInfoMessage)replyBuffer.
								getNextReply(remainingTime.longValue());
					}
					else
						// verify that ack has been received
						setupReply = (PipeSetupInfoMessage) replyBuffer
							.getNextReply();
					
					// The ID check runs only when assertions are enabled; otherwise a mismatched
					// reply goes unnoticed.
					assert (setupReply.getPipeID() == pipeID);
					
					// keep ReplyBuffer
					pipe.setReplyBuffer(replyBuffer);

					// initialize args[i] correctly
					if (pipe.getPipeMode() == PipedStream.PipeMode.READ) {
						// The placeholder keeps only the mode and ID, which is all the other side
						// needs to match it to the setup message sent above.
						outputPipesList.add(new ClientPipedStream<Object>(PipedStream.PipeMode.READ,
								pipeID));
					} else {
						outputPipesList.add(new ClientPipedStream<Object>(PipedStream.PipeMode.WRITE,
								pipeID));
					}
				}
		 	 	// A new list takes the place of the caller's list in args; the caller's list and
		 	 	// its pipes are not replaced.
		 	 	args[i] = 	outputPipesList;
			} else if (obj instanceof ClientPipedStream) {
				// Same steps as for each element of a list, for a single pipe argument.
				ClientPipedStream<?> pipe = (ClientPipedStream<?>) obj;

				// create channel for pipe
				DataTransportChannel channel = dtSession.startChannel(null);
				int pipeID = pipeCallbackIDCounter.getAndIncrement();

				// set request handler
				channel.setRequestHandler(new ClientPipeRequestHandler(pipe));
				pipe.setChannel(channel);
				pipe.setPipeID(pipeID);

				ReplyBuffer replyBuffer = null;
				Long remainingTime = TimeoutKeeper.updateAndGetRemainingTime();
				if (null != remainingTime) {
					replyBuffer = channel.sendRequest(new PipeSetupInfoMessage(
							pipeID), remainingTime.longValue());
				} else {

					// send request to server informing server of pipe
					replyBuffer = channel.sendRequest(new PipeSetupInfoMessage(
							pipeID));
				}

				PipeSetupInfoMessage setupReply = null;
				if (null != remainingTime) {
					remainingTime = TimeoutKeeper.updateAndGetRemainingTime();
					setupReply = (PipeSetupInfoMessage) replyBuffer
							.getNextReply(remainingTime.longValue());
				} else

				// verify that ack has been received
				{
					setupReply = (PipeSetupInfoMessage) replyBuffer
							.getNextReply();
				}
				assert (setupReply.getPipeID() == pipeID);

				// keep ReplyBuffer
				pipe.setReplyBuffer(replyBuffer);

				// initialize args[i] correctly
				if (pipe.getPipeMode() == PipedStream.PipeMode.READ) {
					args[i] = new ClientPipedStream<Object>(PipedStream.PipeMode.READ,
							pipeID);
				} else {
					args[i] = new ClientPipedStream<Object>(PipedStream.PipeMode.WRITE,
							pipeID);
				}
			}
		}
	}

	/**
	 * Runs after pipe setup, so when one call has a pipe and a callback handler, the pipe takes
	 * the lower ID.
	 */
	private void initializeCallbackHandlers(Object[] args)
			throws DataTransportException {
		for (int i = 0; i < args.length; i++) {
			Object obj = args[i];
			if (obj instanceof CallbackHandler) {
				CallbackHandler callbackHandler = (CallbackHandler) obj;

				// create channel for callback handler
				DataTransportChannel channel = dtSession.startChannel(null);
				int handlerID = pipeCallbackIDCounter.getAndIncrement();

				// set request handler
				channel
						.setRequestHandler(new ClientCallbackRequestHandler(
								callbackHandler, dtSession.getExecutor()));
				callbackHandler.setChannel(channel);
				callbackHandler.setCallbackHandlerID(handlerID);

				ReplyBuffer replyBuffer = null;
				Long remainingTime = TimeoutKeeper.updateAndGetRemainingTime();
				if (null != remainingTime) {
					replyBuffer = channel.sendRequest(
							new CallbackHandlerSetupInfoMessage(handlerID),
							remainingTime.longValue());
				} else {

					// send request to server informing server of callback handler
					replyBuffer = channel
							.sendRequest(new CallbackHandlerSetupInfoMessage(
									handlerID));
				}

				CallbackHandlerSetupInfoMessage setupReply = null;
				if (null != remainingTime) {
					remainingTime = TimeoutKeeper.updateAndGetRemainingTime();
					setupReply = (CallbackHandlerSetupInfoMessage) replyBuffer
							.getNextReply(remainingTime.longValue());
				} else

				// verify that ack has been received
				{
					setupReply = (CallbackHandlerSetupInfoMessage) replyBuffer
							.getNextReply();
				}
				assert (setupReply.getCallbackHandlerID() == handlerID);

				// keep callbackHandler
				channel.setAppData(callbackHandler);

				// initialize args[i] correctly
				args[i] = new DummyCallbackHandler();
				((CallbackHandler) args[i]).setCallbackHandlerID(handlerID);
			}
		}
	}

	/**
	 * Class.getName yields names like int for primitives and [Ljava.lang.String; for a String
	 * array.
	 */
	private String[] getTypeNames(Class<?>[] types) {
		String[] names = new String[types.length];
		for (int i = 0; i < types.length; i++) {
			names[i] = types[i].getName();
		}
		return names;
	}

	public DataTransportSession getSession() {
		return dtSession;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getCredential() {
		// The credential comes from the session and reflects how it was opened.
		return this.dtSession.getCredential();
	}

	public String getURIString() {
		return this.uri.toString();
	}

	public int getResponseTimeout() {
		return responseTimeout;
	}

	/**
	 * The new value takes effect at the start of the next invoke, which passes it to
	 * TimeoutKeeper.
	 */
	public void setResponseTimeout(int responseTimeout) {
		this.responseTimeout = responseTimeout;
	}
}
