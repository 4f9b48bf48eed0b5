package com.valmeto.pcsf.servicesframework;

/**
 * Marker interface for session parameters.
 */
public interface SessionParams {

}
