package com.valmeto.pcsf.servicesframework;

/**
 * AuthInfo defines an object capturing authorization information coming from the client.
 */
public interface AuthInfo {

}
