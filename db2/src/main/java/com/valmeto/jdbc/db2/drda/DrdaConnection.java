/*
 * Holds the client side of one database session. The constructor builds the sign-on identity
 * strings, reads the connection properties and opens a plain or SSL socket. setCcsid must then
 * run, because it loads the converter that newRequest and createRequest hand to every DrdaBuffer.
 * Once the server has answered, productName, packageSet, serverVersion and serverFixLevel are
 * filled in and classifyServer turns them into a server type, a subtype and the capability flags
 * that the isVersion and supports methods read. takeBuffer and recycleBuffer share a last-in,
 * first-out pool of byte arrays.
 */
package com.valmeto.jdbc.db2.drda;

import com.valmeto.db2util.ByteArrayStack;
import com.valmeto.db2util.ByteArrayUtil;
import com.valmeto.db2util.CharacterConverter;
import com.valmeto.db2util.ConverterCache;
import com.valmeto.db2util.DrdaException;
import com.valmeto.db2util.ReplyBuffer;
import com.valmeto.db2util.SocketFactory;
import com.valmeto.jdbc.db2.DB2ImplConnection;
import com.valmeto.jdbc.db2.DataTypeMapper;
import com.valmeto.jdbc.db2base.BaseDatabaseMetaData;
import com.valmeto.jdbc.db2base.ColumnMetaSource;
import com.valmeto.jdbc.db2base.DriverFeatures;
import com.valmeto.jdbc.db2base.LobReader;
import com.valmeto.jdbc.db2base.WriteContext;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.sql.SQLException;

public class DrdaConnection
{
	private static String             footprint = "$Revision:   3.79.2.6  $";
	public Socket                     socket;
	/**
	 * Stack of reusable byte arrays; recycleBuffer pushes onto it and takeBuffer pops from it.
	 */
	ByteArrayStack                    bufferPool;
	public DrdaBuffer                 request;
	private String                    socketBufferSizeText;
	/**
	 * Size in bytes used for the socket send and receive buffers and for each new pool buffer;
	 * 65536 unless the socketBufferSize property (in kilobytes) is set.
	 */
	public  int                       bufferSize;

	boolean                           protocolTrace;
	public WriteContext               errors;
	public ConverterCache             converterCache;
	/**
	 * Null until setCcsid runs; each DrdaBuffer made by newRequest or createRequest receives it.
	 */
	public CharacterConverter              ccsid500Converter;
	/**
	 * Set to the client's values by setCcsid, possibly replaced by applyServerCcsids, and read by
	 * refreshConverters to pick the ccsid converters.
	 */
	public int                        charCcsid;
	public int                        graphicCcsid;
	public int                        mixedCcsid;
	public CharacterConverter              ccsidCharConverter;
	public CharacterConverter              ccsidGraphicConverter;
	public CharacterConverter              ccsidMixedConverter;
	public boolean ignoreErrors            = false;
	public CharacterConverter              ccsidSbcsConverter;
	public CharacterConverter              ccsidDbcsConverter;
	public CharacterConverter              ccsidMixedDbcsConverter;
	/**
	 * -1 means no character CCSID has been chosen yet; setCcsid replaces it with the requested
	 * CCSID, 1208 or 1252.
	 */
	public int                        ccsid                    = -1;
	public int                        graphicDefaultCcsid     = 1200;
	public int                        mixedDefaultCcsid      = 1208;

	/**
	 * Client-side converters chosen by setCcsid; the ccsid-prefixed converters are the ones
	 * refreshConverters derives from the char, graphic and mixed CCSID fields.
	 */
	public CharacterConverter              charConverter;
	public CharacterConverter              graphicConverter;
	public CharacterConverter              mixedConverter;

	/**
	 * First byte of a single space as encoded by charConverter, graphicConverter and
	 * mixedConverter; setCcsid fills them in.
	 */
	byte                              spaceCharSbcs;
	byte                              spaceGraphic;
	byte                              spaceMixed;
	public int                        mixedCcsidSaved  = 1208;
	public CharacterConverter              defaultMixedConverter;
	public int                        defaultMixedCcsid = 1208;
	public CharacterConverter              mixedCcsidSavedConverter;

	public int        stateFlag        = 0;
	/**
	 * Default 8; the ProtocolVersion property may lower it to 6 or 7, and adjustProtocolVersion
	 * may drop it to 5.
	 */
	public int        protocolVersion  = 8;
	public int        sessionState     = 0;
	public int        pendingCount     = 0;
	public int        pendingFlags     = 0;
	public int        pendingIndex     = 0;
	/**
	 * Stays 8 unless the TCPIPLevel property is exactly 5.
	 */
	public int        tcpipLevel       = 8;
	public int        reserved1        = 0;
	public int        reserved2        = 0;
	/**
	 * productName and packageSet must be non-null before classifyServer runs, since it calls
	 * equalsIgnoreCase on both.
	 */
	public String        serverId        = null;
	public String        productName      = null;
	public int           serverRelease      = 0;
	public String        serverDatabase       = null;
	public String        serverClient      = null;
	public String     packageSet       = null;
	public String     driverTag        = null;
	public String     driverVersion    = null;
	public String     hostAddressHex   = null;
	public String     applicationId    = null;
	public String     hostName         = null;
	public String     versionTag       = null;
	public String     sessionName      = null;

