package com.valmeto.jdbc.oracle.net8;

import com.valmeto.oracleutil.ProtocolException;

import java.net.InetAddress;
import java.sql.SQLException;

/**
 * First handshake message. It sends the offered protocol versions and a client version string, and
 * reads back the server's choice and session data.
 *
 * Built with the authentication constructor it is the authentication request instead, with three
 * layouts in writeTo: session creation, session-key login once a server key is known, and initial
 * login sending client identity. Each pair is written as key length, key, value length, value,
 * then an int flag.
 */
public class AuthMessage extends Message2
{
    private static String footprint = "$Revision:   3.8.3.1  $";

    /**
     * Protocol versions offered, highest first.
     */
    private byte protocolVersions[] =
    { 6, 5, 4, 3, 2, 1, 0 };

    /**
     * Client version string, terminated by a zero byte.
     */
    private byte versionBytes[] =
    { 'J', 'a', 'v', 'a', '_', 'T', 'T', 'C', '-', '8', '.', '2', '.', '0', 0 };

    

    public short dataOffset = 0;

    public int protocolVersion;

    public String serverBanner;

    public int serverSessionId;

    public int serverFeatures;

    public int attributeCount;

    byte[] sessionKeyA;
   
    byte[] sessionKeyB;

    public AuthMessage()
    {
        super();
        kind = 1;
    }

    public byte[] getSessionKeyA()
    {
        return sessionKeyA ;
    }
    
    public void writeTo(PacketWriter writer) throws ProtocolException
    {
        if (kind != 1)
        {
            writeAuth(writer);
            return;
        }
        writer.writeBytes(protocolVersions, 0, protocolVersions.length);
        writer.writeBytes(versionBytes, 0, versionBytes.length);
    }

    public void readFrom(PacketReader reader) throws ProtocolException,SQLException
    {
        if (kind != 1)
        {
            readAuth(reader);
            return;
        }
        protocolVersion = (int) reader.readByte();

        reader.readByte();
        serverBanner = readString(reader);
        serverSessionId = reader.readUnsignedShort();
        serverFeatures = (int) reader.readByte();

        attributeCount = reader.readUnsignedShort();
        for (int i = 0; i < attributeCount; i++)
        {
            reader.readByte();
            reader.readUnsignedByte();
        }
        // Two-byte unsigned length, high byte first, so bytes 1 and 2 give 258.
        int len = 256 * reader.readUnsignedByte() + reader.readUnsignedByte();
        if (len < 0)
            throw new SQLException("Invalid authentication response");
        // At least 100 bytes, so data[5] and data[6] below exist even for short replies.
        byte[] data = new byte[ Math.max(100, len) ];
        reader.readBytes(data, 0, len);
        // The offset must leave room for the two-byte dataOffset, which is checked before it is
        // read.
        int offset = 9 + data[ 5 ] + data[ 6 ];
        if (offset < 0 || offset + 1 >= data.length)
            throw new SQLException("Invalid authentication response");
        dataOffset = (short) ((((int) data[ offset ] & 0xFF) << 8) + ((int) data[ offset + 1 ] & 0xFF));

        // Session keys come only with protocol 6 or above. Each follows a one-byte unsigned length
        // of 0 to 255.
        if (protocolVersion >= 6)
        {
            int sessKeyALen = reader.readByte() & 0xFF;
            sessionKeyA = new byte[sessKeyALen];
            reader.readBytes(sessionKeyA, 0, sessKeyALen);
            
            int sessKeyBLen = reader.readByte() & 0xFF;
            sessionKeyB = new byte[sessKeyBLen];
            reader.readBytes(sessionKeyB, 0, sessKeyBLen);
        }
    }

    /**
     * Reads bytes up to a zero terminator, taking each byte as one character.
     */
    private final String readString(PacketReader reader) throws ProtocolException,SQLException
    {

        StringBuffer buffer = new StringBuffer(40);
        short value = (short) (reader.readByte() & 0xFF);
        while (value != 0)
        {
            buffer.append( (char) value);
            value = (short) (reader.readByte() & 0xFF);
        }
        return buffer.toString();

    }    

  private char[] username = null;
  private byte[] passwordBytes;
  private byte[] newPasswordBytes;
  private String machine;
  private String program;
  private String clientMachine;
  private String processId;
  private String terminal = "unknown";
  private byte[] serverSessionKey;
  private boolean encrypted;
  private int authFlags;
  private boolean noNames;

  private String sessionId = null;
  private String serialNum = null;

  private byte[] clientSessionKey;

  public boolean hasVfr = false;
  public byte[] vfrData;
  public int vfrLength;

  /**
   * Name assigned to Internal connection which is dependent on type of client connection
   */
  private String internalName;

