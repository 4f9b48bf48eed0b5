/*
 * Checks the Net8 message classes against byte images built by hand. Each test builds a message
 * and compares what PacketWriter sends for it with bytes laid out by a Steps lambda. It then feeds
 * readFrom a PacketReader over a reply assembled the same way and checks the fields it fills in.
 * The helper bytes produces the expected arrays, sent produces the actual ones, and reader wraps a
 * reply. Messages that depend on the server take the settings from connection().
 */
package com.valmeto.jdbc.oracle.net8;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.valmeto.jdbc.oracle.BindParam;
import com.valmeto.jdbc.oracle.BindParamArray;
import com.valmeto.jdbc.oracle.ColumnInfo;
import com.valmeto.jdbc.oracle.OracleImplConnection;
import com.valmeto.jdbc.oraclebase.TypeDescriptor;
import com.valmeto.oracleutil.CharConverter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.transaction.xa.Xid;

import org.junit.jupiter.api.Test;

/**
 * Each message family writes its request and reads a reply built here byte by byte with a
 * DataOutputStream (big-endian, like the wire).
 */
class Net8MessagesTest
{
    /**
     * Every writer and reader in the tests uses this converter. Expected text is written one byte
     * per character with writeBytes, which holds only for the ASCII strings used here.
     */
    private static final CharConverter UTF8 = new CharConverter("UTF-8");

    /**
     * Lets a test lay out expected bytes as a lambda; the IOException in the signature is what
     * DataOutputStream's write methods declare.
     */
    interface Steps
    {
        void write(DataOutputStream out) throws IOException;
    }

    /**
     * Runs the steps against a fresh in-memory stream and returns every byte written, so ints and
     * shorts come out high byte first.
     */
    private static byte[] bytes(Steps steps) throws IOException
    {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        steps.write(new DataOutputStream(buffer));
        return buffer.toByteArray();
    }

    /** Header and body of a message as the writer sends it. */
    private static byte[] sent(Message message) throws Exception
    {
        // Each call builds its own buffer and writer, so the returned array holds this one message
        // alone.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        new PacketWriter(buffer, UTF8).writeMessage(message);
        return buffer.toByteArray();
    }

    private static PacketReader reader(byte[] reply)
    {
        // The stream covers only the given array, so readFrom sees only the bytes the test wrote.
        return new PacketReader(new ByteArrayInputStream(reply), UTF8);
    }

    /** An 11.2 server on protocol 11 with length-prefixed text. */
    private static OracleImplConnection connection()
    {
        // The fields are set directly rather than by a handshake; ExecuteMessage, DescribeMessage,
        // ErrorMessage and XaTransactionRequest all take a connection built here.
        OracleImplConnection conn = new OracleImplConnection();
        conn.serverVersion = 1102000000L;
        conn.protocolVersion = 11;
        conn.lengthPrefixed = true;
        return conn;
    }

    /**
     * Writes one key-value pair as these replies lay it out: a four-byte key length, the key, a
     * four-byte value length, the value, then a four-byte flag. Lengths are character counts,
     * which equal byte counts only for ASCII text.
     */
    private static void pair(DataOutputStream o, String key, String value, int flag) throws IOException
    {
        o.writeInt(key.length());
        o.writeBytes(key);
        o.writeInt(value.length());
        o.writeBytes(value);
        o.writeInt(flag);
    }

