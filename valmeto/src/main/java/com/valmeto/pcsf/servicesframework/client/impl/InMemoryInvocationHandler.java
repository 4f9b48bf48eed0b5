/*
 * Turns calls on a service proxy into MethodInvokeRequest messages on an in-memory transport
 * session. Each constructor authenticates through ServicesFrameworkImpl, then opens a session
 * using the service's session handler. On each call, invoke gives every pipe or callback-handler
 * argument its own channel and an ID from a shared counter, and replaces it in the argument array
 * with a placeholder carrying only that ID. The request then goes out on the default channel with
 * the factory's request context, and the single response is returned, or thrown if it holds a
 * Throwable.
 */
package com.valmeto.pcsf.servicesframework.client.impl;

import com.valmeto.pcsf.authenticationframework.AuthenticationInfo;
import com.valmeto.pcsf.authenticationframework.impl.AnonymousAuthInfoImpl;
import com.valmeto.imf.icore.utils.IMFCryptographer;
import com.valmeto.pcsf.datatransport.DataTransportChannel;
import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.datatransport.DataTransportSession;
import com.valmeto.pcsf.datatransport.InMemoryDataTransportFramework;
import com.valmeto.pcsf.datatransport.ReplyBuffer;
import com.valmeto.pcsf.datatransport.SessionHandler;
import com.valmeto.pcsf.servicesframework.CallbackHandler;
import com.valmeto.pcsf.servicesframework.PipedStream;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.impl.CallbackHandlerSetupInfoMessage;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;
import com.valmeto.pcsf.servicesframework.impl.MethodInvokeRequest;
import com.valmeto.pcsf.servicesframework.impl.MethodInvokeResponse;
import com.valmeto.pcsf.servicesframework.impl.PipeSetupInfoMessage;
import com.valmeto.pcsf.servicesframework.service.ServicesFramework;
import com.valmeto.pcsf.servicesframework.service.impl.ServicesFrameworkImpl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.concurrent.atomic.AtomicInteger;

public class InMemoryInvocationHandler implements InvocationHandler {
	
	/**
	 * Created once per handler and shared by every call: the default channel carries method calls,
	 * and extra channels are started for pipes and callback handlers.
	 */
	private DataTransportSession dtSession = null; 
	SessionHandler sessionHandler= null;
	private InMemoryClientFactoryImpl clientFactory = null;
	
	
	private static final Object[] ZERO_LENGTH_ARRAY = new Object[0];
    /**
     * One counter starting at 1 serves both pipes and callback handlers, so their IDs never
     * collide within this handler. For example, a call with one pipe and one handler gets pipe 1
     * and handler 2, and the next call continues at 3.
     */
    private AtomicInteger pipeCallbackIDCounter = new AtomicInteger(1);

	/**
	 * Constructor for Services Framework Invocation Handler using an anonymous session.
	 */
	public InMemoryInvocationHandler(ServicesFramework servicesFramework, 
								InMemoryDataTransportFramework dtFramework,
								URI uri, 
								Class<?> serviceInterface,
								String serviceName,
								InMemoryClientFactoryImpl clientFactory) throws ServicesFrameworkException {
		this.clientFactory = clientFactory;
		ServicesFrameworkImpl swFramework = (ServicesFrameworkImpl) servicesFramework;
		// The returned authentication info is not kept; the session is created with a fresh
		// AnonymousAuthInfoImpl instead.
		swFramework.authenticateServiceUser(serviceName, null,
				null, null, null, "ANONYMOUS");		
		this.sessionHandler = swFramework.getServiceSessionHandler(serviceName); 
		try {
			this.dtSession = dtFramework.createSession(sessionHandler, serviceName,
						new AnonymousAuthInfoImpl());
		} catch (DataTransportException e) {
			// Only the message key is thrown; the transport exception is not attached.
			throw new ServicesFrameworkException(JsfMsg.FAILED_TO_INIT_SERVICE_SESSION_msg);
		}
	}
	
	
	/**
	 * Constructor for Services Framework Invocation Handler.
	 * The password is encrypted with the IMFCryptographer class before authentication.
	 */
	public InMemoryInvocationHandler(ServicesFramework servicesFramework, 
			InMemoryDataTransportFramework dtFramework,URI uri, 
			Class<?> serviceInterface,String serviceName,
			InMemoryClientFactoryImpl clientFactory,
			String namespace, String username, String password) throws ServicesFrameworkException {
		this.clientFactory = clientFactory;
		ServicesFrameworkImpl swFramework = (ServicesFrameworkImpl) servicesFramework;
		// encryptData runs before authentication, and the AuthenticationInfo it yields is what the
		// session is created with.
		String encrypedPassword = IMFCryptographer.encryptData(password);
		AuthenticationInfo authInfo = swFramework.authenticateServiceUser( serviceName, namespace, 
				username, encrypedPassword, null, "USERPASSWORD");
		this.sessionHandler = swFramework.getServiceSessionHandler(serviceName);
		try {
			this.dtSession = dtFramework.createSession(sessionHandler, serviceName, authInfo);
		} catch (DataTransportException e) {
			throw new ServicesFrameworkException(JsfMsg.FAILED_TO_INIT_SERVICE_SESSION_msg);
		}
	}

