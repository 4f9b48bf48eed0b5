/*
 * Adds XML-only deserialization flags, each a distinct bit, for CRC and serializer-version checks.
 */
package com.valmeto.imf.io;

public interface XMLDeserializer extends Deserializer
{
	static final int ENABLE_CRC_VALIDATION = 0x04;
	static final int IGNORE_CRC = 0x08;
	static final int IGNORE_SERIALIZER_VERSION_VALIDATION = 0x10;
}
