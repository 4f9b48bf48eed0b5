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
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.jupiter.api.Test;

class ServiceFrameworkSerializerTest {

    @Test
    void eachSerializerRoundTripsARequestAndItsResponse() throws Exception {
        String[] types = { String.class.getName(), int.class.getName(), PipedStream.class.getName(), CallbackHandler.class.getName() };
        CallbackHandler handler = new DummyCallbackHandler();
        handler.setCallbackHandlerID(4);
        Object[] args = { "Ann", 7, new ClientPipedStream<Object>(PipedStream.PipeMode.READ, 3), handler };

        for (ServiceFrameworkSerializer serializer : new ServiceFrameworkSerializer[] { new IMFBinarySerializer(),
                new JavaSerializer(), new ImfJavaSerializer() }) {
            ByteArrayOutputStream request = new ByteArrayOutputStream();
            serializer.methodInvokeSerialize(out(serializer, request),
                    new MethodInvokeParam(Greeter.class.getName(), "greetAll", types, args, "context"));
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            serializer.singleObjectMessageSerialize(out(serializer, response), new SingleObjectMessageParam(new GreetingException("No one")));

            MethodInvokeParam call = serializer.methodInvokeDeserialize(in(serializer, request));
            assertEquals(Greeter.class.getName() + ".greetAll", call.getInterfaceName() + "." + call.getMethodName());
            assertArrayEquals(types, call.getArgumentTypes());
            Object[] values = call.getArgumentValues();
            assertEquals("Ann 7 READ 3 4 context", values[0] + " " + values[1] + " " + ((PipedStream<?>) values[2]).getPipeMode() + " "
                    + ((PipedStream<?>) values[2]).getPipeID() + " " + ((CallbackHandler) values[3]).getCallbackHandlerID() + " "
                    + call.getRequestContext(), serializer.getClass().getSimpleName());
            Object result = serializer.singleObjectMessageDeserialize(in(serializer, response)).object;
            assertEquals("No one", ((GreetingException) result).getMessage());
        }
    }

    private static OutputStream out(ServiceFrameworkSerializer serializer, ByteArrayOutputStream bytes) {
        return serializer instanceof IMFBinarySerializer ? new IMFBinaryOutputStream(bytes) : bytes;
    }

    private static InputStream in(ServiceFrameworkSerializer serializer, ByteArrayOutputStream bytes) {
        InputStream in = new ByteArrayInputStream(bytes.toByteArray());
        return serializer instanceof IMFBinarySerializer ? new IMFBinaryInputStream(in) : in;
    }
}
