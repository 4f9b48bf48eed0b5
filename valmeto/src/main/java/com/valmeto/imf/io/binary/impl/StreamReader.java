/*
 * Reads big-endian primitives, length-prefixed byte arrays, UTF-8 strings and formatted dates from
 * an InputStream wrapped in a DataInputStream. Each read turns a java.io.IOException into the
 * project IOException with the underlying message. When the reader's own TextDumpHandler has
 * dumping enabled, each read also appends the value to it. Strings build on readBytes and dates on
 * readString, so they share the same error mapping and dumping.
 */
package com.valmeto.imf.io.binary.impl;

import com.valmeto.imf.io.IOException;
import com.valmeto.imf.io.IoMsg;
import com.valmeto.imf.io.impl.SerializationDateUtils;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Date;

/**
 * This class provides capability to read primitive data and binary data from the stream.
 * Also handles text dumping depending upon the relevant flag.
 */
public final class StreamReader {

    /**
     * Caps the first allocation for a length-prefixed block, and the buffer grows only as bytes
     * arrive. A large length prefix on a short stream therefore fails at end of stream instead of
     * allocating the full size up front.
     */
    private static final int READ_CHUNK_SIZE = 8192;

    private DataInputStream dataInStream = null;
    private TextDumpHandler textDumpHandler = null;

    public StreamReader(InputStream inputStream) {

       dataInStream = new DataInputStream(inputStream);
       textDumpHandler = new TextDumpHandler();
    }

    public byte readByte() throws IOException {

        byte valueToReturn = (byte) 0;

        try {
            // DataInputStream throws EOFException when the stream ends early, and it is converted
            // like any other read failure.
            valueToReturn = dataInStream.readByte();
        }
        catch (java.io.IOException e) {
          throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_FROM_STREAM_FAILED_EXCEPTION_message,
                  e.getMessage());
        }

        if(isTextLoggingEnabled()) {
            textDumpHandler.appendOtherPrimitives(valueToReturn);
        }