	/**
	 * Constructor for Services Framework Invocation Handler using a credential.
	 */
	public InMemoryInvocationHandler(ServicesFramework servicesFramework, 
			InMemoryDataTransportFramework dtFramework,URI uri, 
			Class<?> serviceInterface,String serviceName,
			InMemoryClientFactoryImpl clientFactory,
			String credential) throws ServicesFrameworkException {
		this.clientFactory = clientFactory;
		ServicesFrameworkImpl swFramework = (ServicesFrameworkImpl) servicesFramework;
		// The credential takes the place of user name and password, with the same authentication
		// type string as the password constructor.
		AuthenticationInfo authInfo = swFramework.authenticateServiceUser( serviceName, null, 
				null, null, credential, "USERPASSWORD");
		this.sessionHandler = swFramework.getServiceSessionHandler(serviceName);
		try {
			this.dtSession = dtFramework.createSession(sessionHandler, serviceName, authInfo);
		} catch (DataTransportException e) {
			throw new ServicesFrameworkException(JsfMsg.FAILED_TO_INIT_SERVICE_SESSION_msg);
		}
	}

	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
			
			try {
				// Once the session is closed, for example by the factory's disconnect, every call
				// fails here before anything is sent.
				if (! dtSession.isOpen()) {
					throw new ServicesFrameworkException(JsfMsg.ERROR_CREATING_SERVICE_OBJECT_msg);
				}
				// Methods without parameters receive null args; the shared empty array lets the
				// setup loops and the request treat them uniformly.
				if (args == null) {
					args = ZERO_LENGTH_ARRAY;
				}
				DataTransportChannel channel = dtSession.getDefaultChannel(); 
				
				// Both steps replace entries of args in place, so the request below carries
				// placeholders rather than the caller's live objects.
				initializePipes(args);
				initializeCallbackHandlers(args);
				
				// Make appropriate request messages and invoke methods.
				String[] typeNames = getTypeNames(method.getParameterTypes());
				MethodInvokeRequest invokeRequest = new MethodInvokeRequest(
						method.getDeclaringClass().getName(),
						method.getName(), typeNames, args, clientFactory.getRequestContext());
				ReplyBuffer replyBuf = channel.sendRequest(invokeRequest);
				
				// All methods return one reply.
				MethodInvokeResponse response = (MethodInvokeResponse)replyBuf.getNextReply();
				// A returned Throwable is thrown to the caller as is; per Proxy rules, a checked
				// exception not declared by the interface method reaches the caller as
				// UndeclaredThrowableException.
				if (response.getServiceObject() instanceof Throwable) {
					throw (Throwable) response.getServiceObject();
				} else {
					return response.getServiceObject();
				}
			} catch (DataTransportException e) {
				throw new ServicesFrameworkException(e);
			} finally {
				// Clearing in finally keeps a context set for this call from leaking into the
				// thread's next call, even when the call fails.
				clientFactory.setRequestContext(null);
			}
		}
	

	
	
	/**
	 * Per pipe: start a channel, take an ID, attach a request handler, then give the channel and
	 * ID to the caller's pipe. The setup message is then sent and its echoing reply awaited before
	 * the same reply buffer is handed to the pipe, so later blocks arrive on that buffer. The
	 * caller keeps the live pipe.
	 */
	private void initializePipes(Object[] args) throws DataTransportException {
		for (int i = 0; i < args.length; i++) {
			Object obj = args[i];
			if (obj instanceof ClientPipedStream) {
				ClientPipedStream<?> pipe = (ClientPipedStream<?>) obj;
				
				// start channel to start pipe
				DataTransportChannel channel = dtSession.startChannel(null);
				// assign a unique pipe ID
				int pipeID = pipeCallbackIDCounter.getAndIncrement();
				// setRequestHandler
				channel.setRequestHandler(new ClientPipeRequestHandler(pipe));
				pipe.setChannel(channel);
				// setPipeID
				pipe.setPipeID(pipeID);
				// send PipeSetupInfoMessage with the pipe ID
				ReplyBuffer replyBuffer = channel.sendRequest(new PipeSetupInfoMessage(pipeID));
				// the setup reply echoes the pipe ID
				PipeSetupInfoMessage setupReply = (PipeSetupInfoMessage)replyBuffer.getNextReply();
				assert setupReply.getPipeID() == pipeID;
				// setReplyBuffer for ClientPipeStream
				pipe.setReplyBuffer(replyBuffer);
				
				// make a new object and assign to arg
				if (pipe.getPipeMode() == PipedStream.PipeMode.READ) {
					// The replacement holds only mode and ID, with no channel, buffer or request,
					// so it is what the service side receives.
					args[i] = new ClientPipedStream<Object>(PipedStream.PipeMode.READ, pipeID);
				} else {
					args[i] = new ClientPipedStream<Object>(PipedStream.PipeMode.WRITE, pipeID);
				}
			}
		}
	}
	
	/**
	 * Mirrors initializePipes for callback handlers, except that the setup reply buffer is not
	 * kept. The live handler stays with the caller, and args receive a DummyCallbackHandler
	 * holding the same ID.
	 */
	private void initializeCallbackHandlers(Object[] args) throws DataTransportException {
		for (int i = 0; i < args.length; i++) {
			Object obj = args[i];
			if (obj instanceof CallbackHandler) {
				CallbackHandler callbackHandler = (CallbackHandler) obj;
				
				// start channel for the callback handler
				DataTransportChannel channel = dtSession.startChannel(null);
				// assign a unique callback handler ID
				int handlerID = pipeCallbackIDCounter.getAndIncrement();
				// setRequestHandler
				channel.setRequestHandler(new ClientCallbackRequestHandler(callbackHandler, dtSession.getExecutor()));
				callbackHandler.setChannel(channel);
				// setCallbackHandlerID
				callbackHandler.setCallbackHandlerID(handlerID);
				// send CallbackHandlerSetupInfoMessage with the handler ID
				ReplyBuffer replyBuffer = channel.sendRequest(
					new CallbackHandlerSetupInfoMessage(handlerID));
				// the setup reply echoes the handler ID
				CallbackHandlerSetupInfoMessage setupReply = 
					(CallbackHandlerSetupInfoMessage)replyBuffer.getNextReply();
				assert setupReply.getCallbackHandlerID() == handlerID;
				// Storing the handler as channel app data is what lets
				// ClientSessionHandler.onCloseChannel notify it when the channel closes.
				channel.setAppData(callbackHandler);
				
				// make a new object and assign to arg
				args[i] = new DummyCallbackHandler();
				((CallbackHandler)args[i]).setCallbackHandlerID(handlerID);
			}
		}
	}
	
	/**
	 * Class.getName gives names such as "int", "java.lang.String" and "[Ljava.lang.String;" for
	 * String[].
	 */
	private String[] getTypeNames(Class<?>[] types) {
		String[] names = new String[types.length];
		
		for (int i = 0; i < types.length; i++) {
			names[i] = types[i].getName();
		}
		return names;
	}

	public String getCredential() {
		return dtSession.getCredential();
	}

	public DataTransportSession getSession() {
		return dtSession;
	}
		
}
