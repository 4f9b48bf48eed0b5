package com.valmeto.common.task.command.utils;

/**
 * Value rules of a command task's configuration.
 */
public final class CommandTaskConfigUtils {

	/**
	 * The most characters of the command's standard output, or of its standard error, that the
	 * task keeps in its outputs.
	 */
	public static final int MAX_OUTPUT_LENGTH = 65535;

	private CommandTaskConfigUtils() {
	}

	public static boolean validateStdOutRange(int length) {
		// Inclusive at both ends: 0 and 65535 pass, -1 and 65536 fail; stderr uses the same
		// bounds.
		return length >= 0 && length <= MAX_OUTPUT_LENGTH;
	}

	public static boolean validateStdErrorRange(int length) {
		return length >= 0 && length <= MAX_OUTPUT_LENGTH;
	}
}
