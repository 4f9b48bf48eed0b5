package com.valmeto.pcsf.servicesframework.client.impl;

import com.valmeto.pcsf.datatransport.DataTransportRequest;
import com.valmeto.pcsf.datatransport.DataTransportRequestHandler;

/**
 * Default handler for channels the client does not set up itself.
 */
public class ClientRequestHandler implements DataTransportRequestHandler {

	public void onReceiveRequest(DataTransportRequest request) {
		// requests not tied to a call are ignored
	}

}