  /**
   * Name of this type of 3 tier client used for security auditing purposes
   */
  private String externalName;

  /**
   * Flags used when authenticating to the server
   */

  /**
   * Flag to indicate session creation is going on
   */
  public static int CREATE_SESSION_FLAG = 0x0400;

  public static int SESSION_FLAG_A = 0x0020;
  public static int SESSION_FLAG_B = 0x0040;
  public static int SESSION_CLIENT_FLAG = 0x0002;
  public static int SESSION_SERVER_FLAG = 0x0001;

  /**
   * Flag to indicate a session key is being used
   */
  public static int SESSION_KEY_FLAG = 0x0100;

  /**
   * Instantiate auth message that will be sent
   *
   * @param username  Username to login under
   * @param flags     Authentication flags (CREATE_SESSION_FLAG is used here)
   * @param clientMachine   Name of client, cached for future use
   * @param program   Name of program, cached for future use
   * @param processId Id of client process, cached for future use
   * @param internalName Name of the type of 3T client, cached for future use
   * @param externalName name of the type of 3T client, cached for future use
   */
  public AuthMessage(char[] username,
                     boolean encrypted,
                     int flags,
                     String clientMachine,
                     String program,
                     String processId,
                     String internalName,
                     String externalName
        )
  {
    messageGroup = 3;
    // CREATE_SESSION_FLAG alone gives type 115. Otherwise a non-empty username gives 118, and
    // anything else gives 115. readFrom switches 118 to 115 when the server returns a session key.
    if( flags == CREATE_SESSION_FLAG )
      super.messageType = 115;
    else if( username != null && username.length > 0 )
      super.messageType = 118;
    else
      super.messageType = 115;

    // Bit 0x0001 is always added to the given flags.
    authFlags = flags | 1;
    this.internalName = internalName;
    this.externalName = externalName;
    // The name pairs are left out only when both names are null. If only one is null, both are
    // still written.
    this.noNames = (this.internalName == null && this.externalName == null);

    this.username = username;

    this.clientMachine = clientMachine;
    try
    {
      // InetAddress.toString yields "host/address". Any failure falls back to a fixed name.
      terminal = InetAddress.getLocalHost().toString();
    }
    catch(Exception ex)
    {
      // this data is not critical
      terminal = "unknownclient";
    }

    // This runs before the slash cut below, so machine keeps the full "host/address" text while
    // terminal keeps only the part before the slash.
    if( this.clientMachine != null && this.clientMachine.length() > 0 )
      machine = clientMachine;
    else
      machine = terminal;
    // only retrieve the first portion of the address
    int s = terminal.indexOf('/');
    if(s != -1)
      terminal = terminal.substring(0, s);

    // An empty or null program name is replaced by a fixed default.
    if( program != null && program.length() > 0 )
      this.program = program;
    else
      this.program = "JDBC Connect Client";

    if( processId != null && processId.length() > 0 )
      this.processId = processId;
    else
      this.processId = "";

    this.encrypted = encrypted;
  }

  public String getSessionId()
  {
    return sessionId;
  }

  public void setSessionId(String sessionId)
  {
    this.sessionId = sessionId;
  }

  public String getSerialNum()
  {
    return serialNum;
  }

  public void setSerialNum(String serialNum)
  {
    this.serialNum = serialNum;
  }

  /**
   * Users password in bytes
   */
  public void setPassword(byte[] bytes)
  {
    // A null password becomes an empty array, so its length is written as 0.
    if( bytes == null )
      passwordBytes = new byte[0];
    else
      passwordBytes = bytes;
  }

  /**
   * New password in bytes
   */
  public void setNewPassword(byte[] bytes)
  {
    if( bytes != null )
    {
      newPasswordBytes = bytes;
      // This replaces the flags rather than adding to them, giving 0x0102. The constructor's flags
      // and bit 0x0001 are dropped.
      authFlags = SESSION_KEY_FLAG | SESSION_CLIENT_FLAG;
    }
  }

  /**
   * Key used for session encryption
   */
  public void setClientSessionKey(byte[] bytes)
  {
    clientSessionKey = bytes;
  }

  /**
   * Server session key, may be encrypted
   */
  public byte[] getServerSessionKey()
  {
    return serverSessionKey;
  }

