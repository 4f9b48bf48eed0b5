/*
 * Starts the program once in this JVM through StandaloneAppClassLoader.main, with a services XML
 * that hosts the Greeter example on a free loopback port. It then drives the program as a client
 * over TCP, through a domain name service, and in memory. A shared ClientFactoryImpl serves most
 * tests, which take a proxy with getService, call greet or greetAll, and disconnect it; a few
 * tests build their own factory to close it or to turn on compression. The greetAll tests pair a
 * write pipe of names and a read pipe of greetings with a callback handler. The last tests cover
 * refusals: a bad XML file, unknown instances, credentials and JMX sessions.
 */
package com.valmeto.pcsf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.componentfw.ComponentFramework;
import com.valmeto.componentfw.TestKit;
import com.valmeto.componentfw.bootstrap.StandaloneAppClassLoader;
import com.valmeto.coreservices.DomainService;
import com.valmeto.pcsf.authenticationframework.UserAuthenticator;
import com.valmeto.pcsf.authenticationframework.impl.AnonymousAuthFactoryImpl;
import com.valmeto.pcsf.datatransport.DataTransportFramework;
import com.valmeto.pcsf.datatransport.InMemoryDataTransportFramework;
import com.valmeto.pcsf.datatransport.compression.CompressionConfiguration;
import com.valmeto.pcsf.example.Greeter;
import com.valmeto.pcsf.example.GreetingException;
import com.valmeto.pcsf.servicesframework.CallbackHandler;
import com.valmeto.pcsf.servicesframework.PipedStream;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkAuthenticationException;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkException;
import com.valmeto.pcsf.servicesframework.ServicesFrameworkLookupException;
import com.valmeto.pcsf.servicesframework.client.impl.ClientFactoryImpl;
import com.valmeto.pcsf.servicesframework.client.impl.InMemoryClientFactoryImpl;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;
import com.valmeto.pcsf.servicesframework.service.ServicesFramework;
import com.valmeto.pcsf.servicesframework.service.impl.ServiceJMXAuthenticator;

import java.io.EOFException;
import java.io.File;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

/**
 * The program, started with a services XML file naming the example service, hosts it for these
 * clients.
 */
class ServicesFrameworkTest {

    /**
     * The loopback address as text, used both for the service URI and for registering with the
     * domain service.
     */
    static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();

    /**
     * One temporary directory serves the whole class and holds every services XML written.
     */
    @TempDir
    static File dir;

    static URI service;
    static ClientFactoryImpl clients;

    @BeforeAll
    static void startTheProgram() throws Exception {
        // The port is chosen before the XML is written, since the XML tells the program where to
        // listen.
        int port = freePort();
        service = new URI("tcp://" + HOST + ":" + port);
        // The component greeterLifeCycleHandler is hosted as the instance Greeter, and the calls
        // below name that instance.
        StandaloneAppClassLoader.main(new String[] { servicesXml(dir, "<service><lchComponentName>greeterLifeCycleHandler"
                + "</lchComponentName><serviceInstanceName>Greeter</serviceInstanceName><port>" + port + "</port></service>") });
        clients = clients();
    }

    @AfterAll
    static void stopTheProgram() throws Exception {
        // Client sessions close first, then the servicesFramework component that main started is
        // shut down.
        clients.close();
        ((ServicesFramework) ComponentFramework.getInstance().getComponent("servicesFramework")).shutdown();
    }