	public boolean asciiPackage;

	public DB2ImplConnection connection;

	/**
	 * Numeric code that classifyServer assigns from productName; isUnixServer treats 1, 2, 4, 5, 6
	 * and 7 alike.
	 */
	public int        serverType             = 0;
	public boolean needsConversion;
	public int        serverVersion        = 0;
	public int        serverFixLevel       = 0;
	public String        serverLevel;
	public int        serverSubtype  = 0;

	/**
	 * Capability flags get their defaults in the constructor; classifyServer sets them from the
	 * server type and version.
	 */
	public boolean supportsBlockFetch;
	public boolean supportsScrollCursor;
	public boolean supportsRowsetCursor;
	public boolean supportsStatementPool;
	public boolean supportsPackageSet;
	public boolean supportsQueryCacheFlag;
	public boolean usesLongNames;
	public boolean usesSingleBlock;
	public boolean supportsMultiRowFetch;
	public boolean supportsRowIdColumns;
	public boolean supportsExtendedDescribe;
	public boolean flagK;
	public boolean supportsPackageRebind;
	public boolean supportsWideColumns;
	public boolean supportsSectionWrite;
	public boolean supportsBlobLocator;
	public boolean usesOldCursor;
	public boolean supportsPrepareAttach;
	public boolean supportsSectionName;
	public boolean supportsLongSql;
	public boolean supportsSqlLength;
	public boolean useLegacyBlock;
	public boolean supportsSecurityMask;
	public boolean supportsCatalogQuery;

	public DataTypeMapper dataTypeMapper;
	public SectionHelper sectionHelper;

	public String sendStreamAsBlobProperty;
	public boolean sendStreamAsBlob;

	public boolean useSectionBlocks;

	public DrdaEncryptionSetup  sqlCache;
	public boolean             ready;

	public boolean sslConnection;

	/** Decompressor state of the session, copied by each reply reader. */
	public CompressionCodec codec = new CompressionCodec(this, 0);
	/** Java charset name of the character CCSID; set by setCcsid. */
	public String stringEncoding;
	/** Code point of the object a LOB parameter's data is sent in (EXTDTA). */
	public int charCodePoint = 0x146C;
	public LobReader lobReader = new LobReader();
	/** Catalog queries are answered in the layout of older servers. */
	public boolean legacyCatalog;

	// Sign-on: what was sent and what the server answered.
	public String clientClassName = "QDB2/JVM";
	public boolean dbEncryption;
	public DrdaEncryption encryption;
	public int agentLevel;
	public int securityManagerLevel;
	public int sqlamLevel = 7;
	public int rdbLevel;
	public int syncPointManagerLevel;
	public int resyncManagerLevel;
	public int xaManagerLevel;
	public int serverCcsidSbc;
	public int serverCcsidDbc;
	public int serverCcsidMbc;
	public int serverCcsidXml;
	public boolean serverDbcsReceived;
	public String productId;
	public String modificationLevel;
	public String serverReleaseLevel;
	public String serverExternalName;
	public String serverClassName;
	public ByteArrayUtil hex = new ByteArrayUtil();