  /**
   * Writes the authentication request (function 115 or 118).
   */
  private void writeAuth(PacketWriter writer)
      throws ProtocolException
  {
    byte[] u = new byte[0];

    if( username != null )
    {

      // Each character is upper-cased into a new array, so the caller's array is left unchanged.
      char[] U = new char[username.length];
      for( int i = 0; i < username.length; i++ )
        U[i] = Character.toUpperCase(username[i]);

      u = writer.getConverter().encode(U, 0, U.length);
    }
    writer.writeByte((byte) 1);

    // This reads u.length; a null username gives an empty array of length 0.
    writer.writeInt(u.length);

    writer.writeInt(authFlags);
    writer.writeByte( (byte) 1);

    // write auth section
    if( (authFlags & CREATE_SESSION_FLAG) != 0 )
    {
      // auth section size
      if( noNames )
        // we have just a username and session id
        writer.writeInt(2);
      else
        // we have a username, a session id and the two internal names
        // and their values
        writer.writeInt(4);
      writer.writeByte( (byte) 1);
      writer.writeByte( (byte) 1);

      // write username
      if( encrypted )
        writer.writeRawBytes(u, 0, u.length);
      else
        writer.writeBytes(u, 0, u.length);

      // Write out session ID
      byte[] b = null;
      // key
      b = writer.getConverter().encode("AUTH_SESSION_ID");
      writer.writeInt(b.length);
      writer.writeBytes(b, 0, b.length);

      // value
      b = writer.getConverter().encode(sessionId);
      writer.writeInt(b.length);
      writer.writeBytes(b, 0, b.length);

      // TODO What is this?
      writer.writeInt(0);

      // Write out serial number
      b = writer.getConverter().encode("AUTH_SERIAL_NUM");
      // key
      writer.writeInt(b.length);
      writer.writeBytes(b, 0, b.length);

      b = writer.getConverter().encode(serialNum);
      // value
      writer.writeInt(b.length);
      writer.writeBytes(b, 0, b.length);

      // TODO What is this?
      writer.writeInt(0);

      // Write out noNames section
      if( !noNames )
        writeInternalNames(writer);

    }
    else if( serverSessionKey != null )
    {
      // auth section size
      int numVals = 1;
      // The count must equal the pairs written below. The password is always one pair; names add
      // 2, a new password adds 1 and a client key adds 1. For example, names plus a client key
      // gives 1 + 2 + 1 = 4.
      if( !noNames )
        // internal name and external name
        numVals += 2;
      if( newPasswordBytes != null )
        // new password
        numVals += 1;
      if( clientSessionKey != null )
        // session key
        ++numVals;

      writer.writeInt(numVals);
      writer.writeByte( (byte) 1);
      writer.writeByte( (byte) 1);

      // write username
      if( encrypted )
        writer.writeRawBytes(u, 0, u.length);
      else
        writer.writeBytes(u, 0, u.length);

      byte[] b = null;
      // key
      b = writer.getConverter().encode("AUTH_PASSWORD");
      writer.writeInt(b.length);
      writer.writeBytes(b, 0, b.length);

      // value
      writer.writeInt(passwordBytes.length);
      writer.writeBytes(passwordBytes, 0, passwordBytes.length);

      // TODO What is this?
      writer.writeInt(0);

      // if needs new password then this is the new one, otherwise it is null
      if( newPasswordBytes != null )
      {
        // key
        b = writer.getConverter().encode("AUTH_NEWPASSWORD");
        writer.writeInt(b.length);
        writer.writeBytes(b, 0, b.length);

        // value
        writer.writeInt(newPasswordBytes.length);
        writer.writeBytes(newPasswordBytes, 0, newPasswordBytes.length);

        // TODO What is this?
        writer.writeInt(0);
      }

      // session key
      if( clientSessionKey != null )
      {
        // This pair ends with a flag of 1, unlike the other pairs, which end with 0.
        b = writer.getConverter().encode("AUTH_SESSKEY");
        // key
        writer.writeInt(b.length);
        writer.writeBytes(b, 0, b.length);

        // value
        writer.writeInt(clientSessionKey.length);
        writer.writeBytes(clientSessionKey, 0, clientSessionKey.length);

        // TODO what is this?
        writer.writeInt(1);
      }

      // Write the name section
      if( !noNames )
        writeInternalNames(writer);
    }
    else
    {
      // initial non-session key login
      int numVals = 2;
      // The base of 2 counts the program and machine pairs, which are always written. Terminal and
      // pid are each counted only when non-empty, so all four present gives 4.
      if( terminal != null && terminal.length() > 0 )
        ++numVals;
      if( processId != null && processId.length() > 0 )
        ++numVals;
      writer.writeInt(numVals);
      writer.writeByte( (byte) 1);
      writer.writeByte( (byte) 1);

      // write username
      if( encrypted )
        writer.writeRawBytes(u, 0, u.length);
      else if( u.length > 0 )
        writer.writeBytes(u, 0, u.length);

      byte[] b = null;

      // program name
      b = writer.getConverter().encode("AUTH_PROGRAM_NM");
      writer.writeInt(b.length);
      writer.writeBytes(b, 0, b.length);
      b = writer.getConverter().encode(program);
      writer.writeInt(b.length);
      writer.writeBytes(b, 0, b.length);
      writer.writeInt(0);

      // Terminal name
      if( terminal != null && terminal.length() > 0 )
      {
        b = writer.getConverter().encode("AUTH_TERMINAL");
        writer.writeInt(b.length);
        writer.writeBytes(b, 0, b.length);
        b = writer.getConverter().encode(terminal);
        writer.writeInt(b.length);
        writer.writeBytes(b, 0, b.length);
        writer.writeInt(0);
      }

      b = writer.getConverter().encode("AUTH_MACHINE");
      writer.writeInt(b.length);
      writer.writeBytes(b, 0, b.length);
      b = writer.getConverter().encode(machine);
      writer.writeInt(b.length);
      writer.writeBytes(b, 0, b.length);
      writer.writeInt(0);

      if( processId != null && processId.length() > 0 )
      {
        b = writer.getConverter().encode("AUTH_PID");
        writer.writeInt(b.length);
        writer.writeBytes(b, 0, b.length);
        b = writer.getConverter().encode(processId);
        writer.writeInt(b.length);
        writer.writeBytes(b, 0, b.length);
        writer.writeInt(0);
      }
    }
  }

