package com.valmeto.pcsf.servicesframework.service;

import com.valmeto.pcsf.authenticationframework.AuthenticationInfo;
import com.valmeto.pcsf.datatransport.ClientConnectionInfo;

/**
 * Defines APIs (and attributes needed) to provide a place for local objects to 
 * store data and other state information on a per-session basis.
 */

public interface SessionContext
{
    // Get the application data associated with the current session.
    public abstract Object getAppData();
    
    
    // Set the application data associated with the current session.
    public abstract void setAppData(Object obj);


    // Get the AuthenticationInfo for the current user.
    public abstract AuthenticationInfo getUserAuthInfo();


    // Get the ClientConnectionInfo for the current session.
    public abstract ClientConnectionInfo getClientConnectionInfo();
}
