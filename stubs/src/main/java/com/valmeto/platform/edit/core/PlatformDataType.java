package com.valmeto.platform.edit.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the platform data types of the design tool's edit framework, which is the design tool's host
 * and not part of this code base: the port types an editor command can name, each known by the name of the
 * platform type (metadata.seed.platform.Platform) it stands for.
 */
public final class PlatformDataType {

	private static final Map<String, PlatformDataType> BY_NAME = new LinkedHashMap<String, PlatformDataType>();

	public static final PlatformDataType bigintDT = new PlatformDataType("bigint");
	public static final PlatformDataType binaryDT = new PlatformDataType("binary");
	public static final PlatformDataType dateDT = new PlatformDataType("date/time");
	public static final PlatformDataType decimalDT = new PlatformDataType("decimal");
	public static final PlatformDataType doubleDT = new PlatformDataType("double");
	public static final PlatformDataType integerDT = new PlatformDataType("integer");
	public static final PlatformDataType stringDT = new PlatformDataType("string");
	public static final PlatformDataType textDT = new PlatformDataType("text");

	private final String name;

	private PlatformDataType(String name) {
		this.name = name;
		BY_NAME.put(name, this);
	}

	public String getName() {
		return name;
	}

	/** The type of the given name, or null when there is none. */
	public static PlatformDataType getByName(String name) {
		return BY_NAME.get(name);
	}
}
