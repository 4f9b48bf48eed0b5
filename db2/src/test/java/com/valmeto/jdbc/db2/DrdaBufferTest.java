/*
 * Each test feeds canned DRDA reply bytes, built with the Replies helpers, through session or a
 * ReplyBuffer and reads them back with DrdaBuffer. It checks codes, typed values and end-of-data
 * in the order a caller would read them. One reply chains three segments, and one of those is
 * split by a continuation header. Others cover an extended length, little-endian reads on a
 * replayed reply, a peer that closes mid-reply or mid-stream, and a compressed segment handed on
 * with forwardToPipe. Every test closes the socket in finally, so a failed assertion does not
 * leave the connection open.
 */
package com.valmeto.jdbc.db2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.valmeto.jdbc.db2.Replies.*;

import com.valmeto.db2util.DrdaException;
import com.valmeto.db2util.ReplyBuffer;
import com.valmeto.jdbc.db2.drda.DrdaBuffer;
import com.valmeto.jdbc.db2.drda.DrdaConnection;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;

/** Reading DRDA replies through DrdaBuffer. */
class DrdaBufferTest
{
	private static final byte[] EBCDIC_ABC = { (byte) 0xC1, (byte) 0xC2, (byte) 0xC3 };

	@Test
	void readsChainedSegmentsContinuationsAndTypedValues() throws Exception
	{
		byte[] lob = new byte[40];
		for (int i = 0; i < lob.length; i++)
			lob[i] = (byte) i;
		// Second DSS: an EXTDTA of 40 bytes split by a continuation header after 10 of them.
		byte[] extdta = object(0x146C, lob);
		// The first segment's length, 6 + 14 = 20, covers its 6 header bytes and only the first 14
		// bytes of the EXTDTA object. That length has 0x8000 set, and the rest of the object
		// follows after a separate continuation header.
		byte[] first = concat(u2(0x8000 | (6 + 14)), u1(0xD0), u1(0x03), u2(2), java.util.Arrays.copyOf(extdta, 14));
		byte[] rest = java.util.Arrays.copyOfRange(extdta, 14, extdta.length);
		// The continuation header's value is 2 + rest.length, so the reader knows how much of the
		// split object still follows.
		byte[] continued = concat(first, u2(2 + rest.length), rest);
		byte[] reply = concat(
			dss(true, object(0x1443, object(0x116D, EBCDIC_ABC)), object(0x1149, u2(8)),
				object(0x2000, u2(0xFFFE), u4(-2), u8(0x0102030405060708L), u1(0x81))),
			continued,
			dss(false, concat(u2(0x8008), u2(0x146C), u4(0), u1(7))));

		DrdaConnection connection = session(reply);
		try
		{
			DrdaBuffer buffer = connection.newRequest();
			buffer.readFromSocket();
			assertEquals(0x1443, buffer.readReplyCode());
			assertEquals(0x116D, buffer.readReplyCode());
			// requestCode minus 4 is passed as the payload length, and for the three bytes of
			// EBCDIC_ABC it has to come to 3.
			assertEquals("ABC", buffer.readCharString(buffer.requestCode - 4));
			assertEquals(0x1149, buffer.readReplyCode());
			assertEquals(8, buffer.readUnsignedShort());
			assertEquals(0x2000, buffer.readReplyCode());
			// 0xFFFE read as a signed 16-bit value is -2, matching the -2 expected from the 32-bit
			// field after it.
			assertEquals(-2, buffer.readShort());
			assertEquals(-2, buffer.readInt());
			assertEquals(0x0102030405060708L, buffer.readLong());
			assertEquals(0x81, buffer.readUnsignedByte());
			// More segments are chained after this one, so the buffer is not yet at the end of the
			// reply.
			assertFalse(buffer.atEndOfData());

			assertEquals(0x146C, buffer.readReplyCode());
			// The stream has to step over the continuation header inside the object, or the 40
			// bytes read back would not equal lob.
			InputStream data = buffer.openStream(buffer.requestCode - 4);
			assertArrayEquals(lob, data.readAllBytes());

			assertEquals(0x146C, buffer.readReplyCode());
			// The third segment's object carries an extended length of zero, so extraLength stays
			// 0 and the next byte read is the 7 after it.
			assertEquals(0, buffer.extraLength);
			assertEquals(7, buffer.readByte());
			assertTrue(buffer.atEndOfData());
		}
		finally
		{
			connection.closeSocket();
		}
	}

