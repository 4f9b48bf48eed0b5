/*
 * Drives DrdaCursor over hand-built query data. cursor() lays out a reply of three DSSs, the last
 * holding the rows, attaches four column states to a DrdaReader and hands the reader to a cursor,
 * optionally in a section of a catalog kind. One case walks the rows, checks that a catalog
 * section reshapes describe values and that finish ends iteration, then spills a stream and a
 * locator to a file and reads them back. The other case shows an SQLCA with a negative SQLCODE
 * raised as an SQLException.
 */
package com.valmeto.jdbc.db2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.valmeto.jdbc.db2.Replies.*;

import com.valmeto.db2util.ReplyBuffer;
import com.valmeto.jdbc.db2.drda.CharColumnType;
import com.valmeto.jdbc.db2.drda.DrdaConnection;
import com.valmeto.jdbc.db2.drda.DrdaParamState;
import com.valmeto.jdbc.db2.drda.DrdaReader;
import com.valmeto.jdbc.db2.drda.LobLocatorColumnType;
import com.valmeto.jdbc.db2.drda.LobType;
import com.valmeto.jdbc.db2base.LobHandle;
import com.valmeto.jdbc.db2base.StreamHandle;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A cursor over query data, its catalog describe values and LOB spill files. */
class DrdaCursorTest
{
	@TempDir
	File dir;

	private DrdaConnection connection;

	@BeforeEach
	void open() throws Exception
	{
		connection = session(new byte[0]);
	}

	@AfterEach
	void close()
	{
		connection.closeSocket();
	}

	private static byte[] utf8(String text)
	{
		return text.getBytes(StandardCharsets.UTF_8);
	}

	private static byte[] row(byte[]... columns)
	{
		// Each row starts with 0xff and 0 ahead of its column bytes; the query data is closed by
		// an SQLCA with SQLCODE 100.
		return concat(u1(0xff), u1(0), concat(columns));
	}

	/** A cursor as a query's reader hands it over, in a section of the kind (0 for none). */
	private DrdaCursor cursor(int kind, byte[] queryData) throws Exception
	{
		// The first two DSSs are chained so that the reader continues into the third, which alone
		// carries the rows.
		byte[] reply = concat(
			dss(true, object(0x2205, object(0x1149, u2(0)))),
			dss(true, object(0x241A, new byte[] { 1, 2, 3, 4 })),
			dss(false, object(0x241B, queryData)));
		DrdaReader source = new DrdaReader(connection.connection, connection,
			connection.createRequest(new ReplyBuffer(reply, reply.length), reply.length), null);
		DrdaParamState schema = new DrdaParamState();
		new CharColumnType(schema, connection, true);
		DrdaParamState table = new DrdaParamState();
		new CharColumnType(table, connection, false);
		DrdaParamState remarks = new DrdaParamState();
		new LobType(remarks, connection, true);
		// Same length setting as the CLOB case in ColumnTypeTest: the remarks value is read as 0,
		// 1, an eight-byte length and then the data.
		remarks.descriptor.setLengths(32777, 0, 0, 0);
		DrdaParamState locator = new DrdaParamState();
		new LobLocatorColumnType(locator, connection, false);
		source.columns = new DrdaParamState[] { schema, table, remarks, locator };
		for (DrdaParamState c : source.columns)
			c.charConverter = connection.charConverter;

		DrdaCursor cursor = new DrdaCursor(source, connection);
		if (kind != 0)
			cursor.section = new DrdaStatementContext(kind, connection.connection, connection.connection, null);
		cursor.converter = connection.errors;
		return cursor;
	}

	@Test
	void iteratesRowsRewritesCatalogValuesAndSpillsLobs() throws Exception
	{
		// First row: null schema, table "  T1  " (6 bytes), remarks of 11 UTF-8 bytes ("lob text "
		// is 9, ü is 2) and locator 0,0,0,7. Second row: schema "x", table "T2", null remarks and
		// locator 0,0,0,8.
		byte[] first = row(u1(0xff), u2(6), utf8("  T1  "), u1(0), u1(1), u8(11), utf8("lob text \u00fc"), new byte[] { 0, 0, 0, 7 });
		byte[] second = row(u1(0), u2(1), utf8("x"), u2(2), utf8("T2"), u1(0xff), new byte[] { 0, 0, 0, 8 });
		DrdaCursor catalog = cursor(10, concat(first, second, sqlca(100, "02000")));
		assertTrue(catalog.moveNext(0));
		// In the kind-10 section the null schema reads as SAMPLE rather than null, and the padded
		// table name comes back trimmed to T1.
		assertEquals("SAMPLE", catalog.getDescribeValue(1, 10).getString(-1, connection.errors));
		assertEquals("T1", catalog.getDescribeValue(2, 10).getString(-1, connection.errors));
		assertTrue(catalog.moveNext(0));
		assertEquals("x", catalog.getDescribeValue(1, 10).getString(-1, connection.errors));
		assertFalse(catalog.moveNext(0));
		// Two rows were delivered before the SQLCODE 100 end, and the column info has one entry
		// for each of the four states.
		assertEquals(2, catalog.getRowCount());
		assertEquals(4, catalog.getColumnInfo().size());
		catalog.finish();
		// After finish, moveNext keeps returning false instead of reading further.
		assertFalse(catalog.moveNext(0));

		DrdaCursor cursor = cursor(0, concat(first, sqlca(100, "02000")));
		assertTrue(cursor.moveNext(0));
		File spill = new File(dir, "spill");
		try (RandomAccessFile file = new RandomAccessFile(spill, "rw"))
		{
			// The stream and the locator are written to one file in this order, so after seek(0)
			// they must be read back in the same order.
			cursor.writeStream(file, (StreamHandle) cursor.getDescribeValue(3, 20).getValue());
			cursor.writeLocator(file, (LobHandle) cursor.getDescribeValue(4, 19).getValue());
			file.seek(0);
			ResultValueFactory lob = (ResultValueFactory) cursor.readStream(file);
			// The 11 UTF-8 bytes of the first row's remarks come back as UTF-16BE text of the same
			// string.
			assertEquals("lob text \u00fc", new String(lob.toReplyBuffer().toByteArray(), StandardCharsets.UTF_16BE));
			LobLocator locator = (LobLocator) cursor.readLocator(file);
			assertArrayEquals(new byte[] { 0, 0, 0, 7 }, locator.toReplyBuffer().toByteArray());
		}
		assertFalse(cursor.moveNext(0));
	}

	@Test
	void sqlErrorInQueryDataIsRaised() throws Exception
	{
		// An SQLCA with SQLCODE -204 as the only query data makes the first moveNext throw,
		// carrying the SQLSTATE and the SQLCODE as the vendor code.
		DrdaCursor cursor = cursor(0, sqlca(-204, "42704"));
		SQLException error = assertThrows(SQLException.class, () -> cursor.moveNext(0));
		assertEquals("42704", error.getSQLState());
		assertEquals(-204, error.getErrorCode());
	}
}