	/**
	 * Builds the identity strings first, then reads the properties, then opens the socket, so no
	 * network work happens if property parsing throws. The connection must also be a
	 * ColumnMetaSource, or the casts throw ClassCastException. A socket that cannot be opened
	 * becomes an SQLException with code 6001 and SQLState 08001. The character converters stay
	 * unset until setCcsid is called.
	 */
	public DrdaConnection(DB2ImplConnection connection, String host, String port, WriteContext errors) throws SQLException
	{
		this.errors = errors;

		supportsBlockFetch      = false;
		supportsScrollCursor    = false;
		supportsRowsetCursor    = false;
		supportsStatementPool   = false;
		supportsPackageSet      = false;
		supportsQueryCacheFlag  = false;
		usesSingleBlock         = true;
		supportsMultiRowFetch   = false;
		supportsSqlLength       = false;
		useLegacyBlock          = true;
		supportsRowIdColumns    = false;
		supportsExtendedDescribe = false;
		sectionHelper           = new SectionHelper(this);

		supportsPackageRebind   = true;
		supportsWideColumns     = false;
		supportsSectionWrite    = false;
		sslConnection           = false;
		supportsCatalogQuery    = false;
		supportsBlobLocator     = false;

		driverTag              = "DDT";

		// Put the driver major and minor version numbers into the proper
		// string format.

		int driverMajor = new BaseDatabaseMetaData(((ColumnMetaSource) connection).baseConnection,null).getDriverMajorVersion();
		int driverMinor = new BaseDatabaseMetaData(((ColumnMetaSource) connection).baseConnection,null).getDriverMinorVersion();
		// Worked example: major 3 and minor 5 give "0" + "3" + "5" + "0" = "0350", and because
		// minor is below 10 a "0" is appended, giving "03500"; minor 12 gives "03120" with nothing
		// appended.
		driverVersion = "0".concat(Integer.toString(driverMajor)).concat(Integer.toString(driverMinor)).concat("0");
		if (driverMinor < 10)
			driverVersion = driverVersion.concat("0");

		versionTag = this.driverTag.concat(this.driverVersion);

		try {
				// Only the first four bytes of the local address are encoded, two characters per
				// byte, giving eight characters.
				char[] hexDigits = {'0','1','2','3','4','5','6',
					'7','8','9','A','B','C','D','E','F'};

				// Only the high nibble of the first address byte is looked up in this table; every
				// other nibble uses hexDigits.
				char[] nybbleDigits = {'G','H','I','J','K','L','M','N','0',
					'P','A','B','C','D','E','F'};

				InetAddress localhost = InetAddress.getLocalHost();

				hostName = localhost.getHostName();

				byte[] ba = localhost.getAddress();

				char[] hostAddress = new char[8];

				hostAddress[0]  = nybbleDigits[(ba[0] >> 4) & 0x0f];
				hostAddress[1]  = hexDigits[ba[0] & 0x0f];
				hostAddress[2]  = hexDigits[(ba[1] >> 4) & 0x0f];
				hostAddress[3]  = hexDigits[ba[1] & 0x0f];
				hostAddress[4]  = hexDigits[(ba[2] >> 4) & 0x0f];
				hostAddress[5]  = hexDigits[ba[2] & 0x0f];
				hostAddress[6]  = hexDigits[(ba[3] >> 4) & 0x0f];
				hostAddress[7]  = hexDigits[ba[3] & 0x0f];

				hostAddressHex = (new String(hostAddress));
			}
		catch(UnknownHostException e ) {
				// Used when the local host cannot be resolved, so the name padding and session
				// name below still have values to work with.
				hostName        = "localhost";
				hostAddressHex  = "7F000001";
		}

		for ( ; ; ) { // Make sure hostName is 18 chars long.
			if (this.hostName.length() < 18)
				this.hostName = this.hostName.concat(" ");
			else
				break;
		}
		// Longer names are cut, so hostName is always exactly 18 characters, and the fixed-width
		// strings built from it keep their layout.
		this.hostName = this.hostName.substring(0,18);

		// With a five-character driverVersion this is 8 + 18 + 20 = 46 characters: the version
		// tag, the padded host name and a 20-character constant.
		this.applicationId = this.versionTag.concat(this.hostName);
		this.applicationId = this.applicationId.concat("JDBC4DB2            ");


		String sessionPrefix;
		// A null or empty program name falls back to the 20-character default; otherwise the name
		// is padded or cut to exactly 20.
		if (connection.programName == null || connection.programName.length() == 0)
			sessionPrefix = "JDBC4DB2            ";
		else {
			for ( ; ; ) { // Make sure connection.programName is 20 chars long.
				if (connection.programName.length() < 20)
					connection.programName = connection.programName.concat(" ");
				else
					break;
			}
			// This writes the padded name back into connection.programName, so the caller's field
			// is changed as well.
			connection.programName = connection.programName.substring(0,20);
			sessionPrefix = connection.programName;
		}

		// Example: the default prefix + "03500" + "DDT03500" + "." + "GA010203".
		this.sessionName = sessionPrefix.concat(
			this.driverVersion).concat(
			this.versionTag).concat(".").concat(
			this.hostAddressHex);

		// True only when the property is present, blob streaming is supported and the value is
		// "true" in any letter case.
		this.sendStreamAsBlobProperty = ((ColumnMetaSource) connection).properties.getProperty("sendStreamAsBlob");

		if (this.sendStreamAsBlobProperty == null)
			this.sendStreamAsBlob = false;
		else if (DriverFeatures.isBlobStreamingSupported())
			this.sendStreamAsBlob = this.sendStreamAsBlobProperty.equalsIgnoreCase("true");
		else
			this.sendStreamAsBlob = false;

		this.dataTypeMapper = new DataTypeMapper(this, connection);

		this.socketBufferSizeText = ((ColumnMetaSource) connection).properties.getProperty("socketBufferSize");
		if (this.socketBufferSizeText == null)
			this.bufferSize = 65536;
		else
		{
			// The property is in kilobytes: "100" gives 102400 bytes, and "16" gives 16384, which
			// is raised to the 32768 floor. A non-numeric value throws NumberFormatException out
			// of the constructor.
			this.bufferSize = Integer.parseInt(this.socketBufferSizeText) << 10;
			if (this.bufferSize < 32*1024) this.bufferSize = 32*1024;
		}

		// Any value other than 5 leaves the default of 8; a non-numeric value throws
		// NumberFormatException.
		if (((ColumnMetaSource) connection).properties.getProperty("TCPIPLevel") != null){
                         if ((Integer.valueOf(((ColumnMetaSource) connection).properties.getProperty("TCPIPLevel"))).intValue() == 5){
                            this.tcpipLevel = 5;
                         }
		}

		if (((ColumnMetaSource) connection).properties.getProperty("ProtocolVersion") != null) {
                        int protocolVal =  (Integer.valueOf(((ColumnMetaSource) connection).properties.getProperty("ProtocolVersion"))).intValue();
			// Only 6, 7 and 8 are accepted; any other number resets the level to 8.
			switch(protocolVal) {
				case 8:
				case 7:
				case 6:
					this.protocolVersion = protocolVal;
					break;
				default:
					this.protocolVersion = 8;
					break;
			}
		}

		this.bufferPool = new ByteArrayStack();

		this.protocolTrace = ((ColumnMetaSource) connection).properties.isProtocolTraceEnabled();
		// Turning on protocol trace also sets the EBCDIC trace property on the shared properties
		// object.
		if (this.protocolTrace)
			((ColumnMetaSource) connection).properties.setProperty("DDTDBG.PROTOCOLTRACEEBCDIC", "true");

		// The encryptionMethod property must be present, since its value is compared directly; SSL
		// in any letter case selects an SSL socket.
		if (((ColumnMetaSource) connection).properties.getProperty("encryptionMethod").equalsIgnoreCase("SSL"))
			this.sslConnection = true;

		try
		{
			if (this.sslConnection)
				{
					this.socket = SocketFactory.createSslSocket(host, Integer.parseInt(port), ((ColumnMetaSource) connection).properties.getSocketSettings());
				}
			else this.socket = SocketFactory.createSocket(host, Integer.parseInt(port), ((ColumnMetaSource) connection).properties.getSocketSettings());
		}
		catch(Exception e)
		{
			throw this.errors.makeException(6001, new String[] { e.getMessage() }, "08001");
		}

		try
		{
			// Buffer sizes are hints to the socket, so a failure to set them is ignored and the
			// connection goes on with the platform defaults.
			socket.setReceiveBufferSize(bufferSize);
			socket.setSendBufferSize(bufferSize);
		}
		catch(Exception e)
		{
			;
		}

		// Assigned only after the socket is open; until here the constructor uses the parameter,
		// not this field.
		this.connection = connection;

		// Must exist before setCcsid, which loads every converter through it.
		this.converterCache = new ConverterCache(10);
	}


