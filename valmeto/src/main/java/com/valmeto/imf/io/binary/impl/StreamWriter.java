/*
 * Writes big-endian primitives, length-prefixed byte arrays, UTF-8 strings and dates to an
 * OutputStream through a DataOutputStream, in the format StreamReader reads back. Each write maps
 * java.io.IOException to the project IOException with the underlying message. Only after a
 * successful write does it append the value to the writer's own TextDumpHandler, and only when
 * dumping is enabled. writeString and writeDate build on writeBytes, so a string or date reaches
 * the dump only as a bytes entry.
 */
package com.valmeto.imf.io.binary.impl;

import com.valmeto.imf.io.IOException;
import com.valmeto.imf.io.IoMsg;
import com.valmeto.imf.io.impl.SerializationDateUtils;

import java.io.DataOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;

/**
 * This class provides capability to write primitive data and binary data to the stream.
 * Also handles text dumping depending upon the relevant flag.
 */
public final class StreamWriter {

    private DataOutputStream dataOutStream = null;
    /**
     * Created per writer; SerializationUtils brackets marker and handle writes with its blockLog
     * and unblockLog.
     */
    private TextDumpHandler textDumpHandler = null;

    public StreamWriter(OutputStream outputStream)  {

        dataOutStream = new DataOutputStream(outputStream);
        textDumpHandler = new TextDumpHandler();
    }

    public void writeByte(byte data) throws IOException {

        try {
            // On failure the exception leaves before the dump step, so a value that failed to
            // write is not dumped.
            dataOutStream.writeByte(data);
        }
        catch (java.io.IOException e) {
            throw new IOException(IoMsg.BINARY_SERIALIZATION_WRITE_TO_STREAM_FAILED_EXCEPTION_message,
                    e.getMessage());
        }
        if(isTextLoggingEnabled()) {
            textDumpHandler.appendOtherPrimitives(data);
        }
    }

    public void writeBoolean(boolean data) throws IOException {
        try {
            dataOutStream.writeBoolean(data);
        }
        catch (java.io.IOException e) {
            throw new IOException(IoMsg.BINARY_SERIALIZATION_WRITE_TO_STREAM_FAILED_EXCEPTION_message,
                    e.getMessage());
        }
        if(isTextLoggingEnabled()) {
            textDumpHandler.appendOtherPrimitives(data);
        }
    }

    public void writeShort(short data) throws IOException {
        try {
            dataOutStream.writeShort(data);
        }
        catch (java.io.IOException e) {
            throw new IOException(IoMsg.BINARY_SERIALIZATION_WRITE_TO_STREAM_FAILED_EXCEPTION_message,
                    e.getMessage());
        }
        if(isTextLoggingEnabled()) {
            textDumpHandler.appendOtherPrimitives(data);
        }
    }

    public void writeInt(int data) throws IOException {
        try {
            dataOutStream.writeInt(data);
        }
        catch (java.io.IOException e) {
            throw new IOException(IoMsg.BINARY_SERIALIZATION_WRITE_TO_STREAM_FAILED_EXCEPTION_message,
                    e.getMessage());
        }

        if(isTextLoggingEnabled()) {
            textDumpHandler.appendOtherPrimitives(data);
        }
    }

    public void writeLong(long data) throws IOException {
        try {
            dataOutStream.writeLong(data);
        }
        catch (java.io.IOException e) {
            throw new IOException(IoMsg.BINARY_SERIALIZATION_WRITE_TO_STREAM_FAILED_EXCEPTION_message,
                    e.getMessage());
        }

        if(isTextLoggingEnabled()) {
            textDumpHandler.appendOtherPrimitives(data);
        }
    }

    public void writeFloat(float data) throws IOException {
        try {
            dataOutStream.writeFloat(data);
        }
        catch (java.io.IOException e) {
            throw new IOException(IoMsg.BINARY_SERIALIZATION_WRITE_TO_STREAM_FAILED_EXCEPTION_message,
                    e.getMessage());
        }

        if(isTextLoggingEnabled()) {
            textDumpHandler.appendOtherPrimitives(data);
        }
    }

    public void writeDouble(double data) throws IOException {
        try {
            dataOutStream.writeDouble(data);
        }
        catch (java.io.IOException e) {
            throw new IOException(IoMsg.BINARY_SERIALIZATION_WRITE_TO_STREAM_FAILED_EXCEPTION_message,
                    e.getMessage());
        }

        if(isTextLoggingEnabled()) {
            textDumpHandler.appendOtherPrimitives(data);
        }
    }

    public void writeChar(char data) throws IOException {
        try {
            dataOutStream.writeChar(data);
        }
        catch (java.io.IOException e) {
            throw new IOException(IoMsg.BINARY_SERIALIZATION_WRITE_TO_STREAM_FAILED_EXCEPTION_message,
                    e.getMessage());
        }

        if(isTextLoggingEnabled()) {
            textDumpHandler.appendOtherPrimitives(data);
        }
    }

    public void writeString(final String data) throws IOException {
        try {
            // UTF-8 is required on every Java platform, so the catch below is not expected to run.
            // A null string fails with NullPointerException before any byte is written.
            byte[] dataAsBytes = data.getBytes("UTF-8");
            writeBytes(dataAsBytes);
        }
        catch (UnsupportedEncodingException e) {
            throw new IOException(IoMsg.BINARY_SERIALIZATION_ERROR_WHILE_ENCODING_STRING_EXCEPTION_message,
                    e.getMessage());
        }
    }

    public void writeBytes(final byte data[]) throws IOException {

        int dataLength = data.length;

        try {
            // Length and data go straight to the DataOutputStream, so the length is not dumped as
            // its own int. The prefix is a four-byte big-endian count: a three-byte array writes
            // 00 00 00 03, then its three bytes, which is what StreamReader.readBytes expects.
            dataOutStream.writeInt(dataLength);
            dataOutStream.write(data);
        }
        catch (java.io.IOException e) {
            throw new IOException(IoMsg.BINARY_SERIALIZATION_WRITE_TO_STREAM_FAILED_EXCEPTION_message,
                    e.getMessage());
        }

        if(isTextLoggingEnabled()) {
            textDumpHandler.appendBytes(dataLength, data);
        }
    }

    public void writeLengthInfo(int length) throws IOException {
        // Routed through writeInt, so the length appears in the dump as a plain int.
        writeInt(length);
    }

    public void writeDate(Date data) throws IOException {

        // Always uses the pattern with the trailing zone field, one of the two
        // StreamReader.readDate parses. No date-specific dump entry is added here.
        String dateAsString = SerializationDateUtils.dateToString(data,
                "MM/dd/yyyy:HH:mm:ss.SSS.Z");
        writeString(dateAsString);
    }

    public TextDumpHandler getTextDumpHandler() {
        return textDumpHandler;
    }

    public boolean isTextLoggingEnabled() {
        // The flag is read from the handler on every call, so a change to the handler's setting
        // applies to the next write.
        return textDumpHandler.isTextDumpingEnabled();
    }
}
