package com.valmeto.pcsf.datatransport;

import com.valmeto.imf.io.IMFBinaryInputStream;
import com.valmeto.imf.io.IMFBinaryOutputStream;
import com.valmeto.pcsf.servicesframework.impl.JsfMsg;
import com.valmeto.pcsf.servicesframework.service.impl.ServicesFrameworkImpl;
import com.valmeto.pcsf.servicesframework.service.impl.serializer.IMFBinarySerializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * One unit on a session's link: a channel start or close, a request, a reply or the end of the
 * session. On a socket a message travels as its class name and the bytes its serialize method
 * wrote, and is read back on the thread that asks for it; in memory it is the object itself.
 */
final class Frame {

    /**
     * Written as the frame's first byte; receive treats any other value, CLOSE_SESSION among them,
     * as the end of the session.
     */
    static final byte START_CHANNEL = 1;
    static final byte CLOSE_CHANNEL = 2;
    static final byte REQUEST = 3;
    static final byte REPLY = 4;
    static final byte CLOSE_SESSION = 5;

    final byte type;
    final int channelId;
    final int requestId;
    /** On a reply: no more replies follow for the request. */
    final boolean last;
    /** The initial message of a channel start, or the reason a session ended. */
    final String text;

    private DataTransportMessage message;
    private String className;
    private byte[] data;

    Frame(byte type, int channelId, int requestId, boolean last, String text, DataTransportMessage message) {
        this.type = type;
        this.channelId = channelId;
        this.requestId = requestId;
        this.last = last;
        this.text = text;
        this.message = message;
    }

    boolean hasMessage() {
        return message != null || className != null;
    }

    /**
     * Synchronized, so the message is decoded once even if two threads ask; the raw fields are
     * then dropped.
     */
    synchronized DataTransportMessage getMessage() throws DataTransportException {
        if (className != null) {
            message = decode(className, data);
            className = null;
            data = null;
        }
        return message;
    }

    /**
     * Layout: type byte, channel and request ints, last flag, text (flag then UTF), message flag,
     * then class name, length and bytes. With no text and no message that is 12 bytes.
     */
    byte[] toBytes() throws DataTransportException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeByte(type);
            out.writeInt(channelId);
            out.writeInt(requestId);
            out.writeBoolean(last);
            writeText(out, text);
            out.writeBoolean(message != null);
            if (message != null) {
                byte[] encoded = encode(message);
                // writeUTF takes at most 65535 encoded bytes; a longer class name or text fails
                // here as a serialization error.
                out.writeUTF(message.getClass().getName());
                out.writeInt(encoded.length);
                out.write(encoded);
            }
        } catch (IOException e) {
            throw new DataTransportException(e, JsfMsg.ERROR_IN_SERIALIZATION_msg, e.getMessage());
        }
        return bytes.toByteArray();
    }

    static Frame read(DataInputStream in) throws IOException {
        // Java evaluates the arguments left to right, which keeps the reads in the order toBytes
        // wrote.
        Frame frame = new Frame(in.readByte(), in.readInt(), in.readInt(), in.readBoolean(), readText(in), null);
        if (in.readBoolean()) {
            frame.className = in.readUTF();
            frame.data = new byte[in.readInt()];
            in.readFully(frame.data);
        }
        return frame;
    }

    static void writeText(DataOutputStream out, String text) throws IOException {
        out.writeBoolean(text != null);
        if (text != null) {
            out.writeUTF(text);
        }
    }

    static String readText(DataInputStream in) throws IOException {
        return in.readBoolean() ? in.readUTF() : null;
    }

    /**
     * The services framework's default serializer reads and writes IMF binary streams; the others
     * take the plain byte streams.
     */
    private static boolean imfStreams() {
        // Checked on every encode and decode, so both ends need the same serializer to read each
        // other's messages.
        return ServicesFrameworkImpl.getSerializer() instanceof IMFBinarySerializer;
    }

    private static byte[] encode(DataTransportMessage message) throws DataTransportException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        message.serialize(imfStreams() ? new IMFBinaryOutputStream(bytes) : bytes);
        return bytes.toByteArray();
    }

    private static DataTransportMessage decode(String className, byte[] data) throws DataTransportException {
        DataTransportMessage message;
        try {
            Class<?> type = Class.forName(className, true, Frame.class.getClassLoader());
            // Fails, as a deserialization error, unless the class is a DataTransportMessage with a
            // public no-argument constructor.
            message = (DataTransportMessage) type.asSubclass(DataTransportMessage.class).getConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new DataTransportException(e, JsfMsg.ERROR_IN_DESERIALIZATION_msg, className);
        }
        InputStream in = new ByteArrayInputStream(data);
        message.deserialize(imfStreams() ? new IMFBinaryInputStream(in) : in);
        return message;
    }
}
