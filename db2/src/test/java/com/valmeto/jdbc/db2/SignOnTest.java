/*
 * Runs sign-on against a Derby network server on the loopback address, reached through
 * LoopbackDerby, and checks what the DRDA connection learns while opening. That covers buffer
 * size, converters, server levels and the SQLState each refused sign-on gives. Tests build a
 * DB2ImplConnection from properties and open a DrdaConnection with it. Most then wrap it in a
 * DrdaSecurityHandler that shares one request buffer and writer; connect and then readReply run
 * the exchange and leave any server refusal in pendingException. One test replays a canned reply
 * instead and captures the bytes the writer flushes.
 */
package com.valmeto.jdbc.db2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.valmeto.jdbc.db2.Replies.*;

import com.valmeto.jdbc.db2.drda.DrdaConnection;
import com.valmeto.jdbc.db2.drda.DrdaSecurityHandler;
import com.valmeto.jdbc.db2.drda.DrdaWriter;
import com.valmeto.jdbc.db2base.ConnectionProperties;

import java.io.ByteArrayOutputStream;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;

/** Session opening and sign-on against Derby's network server on the loopback address. */
class SignOnTest
{
	@Test
	void opensSessionAndLoadsConverters() throws Exception
	{
		ConnectionProperties properties = LoopbackDerby.properties(LoopbackDerby.PASSWORD);
		// A socket buffer of 16 is asked for, yet bufferSize is still expected to be 32768, so
		// this setting does not set the DRDA buffer size.
		properties.setProperty("socketBufferSize", "16");
		DB2ImplConnection impl = new DB2ImplConnection(properties);
		DrdaConnection connection = LoopbackDerby.open(impl);
		try
		{
			assertTrue(connection.getSocket().isConnected());
			assertEquals(32768, connection.bufferSize);
			assertEquals("DDT03500", connection.versionTag);
			// The application id is expected to be 8 + 18 + 20 = 46 characters long.
			assertEquals(8 + 18 + 20, connection.applicationId.length());
			assertEquals((byte) 0xC1, connection.ccsid500Converter.encode("A")[0]);
			// é encodes to 2 bytes, as in UTF-8, which the next line confirms as the string
			// encoding.
			assertEquals(2, connection.charConverter.encode("\u00e9").length);
			assertEquals("UTF-8", connection.stringEncoding);
			// é, t and é take 2 + 1 + 2 = 5 bytes in UTF-8, so decoding from offset 0 with length
			// 5 must give the whole word back through the mixed converter.
			assertEquals("\u00e9t\u00e9", connection.ccsidMixedConverter.decode(connection.charConverter.encode("\u00e9t\u00e9"), 0, 5));
			assertEquals(1200, connection.graphicCcsid);
		}
		finally
		{
			connection.closeSocket();
		}
	}

	@Test
	void unknownCcsidFallsBackWithWarningAndClosedPortIsRefused() throws Exception
	{
		DB2ImplConnection impl = new DB2ImplConnection(LoopbackDerby.properties(LoopbackDerby.PASSWORD));
		// The constructor itself connects, as the refused case below shows; here it connects to
		// Derby's port.
		DrdaConnection connection = new DrdaConnection(impl, "127.0.0.1", impl.serverPort, impl.exceptions);
		// CCSID 37, US EBCDIC, is the JDK's IBM037
		connection.setCcsid(37);
		assertEquals((byte) 0xC1, connection.charConverter.encode("A")[0]);
		// An unknown CCSID such as 99999 leaves a UTF-8 converter in place and adds a warning
		// naming the CCSID to impl.warnings.
		connection.setCcsid(99999);
		connection.closeSocket();
		assertEquals("UTF-8", connection.charConverter.getEncoding());
		assertNotNull(impl.warnings.getWarnings());
		assertTrue(impl.warnings.getWarnings().getMessage().contains("99999"));

		int closed;
		// Binding port 0 gets a free port. Closing the socket at the end of the try leaves nothing
		// listening there, so the connect below is refused with 08001.
		try (java.net.ServerSocket s = new java.net.ServerSocket(0))
		{
			closed = s.getLocalPort();
		}
		SQLException refused = assertThrows(SQLException.class,
			() -> new DrdaConnection(impl, "127.0.0.1", Integer.toString(closed), impl.exceptions));
		assertEquals("08001", refused.getSQLState());
	}

