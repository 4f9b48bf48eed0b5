package com.valmeto.profiling.services.api;

import com.valmeto.ds.common.BufferBlock;
import com.valmeto.pcsf.servicesframework.CallbackHandler;
import com.valmeto.pcsf.servicesframework.PipedStream;

/**
 * ProfileMonitorManager Interface to monitoring of submitted profile requests 
 * 
 * 
 */
public interface ProfileMonitorManager {
	
	/**
	 * Get Log of request which is submitted for execution
	 * 
	 * @param ProfileName
	 * @param requestId
	 * @param bfileStream
	 * @param callbackHandler
	 * @throws ProfilingException
	 */
	public void getRequestLog(String ProfileName, String requestId,PipedStream<BufferBlock> bfileStream, 
			CallbackHandler callbackHandler)
			throws ProfilingException;
	
}