    @Test
    void authentication() throws Exception
    {
        AuthMessage negotiation = new AuthMessage();
        assertArrayEquals(bytes(o -> {
            o.write(new byte[] { 1, 6, 5, 4, 3, 2, 1, 0 });
            o.writeBytes("Java_TTC-8.2.0");
            o.write(0);
        }), sent(negotiation));
        // a data block of 200 bytes: its length has a low byte above 0x7F
        byte[] data = new byte[200];
        // Bytes 9 and 10 of the block are 1 and 2, and the reply's dataOffset is expected to read
        // them as one big-endian value: 1 × 256 + 2 = 258.
        data[9] = 1;
        data[10] = 2;
        negotiation.readFrom(reader(bytes(o -> {
            o.write(new byte[] { 6, 0 });
            o.writeBytes("Srv");
            o.write(0);
            o.writeShort(77);
            o.write(0);
            o.writeShort(0);
            o.writeShort(data.length);
            o.write(data);
            // Of these trailing bytes, getSessionKeyA is expected to return only the 9 and the 8
            // that follow the 2.
            o.write(new byte[] { 2, 9, 8, 1, 7 });
        })));
        assertEquals("Srv", negotiation.serverBanner);
        assertEquals(77, negotiation.serverSessionId);
        assertEquals(258, negotiation.dataOffset);
        assertArrayEquals(new byte[] { 9, 8 }, negotiation.getSessionKeyA());

        // The request carries CREATE_SESSION_FLAG and no password. The 5 written below is the user
        // name's length, the name goes out upper-cased as SCOTT, and the 2 before it matches the
        // two pairs that follow.
        AuthMessage session = new AuthMessage("scott".toCharArray(), false, AuthMessage.CREATE_SESSION_FLAG,
            null, null, null, null, null);
        session.setSessionId("12");
        session.setSerialNum("345");
        assertArrayEquals(bytes(o -> {
            o.write(new byte[] { 3, 115, 1 });
            o.writeInt(5);
            o.writeInt(0x401);
            o.write(1);
            o.writeInt(2);
            o.write(new byte[] { 1, 1 });
            o.writeBytes("SCOTT");
            pair(o, "AUTH_SESSION_ID", "12", 0);
            pair(o, "AUTH_SERIAL_NUM", "345", 0);
        }), sent(session));

        AuthMessage login = new AuthMessage("scott".toCharArray(), false, 0, "client", "prog", "42", null, null);
        login.readFrom(reader(bytes(o -> {
            // The short 2 precedes the two pairs of the reply; the value of AUTH_SESSKEY is what
            // getServerSessionKey returns.
            o.writeShort(2);
            pair(o, "AUTH_VFR_DATA", "salt", 4);
            pair(o, "AUTH_SESSKEY", "KEY", 0);
        })));
        assertArrayEquals("KEY".getBytes(), login.getServerSessionKey());
        assertEquals(4, login.vfrLength);
        // with the server key the login goes out again as function 115 with the password
        login.setPassword("pw".getBytes());
        assertArrayEquals(bytes(o -> {
            o.write(new byte[] { 3, 115, 1 });
            o.writeInt(5);
            // Against the session request, this one was built with flag 0 and has a password set:
            // its second int reads 0x101 instead of 0x401, and one pair follows instead of two.
            o.writeInt(0x101);
            o.write(1);
            o.writeInt(1);
            o.write(new byte[] { 1, 1 });
            o.writeBytes("SCOTT");
            pair(o, "AUTH_PASSWORD", "pw", 0);
        }), sent(login));
    }

    @Test
    void executeWithBinds() throws Exception
    {
        OracleImplConnection conn = connection();
        String sql = "select :1 from dual";
        BindParam bind = new BindParam(1, "abc");
        bind.maxLength = 10;
        bind.formOfUse = 1;
        bind.flags = 0x20;
        BindParamArray binds = new BindParamArray(new BindParam[] { bind });
        ExecuteMessage execute = new ExecuteMessage(conn);
        execute.setSql(sql);
        execute.setBindArray(binds);
        execute.setPrefetchRows(10);
        // The length field carries sql.length(), 19 here, and the statement text follows the fixed
        // block. The bind's maxLength 10 and its flags byte 0x20 reappear in the bind descriptor
        // after the text.
        assertArrayEquals(bytes(o -> {
            o.write(new byte[] { 3, 94 });
            o.writeInt(0x8021);
            o.writeInt(0);
            o.write(1);
            o.writeInt(sql.length());
            o.write(1);
            o.writeInt(13);
            o.write(new byte[2]);
            o.writeInt(0);
            o.writeInt(0);
            o.writeInt(Integer.MAX_VALUE);
            o.write(1);
            o.writeInt(1);
            o.write(new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0 });
            o.writeBytes(sql);
            o.writeInt(1);
            o.writeInt(10);
            o.write(new byte[5]);
            o.writeInt(0);
            o.write(new byte[5]);
            o.write(new byte[] { 1, 1, 0, 0, 0x20, 0, 0, 0, 0 });
            o.writeShort(10);
            o.write(new byte[] { 1, 0 });
        }), sent(execute));
        // The bind value goes out as the byte 7, then the length 3, then the bytes of abc.
        assertArrayEquals(new byte[] { 7, 3, 'a', 'b', 'c' }, sent(new DataMessage(conn, false, binds)));
        // a long named-type bind without flag 0x20 is deferred, then written in the second pass
        BindParam named = new BindParam(109, "xyz");
        named.declaredLength = 5000;
        DataMessage longBinds = new DataMessage(conn, false, new BindParamArray(new BindParam[] { named }));
        // Even with declaredLength 5000, the value goes out with the same one-byte length prefix
        // as the short bind above: 3 for xyz.
        longBinds.initLongFlags(longBinds.getDescribeInfo());
        assertArrayEquals(new byte[] { 7, 3, 'x', 'y', 'z' }, sent(longBinds));

