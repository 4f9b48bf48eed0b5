package com.valmeto.profiling.services.util;

import com.valmeto.profiling.services.util.exception.IdpMsg;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Thin wrapper over java.util.logging that maps the four profiling levels onto JDK levels, with
 * DEBUG mapped to FINE.
 */
public class ProfilingLogger {

	private Logger logger;

	public enum ProfilingLogLevel {
		INFO, WARN, ERROR, DEBUG
	};
	
	private String loggerNamePrefix = "com.valmeto.ds.";
	
	private static String logDir = "";	
	private static final String PROFILING_LOG_DIR = "profiling";

	private ProfilingLogger(Class<?> clazz) {
		// The logger name keeps the class name from the first "profiling" onward, so
		// a.b.profiling.X becomes com.valmeto.ds.profiling.X; a class name without "profiling"
		// gives indexOf -1 and substring throws.
		String loggerName = loggerNamePrefix + clazz.getName().substring(clazz.getName().indexOf(PROFILING_LOG_DIR));
		logger = Logger.getLogger(loggerName);
	}

	public static ProfilingLogger getLogger(Class<?> clazz) {
		// Every call builds a new wrapper, but Logger.getLogger returns the shared JDK logger for
		// that name.
		return new ProfilingLogger(clazz);
	}

	public boolean isLoggable(ProfilingLogLevel level) {
		if (null == level)
			return false;

		// Any level other than INFO, WARN or ERROR falls through to FINE, so DEBUG is checked as
		// FINE.
		Level lvl = ProfilingLogLevel.INFO == level ? Level.INFO : 
			ProfilingLogLevel.WARN == level ? Level.WARNING :
			ProfilingLogLevel.ERROR == level ? Level.SEVERE : Level.FINE;
		return logger.isLoggable(lvl);
	}

	/**
	 * Logs a custom message followed by the stack trace of the exception.
	 * 
	 * @param message
	 * @param t
	 */
	public void error(String message, Throwable t) {
		// A null throwable appends the text "null" after the tab.
		logger.severe(message+"\t"+stackTraceToString(t));
	}

	/**
	 * Logs the exception with the profiling exception message code prefixed.
	 * 
	 * @param t
	 */
	public void error(Throwable t) {

		logger.severe(IdpMsg.PROFILING_EXCEPTION.getInfaMessage().getMessageWithCode()+"\t"+stackTraceToString(t));
	}

	public void error(String message) {
		logger.severe(message);
	}

	/**
	 * Logs the profiling exception message code, followed by the stack traces
	 * of the exception and of its cause.
	 * 
	 * @param t
	 * @param cause
	 */
	public void error(Throwable t, Throwable cause) {
		logger.severe(IdpMsg.PROFILING_EXCEPTION.getInfaMessage().getMessageWithCode() + "\t"
				+ stackTraceToString(t)+ "\t"
				+ stackTraceToString(cause));
	}

	public void debug(String message) {
		logger.fine(message);
	}

	public void info(String message) {
		logger.info(message);
	}

	public void warn(String message) {
		logger.warning(message);
	}

	public void warn(String message, Throwable t) {
		logger.warning(message+"\t"+stackTraceToString(t));
	}

	/**
	 * Returns null for a null throwable, which string concatenation in the callers prints as
	 * "null".
	 */
	private String stackTraceToString(Throwable throwable) {
		if(throwable== null)
			return null;
		StringWriter sw = new StringWriter();
		throwable.printStackTrace(new PrintWriter(sw));
		String stackTrace = sw.toString();
		return stackTrace;
	}

	/**
	 * Always appends the "profiling" subdirectory and creates it, so passing "/logs" gives
	 * "/logs/profiling".
	 */
	public static void setLogDirectory(String logDirectory) {
		ProfilingLogger.logDir = logDirectory + File.separator
				+ PROFILING_LOG_DIR;
                createLogDirectory(logDir);
	}

	/**
	 * mkdirs failure is ignored; the path is still used.
	 */
	private static void createLogDirectory(String logDir) {
		File logDirectory = new File(logDir);
		if (!logDirectory.exists())
			logDirectory.mkdirs();
	}

	public static String getLogDirectory() {
		// With no directory set, falls back to user.dir/target/profiling and keeps that value for
		// later calls.
		if (null == logDir || logDir.isEmpty())
			logDir = System.getProperty("user.dir") + File.separator + "target"
					+ File.separator + PROFILING_LOG_DIR;
		createLogDirectory(logDir);
		return logDir;
	}
}