	private static DrdaSecurityHandler handler(DB2ImplConnection impl) throws SQLException
	{
		DrdaConnection connection = LoopbackDerby.open(impl);
		// The handler shares the opened connection, a fresh request buffer from it and a writer on
		// it.
		return new DrdaSecurityHandler(impl, connection, connection.newRequest(), new DrdaWriter(connection));
	}

	@Test
	void clearTextSignOnPassesThenDerbyRefusesAccessDatabase() throws Exception
	{
		DB2ImplConnection impl = new DB2ImplConnection(LoopbackDerby.properties(LoopbackDerby.PASSWORD));
		DrdaSecurityHandler handler = handler(impl);
		try
		{
			handler.setSecurityMechanism("ClearText", "none");
			handler.connect();
			// connect sends the sign-on, and readReply reads the server's answer, recording a
			// refusal in pendingException rather than throwing it.
			handler.readReply(impl.warnings);
			DrdaConnection connection = handler.drdaConnection;
			assertTrue(connection.serverReleaseLevel.startsWith("CSS"), connection.serverReleaseLevel);
			// the server class name Derby announced, which classifyServer reads
			assertEquals("Apache Derby", connection.productName);
			assertEquals(7, connection.sqlamLevel);
			assertEquals(5, connection.tcpipLevel);
			// The security check passed; Derby then turns down the DB2 statement delimiter
			// parameters (STTDECDEL) of the access-database command as not supported.
			assertEquals("08004", handler.pendingException.getSQLState());
			assertTrue(handler.pendingException.getMessage().contains("1250"));
		}
		finally
		{
			handler.drdaConnection.closeSocket();
		}
	}

	@Test
	void wrongPasswordIsRefusedByServer() throws Exception
	{
		DB2ImplConnection impl = new DB2ImplConnection(LoopbackDerby.properties("wrong"));
		DrdaSecurityHandler handler = handler(impl);
		try
		{
			handler.setSecurityMechanism("ClearText", "none");
			handler.connect();
			handler.readReply(impl.warnings);
			assertNotNull(handler.pendingException);
			// A wrong password gives SQLState 28000 in pendingException, not an exception from
			// connect.
			assertEquals("28000", handler.pendingException.getSQLState());
		}
		finally
		{
			handler.drdaConnection.closeSocket();
		}
	}

	@Test
	void encryptedMechanismTheServerLacksIsRefused() throws Exception
	{
		DB2ImplConnection impl = new DB2ImplConnection(LoopbackDerby.properties(LoopbackDerby.PASSWORD));
		DrdaSecurityHandler handler = handler(impl);
		try
		{
			handler.setSecurityMechanism("EncryptedUIDPassword", "none");
			// A mechanism the server lacks fails in connect itself with 08000, and the handler
			// records the mismatch in codePointMismatch.
			SQLException refused = assertThrows(SQLException.class, handler::connect);
			assertEquals("08000", refused.getSQLState());
			assertTrue(handler.codePointMismatch);
		}
		finally
		{
			handler.drdaConnection.closeSocket();
		}
	}

	@Test
	void newPasswordMechanismSendsTheNewPassword() throws Exception
	{
		// No live server is used here: session serves this one canned reply, and the
		// DB2ImplConnection behind it is filled in below.
		DrdaConnection connection = session(dss(false, object(0x14AC, object(0x11A2, u2(5)))));
		DB2ImplConnection impl = connection.connection;
		impl.user = LoopbackDerby.USER;
		impl.properties.setProperty("password", "secret");
		impl.properties.setProperty("newPassword", "changed");
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		// The writer copies each request into sent just before the real flush, so the bytes sent
		// can be searched afterwards.
		DrdaWriter writer = new DrdaWriter(connection)
		{
			@Override
			public void flush() throws com.valmeto.db2util.DrdaException
			{
				sent.writeBytes(toByteArray());
				super.flush();
			}
		};
		DrdaSecurityHandler handler = new DrdaSecurityHandler(impl, connection, connection.newRequest(), writer);
		try
		{
			handler.setSecurityMechanism("NewPassword", "none");
			// the listener closes after its reply, so the sign-on ends with a connection error
			handler.connect();
			assertNotNull(handler.pendingException);
			// Both sides are turned to hex so that the encoded new-password object, code 0x11DE
			// around the CCSID 500 bytes of changed, can be looked for inside the whole request.
			String request = java.util.HexFormat.of().formatHex(sent.toByteArray());
			String newPassword = java.util.HexFormat.of().formatHex(object(0x11DE, connection.ccsid500Converter.encode("changed")));
			assertTrue(request.contains(newPassword));
		}
		finally
		{
			connection.closeSocket();
		}
	}
}
