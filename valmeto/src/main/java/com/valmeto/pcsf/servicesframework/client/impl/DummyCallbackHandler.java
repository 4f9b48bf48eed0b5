package com.valmeto.pcsf.servicesframework.client.impl;

import com.valmeto.pcsf.servicesframework.CallbackHandler;

public class DummyCallbackHandler extends CallbackHandler {
	
	private static final long serialVersionUID = 1L;
	
	public void notifyEvent(Object event) {
		//This does not get called
		assert false;
	}
	
	public void notifyException(Exception excep) {
		//This does not get called
		assert false;
	}
}
