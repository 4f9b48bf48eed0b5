package com.valmeto.jdbc.db2;

import com.valmeto.jdbc.db2.drda.DrdaConnection;
import com.valmeto.jdbc.db2base.ConnectionProperties;

import java.io.File;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.derby.drda.NetworkServerControl;

/**
 * Test fixture: Apache Derby's network server, a real DRDA server, started in this JVM on
 * 127.0.0.1 at a free port, with built-in authentication (user DBUSER, password secret) and an
 * in-memory database named memory:db2t.
 */
public final class LoopbackDerby
{
	public static final String DATABASE = "memory:db2t";
	public static final String USER = "DBUSER";
	public static final String PASSWORD = "secret";

	private static int port;

	private LoopbackDerby()
	{
	}

	/**
	 * Starts the server on the first call only; later calls return the cached port. A port of 0
	 * means not started yet.
	 */
	public static synchronized int port() throws Exception
	{
		if (port != 0)
			return port;
		// Derby reads these system properties when its engine boots, so they must be set before
		// the first Derby connection.
		File home = Files.createTempDirectory("derby").toFile();
		System.setProperty("derby.system.home", home.getPath());
		System.setProperty("derby.stream.error.file", new File(home, "derby.log").getPath());
		System.setProperty("derby.connection.requireAuthentication", "true");
		System.setProperty("derby.authentication.provider", "BUILTIN");
		System.setProperty("derby.user." + USER, PASSWORD);
		try (Connection c = DriverManager.getConnection("jdbc:derby:" + DATABASE + ";create=true", USER, PASSWORD))
		{
			// the database now exists for the network server
		}
		int free;
		// Binding port 0 lets the system pick a free port, which is released again before the
		// server takes it.
		try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")))
		{
			free = probe.getLocalPort();
		}
		NetworkServerControl server = new NetworkServerControl(InetAddress.getByName("127.0.0.1"), free);
		// The server's console output goes to a StringWriter that is thrown away.
		server.start(new PrintWriter(new java.io.StringWriter()));
		// The server may not answer yet when start returns, so ping is retried up to 101 times,
		// 100 ms apart (about 10 seconds). After that the last failure is thrown.
		for (int i = 0; ; i++)
		{
			try
			{
				server.ping();
				break;
			}
			catch (Exception e)
			{
				if (i == 100)
					throw e;
				Thread.sleep(100);
			}
		}
		// Set only after a successful ping, so a failed start is tried again on the next call.
		port = free;
		return port;
	}

	/** Connection properties for the loopback server. */
	public static ConnectionProperties properties(String password) throws Exception
	{
		ConnectionProperties properties = new ConnectionProperties();
		properties.setProperty("serverName", "127.0.0.1");
		properties.setProperty("portNumber", Integer.toString(port()));
		properties.setProperty("databaseName", DATABASE);
		properties.setProperty("user", USER);
		properties.setProperty("password", password);
		properties.setProperty("socketTimeout", "20");
		// Derby's server serves only clients whose product id names its own client.
		properties.setProperty("clientProductId", "DNC10160");
		return properties;
	}

	/** A session opened to the loopback server with its converters set up for CCSID 1208. */
	public static DrdaConnection open(DB2ImplConnection impl) throws SQLException
	{
		DrdaConnection connection = new DrdaConnection(impl, impl.serverHost, impl.serverPort, impl.exceptions);
		impl.drdaConnection = connection;
		connection.setCcsid(1208);
		connection.refreshConverters();
		return connection;
	}
}
