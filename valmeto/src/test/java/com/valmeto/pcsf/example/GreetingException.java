/*
 * Checked exception the example greeter throws, carrying only a message.
 */
package com.valmeto.pcsf.example;

public class GreetingException extends Exception {

    private static final long serialVersionUID = 1L;

    public GreetingException(String message) {
        super(message);
    }
}