	/**
	 * Replaces only the socket: CCSIDs, converters, server classification and the buffer pool are
	 * kept. An error while closing the old socket is ignored. Host and port come from
	 * connection.serverHost and serverPort, not from the constructor's arguments.
	 */
	public void reconnect()  throws SQLException{

		if (this.socket != null) {
		  try{
			this.socket.close();
			} catch (Exception e) {
			}
			this.socket = null;
		}

		// Re-reading the property can only turn SSL on; a connection that was already SSL stays
		// SSL.
		if (((ColumnMetaSource) this.connection).properties.getProperty("encryptionMethod").equalsIgnoreCase("SSL"))
			this.sslConnection = true;

		try
		{
			if (this.sslConnection){
					this.socket = SocketFactory.createSslSocket(connection.serverHost, Integer.parseInt(connection.serverPort), ((ColumnMetaSource) connection).properties.getSocketSettings());
				} else 	this.socket = SocketFactory.createSocket(connection.serverHost, Integer.parseInt(connection.serverPort), ((ColumnMetaSource) connection).properties.getSocketSettings());
		}
		catch(Exception e)
		{
			// Same error code and SQLState as a failed first connect.
			throw errors.makeException(6001, new String[] { e.getMessage() }, "08001");
		}

		try
		{
			socket.setReceiveBufferSize(bufferSize);
			socket.setSendBufferSize(bufferSize);
		}
		catch(Exception e)
		{
			;
		}
	}


	public DrdaBuffer newRequest()
	{
		// Needs setCcsid to have run first, or the buffer receives a null converter.
		return new DrdaBuffer(ccsid500Converter, this);
	}

