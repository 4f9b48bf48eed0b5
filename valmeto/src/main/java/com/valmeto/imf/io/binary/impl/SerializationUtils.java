/*
 * Static helpers that put one-byte type markers and four-byte integer handles into a StreamWriter,
 * and read them back from a StreamReader. The WithTextDump variants do the raw write or read
 * between blockLog and unblockLog on the stream's TextDumpHandler. When dumping is enabled, they
 * then add a typed marker or handle entry. The WithoutTextDump variants call the stream directly.
 * getMarkerString and getPackageMajorVersion are pure string helpers that touch no stream.
 */
package com.valmeto.imf.io.binary.impl;

import com.valmeto.imf.io.IOException;

/**
 * This class provides serialization/deserialization utility functions
 */
public final class SerializationUtils {

    private SerializationUtils() {

    }

    /**
     * Each marker is widened to int, so it is printed as its signed decimal value. Values are
     * separated by spaces, and trim drops the trailing space. Markers 0x03 and 0x10 give "3 16",
     * and an empty argument gives "".
     */
    public static String getMarkerString(byte... markers) {

        StringBuilder stringToReturn = new StringBuilder();
        for( int index = 0; index < markers.length; index++ ) {
            stringToReturn.append(markers[index]);
            stringToReturn.append(" ");
        }

        return stringToReturn.toString().trim();
    }

    public static void writeMarkerWithTextDump(byte marker, StreamWriter writer) throws IOException {

        // writeByte appends the byte to the dump as a plain primitive when logging is on. The
        // blockLog and unblockLog pair brackets that call, and the marker entry is added
        // separately below.
        writer.getTextDumpHandler().blockLog();
        writer.writeByte(marker);
        writer.getTextDumpHandler().unblockLog();
        if(writer.isTextLoggingEnabled()) {
            writer.getTextDumpHandler().appendMarker(marker);
        }
    }

    public static void writeMarkerWithoutTextDump(byte marker, StreamWriter writer) throws IOException {
        // writeByte still dumps the byte as a plain primitive when logging is on; this variant
        // only leaves out the marker entry.
        writer.writeByte(marker);
    }

    public static byte readMarkerWithTextDump(StreamReader reader) throws IOException {

        byte marker = TerminalConstants.TC_NULL;
        reader.getTextDumpHandler().blockLog();
        marker = reader.readByte();
        reader.getTextDumpHandler().unblockLog();
        if(reader.isTextLoggingEnabled()) {
            reader.getTextDumpHandler().appendMarker(marker);
        }
        return marker;
    }

    public static byte readMarkerWithoutTextDump(StreamReader reader) throws IOException {
        return reader.readByte();
    }

    /**
     * Shares writeHandleWithDumpingBlocked with the class-descriptor variant; the two differ only
     * in which dump method labels the int.
     */
    public static void writeObjectHandleWithTextDump(int handle, StreamWriter writer) throws IOException {

        writeHandleWithDumpingBlocked(handle, writer);
        if(writer.isTextLoggingEnabled()) {
            writer.getTextDumpHandler().appendObjectHandle(handle);
        }
    }

    public static void writeClassDescHandleWithTextDump(int handle, StreamWriter writer) throws IOException {

        writeHandleWithDumpingBlocked(handle, writer);
        if(writer.isTextLoggingEnabled()) {
            writer.getTextDumpHandler().appendClassHandle(handle);
        }
    }

    private static void writeHandleWithDumpingBlocked(int handle, StreamWriter writer) throws IOException {
        writer.getTextDumpHandler().blockLog();
        writer.writeInt(handle);
        writer.getTextDumpHandler().unblockLog();
    }

    public static void writeHandleWithoutTextDump(int handle, StreamWriter writer) throws IOException {
        writer.writeInt(handle);
    }

    public static int readObjectHandleWithTextDump(StreamReader reader) throws IOException {
        int handle = readHandleWithDumpingBlocked(reader);
        if(reader.isTextLoggingEnabled()) {
            reader.getTextDumpHandler().appendObjectHandle(handle);
        }
        return handle;
    }

    public static int readClassDescHandleWithTextDump(StreamReader reader) throws IOException {
        int handle = readHandleWithDumpingBlocked(reader);
        if(reader.isTextLoggingEnabled()) {
            reader.getTextDumpHandler().appendClassHandle(handle);
        }
        return handle;
    }

    private static int readHandleWithDumpingBlocked(StreamReader reader) throws IOException {
        reader.getTextDumpHandler().blockLog();
        int handle = reader.readInt();
        reader.getTextDumpHandler().unblockLog();
        return handle;
    }

    /**
     * readInt still dumps the value as a plain int when logging is on.
     */
    public static int readHandleWithoutTextDump(StreamReader reader) throws IOException {
        return reader.readInt();
    }

    public static String getPackageMajorVersion(String packageVersion) {

        char[] version = packageVersion.toCharArray();
        int firstIndexOfSeperator = -1;
        int secondIndexOfSeperator = -1;
        int seperatorCount = 0;

        for(int i = version.length-1; i >= 0; i-- ) {
            if( version[i] == '.' ) {
                secondIndexOfSeperator = firstIndexOfSeperator;
                firstIndexOfSeperator = i;
                seperatorCount++;
            }
        }

        if( seperatorCount == 3 ) {
            return String.copyValueOf(version, firstIndexOfSeperator+1, secondIndexOfSeperator-firstIndexOfSeperator-1);
        }
        else {
            // With no dot, firstIndexOfSeperator stays -1 and copyValueOf throws
            // IndexOutOfBoundsException, so the input needs at least one dot.
            return String.copyValueOf(version, 0, firstIndexOfSeperator);
        }
    }
}