  /**
   * Writes internal client type name
   */
  final void writeInternalNames(PacketWriter writer)
      throws ProtocolException
  {
    // Each key is the encoded text with its last byte overwritten by 0. The values come straight
    // from internalName and externalName.
    byte[] b = null;

    // the trailing _ is replaced by a zero byte
    b = writer.getConverter().encode("AUTH_INTERNALNAME_");
    // key
    b[b.length - 1] = 0;
    writer.writeInt(b.length);
    writer.writeBytes(b, 0, b.length);
    // value
    b = writer.getConverter().encode(internalName);
    writer.writeInt(b.length);
    writer.writeBytes(b, 0, b.length);
    writer.writeInt(0);

    b = writer.getConverter().encode("AUTH_EXTERNALNAME_");
    // key
    b[b.length - 1] = 0;
    writer.writeInt(b.length);
    writer.writeBytes(b, 0, b.length);
    // value
    b = writer.getConverter().encode(externalName);
    writer.writeInt(b.length);
    writer.writeBytes(b, 0, b.length);
    // TODO What is this?
    writer.writeInt(0);
  }

  /**
   * Reads the reply to the authentication request.
   */
  private void readAuth(PacketReader reader)
      throws ProtocolException,
      SQLException
  {
    byte[][] keyStrings,valStrings;
    int[] flagVals;

    // The pair count is read as a short, and all three arrays are sized to it.
    short numVals = reader.readShort();
    keyStrings = new byte[numVals][];
    valStrings = new byte[numVals][];
    flagVals = new int[numVals];

    // read the pairs
    readPairs(reader, keyStrings, valStrings, flagVals, numVals);

    // check for session key
    if( super.messageType == 118 )
    {
      int i;
      for( i = 0; i < numVals; i++ )
      {
        String key = reader.getConverter().decode(keyStrings[i], 0, keyStrings[i].length);
        if( key.equalsIgnoreCase("AUTH_SESSKEY") )
        {
          serverSessionKey = valStrings[i];

          super.messageType = 115;
          authFlags |= SESSION_KEY_FLAG;
        }
        else if( key.equalsIgnoreCase("AUTH_VFR_DATA") )
        {
          hasVfr = true;
          vfrData = valStrings[i];
          // For this key, the pair's trailing int is kept as the data length.
          vfrLength = flagVals[i];
        }
      }
    }
    else
    {
      for( int i = 0; i < keyStrings.length; i++ )
      {
        String key = reader.getConverter().decode(keyStrings[i], 0, keyStrings[i].length);
        // new String(byte[]) decodes with the platform default charset, not with the reader's
        // converter.
        if( key.equalsIgnoreCase("AUTH_SESSION_ID") )
          sessionId = new String(valStrings[i]);

        else if( key.equalsIgnoreCase("AUTH_SERIAL_NUM") )
          serialNum = new String(valStrings[i]);
      }
    }
  }

  /**
   * Read pairs off string
   */
  final void readPairs(PacketReader reader, byte[][] keyStrings, byte[][] valStrings,
                               int[] flagVals, int numVals)
      throws ProtocolException,
      SQLException
  {
    int len;
    for( int i = 0; i < numVals; i++ )
    {
      len = reader.readInt();
      // A length of 0 or less leaves the entry null instead of storing an empty array.
      if( len > 0 )
        keyStrings[i] = reader.readBytes(len);

      len = reader.readInt();
      if( len > 0 )
        valStrings[i] = reader.readBytes(len);

      // Every pair ends with an int flag, stored at the same index as its key and value.
      flagVals[i] = reader.readInt();
    }
  }
}
