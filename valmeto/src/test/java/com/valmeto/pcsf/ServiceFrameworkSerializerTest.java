/*
 * Checks the three serializers of the services framework: each writes a method call and a
 * single-object message to bytes and must read both back with argument types, values and request
 * context intact. The out and in helpers give the IMF binary serializer its own stream wrappers
 * and the other two plain byte streams. The second test loads ImfJavaSerializer in a separate
 * class loader built from the class path without the test classes. There it reads a call written
 * by JavaSerializer.
 */
package com.valmeto.pcsf;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valmeto.imf.io.IMFBinaryInputStream;
import com.valmeto.imf.io.IMFBinaryOutputStream;
import com.valmeto.pcsf.example.Greeter;
import com.valmeto.pcsf.example.GreetingException;
import com.valmeto.pcsf.servicesframework.CallbackHandler;
import com.valmeto.pcsf.servicesframework.PipedStream;
import com.valmeto.pcsf.servicesframework.client.impl.ClientPipedStream;
import com.valmeto.pcsf.servicesframework.client.impl.DummyCallbackHandler;
import com.valmeto.pcsf.servicesframework.service.imfimpl.ImfJavaSerializer;
import com.valmeto.pcsf.servicesframework.service.impl.serializer.IMFBinarySerializer;
import com.valmeto.pcsf.servicesframework.service.impl.serializer.JavaSerializer;
import com.valmeto.pcsf.servicesframework.service.impl.serializer.MethodInvokeParam;
import com.valmeto.pcsf.servicesframework.service.impl.serializer.ServiceFrameworkSerializer;
import com.valmeto.pcsf.servicesframework.service.impl.serializer.SingleObjectMessageParam;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ServiceFrameworkSerializerTest {

    @Test
    void eachSerializerRoundTripsARequestAndItsResponse() throws Exception {
        // Declared types include a pipe and a callback handler, so the round trip covers framework
        // objects as well as plain values.
        String[] types = { String.class.getName(), int.class.getName(), PipedStream.class.getName(), CallbackHandler.class.getName() };
        CallbackHandler handler = new DummyCallbackHandler();
        handler.setCallbackHandlerID(4);
        // A READ pipe with id 3 and the handler with id 4; traced through the check below, these
        // give "Ann 7 READ 3 4 context", that is name, number, pipe mode, pipe id, handler id,
        // then request context.
        Object[] args = { "Ann", 7, new ClientPipedStream<Object>(PipedStream.PipeMode.READ, 3), handler };

        for (ServiceFrameworkSerializer serializer : new ServiceFrameworkSerializer[] { new IMFBinarySerializer(),
                new JavaSerializer(), new ImfJavaSerializer() }) {
            // Request and response go to separate buffers so each can be read back on its own.
            ByteArrayOutputStream request = new ByteArrayOutputStream();
            serializer.methodInvokeSerialize(out(serializer, request),
                    new MethodInvokeParam(Greeter.class.getName(), "greetAll", types, args, "context"));
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            // The response carries an exception as its single object, checked after reading by its
            // message.
            serializer.singleObjectMessageSerialize(out(serializer, response), new SingleObjectMessageParam(new GreetingException("No one")));

            MethodInvokeParam call = serializer.methodInvokeDeserialize(in(serializer, request));
            assertEquals(Greeter.class.getName() + ".greetAll", call.getInterfaceName() + "." + call.getMethodName());
            assertArrayEquals(types, call.getArgumentTypes());
            Object[] values = call.getArgumentValues();
            // The failure message is the serializer's simple name, so a failure shows which of the
            // three broke.
            assertEquals("Ann 7 READ 3 4 context", values[0] + " " + values[1] + " " + ((PipedStream<?>) values[2]).getPipeMode() + " "
                    + ((PipedStream<?>) values[2]).getPipeID() + " " + ((CallbackHandler) values[3]).getCallbackHandlerID() + " "
                    + call.getRequestContext(), serializer.getClass().getSimpleName());
            Object result = serializer.singleObjectMessageDeserialize(in(serializer, response)).object;
            assertEquals("No one", ((GreetingException) result).getMessage());
        }
    }

    /**
     * The serializer on a class path without the test tree, as the program started over a deployed
     * component has it, and no IClassLoader registered: an argument class of the component (the
     * test tree, on the thread's context class loader) is found.
     */
    @Test
    void imfJavaSerializerFindsAnArgumentClassOfTheComponentWithoutAnIClassLoader() throws Exception {
        // Location of the test classes, taken from Greeter's code source.
        File tests = new File(Greeter.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<URL> program = new ArrayList<URL>();
        // Every other class path entry goes into the new loader.
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            if (!new File(entry).equals(tests)) {
                program.add(new File(entry).toURI().toURL());
            }
        }
        ByteArrayOutputStream request = new ByteArrayOutputStream();
        // The request is written here with JavaSerializer, so its bytes hold a GreetingException
        // argument.
        new JavaSerializer().methodInvokeSerialize(request, new MethodInvokeParam(Greeter.class.getName(), "greet",
                new String[] { GreetingException.class.getName() }, new Object[] { new GreetingException("Ann") }, null));

        // The parent is the platform loader rather than this test's loader, so the program classes
        // are loaded afresh from the listed URLs; try-with-resources closes the loader.
        try (URLClassLoader loader = new URLClassLoader(program.toArray(new URL[0]), ClassLoader.getPlatformClassLoader())) {
            // Reflection is needed because the ImfJavaSerializer loaded here is a different class
            // from the one this test compiles against.
            Object serializer = loader.loadClass(ImfJavaSerializer.class.getName()).getConstructor().newInstance();
            Object call = serializer.getClass().getMethod("methodInvokeDeserialize", InputStream.class).invoke(serializer,
                    new ByteArrayInputStream(request.toByteArray()));
            Object[] values = (Object[]) call.getClass().getMethod("getArgumentValues").invoke(call);
            // The cast uses this test's GreetingException, so it passes only if the argument was
            // resolved to the test tree's class.
            assertEquals("Ann", ((GreetingException) values[0]).getMessage());
        }
    }

    /**
     * The IMF binary serializer writes through an IMFBinaryOutputStream, while the other two write
     * straight to the buffer.
     */
    private static OutputStream out(ServiceFrameworkSerializer serializer, ByteArrayOutputStream bytes) {
        return serializer instanceof IMFBinarySerializer ? new IMFBinaryOutputStream(bytes) : bytes;
    }

    /**
     * Reads from a copy of the buffer's bytes, so one buffer can be read more than once.
     */
    private static InputStream in(ServiceFrameworkSerializer serializer, ByteArrayOutputStream bytes) {
        InputStream in = new ByteArrayInputStream(bytes.toByteArray());
        return serializer instanceof IMFBinarySerializer ? new IMFBinaryInputStream(in) : in;
    }
}