	@Test
	void extendedLengthAfterAnotherObjectReadsItsLength() throws Exception
	{
		// Here the extended-length object follows another object in the same segment, and the
		// reads after its code expect 1 then 7, so its length field has to be consumed from the
		// right place.
		DrdaConnection connection = session(dss(false, object(0x1149, u2(8)), concat(u2(0x8008), u2(0x146C), u8(1), u1(7))));
		try
		{
			DrdaBuffer buffer = connection.newRequest();
			buffer.readFromSocket();
			assertEquals(0x1149, buffer.readReplyCode());
			assertEquals(8, buffer.readUnsignedShort());
			assertEquals(0x146C, buffer.readReplyCode());
			assertEquals(1, buffer.readInt());
			assertEquals(7, buffer.readByte());
		}
		finally
		{
			connection.closeSocket();
		}
	}

	@Test
	void littleEndianReadsAndReplayedReply() throws Exception
	{
		byte[] reply = dss(false, object(0x2000, new byte[] { 1, 0, 2, 0, 0, 0 }), object(0x2001, EBCDIC_ABC));
		// The connection gets no reply bytes, and createRequest below reads its reply from the
		// ReplyBuffer instead of the socket.
		DrdaConnection connection = session(new byte[0]);
		try
		{
			DrdaBuffer replay = connection.createRequest(new ReplyBuffer(reply, reply.length), reply.length);
			assertEquals(0x2000, replay.readReplyCode());
			// With bigEndian off, the bytes 1,0 read as short 1 and 2,0,0,0 read as int 2.
			replay.bigEndian = false;
			assertEquals(1, replay.readShort());
			assertEquals(2, replay.readInt());
			replay.skipRestOfRecord();
			assertTrue(replay.atEndOfData());
		}
		finally
		{
			connection.closeSocket();
		}
	}

	@Test
	void peerClosingMidReplyIsAConnectionError() throws Exception
	{
		// The header announces 40 bytes but far fewer follow before the peer closes, so reads past
		// them hit the close.
		DrdaConnection connection = session(concat(u2(40), u1(0xD0), u1(0x02), u2(1), u2(34), u2(0x2000)));
		try
		{
			DrdaBuffer buffer = connection.newRequest();
			buffer.readFromSocket();
			assertEquals(0x2000, buffer.readReplyCode());
			DrdaException closed = assertThrows(DrdaException.class, () -> buffer.readLong());
			assertEquals(1002, closed.getErrorCode());
			// Once the read has failed, asking for the next reply fails again with SQLState 0800
			// instead of reading.
			SQLException again = assertThrows(SQLException.class, buffer::readFromSocket);
			assertEquals("0800", again.getSQLState());
		}
		finally
		{
			connection.closeSocket();
		}
	}

	@Test
	void peerClosingMidStreamIsAnError() throws Exception
	{
		// This is the same short reply, but the 30 bytes are read through a stream, where the
		// close surfaces as an IOException.
		DrdaConnection connection = session(concat(u2(40), u1(0xD0), u1(0x02), u2(1), u2(34), u2(0x146C)));
		try
		{
			DrdaBuffer buffer = connection.newRequest();
			buffer.readFromSocket();
			assertEquals(0x146C, buffer.readReplyCode());
			InputStream data = buffer.openStream(30);
			assertThrows(IOException.class, data::read);
		}
		finally
		{
			connection.closeSocket();
		}
	}

	@Test
	void forwardingInflatedSegmentWritesItsRemainingBytes() throws Exception
	{
		// The true argument gives raw deflate output, without a zlib header or checksum.
		java.util.zip.Deflater deflater = new java.util.zip.Deflater(java.util.zip.Deflater.DEFAULT_COMPRESSION, true);
		deflater.setInput(object(0x2000, u2(1), u4(2), u4(3)));
		deflater.finish();
		byte[] deflated = new byte[64];
		// deflate returns the count of compressed bytes written, so the array is cut to that
		// length.
		deflated = java.util.Arrays.copyOf(deflated, deflater.deflate(deflated));
		DrdaConnection connection = session(concat(u2(6 + deflated.length), u1(0xD0), u1(0x04), u2(1), deflated));
		try
		{
			DrdaBuffer buffer = connection.newRequest();
			buffer.readFromSocket();
			assertEquals(0x2000, buffer.readReplyCode());
			assertEquals(1, buffer.readShort());
			// Only the short of the object has been read; forwardToPipe takes the rest of the
			// inflated segment, and the test expects buffered input to remain afterwards.
			buffer.forwardToPipe();
			assertTrue(buffer.hasBufferedInput());
		}
		finally
		{
			connection.closeSocket();
		}
	}
}