    static int freePort() throws Exception {
        // Port 0 lets the system choose a port; the socket is closed on return so the program can
        // bind that port.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    static String servicesXml(File dir, String services) throws Exception {
        // nanoTime makes each file name distinct, since several files go into the same directory.
        File file = new File(dir, "services" + System.nanoTime() + ".xml");
        Files.write(file.toPath(), ("<services>" + services + "</services>").getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    /**
     * A service interface that declares no ServicesFrameworkException gets it as the cause of an
     * UndeclaredThrowableException.
     */
    static ServicesFrameworkException failure(Executable call) {
        // A cause of any other type makes the cast fail, which fails the test.
        return (ServicesFrameworkException) assertThrows(UndeclaredThrowableException.class, call).getCause();
    }

    static ClientFactoryImpl clients() {
        ClientFactoryImpl clients = new ClientFactoryImpl();
        clients.setDataTransport(new DataTransportFramework());
        return clients;
    }

    @Test
    void aClientCallsTheHostedServiceOverLoopback() throws Exception {
        Greeter greeter = clients.getService(service, Greeter.class, "Greeter");
        assertEquals("Hello, Ann", greeter.greet("Ann"));
        // A GreetingException that the interface declares reaches the caller as itself, not
        // wrapped.
        assertEquals("Whom to greet?", assertThrows(GreetingException.class, () -> greeter.greet("")).getMessage());
        assertTrue(clients.isAlive(greeter));
        clients.disconnect(greeter);
        // After disconnect the proxy is no longer alive, and a call fails with a wrapped
        // ServicesFrameworkException.
        assertFalse(clients.isAlive(greeter));
        failure(() -> greeter.greet("Ann"));

        ClientFactoryImpl closed = clients();
        Greeter other = closed.getService(service, Greeter.class, "Greeter");
        // Closing a factory also ends the proxies it gave out.
        closed.close();
        failure(() -> other.greet("Ann"));
    }

    @Test
    void aServicesXmlThatBreaksTheSchemaIsRefused() throws Exception {
        // This service element leaves out lchComponentName.
        String noComponent = servicesXml(dir, "<service><serviceInstanceName>Greeter</serviceInstanceName><port>1</port></service>");
        // TestKit.java runs the program's main class with the bad file. The result's first element
        // is expected to be 255, and the second to contain the XML parsing error text.
        Object[] run = TestKit.java(Collections.<String>emptyList(), null, StandaloneAppClassLoader.class.getName(), noComponent);
        assertEquals(255, run[0], (String) run[1]);
        // The message template is filled with an empty argument and trimmed, so only its fixed
        // text is looked for.
        assertTrue(((String) run[1]).contains(JsfMsg.getText(JsfMsg.XML_PARSING_ERROR_msg, "").trim()), (String) run[1]);
    }

    @Test
    void theDomainNameServiceFindsTheService() throws Exception {
        // Port 0 lets the domain service choose a port, and getPort then gives the port actually
        // used.
        DomainService domain = new DomainService("Domain_A", 0);
        try {
            // The name service learns that Greeter is on HOST at the hosted service's port.
            domain.register("Greeter", HOST, service.getPort(), false);
            URI domainUri = new URI("http://" + HOST + ":" + domain.getPort());
            Greeter greeter = clients.getServiceUsingNS(domainUri, Greeter.class, "Domain_A", "Greeter", "node01");
            assertEquals("Hello, Ann", greeter.greet("Ann"));
            clients.disconnect(greeter);

            // Looking up a name that was never registered fails with an exception naming it.
            ServicesFrameworkLookupException fault = assertThrows(ServicesFrameworkLookupException.class,
                    () -> clients.getServiceUsingNS(domainUri, Greeter.class, "Domain_A", "Nobody", "node01"));
            assertTrue(fault.getMessage().contains("Nobody"), fault.getMessage());
        } finally {
            domain.stop();
        }
    }

    @Test
    void pipesAndACallbackHandlerCarryDataBothWays() throws Exception {
        Greeter greeter = clients.getService(service, Greeter.class, "Greeter");
        greetAll(greeter);
        clients.disconnect(greeter);
    }

    /**
     * Names go to the service through one pipe; greetings come back through another, and as
     * events to a callback handler.
     */
    static void greetAll(Greeter greeter) throws Exception {
        PipedStream<String> names = clients.createStream(String.class, PipedStream.PipeMode.WRITE);
        PipedStream<String> greetings = clients.createStream(String.class, PipedStream.PipeMode.READ);
        // Events may arrive on another thread, so the list must take concurrent adds.
        List<Object> heard = new CopyOnWriteArrayList<Object>();
        // The events may come after greetAll returns, so the test waits on this latch before
        // checking them.
        CountDownLatch twoEvents = new CountDownLatch(2);
        CallbackHandler listener = new CallbackHandler() {
            public void notifyEvent(Object event) {
                heard.add(event);
                twoEvents.countDown();
            }

            public void notifyException(Exception exception) {
            }
        };
        AtomicReference<Exception> writeFailure = new AtomicReference<Exception>();
        // Names are written on another thread while greetAll runs on this one, so the service can
        // read them as they arrive and reach the closed end of the pipe.
        Thread writer = new Thread(() -> {
            try {
                names.write("Ann");
                names.write("Bob");
                names.close();
            } catch (Exception e) {
                writeFailure.set(e);
            }
        });
        writer.start();

        // Two names written mean two greetings, so the count returned is 2.
        assertEquals(2, greeter.greetAll(names, greetings, listener));
        writer.join();
        // A failed write shows up here instead of as a hang or a wrong count.
        assertNull(writeFailure.get());
        assertEquals("Hello, Ann", greetings.read());
        assertEquals("Hello, Bob", greetings.read());
        // After the two greetings the read pipe is at its end, so a third read throws
        // EOFException.
        assertThrows(EOFException.class, () -> greetings.read());
        assertTrue(twoEvents.await(10, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("Hello, Ann", "Hello, Bob"), heard);
    }

    @Test
    void aWritePipeClosedBeforeTheServiceReadsItEndsTheCall() throws Exception {
        Greeter greeter = clients.getService(service, Greeter.class, "Greeter");
        // No name is ever written; the other thread only closes the pipe.
        PipedStream<String> names = clients.createStream(String.class, PipedStream.PipeMode.WRITE);
        PipedStream<String> greetings = clients.createStream(String.class, PipedStream.PipeMode.READ);
        AtomicReference<Exception> closeFailure = new AtomicReference<Exception>();
        Thread closer = new Thread(() -> {
            try {
                names.close();
            } catch (Exception e) {
                closeFailure.set(e);
            }
        });
        closer.start();
        // The call has to return 0 within ten seconds rather than wait for names that never come;
        // null is passed for the callback handler.
        assertEquals(0, assertTimeoutPreemptively(Duration.ofSeconds(10), () -> greeter.greetAll(names, greetings, null)));
        closer.join();
        assertNull(closeFailure.get());
        clients.disconnect(greeter);
    }

    @Test
    void aCallbackHandlerThatFailsOnOneEventStillGetsTheNext() throws Exception {
        Greeter greeter = clients.getService(service, Greeter.class, "Greeter");
        PipedStream<String> names = clients.createStream(String.class, PipedStream.PipeMode.WRITE);
        PipedStream<String> greetings = clients.createStream(String.class, PipedStream.PipeMode.READ);
        CountDownLatch bob = new CountDownLatch(1);
        CallbackHandler listener = new CallbackHandler() {
            public void notifyEvent(Object event) {
                // The handler throws on the first event, and the test then expects Bob's event
                // still to arrive.
                if ("Hello, Ann".equals(event)) {
                    throw new IllegalStateException("Ann is not welcome");
                }
                bob.countDown();
            }

            public void notifyException(Exception exception) {
            }
        };
        Thread writer = new Thread(() -> {
            try {
                names.write("Ann");
                names.write("Bob");
                names.close();
            } catch (Exception e) {
                // greetAll then does not return
            }
        });
        writer.start();
        assertEquals(2, greeter.greetAll(names, greetings, listener));
        assertTrue(bob.await(10, TimeUnit.SECONDS));
        clients.disconnect(greeter);
    }

    @Test
    void anInMemoryClientCallsTheServiceInTheSameJvm() throws Exception {
        // The in-memory factory gets the in-memory transport to match.
        InMemoryClientFactoryImpl local = new InMemoryClientFactoryImpl();
        local.setDataTransport(new InMemoryDataTransportFramework());
        ServicesFramework framework = (ServicesFramework) ComponentFramework.getInstance().getComponent("servicesFramework");
        // The client is given the running servicesFramework itself, so calls stay in this JVM.
        Greeter greeter = local.getService(framework, service, Greeter.class, "Greeter");
        assertEquals("Hello, Ann", greeter.greet("Ann"));
        assertThrows(GreetingException.class, () -> greeter.greet(""));
        greetAll(greeter);
        local.disconnect(greeter);
        // After disconnect, a call fails with the ERROR_CREATING_SERVICE_OBJECT message in the
        // wrapped exception.
        assertEquals(JsfMsg.ERROR_CREATING_SERVICE_OBJECT_msg,
                failure(() -> greeter.greet("Ann")).getInfaMessage().getMessageEnum());
    }

    @Test
    void sessionsTheServiceCannotTakeAreRefused() throws Exception {
        // An instance name the program does not host is refused while the session opens, with the
        // not-running-here message code.
        ServicesFrameworkException unknown = assertThrows(ServicesFrameworkException.class,
                () -> clients.getService(service, Greeter.class, "Nobody"));
        assertTrue(unknown.getMessage().contains(JsfMsg.SERVICE_service_NOT_RUNNING_HERE.getMsgCode()), unknown.getMessage());
        // Asking for the Greeter with a user name and password is refused with an authentication
        // exception.
        assertThrows(ServicesFrameworkAuthenticationException.class,
                () -> clients.getService(service, Greeter.class, "Greeter", 30, "ns", "ann", "secret"));
    }

    @Test
    void aCompressedSessionCarriesTheCalls() throws Exception {
        ClientFactoryImpl compressing = clients();
        // Compression is switched on and configured on this factory before it opens the session.
        compressing.setCompressionOption(true);
        compressing.setCompressionConfiguration(new CompressionConfiguration());
        Greeter greeter = compressing.getService(service, Greeter.class, "Greeter");
        assertEquals("Hello, Ann", greeter.greet("Ann"));
        compressing.close();
    }

    @Test
    void aJmxClientWithoutCredentialsIsTakenOnlyByAServiceThatAcceptsAnonymousSessions() {
        // The anonymous authenticator for Greeter is shared by both JMX authenticators below.
        UserAuthenticator users = new AnonymousAuthFactoryImpl().getUserAuthenticator(null, "Greeter", null);
        // Null credentials are accepted when ANONYMOUS is in the list.
        assertNotNull(new ServiceJMXAuthenticator(users, Arrays.asList("ANONYMOUS")).authenticate(null));
        ServiceJMXAuthenticator passwordsOnly = new ServiceJMXAuthenticator(users, Arrays.asList("USERPASSWORD"));
        // With only USERPASSWORD allowed, a user and password pair is accepted, but null
        // credentials throw SecurityException.
        assertNotNull(passwordsOnly.authenticate(new String[] { "ann", "secret" }));
        assertThrows(SecurityException.class, () -> passwordsOnly.authenticate(null));
    }
}
