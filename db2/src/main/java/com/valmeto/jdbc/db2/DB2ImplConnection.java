package com.valmeto.jdbc.db2;

import com.valmeto.jdbc.db2.drda.DrdaConnection;
import com.valmeto.jdbc.db2base.ColumnMetaSource;
import com.valmeto.jdbc.db2base.ConnectionProperties;

/**
 * The DB2 side of a connection: what the user asked for (server, database, user, program name,
 * security plug-in) and what the server told during sign-on. The DRDA session it runs on is
 * drdaConnection.
 */
public class DB2ImplConnection extends ColumnMetaSource
{
	public DrdaConnection drdaConnection;

	public String programName;
	public String serverHost;
	public String serverPort;
	/** Address the server asked to be reached at next time, if it sent one. */
	public String serverAddress;
	public String codePageOverride;
	public String user;
	public String databaseName;
	public String clientProductId;
	public String pluginName;
	public boolean useGssPlugin;
	public boolean xaRequired;
	/** RDB interrupt token from the access-database reply. */
	public byte[] replyToken;
	public boolean connected;
	/** True once the server is known to be a DB2 for Linux, Unix or Windows. */
	public boolean serverId;
	public boolean supportsMultiRowFetch;
	/** Catalog (location) name reported in catalog results. */
	public String mixedCcsid;
	/** JDBC type code reported for XML columns. */
	public int driverTag = java.sql.Types.SQLXML;

	/**
	 * Reads serverName, portNumber, databaseName, user, programName, codePageOverride,
	 * clientProductId, pluginName (a GSS plug-in is used when set), xaRequired.
	 */
	public DB2ImplConnection(ConnectionProperties properties)
	{
		super(properties);
		serverHost = properties.getProperty("serverName");
		// The port is kept as text, and 50000 is used when portNumber is absent.
		serverPort = properties.getProperty("portNumber", "50000");
		databaseName = properties.getProperty("databaseName");
		user = properties.getProperty("user");
		programName = properties.getProperty("programName");
		codePageOverride = properties.getProperty("codePageOverride");
		// An absent clientProductId gives an empty string rather than null.
		clientProductId = properties.getProperty("clientProductId", "");
		pluginName = properties.getProperty("pluginName");
		// Any pluginName value, even an empty one, turns on the GSS plug-in.
		useGssPlugin = pluginName != null;
		xaRequired = "true".equalsIgnoreCase(properties.getProperty("xaRequired"));
		// mixedCcsid starts as the database name, and cursors report it in upper case as the
		// catalog name.
		mixedCcsid = databaseName;
		// charsetName is inherited from ColumnMetaSource and starts as UTF-8 here.
		charsetName = "UTF-8";
	}

	/** With useUnicodeCcsid=true the session's character CCSID defaults to 1208. */
	public boolean useUnicodeCcsid()
	{
		// Any value other than true, in any case, gives false.
		return "true".equalsIgnoreCase(properties.getProperty("useUnicodeCcsid"));
	}

	/** Clears what an earlier classification of the server set here. */
	public void prepareServerClassification()
	{
		// Both flags are reset so that a server classified again does not keep earlier settings.
		serverId = false;
		supportsMultiRowFetch = false;
	}

	/** Settings for a DB2 server on Linux, Unix or Windows. */
	public void applyLuwServerSettings()
	{
		serverId = true;
		// Multi-row fetch needs a session on server version 8 or later. Without a session it stays
		// off.
		supportsMultiRowFetch = drdaConnection != null && drdaConnection.serverVersion >= 8;
	}

	public void closeSocket()
	{
		// connected is cleared first, even when there is no session to close.
		connected = false;
		if (drdaConnection != null)
			drdaConnection.closeSocket();
	}
}