	/**
	 * Same as newRequest but builds on an existing reply buffer and correlation id; a
	 * DrdaException from that constructor becomes an SQLException.
	 */
	public DrdaBuffer createRequest(ReplyBuffer messageBuffer, int correlationId) throws SQLException
	{
		try
		{
			return new DrdaBuffer(messageBuffer, correlationId, ccsid500Converter, this);
		}
		catch(DrdaException e)
		{
			throw this.errors.toSqlException(e);
		}
	}

	public void setCcsid(int ccsid) throws SQLException
	{
		try
		{
			// The CCSID 500 converter is loaded on every call, even when the argument is -1.
			ccsid500Converter = converterCache.getConverter(Integer.toString(500));

			// Example: setCcsid(37) uses converter 37 if the cache can supply it; if not, warning
			// 7136 is recorded and the CCSID falls back to 1208, so a bad CCSID never fails the
			// connection.
			if (ccsid != -1)
			{
				String ccsidS = Integer.toString(ccsid);

				try
				{
					charConverter = converterCache.getConverter(ccsidS);

					this.ccsid = ccsid;
				}
				catch(DrdaException e)
				{
					((ColumnMetaSource) this.connection).warnings.add(7136, new String[] { ccsidS });

					charConverter = converterCache.getConverter(Integer.toString(1208));

					this.ccsid = 1208;
				}
			}

			// Reached with -1 only when the argument was -1 and no earlier call set a CCSID; the
			// choice is then 1208 if the connection uses Unicode CCSIDs, else 1252.
			if (this.ccsid == -1)
			{
				if (isExtendedCcsid())
				{
					charConverter = converterCache.getConverter(Integer.toString(1208));

					this.ccsid = 1208;
				}

				else
				{
					charConverter = converterCache.getConverter("1252");

					this.ccsid = 1252;
				}
			}

			// Graphic and mixed converters always start from the defaults 1200 and 1208;
			// applyServerCcsids and refreshConverters may replace the server-side ones later.
			graphicConverter = converterCache.getConverter(Integer.toString(graphicDefaultCcsid));
			mixedConverter = converterCache.getConverter(Integer.toString(mixedDefaultCcsid));
			defaultMixedConverter = converterCache.getConverter(Integer.toString(defaultMixedCcsid));
			charCcsid = this.ccsid;
			stringEncoding = charConverter.getEncoding();
			graphicCcsid = graphicDefaultCcsid;
			mixedCcsid = mixedDefaultCcsid;
			mixedCcsidSaved = defaultMixedCcsid;

			String space = " ";

			// Only the first byte of each encoded space is kept, whatever the encoding's length.
			spaceCharSbcs = charConverter.encode(space)[0];
			spaceGraphic = graphicConverter.encode(space)[0];
			spaceMixed = mixedConverter.encode(space)[0];
		}
		catch (DrdaException e)
		{
			// Any converter that cannot be loaded here fails the connection with SQLState 08001.
			throw this.errors.toSqlException(e, "08001");
		}
	}

	/**
	 * Derives the ccsid-prefixed converters from charCcsid, graphicCcsid, mixedCcsid and
	 * mixedCcsidSaved, so those must already be set by setCcsid or applyServerCcsids.
	 */
	public void refreshConverters() throws SQLException
	{
		try
		{
			// A code page override from the connection takes precedence over charCcsid for
			// character data.
			if (this.connection.codePageOverride != null)
			{
				ccsidCharConverter = converterCache.getConverter(this.connection.codePageOverride);
			}

			else
				ccsidCharConverter = converterCache.getConverter(Integer.toString(charCcsid));

			// Graphic CCSID 1382 is loaded through the 1383 converter; every other value is used
			// as it is.
			if (graphicCcsid == 1382)
				ccsidGraphicConverter = converterCache.getConverter("1383");

			else
				ccsidGraphicConverter = converterCache.getConverter(Integer.toString(graphicCcsid));

			ccsidMixedConverter = converterCache.getConverter(Integer.toString(mixedCcsid));
			mixedCcsidSavedConverter = converterCache.getConverter(Integer.toString(mixedCcsidSaved));
		}
		catch(DrdaException e)
		{
			throw this.errors.toSqlException(e, "08001");
		}
	}

	/**
	* Falls back to protocol level 5 for server subtypes 7 and 8.
	*/
	public void adjustProtocolVersion() throws SQLException
	{
		// Needs classifyServer to have run first, since it sets serverSubtype; subtypes 7 and 8
		// are the version 6 and version 7 servers of the last branch there.
		if (this.serverSubtype == 7
				|| this.serverSubtype == 8)
		{
			this.protocolVersion = 5;
		}
	}


	public boolean isExtendedCcsid()
	{
		return connection.useUnicodeCcsid();
	}

