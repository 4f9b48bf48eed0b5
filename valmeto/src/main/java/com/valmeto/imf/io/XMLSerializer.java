package com.valmeto.imf.io;

public interface XMLSerializer extends Serializer
{
	/**
	 * Generates CRC for the XML for validation when it is read back.
	 */
	public static final int GENERATE_CRC = 0x40;
	/**
	 * Resolves the proxyobject during serialization
	 */
    public static final int RESOLVE_PROXY_OBJECTS = 0x80;
    /**
     * Skips sensitive data during serialization. Such that password will not comes in clear-text. 
     */
    public static final int SKIP_SENSITIVE_DATA = 0x100;
}
