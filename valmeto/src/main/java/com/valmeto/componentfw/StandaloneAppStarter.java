package com.valmeto.componentfw;

/**
 * The component that starts a standalone application. ComponentFramework.startStandaloneApp hands
 * it the arguments of the command line.
 */
public interface StandaloneAppStarter {

    /**
     * Any exception thrown here passes to the caller unchanged.
     */
    void startApp(String[] args) throws Exception;
}