	/**
	* Derives the server type and subtype from the product name and
	* version, and sets the capability flags that go with them.
	*/
	public void classifyServer()
	{
		connection.prepareServerClassification();

		// An unrecognised product name is treated as type 1.
		if (    this.productName.equalsIgnoreCase("QDB2/NT"))
		{
			this.serverType = 1;
		}
		else if (this.productName.equalsIgnoreCase("QDB2/LINUX"))
		{
			this.serverType = 4;
		}
		else if (this.productName.equalsIgnoreCase("QDB2/LINUX390"))
		{
			this.serverType = 7;
		}
		else if (this.productName.equalsIgnoreCase("QDB2/6000"))
		{
			this.serverType = 2;
		}
		else if (this.productName.equalsIgnoreCase("QDB2/SUN"))
		{
			this.serverType = 5;
		}
		else if (this.productName.equalsIgnoreCase("QDB2/HPUX"))
		{
			this.serverType = 6;
		}
		else if (this.productName.equalsIgnoreCase("QDB2"))
		{
			this.serverType = 3;
		}
		else if (this.productName.equalsIgnoreCase("QAS"))
		{
			this.serverType = 8;
		}
		else serverType = 1;

		// Only QTDSQL370, QTDSQL400 and QTDSQLASC set asciiPackage; any other package name clears
		// it.
		if (packageSet.equalsIgnoreCase("QTDSQL370"))
			asciiPackage = true;
		else if (packageSet.equalsIgnoreCase("QTDSQL400"))
			asciiPackage = true;
		else if (packageSet.equalsIgnoreCase("QTDSQLX86"))
			asciiPackage = false;
		else if (packageSet.equalsIgnoreCase("QTDSQLASC"))
			asciiPackage = true;
		else if (packageSet.equalsIgnoreCase("QTDSQLVAX"))
			asciiPackage = false;
		else
			asciiPackage = false;

		// Flags not named in a branch keep their earlier values, the constructor defaults on the
		// first call, so calling this again can leave flags on from an earlier run.
		if (this.serverType == 8)
		{
			this.usesSingleBlock            = false;
			this.usesLongNames              = true;
			this.usesOldCursor              = false;

			// For version 5 the fix level picks the subtype: 1 gives 2, 2 gives 3, 3 gives 11 and
			// anything else gives 12; any other version gives 15.
			if (this.serverVersion == 5)
			{
				if (this.serverFixLevel   == 1)
				{
					this.serverSubtype              = 2;
					this.supportsPackageSet         = true;
					this.supportsPackageRebind      = false;
					this.supportsSectionWrite       = true;
				}
				else if (this.serverFixLevel == 2)
				{
					this.serverSubtype              = 3;
					this.supportsScrollCursor       = true;
					this.supportsRowsetCursor       = true;
					this.supportsBlockFetch         = true;
					this.supportsSqlLength          = true;
					this.supportsPackageSet         = true;
					this.supportsPackageRebind      = true;
					this.supportsSectionWrite       = true;
				}
				else if (this.serverFixLevel == 3)
				{
					this.serverSubtype              = 11;
					this.supportsScrollCursor       = true;
					this.supportsRowsetCursor       = true;
					this.supportsBlockFetch         = true;
					this.supportsSqlLength          = true;
					this.supportsPackageSet         = true;
					this.useLegacyBlock             = true;
					this.supportsRowIdColumns       = true;
					this.supportsPrepareAttach      = true;
					this.supportsLongSql            = true;
					this.supportsSectionName        = true;
					this.supportsStatementPool      = true;
					this.supportsPackageRebind      = true;
					this.supportsSectionWrite       = true;
					this.supportsBlobLocator        = true;
				}
				else
				{
					this.serverSubtype              = 12;
					this.supportsScrollCursor       = true;
					this.supportsRowsetCursor       = true;
					this.supportsBlockFetch         = true;
					this.supportsSqlLength          = true;
					this.supportsPackageSet         = true;
					this.useLegacyBlock             = true;
					this.supportsRowIdColumns       = true;
					this.supportsPrepareAttach      = true;
					this.supportsLongSql            = true;
					this.supportsSectionName        = true;
					this.supportsStatementPool      = true;
					this.supportsPackageRebind      = true;
					this.supportsExtendedDescribe   = true;
					this.supportsSecurityMask       = true;
					this.supportsSectionWrite       = true;
					this.supportsBlobLocator        = true;
				}
			}
			else
			{
				this.serverSubtype              = 15;
				this.supportsScrollCursor       = true;
				this.supportsRowsetCursor       = true;
				this.supportsBlockFetch         = true;
				this.supportsSqlLength          = true;
				this.supportsPackageSet         = true;
				this.useLegacyBlock             = true;
				this.supportsRowIdColumns       = true;
				this.supportsPrepareAttach      = true;
				this.supportsLongSql            = true;
				this.supportsSectionName        = true;
				this.supportsStatementPool      = true;
				this.supportsPackageRebind      = true;
				this.supportsExtendedDescribe   = true;
				this.supportsSecurityMask       = true;
				this.supportsSectionWrite       = true;
				this.supportsWideColumns        = true;
				this.supportsBlobLocator        = true;
			}
			// Set after the version branches, so every type 8 server, fix level 1 included,
			// supports statement pooling.
			this.supportsStatementPool      = true;
		}
		else if (this.serverType  == 3)
		{
			this.supportsBlockFetch         = true;
			this.supportsScrollCursor       = true;
			this.supportsPackageSet         = true;
			this.usesLongNames              = true;
			this.supportsSectionWrite       = true;
			this.usesOldCursor              = false;

			// Versions 6, 7 and 8 map to subtypes 5, 6 and 10; any other version gets 14. Blob
			// locators are switched off for versions 8 and above.
			if (this.serverVersion  == 6)
				this.serverSubtype              = 5;

			else if (this.serverVersion == 7)
				this.serverSubtype              = 6;

			else if (this.serverVersion == 8)
			{
				this.serverSubtype              = 10;
				this.supportsMultiRowFetch      = true;
				this.supportsSqlLength          = true;
				this.supportsStatementPool      = true;
				this.supportsQueryCacheFlag     = true;
				this.supportsExtendedDescribe   = true;
				this.supportsBlobLocator        = false;
			}
			else // For all other, assume latest
			{
				this.serverSubtype              = 14;
				this.supportsMultiRowFetch      = true;
				this.supportsSqlLength          = true;
				this.supportsStatementPool      = true;
				this.supportsQueryCacheFlag     = true;
				this.supportsExtendedDescribe   = true;
				this.supportsWideColumns        = true;
				this.supportsCatalogQuery       = true;
				this.supportsBlobLocator        = false;
			}
		}
		else
		{
			// Covers every type other than 3 and 8: versions 6, 7 and 8 map to subtypes 7, 8 and
			// 9, and anything else maps to 13.
			connection.applyLuwServerSettings();

			this.usesOldCursor              = false;
			if (this.serverVersion == 6)
				this.serverSubtype              = 7;

			else if (this.serverVersion == 7)
			{
				this.serverSubtype              = 8;
				this.usesLongNames              = true;
				this.supportsSectionWrite       = true;
			}
			else if (this.serverVersion == 8)
			{
				this.serverSubtype              = 9;
				this.supportsBlockFetch         = true;
				this.supportsScrollCursor       = true;
				this.supportsRowsetCursor       = true;
				this.supportsStatementPool      = true;
				this.supportsQueryCacheFlag     = true;
				this.usesLongNames              = true;
				this.usesSingleBlock            = false;
				this.supportsRowIdColumns       = true;
				this.supportsExtendedDescribe   = true;
				this.useSectionBlocks           = true;
				this.supportsSecurityMask       = true;
				this.supportsSectionWrite       = true;
				this.supportsBlobLocator        = true;
			}
			else if (this.serverVersion == 9)
			{
				this.serverSubtype              = 13;
				this.supportsBlockFetch         = true;
				this.supportsScrollCursor       = true;
				this.supportsRowsetCursor       = true;
				this.supportsStatementPool      = true;
				this.supportsQueryCacheFlag     = true;
				this.usesLongNames              = true;
				this.usesSingleBlock            = false;
				this.supportsRowIdColumns       = true;
				this.supportsExtendedDescribe   = true;
				this.useSectionBlocks           = true;
				this.supportsSecurityMask       = true;
				this.supportsSectionWrite       = true;
				// Fix level 5 switches on SQL length and catalog queries; fix level 6 and up also
				// turns section blocks off and the old cursor on. Example: fix 5 keeps
				// useSectionBlocks true, while fix 7 sets it false.
				if (this.serverFixLevel        >= 5)
				{
					this.supportsSqlLength      = true;
					this.supportsCatalogQuery   = true;
				}
				if (this.serverFixLevel         > 5)
				{
					this.useSectionBlocks       = false;
					this.usesOldCursor          = true;
				}
				this.supportsBlobLocator        = true;
			}
			else // for all other Linux, assume Latest and most functional.
			{
				// Same settings as version 9, including the fix level checks below.
				this.serverSubtype              = 13;
				this.supportsBlockFetch         = true;
				this.supportsScrollCursor       = true;
				this.supportsRowsetCursor       = true;
				this.supportsStatementPool      = true;
				this.supportsQueryCacheFlag     = true;
				this.usesLongNames              = true;
				this.usesSingleBlock            = false;
				this.supportsRowIdColumns       = true;
				this.supportsExtendedDescribe   = true;
				this.useSectionBlocks           = true;
				this.supportsSecurityMask       = true;
				this.supportsSectionWrite       = true;
				if (this.serverFixLevel        >= 5)
				{
					this.supportsSqlLength      = true;
					this.supportsCatalogQuery   = true;
				}
				if (this.serverFixLevel         > 5)
				{
					this.useSectionBlocks       = false;
					this.usesOldCursor          = true;
				}
				this.supportsBlobLocator        = true;
			}
		}
		// && binds tighter than ||, so this is (level < 7 and no SQL length) or (level >= 7 and no
		// legacy block). Example: level 6 without SQL length gives true, and level 8 with
		// useLegacyBlock true gives false. The protocol level read is the one current at this
		// call, so a later adjustProtocolVersion does not change the result.
		this.needsConversion=
			(this.protocolVersion   <  7)
			&&
			(!this.supportsSqlLength)
			||
			(this.protocolVersion   >= 7)
			&&
			(!this.useLegacyBlock);
	}

