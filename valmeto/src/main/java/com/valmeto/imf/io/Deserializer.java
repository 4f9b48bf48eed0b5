package com.valmeto.imf.io;

import java.util.List;

/**
 * Reads back the objects a Serializer wrote; the bit options control how unknown content and
 * references are handled.
 */
public interface Deserializer {

	/**
	 * Annotations of unknown types are skipped instead of failing the read.
	 */
	public static final int IGNORE_UNKNOWN_ANNOTATIONS = 0x01;
	/**
	 * A reference that cannot be resolved at the end of the read fails it.
	 */
	public static final int FAIL_ON_UNRESOLVED_REFERENCES = 0x02;

	List<Object> deserialize() throws IOException;

	/**
	 * bitOptions is a bitwise OR of the constants above. For example, 0x03 sets both options.
	 */
	List<Object> deserialize(int bitOptions) throws IOException;
}