        return valueToReturn;
    }

    public boolean readBoolean() throws IOException {
        boolean valueToReturn = false;
        try {
            valueToReturn = dataInStream.readBoolean();
        }
        catch (java.io.IOException e) {
            throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_FROM_STREAM_FAILED_EXCEPTION_message,
                    e.getMessage());
        }

        if(isTextLoggingEnabled()) {
            textDumpHandler.appendOtherPrimitives(valueToReturn);
        }

        return valueToReturn;
    }

    public short readShort() throws IOException {
        short valueToReturn = (short) 0;
        try {
            valueToReturn = dataInStream.readShort();
        }
        catch (java.io.IOException e) {
            throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_FROM_STREAM_FAILED_EXCEPTION_message,
                    e.getMessage());
        }

        if(isTextLoggingEnabled()) {
            textDumpHandler.appendOtherPrimitives(valueToReturn);
        }
        return valueToReturn;
    }

    public int readInt() throws IOException {
        int valueToReturn = 0;
        try {
            valueToReturn = dataInStream.readInt();
        }
        catch (java.io.IOException e) {
            throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_FROM_STREAM_FAILED_EXCEPTION_message,
                    e.getMessage());
        }
        if(isTextLoggingEnabled()) {
            textDumpHandler.appendOtherPrimitives(valueToReturn);
        }
        return valueToReturn;
    }

    public long readLong() throws IOException {
        long valueToReturn = 0L;
        try {
            valueToReturn = dataInStream.readLong();
        }
        catch (java.io.IOException e) {
            throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_FROM_STREAM_FAILED_EXCEPTION_message,
                    e.getMessage());
        }

        if(isTextLoggingEnabled()) {
            textDumpHandler.appendOtherPrimitives(valueToReturn);
        }
        return valueToReturn;
    }

    public float readFloat() throws IOException {

        float valueToReturn = 0.0f;

        try {
            valueToReturn = dataInStream.readFloat();
        }
        catch (java.io.IOException e) {
            throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_FROM_STREAM_FAILED_EXCEPTION_message,
                    e.getMessage());
        }
        if(isTextLoggingEnabled()) {
            textDumpHandler.appendOtherPrimitives(valueToReturn);
        }
        return valueToReturn;
    }

    public double readDouble() throws IOException {
        double valueToReturn = 0.0d;
        try {
            valueToReturn = dataInStream.readDouble();
        }
        catch (java.io.IOException e) {
            throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_FROM_STREAM_FAILED_EXCEPTION_message,
                    e.getMessage());
        }
        if(isTextLoggingEnabled()) {
            textDumpHandler.appendOtherPrimitives(valueToReturn);
        }
        return valueToReturn;
    }

    public char readChar() throws IOException {
        char valueToReturn = '\0';
        try {
            valueToReturn = dataInStream.readChar();
        }
        catch (java.io.IOException e) {
            throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_FROM_STREAM_FAILED_EXCEPTION_message,
                    e.getMessage());
        }
        if(isTextLoggingEnabled()) {
            textDumpHandler.appendOtherPrimitives(valueToReturn);
        }
        return valueToReturn;
    }

    public String readString() throws IOException {

        try {
            byte[] stringAsBytes = readBytes();
            // UTF-8 is a charset every Java platform must support, so the catch below is not
            // expected to run. The dump holds the string only as the bytes entry added by
            // readBytes.
            return new String(stringAsBytes, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            throw new IOException(IoMsg.BINARY_DESERIALIZATION_ERROR_WHILE_DECODING_BYTES_EXCEPTION_message,
                    e.getMessage());
        }
    }

    public byte[] readBytes() throws IOException {

        int dataLength = 0;
        try {
            // The length prefix is read straight from the DataInputStream rather than through
            // readInt, so it is not dumped as its own int. The dump gets one appendBytes entry
            // that carries the length and the data together.
            dataLength = dataInStream.readInt();
        }
        catch (java.io.IOException e) {
            throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_FROM_STREAM_FAILED_EXCEPTION_message,
                    e.getMessage());
        }

        byte[] bytesToReturn = null;

        try {
            bytesToReturn = readFullyInChunks(dataLength);
        }
        catch (java.io.IOException e) {
            throw new IOException(IoMsg.BINARY_DESERIALIZATION_READ_FROM_STREAM_FAILED_EXCEPTION_message,
                    e.getMessage());
        }

        if(isTextLoggingEnabled()) {
            textDumpHandler.appendBytes(dataLength, bytesToReturn);
        }
        return bytesToReturn;
    }

    /**
     * For a length of 20000, the buffer starts at 8192 and is filled, then doubles to 16384 for
     * the next 8192 bytes. It then grows to min(20000, 32768) = 20000 for the last 3616 bytes,
     * giving an array of exactly 20000. A length of 0 returns an empty array without reading.
     */
    private byte[] readFullyInChunks(int dataLength) throws java.io.IOException {
        if (dataLength < 0) {
            throw new java.io.IOException("Invalid data length: " + dataLength);
        }
        byte[] buffer = new byte[Math.min(dataLength, READ_CHUNK_SIZE)];
        int offset = 0;
        while (offset < dataLength) {
            if (offset == buffer.length) {
                // The long arithmetic keeps buffer.length * 2 from overflowing int past 2^30
                // bytes. The result never exceeds dataLength, so casting it back to int is exact.
                buffer = Arrays.copyOf(buffer, (int) Math.min((long) dataLength, (long) buffer.length * 2));
            }
            dataInStream.readFully(buffer, offset, buffer.length - offset);
            // readFully either fills the whole requested range or throws, so the offset can jump
            // straight to the buffer end.
            offset = buffer.length;
        }
        return buffer;
    }

    public int readLengthInfo() throws IOException {
        // Going through readInt means the length is dumped as a plain int.
        return readInt();
    }

    public Date readDate() throws IOException {

        String dateString = readString();
        Date dateToReturn = null;

        // Date strings are accepted with or without a trailing zone field, while
        // StreamWriter.writeDate always writes the zone form.
        if( SerializationDateUtils.containsTimeZone(dateString) ) {
            dateToReturn = SerializationDateUtils.stringToDate(dateString,
                    "MM/dd/yyyy:HH:mm:ss.SSS.Z");
        }
        else {
            dateToReturn = SerializationDateUtils.stringToDate(dateString,
                    "MM/dd/yyyy:HH:mm:ss.SSS");
        }

        if(isTextLoggingEnabled()) {
            // The length passed is the string's char count, not its UTF-8 byte count. readBytes
            // has already appended the raw bytes, so the date appears in the dump both as bytes
            // and as a date entry.
            textDumpHandler.appendDate(dateString.length(), dateString);
        }

        return dateToReturn;
    }

    public TextDumpHandler getTextDumpHandler() {
        return textDumpHandler;
    }

    public boolean isTextLoggingEnabled() {
        return textDumpHandler.isTextDumpingEnabled();
    }
}