	public Socket getSocket ()
	{
		return socket;
	}

	/**
	 * Requires an open socket field; an IOException on close is ignored.
	 */
	public void closeSocket()
	{
		try
		{
			socket.close();
		}
		catch(IOException e)
		{
			;
		}
	}

	public void recycleBuffer(byte[] buffer)
	{
		// The array's size is not checked, so takeBuffer may hand back a buffer of any length.
		bufferPool.addBuffer(buffer);
	}

	public byte[] takeBuffer()
	{
		// Pops the most recently recycled array; when the pool is empty a new array of bufferSize
		// bytes is returned.
		int size = bufferPool.size();

		if (size > 0)
			return (byte[])bufferPool.remove(size - 1);

		return new byte[bufferSize];
	}

	public boolean isUnixServer()
	{
		// True for every type except 3 and 8, so an unrecognised product, which classifyServer
		// maps to type 1, also counts.
		return (this.serverType == 2 || this.serverType == 6 ||
				this.serverType == 4 || this.serverType == 7 || this.serverType == 1 || this.serverType == 5);
	}

	public boolean isVersionAtLeast9_5()
	{
		// Example: version 9 fix 5 and version 10 fix 0 give true, version 9 fix 4 gives false.
		return (isUnixServer() && (this.serverVersion > 9 ||
			this.serverVersion == 9 && this.serverFixLevel >= 5));
	}

