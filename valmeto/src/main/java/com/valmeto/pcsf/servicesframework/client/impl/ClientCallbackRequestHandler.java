/*
 * Receives callback messages from the data transport, queues their payloads in arrival order and
 * answers each request before delivering its payload to the CallbackHandler on a pool thread. At
 * most one drain task runs at a time, guarded by executionInProgress under the queue's lock. The
 * drain takes only entries whose reply has been sent and stops at the first pending one. Exception
 * payloads go to notifyException and all others to notifyEvent.
 */
package com.valmeto.pcsf.servicesframework.client.impl;

import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.datatransport.DataTransportRequest;
import com.valmeto.pcsf.datatransport.DataTransportRequestHandler;
import com.valmeto.pcsf.servicesframework.CallbackHandler;
import com.valmeto.pcsf.servicesframework.ClosedCallbackHandlerException;
import com.valmeto.pcsf.servicesframework.impl.DummyMessage;
import com.valmeto.pcsf.servicesframework.impl.SingleObjectMessage;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import org.apache.log4j.Logger;

public class ClientCallbackRequestHandler implements DataTransportRequestHandler
{

	private CallbackHandler callbackHandler;
	private Executor threadPool;
	private ConcurrentLinkedQueue<Object> eventsQueue = null;
	private boolean executionInProgress = false;
	private CallbackEventQueueHandler queueHandler = null;
	// Stands in for a null event, since the queue does not accept null elements
	private static Object nullObject = new Object();

	private final Logger LOG4J_LOGGER = Logger.getLogger(getClass());
	
	ClientCallbackRequestHandler(CallbackHandler callbackHandler, Executor threadPool)
	{
		this.callbackHandler = callbackHandler;
		this.threadPool = threadPool;
		eventsQueue = new ConcurrentLinkedQueue<Object>();
		queueHandler = new CallbackEventQueueHandler();
	}
	
	@Override
	public void onReceiveRequest(DataTransportRequest request)
	{
		SingleObjectMessage msg = null;
		Object event = null;
		QueueEntry entry = null;
		try {
			msg = (SingleObjectMessage) request
					.getMessage();
			if (msg != null) {
				event = msg.getServiceObject();
				entry = new QueueEntry(event != null? event : nullObject);
				synchronized (eventsQueue) {
					eventsQueue.add(entry);
				}
			}
		} catch (DataTransportException e) {
			LOG4J_LOGGER.error(e.getInfaMessage(), e);
		} finally {
			try {
				// The reply is sent in finally, so the sender is answered even when reading the
				// message fails, and before the event can be delivered.
				request.sendReplyAndClose(new DummyMessage());
			} catch (DataTransportException e) {
				LOG4J_LOGGER.error(e.getInfaMessage(), e);
			}
			
			if (msg != null) {
				// Marking the entry and testing the flag under one lock means that a drain which
				// just found this entry unsent and gave up is always followed by a new drain.
				synchronized (eventsQueue) {
					entry.setReplySent();
					if (executionInProgress == false) {
						executionInProgress = true;
						threadPool.execute(queueHandler);
					}
				}
			}
		}
	}

	private class CallbackEventQueueHandler implements Runnable
	{

		@Override
		public void run()
		{
			Object event = null;
			QueueEntry entry = null;
			do {
				synchronized (eventsQueue) {
					entry = (QueueEntry) eventsQueue.peek();
					// Stopping at an unsent entry keeps delivery in arrival order, and the
					// onReceiveRequest call that owns that entry restarts draining.
					if (entry != null && entry.isReplySent()) {
						eventsQueue.remove(entry);
						event = entry.getEvent();
					} else {
						executionInProgress = false;
						break;
					}
				}
				
				try {
					if (event instanceof Exception) {
						callbackHandler.notifyException((Exception) event);
					} else if (event == nullObject) {
						callbackHandler.notifyEvent(null);
					} else {
						callbackHandler.notifyEvent(event);
					}
				} catch (ClosedCallbackHandlerException e) {
					LOG4J_LOGGER.error(e.getInfaMessage(), e);
				} catch (RuntimeException e) {
					LOG4J_LOGGER.error(e.getMessage(), e);
				}
				
			} while (true);
		}

	}
	
	private class QueueEntry
	{
		Object event = null;
		/**
		 * Written and read only while holding the eventsQueue lock.
		 */
		boolean replySent = false;

		QueueEntry(Object event) {
			this.event = event;
		}
		
		Object getEvent() {
			return event;
		}
		
		void setReplySent() {
			replySent = true;
		}
		
		boolean isReplySent() {
			return replySent;
		}
	}
}
