package com.valmeto.pcsf.servicesframework.service.impl;

import com.valmeto.pcsf.datatransport.DataTransportChannel;
import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.datatransport.DataTransportRequest;
import com.valmeto.pcsf.datatransport.ReplyBuffer;
import com.valmeto.pcsf.servicesframework.PipeApplicationException;
import com.valmeto.pcsf.servicesframework.PipedStream;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.impl.DummyMessage;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;
import com.valmeto.pcsf.servicesframework.impl.PipeBlockMessage;
import com.valmeto.pcsf.servicesframework.impl.PipeEOFMessage;
import com.valmeto.pcsf.servicesframework.impl.PipeExceptionMessage;

import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class ServiceOutputPipedStream<T> implements PipedStream<T> {
	
	private int pipeID = -1;
	
	//Closed state of this stream, tracked locally
	private boolean closed = false;
	
	private ReplyBuffer exceptionBuffer;

	private DataTransportRequest request;
	
	private DataTransportChannel channel;
	private final Logger LOG4J_LOGGER = Logger.getLogger(this.getClass());
	
	//Package-private constructor only meant to be used by the service framework
	ServiceOutputPipedStream(DataTransportChannel channel, DataTransportRequest request) throws DataTransportException {
		this.request = request;
		// Replies to this request are where the client's exceptions arrive; writes poll it.
		this.channel = channel;
		//Get a dummy message exception buffer we can check for exceptions received
		this.exceptionBuffer = channel.sendRequest(new DummyMessage());
	}
	
	@Override
	public PipeMode getPipeMode() {
		return PipeMode.WRITE;
	}
	
	public void setPipeID(int pipeID) {
		this.pipeID = pipeID;
	}

	@Override
	public int getPipeID() {
		return this.pipeID;
	}

	/* Not supported for output pipe */
	@Override
	public T read(long duration, TimeUnit unit) throws PipeApplicationException, ServicesFrameworkException 
	{
		throw new ServicesFrameworkException (JsfMsg.CANNOT_READ_OUTPUT_PIPE);
	}
	
	@Override
	public T read() throws PipeApplicationException, ServicesFrameworkException 
	{
		// Always throws, as for the timed read.
		return read(0, TimeUnit.MILLISECONDS);
	}

	@Override
	public void write(T obj) throws PipeApplicationException, ServicesFrameworkException {
		replyToInvokeRequest(new PipeBlockMessage(obj));
	}

	@Override
	public void writeException(Exception excep) throws PipeApplicationException, ServicesFrameworkException {
		try {
			// After an exception no EOF marker is sent, because close() returns early on a closed
			// stream.
			replyToInvokeRequest(new PipeExceptionMessage(excep));
		} finally{
			//Mark this stream closed after sending an exception,
			//even if sending failed
			closed = true;
		}
	}
	
	private void replyToInvokeRequest(PipeBlockMessage pipeReply) throws PipeApplicationException, ServicesFrameworkException {
		checkClosed();
		
		//First check to make sure the client hasn't sent an exception back
		//to stop this pipe.  Must synchronously check because service writes
		//objects quickly, and will never be in block state long enough to get
		//the exception message
		if(exceptionBuffer.size() > 0) {
			  // This check does not block, so a client exception is noticed only on the next
			  // write.
			  try {
				// Marked closed before closing the channel, so a failed close still leaves the
				// stream unusable.
				closed = true;
				channel.close();
			} catch (DataTransportException e) {
				LOG4J_LOGGER.error(e.getMessage(), e);
			}
			//Get exception from exception buffer and throw as a PipeApplicationException
			try {
				// Only PipeExceptionMessage replies are expected in this buffer.
				PipeExceptionMessage excepMessage = (PipeExceptionMessage) exceptionBuffer.getNextReply();
				// Not a DataTransportException, so it passes through the catch below unchanged.
				throw new PipeApplicationException(excepMessage.getException());
			} catch (DataTransportException e) {
				throw new ServicesFrameworkException(e);
			}
		}
		
		try {
			this.request.sendReply(pipeReply);
		} catch (DataTransportException e) {
			LOG4J_LOGGER.error(e.getMessage(), e);
			
			//Assume a problem with the client connection
			closed = true;
			throw new ServicesFrameworkException(JsfMsg.CANNOT_WRITE_CLIENT_CLOSED_PIPE);
		}
		
		
		
	}

	@Override
	public void close() throws ServicesFrameworkException 
	{
		try {
			if ( !isOpen() ){
				return;
			}
			// Set before the EOF send, so a failed send still closes the stream and a second close
			// does nothing.
			closed = true;
			/* In response to the open client request message, send a message with
			 * closed marker object to inform client read side that it has closed*/
			this.request.sendReplyAndClose(new PipeEOFMessage());
		} catch (DataTransportException e) {
			throw new ServicesFrameworkException(e);
		}
	}

	@Override
	public boolean isOpen() {
		return ! closed;
	}
	
	private void checkClosed() throws ServicesFrameworkException{
		if(closed) {
			throw new ServicesFrameworkException(JsfMsg.CANNOT_USE_CLOSED_PIPE);
		}
	}
}
