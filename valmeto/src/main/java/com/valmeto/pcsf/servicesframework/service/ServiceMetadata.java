/*
 * Carries the settings that ServicesFramework.startService is given for one service: names,
 * listening port, JMX connector switch and port, authentication node URI, accepted authentication
 * modes and service properties. The three shorter constructors supply defaults and delegate to the
 * eight-argument one, which alone assigns the fields.
 */
package com.valmeto.pcsf.servicesframework.service;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Class that encapsulates metadata associated with a given service: its name,
 * the port on which it listens, and any other properties available in service
 * properties.
 */


public final class ServiceMetadata
{
    /**
     * Defaults to no JMX connector, JMX port 0, no authentication node URI and, through the null
     * list, ANONYMOUS as the sole authentication mode.
     */
    public ServiceMetadata(String lchCompName, String srvcName, int port, Properties properties)
    {
        this(lchCompName, srvcName, port, false, 0, null, null, properties);
    }

    /**
     * Keeps the given authentication settings; JMX stays off with port 0.
     */
    public ServiceMetadata(String lchCompName, String srvcName, int port, URI authNodeURI,
        List<String> authenticationModes, Properties properties)
    {
        this(lchCompName, srvcName, port, false, 0, authNodeURI, authenticationModes, properties);
    }


    public ServiceMetadata(String lchCompName, String srvcName, int port,
        boolean enableJMXConnector, int jmxPort, Properties properties)
    {
        this(lchCompName, srvcName, port, enableJMXConnector, jmxPort, null, null, properties);
    }

    public ServiceMetadata(String lchCompName, String srvcName, int port,
        boolean enableJMXConnector, int jmxPort, URI authNodeURI, 
        List<String> authenticationModes, Properties properties)
    {
        // Properties must not be null; this is checked only when assertions are enabled, otherwise
        // a null is stored as given.
        assert properties != null;
        this.lchComponentName  = lchCompName;
        this.port = port;
        this.serviceName = srvcName;
        this.enableJMXConnector = enableJMXConnector;
        this.jmxPort = jmxPort;
        this.authNodeURI = authNodeURI;
        
        // A non-null list is kept as the same object, so later changes by the caller, including an
        // empty list, show through getAuthenticationModes.
        if (authenticationModes != null)
            this.authenticationModes = authenticationModes;
        else
        {
            List<String> authModes = new ArrayList<String>();
            authModes.add("ANONYMOUS");
            this.authenticationModes = authModes;
        }
        
        this.serviceProperties = properties;
    }
    
    public int getPort()
    {
        return this.port;
    }
    
    public String getServiceName()
    {
        return this.serviceName;
    }
    
    public String getLchComponentName()
    {
        return this.lchComponentName;
    }
    
    public Properties getServiceProperties()
    {
        return this.serviceProperties;
    }

    public boolean getEnableJMXConnector()
    {
        return this.enableJMXConnector;
    }
    
    public int getJmxPort()
    {
        return this.jmxPort;
    }
    
    public URI getAuthNodeURI()
    {
        return this.authNodeURI;
    }
    
    public List<String> getAuthenticationModes()
    {
        return this.authenticationModes;
    }
    
    private final int port;
    private final String lchComponentName;
    private final String serviceName;
    private final boolean enableJMXConnector;
    private int jmxPort;
    private final URI authNodeURI;
    private final List<String> authenticationModes;
    private final Properties serviceProperties;

}
