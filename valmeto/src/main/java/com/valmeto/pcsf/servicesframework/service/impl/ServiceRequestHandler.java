/*
 * Dispatches each incoming transport request by message type. Heartbeats are closed without a
 * reply. Pipe and callback-handler setup messages are stored in the ServiceSession under their ID
 * and acknowledged. A method invoke request has its pipe and callback placeholders replaced with
 * server-side objects built from those stored setup requests, then the service method is called
 * reflectively and its result or exception is sent back. The setup message for every ID must
 * arrive before the invoke request that uses it, because each stored entry is removed once and a
 * missing one fails the call.
 */
package com.valmeto.pcsf.servicesframework.service.impl;

import com.valmeto.core.exception.SurrogateUncheckedException;
import com.valmeto.pcsf.datatransport.DataTransportChannel;
import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.datatransport.DataTransportMessage;
import com.valmeto.pcsf.datatransport.DataTransportRequest;
import com.valmeto.pcsf.datatransport.DataTransportRequestHandler;
import com.valmeto.pcsf.datatransport.DataTransportSession;
import com.valmeto.pcsf.servicesframework.CallbackHandler;
import com.valmeto.pcsf.servicesframework.PipeCallbackHandlerIDStorageException;
import com.valmeto.pcsf.servicesframework.PipedStream;
import com.valmeto.pcsf.servicesframework.RemoteServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.impl.CallbackHandlerSetupInfoMessage;
import com.valmeto.pcsf.servicesframework.impl.HeartbeatMessage;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;
import com.valmeto.pcsf.servicesframework.impl.MethodInvokeRequest;
import com.valmeto.pcsf.servicesframework.impl.MethodInvokeResponse;
import com.valmeto.pcsf.servicesframework.impl.PipeSetupInfoMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Receives client requests for a service. Processes a method invoke request
 * sent by the client by invoking the corresponding method on the service and sends the
 * result back to the client. If the processing involves streaming one or more parameter values,
 * those are handled as well.
 */
final class ServiceRequestHandler implements DataTransportRequestHandler {

	/** Singleton instance */
	private static final ServiceRequestHandler singletonInstance = new ServiceRequestHandler();

	private final Logger LOG4J_LOGGER = Logger.getLogger(getClass());
	/**
	 * Private constructor
	 */
	private ServiceRequestHandler() {
	}
	/**
	 * Returns the Singleton instance
	 * 
	 * @return singleton instance
	 */
	static ServiceRequestHandler getSingletonInstance() {
		return singletonInstance;
	}

