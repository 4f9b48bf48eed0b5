/*
 * Client-side end of a pipe that streams objects over its own transport channel. In READ mode,
 * messages are taken from the reply buffer: an EOF or exception message closes the channel and is
 * turned into EOFException or PipeApplicationException. In WRITE mode, each object goes out as a
 * reply to a held request; writers block until setDummyRequest supplies that request.
 * InMemoryInvocationHandler sets the channel, pipe ID and reply buffer before the pipe is used.
 * The shared closed flag makes checkClosed reject any later read or write.
 */
package com.valmeto.pcsf.servicesframework.client.impl;

import com.valmeto.pcsf.datatransport.DataTransportChannel;
import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.datatransport.DataTransportMessage;
import com.valmeto.pcsf.datatransport.DataTransportRequest;
import com.valmeto.pcsf.datatransport.ReplyBuffer;
import com.valmeto.pcsf.servicesframework.PipeApplicationException;
import com.valmeto.pcsf.servicesframework.PipedStream;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.TimeoutException;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;
import com.valmeto.pcsf.servicesframework.impl.PipeBlockMessage;
import com.valmeto.pcsf.servicesframework.impl.PipeEOFMessage;
import com.valmeto.pcsf.servicesframework.impl.PipeExceptionMessage;
import com.valmeto.pcsf.servicesframework.impl.SingleObjectMessage;

