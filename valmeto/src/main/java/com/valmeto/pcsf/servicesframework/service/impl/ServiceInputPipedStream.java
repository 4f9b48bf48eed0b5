package com.valmeto.pcsf.servicesframework.service.impl;

import com.valmeto.pcsf.datatransport.DataTransportChannel;
import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.datatransport.DataTransportMessage;
import com.valmeto.pcsf.datatransport.DataTransportRequest;
import com.valmeto.pcsf.datatransport.ReplyBuffer;
import com.valmeto.pcsf.datatransport.TimeoutException;
import com.valmeto.pcsf.servicesframework.PipeApplicationException;
import com.valmeto.pcsf.servicesframework.PipedStream;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.impl.DummyMessage;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;
import com.valmeto.pcsf.servicesframework.impl.PipeBlockMessage;
import com.valmeto.pcsf.servicesframework.impl.PipeEOFMessage;
import com.valmeto.pcsf.servicesframework.impl.PipeExceptionMessage;

import java.io.EOFException;
import java.util.concurrent.TimeUnit;

/**
 * The concrete implementation of the read PipedStream
 * 
 * @param <T> The type of the objects read from the pipe
 * 
 */
public class ServiceInputPipedStream<T> implements PipedStream<T> {

	/* -1 until a pipe ID is assigned */
	private int pipeID = -1;
	private DataTransportChannel channel;
	private DataTransportRequest originalRequest;
	
	private ReplyBuffer replyBuffer;
	
	//Closed state of this stream, tracked locally
	private boolean closed;
	
	//Package-private constructor used by the service framework
	ServiceInputPipedStream(DataTransportChannel channel, DataTransportRequest originalRequest) throws DataTransportException {
		// The reply buffer from this request receives every block the client writes, so it must
		// exist before the first read.
		this.channel = channel;
		this.originalRequest = originalRequest;
		//Send a dummy message to get the client to reply to the invocation, setup stream
		this.replyBuffer = channel.sendRequest(new DummyMessage());
	}
	
	@Override
	public PipedStream.PipeMode getPipeMode() {
		return PipeMode.READ;
	}

	/**
	 * Stays -1 until the framework assigns an ID.
	 */
	public void setPipeID(int pipeID) {
		this.pipeID = pipeID;		
	}

	@Override
	public int getPipeID() {
		return this.pipeID;
	}

	@SuppressWarnings("unchecked")
	@Override
	/* The case where the write call on the client side is still
	 * actively writing objects */
	public T read(long duration, TimeUnit unit) throws EOFException, PipeApplicationException, ServicesFrameworkException 
	{
		checkClosed();
		
		DataTransportMessage block = null;
		//Block until we get the next message from the other side
		try {
			// The wait is converted to milliseconds; read() passes 0, and ReplyBuffer decides what
			// a zero wait means.
			block = this.replyBuffer.getNextReply(unit.toMillis(duration));
		} catch (TimeoutException e) {
			// The stream stays open after a timeout, so the caller may read again.
			throw new com.valmeto.pcsf.servicesframework.TimeoutException(e);
		} catch (DataTransportException e) {
			//Other side of channel closed?  Assume client closed stream
			throw new ServicesFrameworkException(e);
		}
		
		//If closed marker, close stream & throw EOFException
		if( block instanceof PipeEOFMessage ) {
			// Closing first means any later read fails with CANNOT_USE_CLOSED_PIPE, not another
			// EOFException.
			close();
			throw new EOFException();
		}
		//If exception marker, close stream & throw exception that was received
		if(block instanceof PipeExceptionMessage) {
			// The client's exception ends the pipe; later reads fail as closed.
			close();
			Exception payload = ((PipeExceptionMessage)block).getException();
			throw new PipeApplicationException(payload);
		}
		
		//If not either of those 2 things, is actual object
		assert block instanceof PipeBlockMessage;
		// The cast to T is unchecked, so a wrong element type shows up only where the caller uses
		// the value.
		T payload = (T)((PipeBlockMessage)block).getServiceObject();
		return payload;
	}
	
	@Override
	public T read() throws EOFException, PipeApplicationException, ServicesFrameworkException 
	{
		return read(0, TimeUnit.MILLISECONDS);
	}

	@Override
	public void write(T obj) throws PipeApplicationException, ServicesFrameworkException {
		throw new ServicesFrameworkException(JsfMsg.CANNOT_WRITE_INPUT_PIPE);
	}

	@Override
	public void writeException(Exception excep) throws PipeApplicationException, ServicesFrameworkException {
		try {
			checkClosed();
			// The exception goes back on the original invocation, not on the stream channel.
			this.originalRequest.sendReply(new PipeExceptionMessage(excep));
		} catch (DataTransportException e) {
			//Other side has closed?  Assume client closed stream
			throw new ServicesFrameworkException(e);
		} finally {
			// Marked closed even if the check or send failed, but the channel itself is left open.
			closed = true;
		}
	}

	@Override
	public void close() throws ServicesFrameworkException {
		try {
			// A repeated close is a no-op; transport errors are ignored because the stream is
			// already marked closed.
			if ( !isOpen() ){
				return;
			}
			closed = true;
			this.channel.close();
		} catch (DataTransportException e) {
			//Other side of channel closed?  Assume client closed stream
		}
	}

	@Override
	public boolean isOpen() {
		return ! this.closed;
	}
	
	private void checkClosed() throws ServicesFrameworkException{
		if(this.closed) {
			throw new ServicesFrameworkException(JsfMsg.CANNOT_USE_CLOSED_PIPE);
		}
	}
}