	public boolean isVersionAtLeast9()
	{
		return (isUnixServer() && (this.serverVersion >= 9));
	}

	public boolean isVersionAtLeast8_2()
	{
		return (isUnixServer() && (this.serverVersion > 8 ||
			this.serverVersion == 8 && this.serverFixLevel >= 2));
	}

	public boolean isVersionAtLeast8()
	{
		return (isUnixServer() && this.serverVersion >= 8);
	}

	public boolean isVersionAtLeast7()
	{
		return (isUnixServer() && this.serverVersion >= 7);
	}

	public boolean isServerAtLeast6_1()
	{
		// Only type 8 servers qualify: version 6 needs fix level 1 or more, and any version above
		// 6 passes.
		return this.serverType == 8 && (this.serverVersion > 6 ||
				this.serverVersion == 6 && this.serverFixLevel >= 1);
	}

	/**
	 * Stays false until classifyServer has computed the value.
	 */
	public boolean  getNeedsConversion(){
		return this.needsConversion;
	}

	/** LOB values are exchanged by locator (the lobOption of the connection). */
	public boolean isLocatorMode()
	{
		return ((ColumnMetaSource) connection).lobOption == ColumnMetaSource.LOB_LOCATOR;
	}

	/** LOB lengths are sent as 8 bytes: locator mode from protocol level 8 on. */
	public boolean supportsLongLength()
	{
		return isLocatorMode() && protocolVersion >= 8;
	}

	/** The user id is sent as typed (preserveUserCase=true) rather than in upper case. */
	public boolean preservesUserCase()
	{
		return "true".equalsIgnoreCase(((ColumnMetaSource) connection).properties.getProperty("preserveUserCase"));
	}

	/** Takes the CCSIDs the server announced for its data and reloads the converters. */
	public void applyServerCcsids() throws SQLException
	{
		// A zero CCSID means the server announced none, and the current value is kept; the graphic
		// CCSID also needs serverDbcsReceived. Example: with serverCcsidSbc 37 and the others 0,
		// only charCcsid changes before the converters are reloaded.
		if (serverCcsidSbc != 0)
			charCcsid = serverCcsidSbc;
		if (serverDbcsReceived && serverCcsidDbc != 0)
			graphicCcsid = serverCcsidDbc;
		if (serverCcsidMbc != 0)
			mixedCcsid = serverCcsidMbc;
		refreshConverters();
	}

}