	/* (non-Javadoc)
	 * @see com.valmeto.pcsf.datatransport.DataTransportRequestHandler#onReceiveRequest(com.valmeto.pcsf.datatransport.DataTransportRequest)
	 */
	@Override
	public void onReceiveRequest(DataTransportRequest request) {
		// heartBeatRequest lets the catch block tell a failed heartbeat close apart from other
		// failures. hasReplied stops the catch block from sending a second reply once a reply has
		// been sent or attempted.
		boolean heartBeatRequest = false;
		boolean hasReplied = false;
		try {
			// A message of any type not tested below falls through every branch with no reply and
			// no close.
			DataTransportMessage message = request.getMessage();
			if (message instanceof HeartbeatMessage){
				heartBeatRequest = true;
				request.close();
				return;
			}
			else if (message instanceof MethodInvokeRequest) {
				MethodInvokeRequest invokeRequest = (MethodInvokeRequest) message;
				DataTransportChannel channel = request.getChannel();
				DataTransportSession session = channel.getSession();
				// Pipe and callback replacements are written into this array. getMethodResult
				// later reads the arguments again through invokeRequest.getArgumentValues().
				Object[] args = invokeRequest.getArgumentValues();
				LOG4J_LOGGER.debug(invokeRequest.getInterfaceName() + " : "+invokeRequest.getMethodName() +" : "+session.toString());
				PipedStream<?> pipe = null;
				// The first pass replaces pipes. Callback handlers are handled in a second pass,
				// so a failed pipe lookup returns before any callback entry is removed.
				for (int i = 0; i < args.length; i++) {
					Object arg = args[i];
					// handle pipes embedded in lists
					if (arg instanceof List && !((List)arg).isEmpty() && ((List)arg).get(0) instanceof PipedStream) {
						List<PipedStream<?>> clientPipes = (List<PipedStream<?>>) arg;
						List<PipedStream<?>> outputPipesList = new ArrayList<PipedStream<?>>();
						for (PipedStream<?> clientPipe:clientPipes) {
							DataTransportRequest pipeRequest = null;
							try {
								// removeRequest both fetches and deletes the stored setup request,
								// so a pipe ID can serve only one invocation. An ID with no stored
								// entry throws PipeCallbackHandlerIDStorageException.
								pipeRequest = (DataTransportRequest)((ServiceSession)session.getAppData()).removeRequest(clientPipe.getPipeID());
							} catch (PipeCallbackHandlerIDStorageException e) {
								LOG4J_LOGGER.error(JsfMsg.ERROR_FAILED_TO_RETRIEVE_REQUEST_OBJECT_FOR_PIPE_CALLBACKHANDLER_msg.getInfaMessage(e.getMessage()), e);
								// The invoke request is answered with an error and closed.
								// Entries already removed for earlier pipes in this call are not
								// put back.
								hasReplied = true;
								request.sendReplyAndClose(new MethodInvokeResponse(new RemoteServicesFrameworkException(e, JsfMsg.PROBLEM_PROCESSING_METHOD_INVOKE_REQUEST_msg, e.getLocalizedMessage())));
								return;
							}
							// A client pipe in READ mode becomes a server-side output stream, and
							// any other mode becomes an input stream. Both use the setup request
							// and its channel, so data moves over the connection the pipe setup
							// message opened.
							if (clientPipe.getPipeMode() == PipedStream.PipeMode.READ) {
								ServiceOutputPipedStream<Object> writePipe = new ServiceOutputPipedStream<Object>(pipeRequest.getChannel(),pipeRequest);
								writePipe.setPipeID(clientPipe.getPipeID());
								pipe = writePipe;
							} else {
								ServiceInputPipedStream<Object> readPipe = new ServiceInputPipedStream<Object>(pipeRequest.getChannel(),pipeRequest);
								readPipe.setPipeID(clientPipe.getPipeID());
								pipe = readPipe;
							}
							outputPipesList.add(pipe);
						}
						// The client's list is replaced by a new list of server-side pipes in the
						// same order.
						args[i] = outputPipesList;
					}
						// handle pipes
					else if (arg instanceof PipedStream) {
						PipedStream<?> clientPipe = (PipedStream<?>) arg;
						DataTransportRequest pipeRequest = null;
						try {
							pipeRequest = (DataTransportRequest)((ServiceSession)session.getAppData()).removeRequest(clientPipe.getPipeID());
						} catch (PipeCallbackHandlerIDStorageException e) {
							LOG4J_LOGGER.error(JsfMsg.ERROR_FAILED_TO_RETRIEVE_REQUEST_OBJECT_FOR_PIPE_CALLBACKHANDLER_msg.getInfaMessage(e.getMessage()), e);
							hasReplied = true;
							request.sendReplyAndClose(new MethodInvokeResponse(new RemoteServicesFrameworkException(e, JsfMsg.PROBLEM_PROCESSING_METHOD_INVOKE_REQUEST_msg, e.getLocalizedMessage())));
							return;
						}
						if (clientPipe.getPipeMode() == PipedStream.PipeMode.READ) {
							ServiceOutputPipedStream<Object> writePipe = new ServiceOutputPipedStream<Object>(pipeRequest.getChannel(),pipeRequest);//write side
							writePipe.setPipeID(clientPipe.getPipeID());
							pipe = writePipe;
						} else {
							ServiceInputPipedStream<Object> readPipe = new ServiceInputPipedStream<Object>(pipeRequest.getChannel(),pipeRequest);//read side
							readPipe.setPipeID(clientPipe.getPipeID());
							pipe = readPipe;
						}
						args[i] = pipe;
					}
				}
				CallbackHandler callbackHandler = null;
				for (int i = 0; i < args.length; i++) {
					Object arg = args[i];
					//handle callback handler
					if (arg instanceof CallbackHandler) {
						int handlerID = ((CallbackHandler) arg).getCallbackHandlerID();
						DataTransportRequest handlerRequest = null;
						try {
							// Callback handler IDs are looked up in the same table as pipe IDs, so
							// pipe and callback IDs share one key space within a session.
							handlerRequest = (DataTransportRequest)((ServiceSession)session.getAppData()).removeRequest(handlerID);
						} catch (PipeCallbackHandlerIDStorageException e) {
							LOG4J_LOGGER.error(JsfMsg.ERROR_FAILED_TO_RETRIEVE_REQUEST_OBJECT_FOR_PIPE_CALLBACKHANDLER_msg.getInfaMessage(e.getMessage()), e);
							hasReplied = true;
							request.sendReplyAndClose(new MethodInvokeResponse(new RemoteServicesFrameworkException(e, JsfMsg.PROBLEM_PROCESSING_METHOD_INVOKE_REQUEST_msg, e.getLocalizedMessage())));
							return;
						}

						// The server-side handler is bound to the channel of the callback setup
						// request and takes over the client's handler ID.
						callbackHandler = new ServiceCallbackHandler();
						callbackHandler.setChannel(handlerRequest.getChannel());
						callbackHandler.setCallbackHandlerID(handlerID);
						args[i] = callbackHandler;
					}
				}
				// getMethodResult returns either the method's result or a Throwable describing the
				// failure. Either one becomes the payload of the response.
				Object result = getMethodResult(invokeRequest,session);
				MethodInvokeResponse resultMessage = new MethodInvokeResponse(result);
				// The flag is set before sending, so if sendReplyAndClose throws, the catch block
				// does not try to answer again.
				hasReplied = true;									
				request.sendReplyAndClose(resultMessage);
				return;
			} else if (message instanceof PipeSetupInfoMessage) {
				// The pipe setup request is stored and left open, because a later invoke request
				// builds its stream on this request and channel.
				PipeSetupInfoMessage pipeSetup = (PipeSetupInfoMessage)message;
				try {
					((ServiceSession)request.getChannel().getSession().getAppData()).storeRequest(pipeSetup.getPipeID(),request);
				} catch (PipeCallbackHandlerIDStorageException e) {
					LOG4J_LOGGER.error(JsfMsg.ERROR_FAILED_TO_STORE_REQUEST_OBJECT_FOR_PIPE_CALLBACKHANDLER_msg.getInfaMessage(e.getMessage()), e);
				}
				finally { 
					// The finally block acknowledges the setup even when storing failed. On a
					// duplicate ID, storeRequest has already replaced the earlier entry with this
					// request before throwing.
					request.sendReply(message);
				}
				return;
			} else if (message instanceof CallbackHandlerSetupInfoMessage) {
				// A callback setup request is stored like a pipe setup, but its reply closes it.
				// Only its channel is used later.
				CallbackHandlerSetupInfoMessage callbackHandlerMessage = (CallbackHandlerSetupInfoMessage)message;
				try {
					((ServiceSession)request.getChannel().getSession().getAppData()).storeRequest(callbackHandlerMessage.getCallbackHandlerID(),request);
				} catch (PipeCallbackHandlerIDStorageException e) {
					LOG4J_LOGGER.error(JsfMsg.ERROR_FAILED_TO_STORE_REQUEST_OBJECT_FOR_PIPE_CALLBACKHANDLER_msg.getInfaMessage(e.getMessage()), e);
				}
				finally {
					request.sendReplyAndClose(message);
				}
			}
		} 
		catch (DataTransportException e) {
			// Transport failures from any branch land here. A request that has not been answered
			// gets an error response. If that send also fails, the failure is ignored and only the
			// first one is logged.
			if (!heartBeatRequest) {
				if (!hasReplied) {
					RemoteServicesFrameworkException remoteSFException = new RemoteServicesFrameworkException(e, JsfMsg.ABNORMAL_ERROR_msg,new Object[]{e.getLocalizedMessage()});
					MethodInvokeResponse response = new MethodInvokeResponse(remoteSFException);
					try {
						request.sendReplyAndClose(response);
					} catch (DataTransportException e1) {
						// ignore;
					}
				}
				LOG4J_LOGGER.warn(JsfMsg.PROBLEM_PROCESSING_METHOD_INVOKE_REQUEST_msg.getInfaMessage(e.getMessage()),e);
				
			} else {
				LOG4J_LOGGER.error(JsfMsg.FAILED_TO_SEND_HEARTBEAT_REPLY.getInfaMessage());
			}
		}
	}

