/*
 * Exercises the DRDA column types on a session whose loopback peer sends nothing, so no network
 * reply is involved. Parameter values are encoded through a DrdaWriter and compared byte for byte.
 * Column values are decoded from hand-built row bytes wrapped in one object inside one unchained
 * reply DSS. Each case builds a DrdaParamState per column with column(), constructs a type on it,
 * and then writes or reads through the state's descriptor.
 */
package com.valmeto.jdbc.db2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.valmeto.jdbc.db2.Replies.*;

import com.valmeto.db2util.ReplyBuffer;
import com.valmeto.jdbc.db2.drda.BytesType;
import com.valmeto.jdbc.db2.drda.CharColumnType;
import com.valmeto.jdbc.db2.drda.DateType;
import com.valmeto.jdbc.db2.drda.DrdaColumnType;
import com.valmeto.jdbc.db2.drda.DrdaConnection;
import com.valmeto.jdbc.db2.drda.DrdaParamState;
import com.valmeto.jdbc.db2.drda.DrdaReader;
import com.valmeto.jdbc.db2.drda.DrdaWriter;
import com.valmeto.jdbc.db2.drda.LobColumnType;
import com.valmeto.jdbc.db2.drda.LobType;
import com.valmeto.jdbc.db2.drda.TimestampType;
import com.valmeto.jdbc.db2.drda.VarCharColumnType;
import com.valmeto.jdbc.db2base.DescribeValue;
import com.valmeto.jdbc.db2base.ReadContext;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.sql.Time;
import java.sql.Timestamp;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Parameter values encoded and column values decoded by the column types. */
class ColumnTypeTest
{
	private DrdaConnection connection;

	@BeforeEach
	void open() throws Exception
	{
		connection = session(new byte[0]);
		connection.serverVersion = 9;
	}

	@AfterEach
	void close()
	{
		connection.closeSocket();
	}

	private DrdaParamState column()
	{
		DrdaParamState state = new DrdaParamState();
		// Each state shares the session's converter, which session() set for CCSID 1208, so text
		// is expected as UTF-8 bytes.
		state.charConverter = connection.charConverter;
		return state;
	}

	private static byte[] utf8(String text)
	{
		return text.getBytes(StandardCharsets.UTF_8);
	}

	private byte[] written(DrdaColumnType type) throws Exception
	{
		DrdaWriter writer = new DrdaWriter(connection);
		type.writeValue(writer, connection.errors);
		return writer.toByteArray();
	}

	private DrdaReader reader(byte[] row) throws Exception
	{
		// The row bytes become the whole body of a single unchained DSS, and readReplyCode runs
		// once before any descriptor reads from the buffer.
		byte[] reply = dss(false, object(0x241B, row));
		DrdaReader reader = new DrdaReader(connection.connection, connection,
			connection.createRequest(new ReplyBuffer(reply, reply.length), reply.length), null);
		reader.buffer.readReplyCode();
		return reader;
	}

	private static String text(Reader reader) throws Exception
	{
		StringBuilder out = new StringBuilder();
		// Reads one char at a time until read returns -1, so the whole stream is drained into the
		// string.
		for (int c; (c = reader.read()) != -1; )
			out.append((char) c);
		return out.toString();
	}

