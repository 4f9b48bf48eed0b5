package com.valmeto.loggingfw.loggingframework;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Makes sure the frameworks' log4j loggers write somewhere: if the program configured no log4j
 * appender, warnings and errors go to the console.
 */
public final class FrameworksLoggerConfigurator {

    private static final FrameworksLoggerConfigurator INSTANCE = new FrameworksLoggerConfigurator();

    private boolean initialized = false;

    private FrameworksLoggerConfigurator() {
    }

    public static FrameworksLoggerConfigurator getInstance() {
        return INSTANCE;
    }

    public synchronized void initializeFrameworksLogger() {
        if (!initialized) {
            // The flag is set before the check, so only the first call ever acts. Appenders added
            // or removed later make no difference. Synchronization keeps concurrent first calls
            // from configuring twice.
            initialized = true;
            Logger root = Logger.getRootLogger();
            // Any appender on the root logger means log4j was configured, and that configuration
            // is left alone.
            if (!root.getAllAppenders().hasMoreElements()) {
                BasicConfigurator.configure();
                root.setLevel(Level.WARN);
            }
        }
    }
}
