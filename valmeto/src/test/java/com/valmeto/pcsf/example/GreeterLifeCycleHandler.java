package com.valmeto.pcsf.example;

import com.valmeto.pcsf.servicesframework.service.DisableServiceMode;
import com.valmeto.pcsf.servicesframework.service.ServiceLifeCycleHandler;

/**
 * The example service's plug-in to the services framework: the component (bean
 * greeterLifeCycleHandler of IFC-config.xml) a services XML file names.
 */
public class GreeterLifeCycleHandler implements ServiceLifeCycleHandler {

    private Greeter greeter;

    public void initService() {
        // Each init makes a new GreeterImpl; after deinit getServiceInstance returns null until
        // the next init.
        greeter = new GreeterImpl();
    }

    public void deinitService(DisableServiceMode mode) {
        greeter = null;
    }

    public void initServiceSession() {
    }

    public void deinitServiceSession() {
    }

    public void initServiceSessionRequest() {
    }

    public void deinitServiceSessionRequest() {
    }

    public Object getServiceInstance(String interfaceName) {
        // Only Greeter's interface name gets the instance; any other name gets null.
        return Greeter.class.getName().equals(interfaceName) ? greeter : null;
    }
}