	@Test
	void encodesParameterValues() throws Exception
	{
		DrdaParamState stamp = column();
		new TimestampType(stamp, connection, false);
		// A fraction of 0.5 s is written as six digits, .500000, with dashes and dots as
		// separators; the Time below becomes hh.mm.ss.
		stamp.paramValues.setObject(DescribeValue.TIMESTAMP, Timestamp.valueOf("2024-05-06 07:08:09.5"));
		assertArrayEquals(utf8("2024-05-06-07.08.09.500000"), written(stamp.descriptor));

		DrdaParamState time = column();
		new DateType(time, connection, false);
		time.paramValues.setObject(DescribeValue.TIME, Time.valueOf("14:30:05"));
		assertArrayEquals(utf8("14.30.05"), written(time.descriptor));

		DrdaParamState text = column();
		new CharColumnType(text, connection, false);
		text.paramValues.setString("h\u00e9");
		// The é takes two UTF-8 bytes, so the two-character string goes out with a two-byte length
		// of 3 ahead of its bytes.
		assertArrayEquals(concat(u2(3), utf8("h\u00e9")), written(text.descriptor));

		DrdaParamState blob = column();
		new LobType(blob, connection, true);
		blob.paramValues.setObject(DescribeValue.BLOB, new byte[] { 1, 2, 3, 4, 5 });
		// The five-byte BLOB is written as a one-byte 2 and an eight-byte length 5, not as its
		// data. Afterwards the value's type is LOB_DESCRIPTOR, and writing that form again yields
		// the same bytes.
		assertArrayEquals(concat(u1(2), u8(5)), written(blob.descriptor));
		assertEquals(DescribeValue.LOB_DESCRIPTOR, blob.paramValues.getValueType());
		assertArrayEquals(concat(u1(2), u8(5)), written(blob.descriptor));
	}

	@Test
	void decodesColumnValuesOfARow() throws Exception
	{
		DrdaParamState bytes = column();
		new BytesType(bytes, connection, true);
		DrdaParamState time = column();
		new DateType(time, connection, true);
		DrdaParamState stamp = column();
		new TimestampType(stamp, connection, false);
		DrdaParamState longText = column();
		new VarCharColumnType(longText, connection, false);
		DrdaParamState clob = column();
		new LobColumnType(clob, connection, true);
		// With this length setting, the CLOB value in the row below is read as a byte 0, a byte 1,
		// an eight-byte length 4 and then the four bytes.
		clob.descriptor.setLengths(32777, 0, 0, 0);

		// The columns whose types were built with true start with a byte: 0 for a value, 0xff for
		// null, and the null DATE takes no further bytes. The other columns carry no such byte, so
		// the timestamp is 26 bare characters.
		DrdaReader reader = reader(concat(
			u1(0), u2(3), new byte[] { 9, 8, 7 },
			u1(0xff),
			utf8("2024-05-06-07.08.09.500000"),
			u2(5), utf8("long!"),
			u1(0), u1(1), u8(4), utf8("clob")));
		ReadContext context = new ReadContext();
		for (DrdaParamState c : new DrdaParamState[] { bytes, time, stamp, longText, clob })
			c.descriptor.readValue(reader, context);

		assertArrayEquals(new byte[] { 9, 8, 7 }, (byte[]) bytes.descriptor.getColumnValue(4, null).getValue());
		assertTrue(time.descriptor.getColumnValue(4, null).isNull());
		// The timestamp comes back with a space and colons in place of the dash and dots, and
		// keeps all six fraction digits.
		assertEquals("2024-05-06 07:08:09.500000", stamp.descriptor.getColumnValue(10, null).getString(-1, connection.errors));
		assertEquals("long!", text((Reader) longText.descriptor.getColumnValue(10, null).getValue()));
		assertEquals("clob", text((Reader) clob.descriptor.getColumnValue(10, null).getValue()));
		// Proves that each descriptor consumed exactly its own bytes; a miscounted length anywhere
		// would leave bytes over or run past the end.
		assertTrue(reader.buffer.atEndOfData());
	}

	@Test
	void fourByteLobLengthIsReadAsFourBytes() throws Exception
	{
		DrdaParamState clob = column();
		new LobColumnType(clob, connection, false);
		clob.descriptor.setLengths(32772, 0, 0, 0);
		DrdaParamState next = column();
		new CharColumnType(next, connection, false);

		// The CLOB length is four zero bytes. Read as eight, it would swallow u2(2) and "ok" too,
		// leaving nothing for the CHAR column, which must read "ok".
		DrdaReader reader = reader(concat(u4(0), u2(2), utf8("ok")));
		clob.descriptor.readValue(reader, new ReadContext());
		next.descriptor.readValue(reader, new ReadContext());
		assertEquals("ok", next.descriptor.getColumnValue(10, null).getValue());
	}
}
