package com.valmeto.pcsf.datatransport;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A message carried by the data transport. The receiving side creates the message through its
 * public no-argument constructor, by class name, and lets it read what serialize wrote.
 */
public interface DataTransportMessage {

    /**
     * The receiving side sees only the bytes written here, and deserialize reads them back in the
     * same order.
     */
    void serialize(OutputStream out) throws DataTransportException;

    void deserialize(InputStream in) throws DataTransportException;
}
