/*
 * Client-side transport session callbacks. Every channel the session starts gets a
 * ClientRequestHandler. When a channel closes, a CallbackHandler stored as its app data is sent a
 * ClosedCallbackHandlerException through notifyException. All other session and channel events are
 * ignored.
 */
package com.valmeto.pcsf.servicesframework.client.impl;

import com.valmeto.pcsf.datatransport.DataTransportChannel;
import com.valmeto.pcsf.datatransport.DataTransportException;
import com.valmeto.pcsf.datatransport.DataTransportSession;
import com.valmeto.pcsf.datatransport.SessionHandler;
import com.valmeto.pcsf.servicesframework.CallbackHandler;
import com.valmeto.pcsf.servicesframework.ClosedCallbackHandlerException;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;

public class ClientSessionHandler implements SessionHandler {
	
	public ClientSessionHandler() {
	}

	public void onStartSession(DataTransportSession session) {
	}

	public void onCloseSession(DataTransportSession session) {
	}
	
	public void onStartChannel(DataTransportChannel newChannel,
			String initialMSg) throws DataTransportException {
		newChannel.setRequestHandler(new ClientRequestHandler());
	}

	/**
	 * A null channel or app data that is not a CallbackHandler is skipped. If notifyException
	 * throws ClosedCallbackHandlerException, it is printed and not passed on to the transport.
	 */
	public void onCloseChannel(DataTransportChannel channel) {
		
		if (channel == null) {
			return;
		}

		try {
			Object appData = channel.getAppData();
			if (appData instanceof CallbackHandler) {
				CallbackHandler callbackHandler = (CallbackHandler)appData;
				callbackHandler.notifyException(new ClosedCallbackHandlerException(JsfMsg.CALLBACK_HANDLER_CHANNEL_CLOSED));
			}
		} catch (ClosedCallbackHandlerException e) {
			e.printStackTrace();
		}
	}

	public void onChannelStarted(DataTransportChannel channel) {
		// Do nothing
	}
	
	public void onChannelClosed(DataTransportChannel channel) {
		// Do nothing
	}

}
