package com.valmeto.jdbc.db2;

import com.valmeto.jdbc.db2.drda.DrdaConnection;
import com.valmeto.jdbc.db2base.ConnectionProperties;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.SQLException;

/**
 * Test helpers: DRDA reply bytes built by hand, and a session to a loopback listener that sends
 * them.
 */
final class Replies
{
	private Replies()
	{
	}

	/** A DDM object: 2-byte length, 2-byte code point, data. */
	static byte[] object(int codePoint, byte[]... parts)
	{
		// The length counts the 4-byte header: object(0x1149, u2(8)) gives 00 06 11 49 00 08. A
		// length above 0xFFFF keeps only its low 16 bits.
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		for (byte[] part : parts)
			data.writeBytes(part);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes(u2(data.size() + 4));
		out.writeBytes(u2(codePoint));
		out.writeBytes(data.toByteArray());
		return out.toByteArray();
	}

	/** A reply DSS (type 2) holding the objects; chained tells that another DSS follows. */
	static byte[] dss(boolean chained, byte[]... objects)
	{
		// The length counts the 6-byte header. 0xD0 opens every DSS. The format byte is 0x02, with
		// 0x40 added when chained, and the correlation id is always 1.
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (byte[] o : objects)
			body.writeBytes(o);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes(u2(body.size() + 6));
		out.write(0xD0);
		out.write(chained ? 0x42 : 0x02);
		out.writeBytes(u2(1));
		out.writeBytes(body.toByteArray());
		return out.toByteArray();
	}

	static byte[] concat(byte[]... parts)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (byte[] part : parts)
			out.writeBytes(part);
		return out.toByteArray();
	}

	static byte[] u1(int value)
	{
		return new byte[] { (byte) value };
	}

	/**
	 * Big-endian, keeping only the low 16 bits, so u2(0x18000) writes 80 00.
	 */
	static byte[] u2(int value)
	{
		return new byte[] { (byte) (value >>> 8), (byte) value };
	}

	/**
	 * u4(-2) gives FF FF FF FE.
	 */
	static byte[] u4(int value)
	{
		return concat(u2(value >>> 16), u2(value));
	}

	static byte[] u8(long value)
	{
		return concat(u4((int) (value >>> 32)), u4((int) value));
	}

	/** A row SQLCA group with the SQLCODE, SQLSTATE and no extension, as ending query data. */
	static byte[] sqlca(int sqlcode, String sqlstate)
	{
		// The SQLSTATE is written as given, without padding. It must have five characters to keep
		// the fields after it in place.
		return concat(u1(0), u4(sqlcode), sqlstate.getBytes(java.nio.charset.StandardCharsets.UTF_8),
			"SQLPROC ".getBytes(java.nio.charset.StandardCharsets.UTF_8), u1(0xff), u1(0xff));
	}

	/**
	 * A DB2 session to a loopback listener that sends served to the first connection and then
	 * closes it, with its converters set for CCSID 1208.
	 */
	static DrdaConnection session(byte[] served) throws Exception
	{
		// With a backlog of 1, the listener serves a single connection and is closed once that
		// connection is accepted.
		final ServerSocket listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Thread sender = new Thread(() -> {
			try (ServerSocket l = listener; Socket peer = l.accept())
			{
				OutputStream out = peer.getOutputStream();
				out.write(served);
				out.flush();
				// Shutting down output lets the client read served and then the end of stream. The
				// tests use this for a peer that closes in mid-reply.
				peer.shutdownOutput();
				// Blocks until the client sends a byte or closes, keeping the peer socket open
				// while the test reads.
				peer.getInputStream().read();
			}
			catch (Exception e)
			{
				// the test ends the session
			}
		});
		// A daemon thread, so a sender still waiting cannot keep the JVM alive.
		sender.setDaemon(true);
		sender.start();
		ConnectionProperties properties = new ConnectionProperties();
		properties.setProperty("serverName", "127.0.0.1");
		properties.setProperty("portNumber", Integer.toString(listener.getLocalPort()));
		properties.setProperty("databaseName", "sample");
		properties.setProperty("socketTimeout", "20");
		DB2ImplConnection impl = new DB2ImplConnection(properties);
		DrdaConnection connection = new DrdaConnection(impl, impl.serverHost, impl.serverPort, impl.exceptions);
		impl.drdaConnection = connection;
		try
		{
			connection.setCcsid(1208);
			connection.refreshConverters();
		}
		catch (SQLException e)
		{
			// Closed on failure so that neither the socket nor the sender thread outlives the
			// test.
			connection.closeSocket();
			throw e;
		}
		return connection;
	}
}