	/** 
	 * Invokes the method requested and returns the related result
	 * @param invokeRequest request to invoke method
	 * @param session data transport session
	 * @return result of method invocation
	 */
	private Object getMethodResult(MethodInvokeRequest invokeRequest,
			DataTransportSession session) {
		// service stays null until the session lookup succeeds, and the finally block dereferences
		// it.
		Service service = null;
		try {
			ServiceSession serviceSession = (ServiceSession)session.getAppData();
			service = serviceSession.getService();
			// The instance is fetched before the state check, but an inactive service is reported
			// first. Errors here are returned as values, not thrown, so they reach the client as
			// the response payload.
			Object serviceInstance = service.getServiceInstance(invokeRequest.getInterfaceName());
			if (service.getState() != ServiceState.STARTED) {
				return (new RemoteServicesFrameworkException(JsfMsg.CANNOT_PROCESS_INVOKE_REQUEST_SERVICE_INACTIVE));
			}
			if (serviceInstance == null) {
				return (new RemoteServicesFrameworkException(JsfMsg.ERROR_INTERFACE_NOT_AVAILABLE_intf,invokeRequest.getInterfaceName()));
			}
			// Parameter types are rebuilt from the type names the client sent, because getMethod
			// needs the declared types and the argument values alone may be null or subclasses.
			Class<?>[] paramTypes = getParamTypes(invokeRequest.getArgumentTypes());
			// The method is resolved on the named interface rather than on the implementation
			// class, so only methods the interface declares or inherits can be called. A missing
			// interface is raised as NoSuchMethodException so that it shares that handler.
			Class<?> serviceInterface = findServiceInterface(serviceInstance.getClass(), invokeRequest.getInterfaceName());
			if (serviceInterface == null) {
				throw new NoSuchMethodException(invokeRequest.getInterfaceName() + "." + invokeRequest.getMethodName());
			}
			Method method = serviceInterface.getMethod(invokeRequest.getMethodName(), paramTypes);
			Object[] args = invokeRequest.getArgumentValues();
			ServiceContextImpl context = service.getServiceContext();
			// The per-thread service, session and request contexts are set before the lifecycle
			// init and the invocation, so both can read them on this worker thread.
			context.setServiceContextForThread(context);
			context.setSessionContextForThread(serviceSession.getSessionContext());
			context.setRequestContextForThread(invokeRequest.getRequestContext());
			// Every invocation is bracketed by initServiceSessionRequest and the deinit call in
			// the finally block. The finally block also runs after the early returns above, where
			// init was never called.
			service.getServiceLifeCycleHandler().initServiceSessionRequest();
			return method.invoke(serviceInstance, args);
		} catch (InvocationTargetException e) {
			// This analysis only chooses what is logged and at which level. The response always
			// carries the original target exception.
			Throwable t = null;
			String errMsg = null;
			if (e.getCause() != null) {
				t=e.getCause();
			}
			else {
				t=e.getTargetException();
			}
			if (t instanceof RuntimeException) {
				errMsg = getErrorMessage(t);
				LOG4J_LOGGER.debug(JsfMsg.RUNTIME_EXCEPTION_msg.getInfaMessage(errMsg),t);
			} else if (t instanceof Exception) {
				// For a checked exception whose cause is an UndeclaredThrowableException, the
				// cause of that wrapper is logged. For a checked exception whose cause is a
				// RuntimeException, that cause is logged.
				Throwable exCause = t.getCause();
				if (exCause instanceof UndeclaredThrowableException) {
					t = exCause.getCause();
					errMsg = getErrorMessage(t);
					LOG4J_LOGGER.debug(JsfMsg.UNDECLARED_THROWABLE_msg.getInfaMessage(errMsg),t);
				} else if(exCause instanceof RuntimeException){
					t = exCause;
					errMsg = getErrorMessage(t);
					LOG4J_LOGGER.debug(JsfMsg.RUNTIME_EXCEPTION_msg.getInfaMessage(errMsg),t);
				}
			} else if (t instanceof Error) {
				errMsg = getErrorMessage(t);
				LOG4J_LOGGER.debug(JsfMsg.ABNORMAL_ERROR_msg.getInfaMessage(errMsg),t);
			}
			// This covers cases none of the branches above handled, such as a checked exception
			// with no special cause. These are logged as a normal invocation exception.
			if (errMsg == null) {
				errMsg = getErrorMessage(t);
				LOG4J_LOGGER.debug(JsfMsg.NORMAL_METHOD_INVOCATION_EXCEPTION_msg.getInfaMessage(errMsg),t);
			}
			return (e.getTargetException());
		} catch (ClassNotFoundException e) {
			// Lookup and reflection failures are logged at error level and returned as they are.
			// NoSuchMethodException is wrapped in a framework exception, and any other Throwable
			// in a SurrogateUncheckedException.
			logException(e);
			return e;
		} catch (SecurityException e) {
			logException(e);
			return e;
		} catch (NoSuchMethodException e) {
			logException(e);
			return (new RemoteServicesFrameworkException(e, JsfMsg.PROBLEM_PROCESSING_METHOD_INVOKE_REQUEST_msg, e.getLocalizedMessage()));
		} catch (IllegalArgumentException e) {
			logException(e);
			return e;
		} catch (IllegalAccessException e) {
			logException(e);
			return e;
		} catch (AssertionError e) {
			logException(e);
			return e;
		} catch (OutOfMemoryError e){
			// OutOfMemoryError is printed to standard error instead of going through the logger.
			e.printStackTrace();
			return e;
		}
		catch (Throwable e) {
			logException(e);
			return (new SurrogateUncheckedException(e, JsfMsg.UNDECLARED_THROWABLE_msg, new Object[]{e.getLocalizedMessage()}));
		} finally {
			try {
				// A failing deinit is only logged. It does not replace the value already chosen
				// for return.
				service.getServiceLifeCycleHandler().deinitServiceSessionRequest();
			} catch (ServicesFrameworkException e) {
				LOG4J_LOGGER.error(JsfMsg.ERROR_DEINIT_SERVICE_SESSION_REQUEST_msg.getInfaMessage(e.getMessage()),e);
			}
		} 
	}

