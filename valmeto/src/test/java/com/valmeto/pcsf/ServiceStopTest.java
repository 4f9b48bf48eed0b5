/*
 * Takes the greeter service through its life cycle on a free local port, starting it, calling it,
 * stopping it, starting it again and shutting the framework down. Each refused step is checked by
 * the message enum of its exception. ServicesFrameworkTest supplies the host, the free port, the
 * client factory and the failure helper.
 */
package com.valmeto.pcsf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.pcsf.datatransport.DataTransportFramework;
import com.valmeto.pcsf.example.Greeter;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.client.impl.ClientFactoryImpl;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;
import com.valmeto.pcsf.servicesframework.service.DisableServiceMode;
import com.valmeto.pcsf.servicesframework.service.ServiceMetadata;
import com.valmeto.pcsf.servicesframework.service.impl.ServicesFrameworkImpl;

import java.net.URI;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class ServiceStopTest {

    @Test
    void stopServiceAndShutdownEndTheService() throws Exception {
        ServicesFrameworkImpl framework = new ServicesFrameworkImpl();
        framework.setDataTransport(new DataTransportFramework());
        int port = ServicesFrameworkTest.freePort();
        URI uri = new URI("tcp://" + ServicesFrameworkTest.HOST + ":" + port);
        // The service Greeter runs on the chosen port through the component
        // greeterLifeCycleHandler; the same metadata is reused for the restart.
        ServiceMetadata greeterService = new ServiceMetadata("greeterLifeCycleHandler", "Greeter", port, new Properties());
        ClientFactoryImpl clients = ServicesFrameworkTest.clients();

        framework.startService(greeterService);
        Greeter greeter = clients.getService(uri, Greeter.class, "Greeter");
        assertEquals("Hello, Ann", greeter.greet("Ann"));
        // After a complete stop, the existing proxy's session is closed, a new connection fails
        // and a second stop is refused.
        framework.stopService("Greeter", DisableServiceMode.COMPLETE);
        assertEquals(JsfMsg.DT_SESSION_CLOSED_reason,
                ServicesFrameworkTest.failure(() -> greeter.greet("Ann")).getInfaMessage().getMessageEnum());
        assertEquals(JsfMsg.DT_CANNOT_CONNECT_host_port_reason, assertThrows(ServicesFrameworkException.class,
                () -> clients.getService(uri, Greeter.class, "Greeter")).getInfaMessage().getMessageEnum());
        assertEquals(JsfMsg.CANNOT_STOP_SERVICE_ALREADY_INACTIVE, assertThrows(ServicesFrameworkException.class,
                () -> framework.stopService("Greeter", DisableServiceMode.COMPLETE)).getInfaMessage().getMessageEnum());

        // A stopped service can be started again with the same metadata; a new proxy is fetched
        // for it.
        framework.startService(greeterService);
        Greeter again = clients.getService(uri, Greeter.class, "Greeter");
        assertEquals("Hello, Bob", again.greet("Bob"));
        framework.shutdown();
        assertTrue(framework.isShutdown());
        // Only that the call fails is checked here, not which message it gives.
        ServicesFrameworkTest.failure(() -> again.greet("Bob"));
        assertEquals(JsfMsg.CANNOT_USE_INACTIVE_FRAMEWORK, assertThrows(ServicesFrameworkException.class,
                () -> framework.startService(greeterService)).getInfaMessage().getMessageEnum());
        assertEquals(JsfMsg.CANNOT_SHUTDOWN_FRAMEWORK_ALREADY_SHUTDOWN, assertThrows(ServicesFrameworkException.class,
                () -> framework.shutdown()).getInfaMessage().getMessageEnum());
        // The client factory is closed last, after the framework is down.
        clients.close();
    }
}
