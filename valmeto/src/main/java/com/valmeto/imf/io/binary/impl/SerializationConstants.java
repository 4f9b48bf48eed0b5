package com.valmeto.imf.io.binary.impl;

/**
 * Class containing constants used during serialization and de-serialization.
 */
public class SerializationConstants {

    /**
     * Byte marker indicating an empty marker. That is, it is not any other marker. This marker will be never written to
     * the stream.
     */
    public static final byte EMPTY_MARKER = (byte) 0x0;

    /** Version 2.0.0 of the stream. */
    public static final String STREAM_VERSION_2_0_0 = "2.0.0";

    /**
     * Default constructor to prevent the instantiation of this class.
     */
    private SerializationConstants() {
    }
}
