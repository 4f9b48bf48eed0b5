package com.valmeto.pcsf.servicesframework.service;

/**
 * Constants that indicate the mode in which a service is disabled.
 */
public enum DisableServiceMode
{
    /**
     * Let all pending work complete, without accepting new work.
     */
    COMPLETE,
    
    /**
     * Stop pending work, then disable the service.
     */
    STOP,
    
    /**
     * Abort pending work, then disable the service.
     */
    ABORT
}