	/**
	 * returns string form of the Throwable supplied as parameter
	 * 
	 * @param t instance of {@code Throwable}
	 * @return string form of the given input parameter {@code t}
	 */
	private String getErrorMessage(Throwable t) {
		// Returns the message when there is one. Otherwise it returns every stack frame, each
		// followed by CRLF, or an empty string when the stack is also empty.
		String err = "";
		if (t.getMessage() != null) {
			err = t.getMessage();
		} else {
			StackTraceElement[] errStack = t.getStackTrace();
			for (StackTraceElement element : errStack) {
				err = err + element.toString() + "\r\n";
			}
		}
		return err;
	}
	/**
	 * Finds the interface with the given name among the interfaces implemented by the given type
	 * @param type type to search
	 * @param interfaceName fully qualified name of the interface
	 * @return the interface, or {@code null} if the type does not implement it
	 */
	private static Class<?> findServiceInterface(Class<?> type, String interfaceName) {
		// Walks the class and each of its superclasses. For every directly implemented interface
		// it checks the name, then recurses into that interface's own superinterfaces, and returns
		// the first match depth-first. Example: Impl extends Base, Base implements Foo, and Foo
		// extends Bar. Looking for Bar finds nothing on Impl, no name match for Foo on Base, then
		// recurses into Foo and matches Bar.
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			for (Class<?> intf : c.getInterfaces()) {
				Class<?> found = intf.getName().equals(interfaceName) ? intf : findServiceInterface(intf, interfaceName);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
	/**
	 * logging the exception
	 * @param t
	 */
	private void logException(Throwable t) {
		LOG4J_LOGGER.error(JsfMsg.UNDECLARED_THROWABLE_msg.getInfaMessage(t.getLocalizedMessage()),t);
	}
	/**
	 * gets the list of parameter types in the form of Class by looking up the 
	 * names in the supplied String array
	 * @param classNames String array of fully qualified names of parameter types
	 * @return array of Class instances for corresponding names in the array {@code classNames}
	 * @throws ClassNotFoundException - If the class corresponding to the name passed in parameter
	 * is not found in class loaders.
	 */
	private Class<?>[] getParamTypes(String classNames[])throws ClassNotFoundException{
		// The context loader comes first so that service classes not visible to this class's
		// loader can still be resolved. This class's own loader is used when the thread has none.
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		if (classLoader == null) {
			classLoader = ServiceRequestHandler.class.getClassLoader();
		}
		Class<?>[] result = new Class[classNames.length];
		for(int i=0; i<classNames.length; i++){
			// Primitive names such as "int" cannot be loaded through a class loader, so each one
			// is mapped to its TYPE constant.
			if(classNames[i].equals(Byte.TYPE.getName())){
				result[i]=Byte.TYPE;
			}
			else if(classNames[i].equals(Short.TYPE.getName())){
				result[i] = Short.TYPE;
			}
			else if(classNames[i].equals(Integer.TYPE.getName())){
				result[i]=Integer.TYPE;
			}
			else if(classNames[i].equals(Long.TYPE.getName())){
				result[i]=Long.TYPE;
			}
			else if(classNames[i].equals(Float.TYPE.getName())){
				result[i]=Float.TYPE;
			}
			else if(classNames[i].equals(Double.TYPE.getName())){
				result[i]=Double.TYPE;
			}
			else if(classNames[i].equals(Character.TYPE.getName())){
				result[i]=Character.TYPE;
			}
			else if(classNames[i].equals(Boolean.TYPE.getName())){
				result[i]=Boolean.TYPE;
			}
			else if (classNames[i].equals(byte[].class.getName())) {
				result[i]=byte[].class;
			}
			else if (classNames[i].startsWith("[")) {
				result[i] = Class.forName(classNames[i], false, classLoader);
			}
			else{
				// Plain class names are loaded without initializing the class. A name that cannot
				// be found throws ClassNotFoundException, which getMethodResult logs and returns.
				result[i] = classLoader.loadClass(classNames[i]);
			}
		}
		return result;
	}
}