        execute.readFrom(reader(bytes(o -> {
            o.writeShort(3);
            o.writeInt(0);
            o.writeInt(0);
            // The int 7 of the reply is the one getCursorId returns.
            o.writeInt(7);
            o.writeShort(0);
            o.writeShort(0);
            o.writeInt(0);
        })));
        assertEquals(7, execute.getCursorId());
    }

    /** A column descriptor of an 11.2 server; NUMBER (2) has a two-byte scale. */
    private static void column(DataOutputStream o, int type, String name, String schema) throws IOException
    {
        // Every descriptor written here has 10 as its third byte; only the type code and the scale
        // field vary with the type.
        o.write(new byte[] { (byte) type, 0, 10 });
        if (type == 2)
            o.writeShort(2);
        else
            o.write(0);
        o.writeInt(20);
        o.writeInt(0);
        o.writeInt(0);
        o.write(0);
        o.writeShort(0);
        o.writeShort(873);
        o.write(1);
        // This 22 becomes the column's maxLength.
        o.writeInt(22);
        o.write(new byte[2]);
        // Name and schema each carry a one-byte length, so they must stay under 256 bytes. An
        // empty schema is written with length 0.
        o.write(name.length());
        o.writeBytes(name);
        o.write(schema.length());
        o.writeBytes(schema);
        o.write(0xFF);
        o.writeInt(0);
        o.writeInt(0);
    }

    @Test
    void describe() throws Exception
    {
        DescribeMessage describe = new DescribeMessage("select * from emp", connection());
        assertArrayEquals(bytes(o -> {
            // The int 17 is the length of "select * from emp".
            o.write(new byte[] { 3, 0x62, 7, 0, 0, 1 });
            o.writeInt(17);
            o.writeInt(2);
            o.write(new byte[] { 1, 1 });
            o.writeBytes("select * from emp");
        }), sent(describe));

        describe.readFrom(reader(bytes(o -> {
            // The short 2 is followed by two descriptors, one per column() call.
            o.writeShort(2);
            column(o, 2, "SAL", "SCOTT");
            column(o, 1, "NAME", "");
        })));
        ColumnInfo sal = describe.getColumns()[0];
        ColumnInfo name = describe.getColumns()[1];
        assertEquals("SAL", sal.name);
        assertEquals(2, sal.scale);
        assertEquals("SCOTT", sal.schemaName);
        assertEquals(22, sal.maxLength);
        assertEquals("NAME", name.name);
        assertEquals(1, name.dataType);
        // The empty schema written for NAME comes back as null rather than as an empty string.
        assertNull(name.schemaName);
        assertNull(name.typeName);
    }

    @Test
    void dataRowsWithNullBitmap() throws Exception
    {
        OracleImplConnection conn = connection();
        // row header with a data section of 0x90 bytes, a count above 0x7F
        StatusMessage header = new StatusMessage(6);
        header.readFrom(reader(bytes(o -> {
            o.write(0);
            o.writeShort(0);
            o.writeShort(1);
            o.writeShort(-1);
            o.writeShort(0);
            o.writeShort(1);
            o.write(0x90);
            o.write(new byte[0x90]);
            o.writeShort(0);
        })));
        assertEquals(255, header.level);
        assertEquals(0x90, header.getData().length);

        ColumnInfo name = new ColumnInfo(1, "NAME", 5, (byte) 0, 5, (short) 0, (byte) 0, (short) 0, (byte) 1,
            null, null, conn, UTF8);
        ColumnInfo sal = new ColumnInfo(2, "SAL", 3, (byte) 0, 3, (short) 0, (byte) 0, (short) 0, (byte) 1,
            null, null, conn, UTF8);
        // Two columns map onto row slots. With setBuffers at offset 0, the first row fills slots 0
        // and 1; at offset 2, the second row fills slots 2 and 3, so four slots hold two rows.
        DataMessage rows = new DataMessage(conn, false, new TypeDescriptor[] { name, sal });
        byte[][] buffers = new byte[4][];
        int[] lengths = new int[4];
        rows.setBuffers(buffers, lengths, 0);
        rows.readFrom(reader(bytes(o -> {
            o.write(3);
            o.writeBytes("abc");
            o.write(2);
            o.writeBytes("42");
        })));
        // the second row sends only column 1; column 2 keeps its value
        NullBitmap bitmap = new NullBitmap();
        bitmap.allocate(2);
        // Once the bitmap for two columns has been read, the next reply carries column 1 alone: 3,
        // then xyz.
        bitmap.readFrom(reader(new byte[] { 0, 0, 1 }));
        rows.nullBitmap = bitmap.getBits();
        rows.setBuffers(buffers, lengths, 2);
        rows.readFrom(reader(new byte[] { 3, 'x', 'y', 'z' }));
        // Traced: row one gives lengths 3 (abc) and 2 (42). Row two reads 3 (xyz) for column 1,
        // and slot 3 ends with length 2 and 42, the value carried over from slot 1.
        assertArrayEquals(new int[] { 3, 2, 3, 2 }, lengths);
        assertEquals("xyz", new String(buffers[2], 0, 3));
        assertEquals("42", new String(buffers[3], 0, 2));
    }

    @Test
    void errorReplyMapsToSqlState() throws Exception
    {
        String text = "ORA-00942: table or view does not exist";
        ErrorMessage error = new ErrorMessage(connection());
        error.readFrom(reader(bytes(o -> {
            o.write(new byte[] { 0, 0, (byte) 0xFE });
            // The int 942 becomes errorNumber, and the short 5 two fields later becomes cursorId.
            o.writeInt(942);
            o.writeShort(0);
            o.writeShort(5);
            o.writeShort(0);
            o.writeShort(0);
            o.write(new byte[2]);
            o.writeShort(0);
            o.writeShort(0);
            o.write(new byte[2]);
            o.writeLong(0);
            o.writeLong(0);
            o.write(0);
            o.writeLong(0);
            o.writeLong(0);
            o.write(new byte[3]);
            o.writeShort(871);
            o.write(new byte[] { 0, 0, 0, 0, 0, 0 });
            // The message text is read with a one-byte length prefix, so it must stay under 256
            // bytes.
            o.write(text.length());
            o.writeBytes(text);
        })));
        assertEquals(942, error.errorNumber);
        assertEquals(5, error.cursorId);
        assertEquals("42S02", error.getSqlState());
        assertEquals(text, error.errorMessage);
        // code page 871 is not Shift-JIS, whatever the error number
        assertFalse(error.isShiftJisCharset());
    }

    @Test
    void xaTransaction() throws Exception
    {
        Xid xid = new Xid()
        {
            public int getFormatId()
            {
                return 0x1234;
            }

            public byte[] getGlobalTransactionId()
            {
                return new byte[] { 1, 2, 3 };
            }

            public byte[] getBranchQualifier()
            {
                return new byte[] { 4, 5 };
            }
        };
        XaTransactionRequest xa = new XaTransactionRequest(connection());
        // The timeout 60 given here reappears after the format id. It sits next to 3 and 2, the
        // lengths of the global transaction id and the branch qualifier, whose bytes 1 2 3 and 4 5
        // end the block ahead of 123 zero bytes.
        xa.configure((byte) 1, 60, 0, null, xid);
        assertArrayEquals(bytes(o -> {
            o.write(new byte[] { 3, 104, 0, 1, 1, 0, (byte) 0xFE });
            o.writeInt(0x1234);
            o.write(new byte[] { 3, 2, 1, (byte) 0x80, 60, 0, 1, 0, 1, 2, 3, 4, 5 });
            o.write(new byte[123]);
        }), sent(xa));
        // A one-byte reply of 0 is read as return code 0.
        xa.readFrom(reader(new byte[] { 0 }));
        assertEquals(0, xa.returnCode);
    }

    @Test
    void commitRollbackPing() throws Exception
    {
        // Each of these messages is just two bytes: 3 and its own function number, 14, 15 or 147.
        // The last needs a cast because it exceeds a signed byte.
        assertArrayEquals(new byte[] { 3, 14 }, sent(new PingMessage()));
        assertArrayEquals(new byte[] { 3, 15 }, sent(new EmptyMessageCode15()));
        assertArrayEquals(new byte[] { 3, (byte) 147 }, sent(new EmptyMessageCode147()));
    }
}