import java.io.EOFException;
import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public class ClientPipedStream<T> implements PipedStream<T>, Serializable {

	/**
	 * Mode is kept as an int: modeToInt gives 1 for READ and 2 for WRITE, and intToMode maps 1
	 * back to READ and every other value to WRITE.
	 */
	private int mode;						
	private int pipeID;			
	/**
	 * Source of incoming messages. In READ mode it carries data blocks; in WRITE mode
	 * replyToDummyRequest checks it for a server-side result before each write.
	 */
	private ReplyBuffer replyBuffer = null;	
	/**
	 * Request whose replies carry written blocks and the final EOF. It is null until
	 * setDummyRequest, and WRITE-mode writers and close wait on this object's monitor until it is
	 * set.
	 */
	private DataTransportRequest dummyRequest = null; 
	/**
	 * Set on EOF, on a received or written exception, on close, on a failed send, or when isOpen
	 * finds the channel closed.
	 */
	private boolean closed = false;
	private DataTransportChannel channel = null;

	
	/**
	 * Creates a pipe whose ID is not known yet; it is assigned later via setPipeID().
	 * @param mode read or write mode of the pipe
	 */
	ClientPipedStream(PipeMode mode) {
		this.mode = modeToInt(mode);
		this.pipeID = -1;	// temporary value
	}
	
	public ClientPipedStream(PipeMode mode, int pipeID) {
		this.mode = modeToInt(mode);
		this.pipeID = pipeID;			
	}
	
	@Override
	public PipeMode getPipeMode() {
		return intToMode(this.mode);
	}
	

	private PipedStream.PipeMode intToMode(int intMode) {
		if (intMode == 1) {
			return PipedStream.PipeMode.READ;
		} else {
			return PipedStream.PipeMode.WRITE;
		}
	}
	
	private int modeToInt(PipedStream.PipeMode mode) {
		if (mode == PipedStream.PipeMode.READ) {
			return 1;
		} else {
			return 2;
		}
	}
		
	public void setPipeID(int pipeID) {
		this.pipeID = pipeID;
	}
	
	@Override
	public int getPipeID() {
		return this.pipeID;
	}
	
	/**
	 * The mode is checked before closed, so reading a write pipe reports the wrong-mode error even
	 * after close. The duration is converted to milliseconds for getNextReply: read(2,
	 * TimeUnit.SECONDS) waits up to 2000 ms.
	 */
	public T read(long duration, TimeUnit unit) throws 
			EOFException, PipeApplicationException, TimeoutException, ServicesFrameworkException  {
		if (getPipeMode() != PipedStream.PipeMode.READ) {
			throw new ServicesFrameworkException(JsfMsg.CANNOT_READ_OUTPUT_PIPE);
		}
		checkClosed();
		
		DataTransportMessage block = null;
		try {
			block = replyBuffer.getNextReply(unit.toMillis(duration));
		} catch (com.valmeto.pcsf.datatransport.TimeoutException e) {
			throw new TimeoutException(e);
		} catch (DataTransportException e) {
			throw new ServicesFrameworkException(e);
		}
		
		// Closing before throwing means a later read fails fast in checkClosed instead of waiting
		// on the buffer.
		if (block instanceof PipeEOFMessage) {
			closeReadPipe();
			throw new EOFException();
		}
		
		if (block instanceof PipeExceptionMessage) {
			closeReadPipe();
			Exception payload = ((PipeExceptionMessage)block).getException();
			throw new PipeApplicationException(payload);
		}
		// Any other message is taken as a data block, and its object is cast unchecked to T.
		assert block instanceof PipeBlockMessage;
		T payload = (T)((PipeBlockMessage)block).getServiceObject();
		return payload;
	}

	/**
	 * Passes a zero duration; what a zero wait means is decided by getNextReply.
	 */
	public T read() throws EOFException, PipeApplicationException
		, ServicesFrameworkException {
		return read(0, TimeUnit.MILLISECONDS);
	}
	
	public void write(T obj) throws PipeApplicationException, ServicesFrameworkException {
		if (getPipeMode() != PipedStream.PipeMode.WRITE) {
			throw new ServicesFrameworkException(JsfMsg.CANNOT_WRITE_INPUT_PIPE);
		}

		replyToDummyRequest(new PipeBlockMessage(obj));
	}
	
	/**
	 * The finally block marks the pipe closed even when the send throws, so no write can follow an
	 * exception.
	 */
	public void writeException(Exception excep) throws PipeApplicationException
		,ServicesFrameworkException {
		try {
			replyToDummyRequest(new PipeExceptionMessage(excep));
		} finally {
			this.closed = true;
		}
	}
	
	/**
	 * Steps run in this order: reject a closed pipe, wait for the request, check for a pending
	 * server result, then send the block.
	 */
	private void replyToDummyRequest(PipeBlockMessage pipeReply) 
		throws PipeApplicationException,ServicesFrameworkException {
		checkClosed();
		synchronized (this) {
			// The loop rechecks after every wake. An interrupt is printed and the thread waits
			// again, so only setDummyRequest ends the wait.
			while (this.dummyRequest == null) {
				try {
					this.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		// check if read error is present before writing
		if ((this.getPipeMode() == PipedStream.PipeMode.WRITE) 
				&& this.replyBuffer.size() > 0) {
			// only one server side reply is examined
			SingleObjectMessage serverMethodResult = null;
			
			// Only one pending reply is taken, and the cast assumes it is a SingleObjectMessage
			// holding the server method's result.
			try {
				serverMethodResult = (SingleObjectMessage)replyBuffer.getNextReply();
			} catch (DataTransportException e) {
				throw new ServicesFrameworkException(e);
			}
			
			Object resultPayload = serverMethodResult.getServiceObject();
		
			// A null result means the server side ended the pipe. The channel is closed, and a
			// close failure is dropped because an exception is thrown next anyway.
			if (resultPayload == null) {
				try {
					this.closed = true;
					this.channel.close();
				} catch (DataTransportException e) {
				}
				throw new ServicesFrameworkException(JsfMsg.CANNOT_WRITE_SERVER_CLOSED_PIPE);
			}
			if (resultPayload instanceof Exception) {
				try {
					this.closed = true;
					this.channel.close();
				} catch (DataTransportException e) {
				}
				throw new PipeApplicationException((Exception)resultPayload);
			}
			// Any other pending result is reported as unexpected, so the block is never sent while
			// the buffer holds a reply.
			throw new ServicesFrameworkException(
					JsfMsg.UNEXPECTED_REPLY_ON_OUTPUT_PIPE_reply, resultPayload);

		}
		try {
			this.dummyRequest.sendReply(pipeReply);
		} catch (DataTransportException e) {
			// A transport error is treated as the server having closed the pipe.
			this.closed = true;
			throw new ServicesFrameworkException(JsfMsg.CANNOT_WRITE_SERVER_CLOSED_PIPE);
		}
	}


	/**
	 * Repeated calls return early through isOpen. The flag is set before the mode-specific work:
	 * READ closes the channel, while WRITE sends an EOF as the last reply and closes the request.
	 */
	public void close() throws ServicesFrameworkException {
		try {
			if (!isOpen()) {
				return;
			}
			this.closed = true;
			if (this.getPipeMode() == PipedStream.PipeMode.READ) {
				closeReadPipe();
			} else {
				// Needs dummyRequest to be set; this path waits for it as writes do.
				synchronized (this) {
					while (this.dummyRequest == null) {
						try {
							this.wait();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
				this.dummyRequest.sendReplyAndClose(new PipeEOFMessage());
			} 
		} catch (DataTransportException  e) {
			throw new ServicesFrameworkException(e);
		}
	}

	/**
	 * Closure is noticed lazily: if a channel is set and no longer open, the flag is set here.
	 * With no channel yet, only the flag counts.
	 */
	public boolean isOpen() {
		if (closed) {
			return false;
		}
		if (this.channel != null && ! this.channel.isOpen()) {
			this.closed = true;
		}
		return !this.closed;
	}
	
	/**
	 * Looks only at the flag, so a pipe whose channel has closed still passes until isOpen or a
	 * failed operation sets it.
	 */
	private void checkClosed() throws ServicesFrameworkException {
		if (this.closed) {
			throw new ServicesFrameworkException(JsfMsg.CANNOT_USE_CLOSED_PIPE);
		}
	}
	
	private void closeReadPipe() throws ServicesFrameworkException {
		assert getPipeMode() == PipedStream.PipeMode.READ;
		try {
			this.closed = true;
			
			channel.close();
		}
		 catch (DataTransportException e) {
			 throw new ServicesFrameworkException(e);
		 }
	}
	
	void setReplyBuffer(ReplyBuffer replyBuffer) {
		this.replyBuffer = replyBuffer;
	}
	
	/**
	 * notify wakes a single thread waiting in replyToDummyRequest or close.
	 */
	void setDummyRequest(DataTransportRequest dummyRequest) {
		synchronized (this) {
			this.dummyRequest = dummyRequest;
			this.notify();
		}
	}
	
	void setChannel(DataTransportChannel channel) {
		this.channel = channel;
	}
	
	DataTransportChannel getChannel() {
		return this.channel;
	}
	
}
