package com.valmeto.common.task.mapping.utils;

import com.valmeto.metadata.common.transformation.TracingLevelKind;

import java.util.Locale;

/**
 * Value rules of a mapping task's configuration.
 */
public final class MappingTaskConfigUtils {

	public static final int MIN_OPTIMIZATION_LEVEL = 0;
	public static final int MAX_OPTIMIZATION_LEVEL = 3;

	/**
	 * The override tracing level that keeps each transformation's own tracing level.
	 */
	public static final String NO_TRACING_LEVEL_OVERRIDE = "none";

	/**
	 * The elements of a date format of the transformation language, longest first so that the
	 * longest element at a position is taken.
	 */
	private static final String[] DATE_FORMAT_ELEMENTS = { "SSSSS", "MONTH", "HH12", "HH24", "YYYY", "A.M.", "P.M.",
			"YYY", "MON", "DAY", "DDD", "YY", "RR", "MM", "DD", "DY", "HH", "MI", "SS", "MS", "US", "NS", "AM", "PM",
			"Y", "D", "J" };

	private static final String DATE_FORMAT_SEPARATORS = " -/.,;:";

	private MappingTaskConfigUtils() {
	}

	/**
	 * A date format is a sequence of date format elements (YYYY, MM, DD, HH24, MI, SS, ...),
	 * separators (space - / . , ; :) and text in double quotes, with at least one element.
	 */
	public static boolean validateDateFormat(String dateFormat) {
		if (dateFormat == null) {
			return false;
		}
		// Uppercased with a fixed locale so lowercase formats match whatever the default locale;
		// "yyyy-mm-dd" reads as YYYY, -, MM, -, DD.
		String format = dateFormat.toUpperCase(Locale.ENGLISH);
		boolean hasElement = false;
		int position = 0;
		while (position < format.length()) {
			char c = format.charAt(position);
			if (DATE_FORMAT_SEPARATORS.indexOf(c) >= 0) {
				position++;
			} else if (c == '"') {
				// Quoted text is skipped unchecked; an unclosed quote makes the format invalid.
				int end = format.indexOf('"', position + 1);
				if (end < 0) {
					return false;
				}
				position = end + 1;
			} else {
				String element = null;
				// Takes the first match, so the array's order decides: with HH before HH24, "HH24"
				// would match HH and then fail on "24".
				for (String candidate : DATE_FORMAT_ELEMENTS) {
					if (format.startsWith(candidate, position)) {
						element = candidate;
						break;
					}
				}
				if (element == null) {
					return false;
				}
				hasElement = true;
				position += element.length();
			}
		}
		// An empty format, or one of only separators and quoted text, is invalid.
		return hasElement;
	}

	/**
	 * 0 (none), 1 (minimal), 2 (normal) or 3 (full).
	 */
	public static boolean validateOptimizationLevel(int optimizationLevel) {
		return optimizationLevel >= MIN_OPTIMIZATION_LEVEL && optimizationLevel <= MAX_OPTIMIZATION_LEVEL;
	}

	/**
	 * "none", or the name of a tracing level (normal, terse, verboseInitialization, verboseData),
	 * ignoring case.
	 */
	public static boolean validateOverrideTracingLevel(String tracingLevel) {
		if (tracingLevel == null) {
			return false;
		}
		if (tracingLevel.equalsIgnoreCase(NO_TRACING_LEVEL_OVERRIDE)) {
			return true;
		}
		for (TracingLevelKind kind : TracingLevelKind.values()) {
			if (kind.name().equalsIgnoreCase(tracingLevel)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The name of the sort order the mapping's sorts and comparisons use; it may not be blank.
	 */
	public static boolean validateSortOrder(String sortOrder) {
		// Whitespace-only names are rejected, since trim leaves them empty.
		return sortOrder != null && sortOrder.trim().length() > 0;
	}
}
