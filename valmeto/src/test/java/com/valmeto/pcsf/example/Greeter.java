package com.valmeto.pcsf.example;

import com.valmeto.pcsf.servicesframework.CallbackHandler;
import com.valmeto.pcsf.servicesframework.PipedStream;

/**
 * The example service (README): what its clients call.
 */
public interface Greeter {

    /**
     * @throws GreetingException
     *             if the name is empty
     */
    String greet(String name) throws GreetingException;

    /**
     * Reads names from the input pipe until it ends, writes each greeting to the output pipe and
     * tells the listener of it.
     * 
     * @return the number of greetings
     */
    int greetAll(PipedStream<String> names, PipedStream<String> greetings, CallbackHandler listener) throws Exception;
}
