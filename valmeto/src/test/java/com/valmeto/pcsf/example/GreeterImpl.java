/*
 * Greets one name, or a stream of names read from a pipe, and rejects empty names with a
 * GreetingException.
 */
package com.valmeto.pcsf.example;

import com.valmeto.pcsf.servicesframework.CallbackHandler;
import com.valmeto.pcsf.servicesframework.PipedStream;

import java.io.EOFException;

public class GreeterImpl implements Greeter {

    public String greet(String name) throws GreetingException {
        // A null name throws NullPointerException here.
        if (name.isEmpty()) {
            throw new GreetingException("Whom to greet?");
        }
        return "Hello, " + name;
    }

    /**
     * Loops until reading names throws EOFException, which closes the greetings pipe and returns
     * the count; any other exception, an empty name included, leaves that pipe open and
     * propagates.
     */
    public int greetAll(PipedStream<String> names, PipedStream<String> greetings, CallbackHandler listener) throws Exception {
        int count = 0;
        try {
            while (true) {
                String greeting = greet(names.read());
                greetings.write(greeting);
                listener.notifyEvent(greeting);
                count++;
            }
        } catch (EOFException e) {
            greetings.close();
        }
        return count;
    }
}
