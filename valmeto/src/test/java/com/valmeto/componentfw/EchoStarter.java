package com.valmeto.componentfw;

/**
 * The starter component the tests deploy: prints the loader that defined it, the "greeting"
 * component it looks up by name, and the arguments.
 */
public class EchoStarter implements StandaloneAppStarter {

    public void startApp(String[] args) throws Exception {
        // The simple name of the defining loader lets tests tell the standalone loader from the
        // application class loader.
        System.out.println("EchoStarter[" + getClass().getClassLoader().getClass().getSimpleName() + "] "
                + ComponentFramework.getInstance().getComponent("greeting") + " " + String.join(" ", args));
    }
}
