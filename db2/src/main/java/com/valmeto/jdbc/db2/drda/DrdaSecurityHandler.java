/*
 * Runs the security and database-access handshake for a connection and parses the server's replies
 * into the shared drdaConnection. setSecurityMechanism must run before connect(), because it sets
 * the mechanism code and algorithm that every send method writes. connect() sends the level
 * exchange and reads its reply, creates a DrdaEncryption for key-exchange mechanisms and sends the
 * security check. It then sends the security token and the access-database request in one flush.
 * Each reply object read by readReply is dispatched to handleReplyObject, which records server
 * attributes and can start a second round through handleSecurityTokenReply or retryWithoutAes.
 * Failures during connect are stored in pendingException rather than thrown.
 */
package com.valmeto.jdbc.db2.drda;

import com.valmeto.db2util.DrdaException;
import com.valmeto.db2util.SecurityPlugin;
import com.valmeto.db2util.SecurityPluginFactory;
import com.valmeto.jdbc.db2.DB2ImplConnection;
import com.valmeto.jdbc.db2.DB2LocalMessages;
import com.valmeto.jdbc.db2base.ColumnMetaSource;
import com.valmeto.jdbc.db2base.WarningCollector;

import java.sql.SQLException;
import java.util.Calendar;

/**
 * Extends DrdaReader so that readReply hands each reply object to handleReplyObject below. The
 * negotiated mechanism, algorithm and server seed are kept in fields so that later requests in the
 * same connect can use what earlier replies returned.
 */
public class DrdaSecurityHandler extends DrdaReader {

  private static String footprint = "$Revision:   3.49.1.5  $";

  /**
   * When true, sendAccessSecurity advertises level 6 for the 9223 entry instead of
   * drdaConnection.sqlamLevel; the constructor starts it false.
   */
  public boolean useMinimalLevel;

  /**
   * When true, the level list carries an extra 7169/7 pair; the server's answer to that pair lands
   * in xaManagerLevel, and a zero level throws 7115 when xaRequired is set.
   */
  public boolean sendSecurityInfo;

  /**
   * Mechanism code chosen by setSecurityMechanism. It is written into both the security check and
   * the token, selects the branch taken in connect, and must appear in the server's 4514 list or
   * the connect fails with 7108.
   */
  private short securityMechanism;

  /**
   * Raw name as passed in, kept so that a code-10 check reply can tell an explicitly requested AES
   * mechanism (no DES retry) from one reached by automatic upgrade.
   */
  private String securityMechanismName;

  // 1 = DES, 2 = AES
  private short encryptionAlgorithm = 1;

  /**
   * Set true when the server's accepted-mechanism list lacks securityMechanism, and false when it
   * is found.
   */
  public boolean codePointMismatch;

  /**
   * Encrypted and sent only when securityMechanism is 10.
   */
  private String newPassword;

  /**
   * Bytes from a 4572 reply, read either directly or inside a code-25 check reply. They are the
   * encryption token for mechanisms 9, 10 and 13 and the input to the plug-in's generateToken.
   */
  private byte[] serverSeed;

  /**
   * Last token produced by the plug-in in sendSecurityToken.
   */
  private byte[] encryptedToken;

  /**
   * Plug-in created in connect when useGssPlugin is set; sendSecurityToken calls it, so it must be
   * loaded before the token is sent.
   */
  SecurityPlugin encryptor;

  // Plug-in name reported by the server
  private String serverName;

  /**
   * Hands the collaborators to DrdaReader and starts with both level-list options off.
   */
  public DrdaSecurityHandler(DB2ImplConnection implConnection,
      DrdaConnection drdaConnection, DrdaBuffer drdaBuffer,
      DrdaWriter drdaWriter) throws SQLException {
    super(implConnection, drdaConnection, drdaBuffer, drdaWriter);
    useMinimalLevel = false;
    sendSecurityInfo = false;
  }

  /**
   * Maps a mechanism name, matched case-insensitively, to a numeric code. dbEncryptionString is
   * dereferenced, so it must not be null. For example, "EncryptedUIDPasswordAES" with "" gives
   * code 9 and algorithm 2, and "EncryptedPassword" with "DBEncryption" gives code 13 with
   * dbEncryption on. encryptionAlgorithm is only ever raised here, never lowered.
   */
  public void setSecurityMechanism(String mechanism, String dbEncryptionString)
      throws SQLException {
    securityMechanismName = mechanism;
    if (!dbEncryptionString.equalsIgnoreCase("DBEncryption")
        && !dbEncryptionString.equalsIgnoreCase("requestDBEncryption")) {
      // null, ClearText and None skip the name checks and get code 3 from the outer else.
      if (mechanism != null
          && !mechanism.equalsIgnoreCase("ClearText") && !mechanism
            .equalsIgnoreCase("None")) {
        if (mechanism.equalsIgnoreCase("EncryptedPassword")) {
          securityMechanism = 7;
        }
        else if (mechanism.equalsIgnoreCase("EncryptedUIDPassword")) {
          securityMechanism = 9;
        }
        else if (mechanism.equalsIgnoreCase("EncryptedPasswordAES")) {
          securityMechanism = 7;
          encryptionAlgorithm = 2;
        }
        else if (mechanism.equalsIgnoreCase("EncryptedUIDPasswordAES")) {
          securityMechanism = 9;
          encryptionAlgorithm = 2;
        } else if (mechanism.equalsIgnoreCase("NewPassword")) {
          securityMechanism = 5;
        }
        else if (mechanism.equalsIgnoreCase("Client")) {
          // The Client mechanism replaces the connection's user with the JVM's user.name property.
          securityMechanism = 4;
          implConnection.user = System.getProperty("user.name");
        }
        else {
          // Any unrecognised name becomes 11 with the plug-in, or 3 without it.
          if (implConnection.useGssPlugin) {
            securityMechanism = 11;
          } else {
            securityMechanism = 3;
          }
        }
      } else {
        securityMechanism = 3;
      }
      // Each name in this branch clears DB encryption, so a previous DBEncryption setting does not
      // survive.
      drdaConnection.dbEncryption = false;
    } else {
      // With DB encryption requested, only the plain and DES password names are accepted and all
      // map to 13. The AES names, NewPassword, Client and anything else throw 7126.
      if (mechanism == null
          || (mechanism.equalsIgnoreCase("ClearText") || mechanism
            .equalsIgnoreCase("None"))
          || (mechanism.equalsIgnoreCase("EncryptedPassword"))
          || (mechanism.equalsIgnoreCase("EncryptedUIDPassword"))) {
        securityMechanism = 13;
        drdaConnection.dbEncryption = true;
      } else {
        throw drdaConnection.errors.makeException(7126);
      }
    }
  }

  /**
   * Failures are stored in pendingException and not thrown, so the caller has to check that field
   * after this returns.
   */
  public void connect() throws SQLException {
    try {
      // Each round starts with prepare and a writer reset so that no earlier request bytes are
      // resent.
      prepare();
      writer.reset();
      sendAccessSecurity(false);
      writer.flush();
      // Reading this reply runs handleReplyObject, which fills the manager levels, checks the
      // accepted-mechanism list and may store the server seed and plug-in name.
      reader.readFromSocket();
      readReply(((ColumnMetaSource) implConnection).warnings);
      // These are the codes that need a DrdaEncryption key exchange. Code 11 is listed here but
      // sendSecurityCheck writes no public key for it.
      switch (securityMechanism) {
      case 7:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
        if ((encryptionAlgorithm == 1)
            && drdaConnection.securityManagerLevel > 8) {
          // Upgrade to AES encryption for server level 9 or greater
          // Pre-check to see if AES can be loaded, if not, stay on 1
          boolean err = false;
          // The upgrade is refused, with warning 7131, when AES cannot be loaded or when DB
          // encryption is on. In either case the algorithm stays at 1.
          if (DrdaEncryption.isAesAvailable()) {
            if (drdaConnection.dbEncryption) {
              err = true;
            }
          } else {
            err = true;
          }
          if (err) {
            ((ColumnMetaSource) implConnection).warnings.add(7131);
          } else {
            encryptionAlgorithm = 2;
          }
        }
        // Created only after the final algorithm is chosen, because sendSecurityCheck sends this
        // object's public key.
        drdaConnection.encryption = new DrdaEncryption(drdaConnection, encryptionAlgorithm);
        sendSecurityCheck(false);
        writer.flush();
        reader.readFromSocket();
        readReply(((ColumnMetaSource) implConnection).warnings);
        try { // if the GSS-API plug-in is being used, load it
          if (implConnection.useGssPlugin) {
            // A null or empty configured name falls back to serverName from a 7170 reply. If
            // neither is present, error 7120 is raised.
            if ((implConnection.pluginName == null)
                || (implConnection.pluginName.equalsIgnoreCase(""))) {
              if (serverName == null) {
                throw drdaConnection.errors.makeException(7120);
              } else {
                implConnection.pluginName = serverName;
              }
            }
            encryptor = SecurityPluginFactory
              .create(implConnection.pluginName);
          }
        } catch (DrdaException e) {
          throw ((ColumnMetaSource) implConnection).exceptions.toSqlException(e);
        }
        break;
      default:
        sendSecurityCheck(true);
        break;
      }
      // The argument 3 matters only with the plug-in; without it sendSecurityToken always uses 3.
      sendSecurityToken((short) 3);
      sendAccessDatabase();
      writer.flush();
      // The reply to the chained requests is read into the buffer but not parsed in this method.
      reader.readFromSocket();

    } catch (DrdaException e) {
      // Error code 1002 is reported as message 7113; every other DrdaException goes through the
      // normal conversion.
      if (e.getErrorCode() == 1002) {
        pendingException = drdaConnection.errors.makeException(7113);
      } else {
        pendingException = drdaConnection.errors.toSqlException(e);
      }
    }
  }

  /**
   * Builds one 4161 object holding the session name, the manager-level list, version tag, client
   * class and release level. With reconnect set, the second beginDss argument is 64 instead of 0.
   */
  protected void sendAccessSecurity(boolean reconnect) throws DrdaException {
    int flowMarker = 0;
    int dssMarker;

    if (reconnect) {
      dssMarker = writer.beginDss((short) 1, (short) 64, 1);
    } else {
      dssMarker = writer.beginDss((short) 1, (short) 0, 1);
    }

    int exchangeMarker = writer.beginCodePoint((short) 4161);
    int externalNameMarker = writer.beginCodePoint((short) 4446);
    writer.write(drdaConnection.sessionName);
    writer.endCodePoint(externalNameMarker);

    // Manager level list: code point / level pairs
    int levelMarker = writer.beginCodePoint((short) 5124);
    writer.writeShort(5123);
    writer.writeShort(7);
    writer.writeShort(5236);
    writer.writeShort(drdaConnection.tcpipLevel);
    writer.writeShort(9223);

    if (useMinimalLevel) {
      writer.writeShort(6);
    } else {
      writer.writeShort(drdaConnection.sqlamLevel);
    }

    writer.writeShort(9231);
    writer.writeShort(8);
    writer.writeShort(5184);
    writer.writeShort(9);

    if (sendSecurityInfo) {
      writer.writeShort(7169);
      writer.writeShort(7);
    }

    writer.endCodePoint(levelMarker);

    int serverNameMarker = writer.beginCodePoint((short) 4423);
    writer.write(drdaConnection.versionTag);
    writer.endCodePoint(serverNameMarker);

    int serverClassMarker = writer.beginCodePoint((short) 4461);
    writer.write(drdaConnection.clientClassName);
    writer.endCodePoint(serverClassMarker);

    // A serverReleaseLevel property of the form "enable_X" sends X; for example "enable_ABC" sends
    // "ABC". An absent property or any other value sends versionTag.
    String serverReleaseLevel = ((ColumnMetaSource) implConnection).properties.getProperty("serverReleaseLevel");
    String releaseLevel;
    if (serverReleaseLevel == null) {
      releaseLevel = drdaConnection.versionTag;
    } else if (serverReleaseLevel.startsWith("enable_")) {
      releaseLevel = serverReleaseLevel.substring(7);
    } else {
      releaseLevel = drdaConnection.versionTag;
    }

    int releaseLevelMarker = writer.beginCodePoint((short) 4442);
    writer.write(releaseLevel);
    writer.endCodePoint(releaseLevelMarker);
    writer.endCodePoint(exchangeMarker);
    writer.endDss(dssMarker);
  }

  /**
   * Writes the mechanism parameter (length 6 = 2 length bytes + 2 code bytes + 2 value bytes) and
   * the database name parameter (length 22 = 4 header bytes + the 18-byte name, converted with
   * ccsid500Converter and padded with byte 64).
   */
  private final void sendSecurityCheck(boolean nosecmgr) throws DrdaException,
      SQLException {
    int flowMarker = 0;
    int secChkMarker;

    if (nosecmgr) {
      secChkMarker = writer.beginDss((short) 1, (short) 64, 2);
    } else {
      secChkMarker = writer.beginDss((short) 1, (short) 0, 2);
    }
    int secChkCmdMarker = writer.beginCodePoint((short) 4205);
    writer.writeShort(6);
    writer.writeShort(4514);
    writer.writeShort(securityMechanism);
    writer.writeShort(22);
    writer.writeShort(8464);
    writer.writePadded(implConnection.databaseName, drdaConnection.ccsid500Converter,
    		18, (byte) 64);

    // Key-exchange codes add the client public key under 4572, and a 6409 parameter holding 2 when
    // AES is in use. This needs drdaConnection.encryption, which connect creates just before the
    // call.
    switch (securityMechanism) {
    case 7:
    case 9:
    case 10:
    case 12:
    case 13:
    case 14: {
      int encSecTokenMarker = writer.beginCodePoint((short) 4572);
      writer.write(drdaConnection.encryption.getPublicKey());
      writer.endCodePoint(encSecTokenMarker);

      if (encryptionAlgorithm == 2) {
        int encAlgMarker = writer.beginCodePoint((short) 6409);
        writer.writeShort(2);
        writer.endCodePoint(encAlgMarker);
      }

    }
      break;
    default:
      break;
    }

    writer.endCodePoint(secChkCmdMarker);
    writer.endDss(secChkMarker);
  }

  /**
   * secTknValue is used only with the plug-in; otherwise the header's last argument is fixed at 3.
   * The fields written after the database name and mechanism depend on the mechanism code.
   */
  private final void sendSecurityToken(short secTknValue)
      throws DrdaException, SQLException {
    int flowMarker = 0;
    int secCallerTknMarker;
    if (implConnection.useGssPlugin) {
      secCallerTknMarker = writer.beginDss((short) 1, (short) 80, secTknValue);
    } else {
      secCallerTknMarker = writer.beginDss((short) 1, (short) 64, 3);
    }
    int secTknMarker = writer.beginCodePoint((short) 4206);
    writer.writeShort(22);
    writer.writeShort(8464);
    writer.writePadded(implConnection.databaseName, drdaConnection.ccsid500Converter,
    		18, (byte) 64);

    writer.writeShort(6);
    writer.writeShort(4514);
    writer.writeShort(securityMechanism);

    // Plain user id for codes 3, 4, 5 and 7. The upper-casing is stored back into
    // implConnection.user, so the access request and encryption that follow also see the
    // upper-case form.
    if (securityMechanism == 5 || securityMechanism == 4
        || securityMechanism == 7 || securityMechanism == 3) {
      int secUserIdMarker = writer.beginCodePoint((short) 4512);
      if (!drdaConnection.preservesUserCase()) {
        implConnection.user = implConnection.user.toUpperCase();
      }
      writer.write(implConnection.user);
      writer.endCodePoint(secUserIdMarker);
    }

    // Clear-text password for codes 3 and 5. The array returned by getPassword is zeroed after it
    // is written.
    if (securityMechanism == 5 || securityMechanism == 3) {
      int secPwdMarker = writer.beginCodePoint((short) 4513);
      char[] encOr = ((ColumnMetaSource) implConnection).properties.getPassword();
      writer.write(encOr);
      for (int i = 0; i < encOr.length; i++) {
        encOr[i] = 0;
      }
      writer.endCodePoint(secPwdMarker);
    }
    if (securityMechanism == 5) {
      int newPwdMarker = writer.beginCodePoint((short) 4574);
      char[] encOr = ((ColumnMetaSource) implConnection).properties.getNewPassword();
      writer.write(encOr);
      for (int i = 0; i < encOr.length; i++) {
        encOr[i] = 0;
      }
      writer.endCodePoint(newPwdMarker);
    }

    // Each call sets a fresh nonce. Code 7 uses the converted user id as the token, and codes 9,
    // 10 and 13 use serverSeed, so a 4572 reply must have arrived before these are sent.
    if (securityMechanism == 10
        || securityMechanism == 9
        || securityMechanism == 7
        || securityMechanism == 13) {
      drdaConnection.encryption.setNonce(drdaConnection.encryption.generateNonce());
      if (securityMechanism == 7) {
        drdaConnection.encryption.setToken(drdaConnection.ccsid500Converter.encode(implConnection.user));
      } else {
        drdaConnection.encryption.setToken(serverSeed);
      }

      // Encrypted user id, unless only the password is encrypted
      if (securityMechanism != 7) {
        int encUidMarker = writer.beginCodePoint((short) 4572);
        writer.write(drdaConnection.encryption.encrypt(implConnection.user, drdaConnection.ccsid500Converter));
        writer.endCodePoint(encUidMarker);
      }

      // The password is always encrypted in this branch, and the array it was read from is zeroed
      // afterwards.
      int encPwdMarker = writer.beginCodePoint((short) 4572);
      char[] encPwd = ((ColumnMetaSource) implConnection).properties.getPassword();
      writer.write(drdaConnection.encryption.encrypt(encPwd, drdaConnection.ccsid500Converter));
      for (int i = 0; i < encPwd.length; i++) {
        encPwd[i] = 0;
      }
      writer.endCodePoint(encPwdMarker);

      if (securityMechanism == 10) {
        int encNewPwdMarker = writer.beginCodePoint((short) 4572);
        writer.write(drdaConnection.encryption.encrypt(newPassword,
            drdaConnection.ccsid500Converter));
        writer.endCodePoint(encNewPwdMarker);
      }
    }
    writer.endCodePoint(secTknMarker);
    writer.endDss(secCallerTknMarker);

    // The plug-in token goes in a separate object built from serverSeed, so encryptor must already
    // be loaded by connect.
    if (implConnection.useGssPlugin) {
      int secCallerMarker = writer.beginDss((short) 3, (short) 64, 3);
      int secTokenMarker = writer.beginCodePoint((short) 4572);
      encryptedToken = encryptor.generateToken(serverSeed);
      writer.write(encryptedToken);
      writer.endCodePoint(secTokenMarker);
      writer.endDss(secCallerMarker);
    }

  }

  /**
   * Every parameter is written as a 2-byte length that counts its own 4 header bytes, then a
   * 2-byte code, then the value. The correlation value comes from sendClientIdentifier.
   */
  private final void sendAccessDatabase() throws DrdaException, SQLException {
    int flowMarker = writer.beginDss((short) 1, (short) 0, 4);
    int accessDbMarker = writer.beginCodePoint((short) 8193);
    writer.writeShort(6);
    writer.writeShort(8463);
    writer.writeShort(9223);
    int correlationMarker = writer.beginCodePoint((short) 8501);
    sendClientIdentifier();
    writer.endCodePoint(correlationMarker);
    writer.writeShort(22);
    writer.writeShort(8464);
    writer.writePadded(implConnection.databaseName, drdaConnection.ccsid500Converter,
    		18, (byte) 64);
    // Builds applicationId + user padded to 8 characters + versionTag + clientClassName + 28
    // spaces. For example, user "abc" contributes "abc" followed by five spaces.
    String str = drdaConnection.applicationId;
    if (implConnection.user.length() > 7) {
      str = str.concat(implConnection.user.substring(1, 8));
    } else {
      str = str.concat(implConnection.user);
      for (int i = 0; i < (8 - implConnection.user.length()); i++) {
        str = str.concat(" ");
      }
    }
    str = str.concat(drdaConnection.versionTag + drdaConnection.clientClassName + "                            ");
    // The length is str.length() + 5: 2 length bytes, 2 code bytes and the 1-byte string length
    // written next.
    writer.writeShort(str.length() + 5);
    writer.writeShort(8452);
    writer.writeByte(str.length());
    writer.write(str);
    writer.writeShort(12);
    writer.writeShort(4398);
    // clientProductId is used only when it is exactly 8 characters; otherwise versionTag is sent.
    // It must not be null.
    String id = implConnection.clientProductId;
    if (id.length() == 8) {
      writer.write(id);
    } else {
      writer.write(drdaConnection.versionTag);
    }
    // 13 = 4 header bytes + the 9 characters that follow.
    writer.writeShort(13);
    writer.writeShort(47);
    writer.write("QTDSQLASC");
    // 22 = 4 header bytes + three 6-byte CCSID entries (char, graphic and mixed).
    writer.writeShort(22);
    writer.writeShort(53);
    writer.writeShort(6);
    writer.writeShort(4508);
    writer.writeShort(drdaConnection.charCcsid);
    writer.writeShort(6);
    writer.writeShort(4509);
    writer.writeShort(drdaConnection.graphicCcsid);
    writer.writeShort(6);
    writer.writeShort(4510);
    writer.writeShort(drdaConnection.mixedCcsid);
    // 5 = 4 header bytes + a 1-byte value.
    writer.writeShort(5);
    writer.writeShort(8474);
    writer.writeByte(241);
    writer.writeShort(6);
    writer.writeShort(8481);
    writer.writeShort(9276);
    writer.writeShort(6);
    writer.writeShort(8480);
    writer.writeShort(9254);

    writer.endCodePoint(accessDbMarker);
    writer.endDss(flowMarker);
  }

  /**
   * length includes the 4-byte header, so most cases read length - 4 bytes. Returns true when the
   * object is handled and false when a pendingException has been set. Unknown codes go to
   * DrdaReader, and any DrdaException is turned into an SQLException.
   */
  @Override
  public boolean handleReplyObject(int length,
                            int replyCode, WarningCollector warnings) throws SQLException {
    try {
      boolean handled;
      switch (replyCode) {

      case 47:
        drdaConnection.packageSet = reader.readCharString(length - 4);
        return true;

      // Entries are 6 bytes each: a skipped 2-byte length, a code and a CCSID. For example, length
      // 22 leaves 18 bytes, which is three entries. The loop runs at least once, and
      // applyServerCcsids runs after all entries are stored.
      case 53: {
        int dataLength = length - 4;
        int consumed = 0;
        do {
          reader.skip(2);
          short codePoint = reader.readShort();
          short ccsid = reader.readShort();
          consumed += 6;
          switch (codePoint) {
          case 4508:
            drdaConnection.serverCcsidSbc = ccsid;
            break;
          case 4509:
            drdaConnection.serverCcsidDbc = ccsid;
            drdaConnection.serverDbcsReceived = true;
            break;
          case 4510:
            drdaConnection.serverCcsidMbc = ccsid;
            break;
          case 6419:
            drdaConnection.serverCcsidXml = ccsid;
            break;
          default:
            break;
          }
        } while (consumed < dataLength);
        drdaConnection.applyServerCcsids();
        return true;
      }

      // Characters 3–4 give the version, character 6 gives the release, and anything from index 7
      // on is the modification level. A leading '0' is dropped, and an empty part becomes "0". For
      // example, "XYZ09010" gives version 9, release 1 and modification "0". The id needs at least
      // 7 characters, and the selected characters must be digits for Integer.valueOf.
      case 4398: {
        drdaConnection.productId = reader.readCharString(length - 4);
        StringBuffer product = new StringBuffer();
        StringBuffer version = new StringBuffer();
        if (drdaConnection.productId.charAt(3) != '0') {
          product.append(drdaConnection.productId.charAt(3));
          product.append(drdaConnection.productId.charAt(4));
        } else if (drdaConnection.productId.charAt(4) != '0') {
          product.append(drdaConnection.productId.charAt(4));
        }
        if (drdaConnection.productId.charAt(6) != '0') {
          version.append(drdaConnection.productId.charAt(6));
        }

        if (drdaConnection.productId.length() >= 8) {
          drdaConnection.modificationLevel = drdaConnection.productId.substring(7);
        }
        if (version.length() == 0) {
          version.append('0');
        }
        if (product.length() == 0) {
          product.append('0');
        }
        drdaConnection.serverVersion = Integer.valueOf(product.toString());
        drdaConnection.serverRelease = Integer.valueOf(version.toString());
        return true;
      }

      case 4423:
        drdaConnection.productName = reader.readCharString(length - 4);
        return true;

      case 4442:
        drdaConnection.serverReleaseLevel = reader.readCharString(length - 4);
        return true;

      case 4446:
        drdaConnection.serverExternalName = reader.readCharString(length - 4);
        return true;

      case 4461:
        drdaConnection.serverClassName = reader.readCharString(length - 4);
        return true;

      // These objects are read past without keeping their data.
      case 4512:
      case 8485:
      case 8501:
      case 9294:
        reader.skip(length - 4);
        return true;

      case 4514: {
        // Security mechanisms accepted by the server
        length -= 4;
        // Codes are read two bytes at a time until one matches or fewer than 2 bytes remain, and
        // anything left is skipped. For example, length 10 leaves 6 bytes: if the match is the
        // second code, 2 bytes are left and skipped. A mismatch sets codePointMismatch and raises
        // 7108 with state 08000.
        short mechanism = reader.readShort();
        length -= 2;
        for (; mechanism != securityMechanism && length > 1; mechanism = reader.readShort(), length -= 2) {}
        if (length > 0) {
          reader.skip(length);
        }
        if (securityMechanism != mechanism) {
          codePointMismatch = true;
          throw drdaConnection.errors.makeException(7108, "08000");
        }
        codePointMismatch = false;
        return true;
      }

      case 4516: {
        // Zero means the check passed. A non-zero code makes the rest of the object get skipped
        // and picks a message text that goes into args[1], with the upper-case database name in
        // args[0].
        byte checkCode = reader.readByte();
        if (checkCode != 0) {
          reader.skip(length - 5);
          String[] args = new String[2];
          args[0] = implConnection.databaseName.toUpperCase();
          switch (checkCode) {
          case 1:
            args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages()).getMessage(7016, null);
            break;
          case 2:
            args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages()).getMessage(7017, null);
            break;
          case 3:
            args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages()).getMessage(7018, null);
            break;
          case 4:
            args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages()).getMessage(7019, null);
            break;
          case 5:
            args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages()).getMessage(7020, null);
            break;
          case 6:
            args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages()).getMessage(7021, null);
            break;
          case 7:
            args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages()).getMessage(7022, null);
            break;
          case 8:
            args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages()).getMessage(7023, null);
            break;
          case 9:
            args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages()).getMessage(7024, null);
            break;
          case 10:
            //password is invalid
            securityFailureMode = 1;
            if (encryptionAlgorithm == 2
                && drdaConnection.securityManagerLevel > 8) {
              if (securityMechanismName != null
                  && (securityMechanismName
                    .equalsIgnoreCase("EncryptedPasswordAES") || securityMechanismName
                    .equalsIgnoreCase("EncryptedUIDPasswordAES"))) {
                args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages())
                  .getMessage(7134, null);
                args[1] = args[1]
                  .concat(((DB2LocalMessages) drdaConnection.errors.getContext().getMessages())
                    .getMessage(7025, null));
                break;
              }
              encryptionAlgorithm = 1;
              return retryWithoutAes();
            }
            args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages()).getMessage(7025, null);
            break;
          case 11:
            args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages()).getMessage(7026, null);
            break;
          case 14:
            args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages()).getMessage(7027, null);
            break;
          case 15:
            args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages()).getMessage(7028, null);
            break;
          case 16:
            args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages()).getMessage(7029, null);
            break;
          case 18:
            args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages()).getMessage(7030, null);
            break;
          case 19:
            args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages()).getMessage(7031, null);
            break;
          case 20:
            args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages()).getMessage(7032, null);
            break;
          case 25:
            // The seed follows this check reply as its own object, which handleSecurityTokenReply
            // reads.
            return handleSecurityTokenReply(args);
          case 27:
            // Error 7129 names the algorithm that was in use when the server rejected it.
            if (encryptionAlgorithm == 2) {
              args[0] = "AES";
            } else {
              args[0] = "DES";
            }
            pendingException = drdaConnection.errors.makeException(7129, args, "28000", -1403);
            return false;
          default:
            break;
          }
          // Mode 4 reports the failure as a warning, mode 0 ignores it
          if (securityFailureMode == 4) {
            warnings.add(7037, args);
            return true;
          }
          // Any other non-zero mode, including 1 set by code 10, stores error 7037 with state
          // 28000 and returns false.
          if (securityFailureMode != 0) {
            pendingException = drdaConnection.errors.makeException(7037, args, "28000", -1403);
            return false;
          }
        }
        return true;
      }

      case 4572: {
        // The seed is also handed to the encryption object, but only when one already exists.
        this.serverSeed = new byte[length - 4];
        reader.readBytes(this.serverSeed, 0, length - 4);
        if (drdaConnection.encryption != null) {
          drdaConnection.encryption.serverSeed = this.serverSeed;
        }
        return true;
      }

      // For example, port bytes 0x1F, 0x90 give 31 * 256 + 144 = 8080. The IPv6 form writes 16
      // bytes as eight groups of two hex bytes and reads the port from bytes 16–17, so it needs 18
      // bytes.
      case 4584: {
        // Server address: IPv4 plus port below TCP/IP level 8, otherwise IPv6 plus port
        byte[] address = new byte[length - 4];
        reader.readBytes(address, 0, length - 4);
        if (drdaConnection.tcpipLevel < 8) {
          drdaConnection.connection.serverAddress = (address[0] & 0xff) + "."
            + (address[1] & 0xff) + "."
            + (address[2] & 0xff) + "."
            + (address[3] & 0xff);
          drdaConnection.connection.serverPort = Integer.toString(((address[4] & 0xff) << 8) + (address[5] & 0xff));
          return true;
        }
        drdaConnection.connection.serverAddress = new StringBuffer()
          .append(drdaConnection.hex.toHex(address[0])).append(drdaConnection.hex.toHex(address[1])).append(":")
          .append(drdaConnection.hex.toHex(address[2])).append(drdaConnection.hex.toHex(address[3])).append(":")
          .append(drdaConnection.hex.toHex(address[4])).append(drdaConnection.hex.toHex(address[5])).append(":")
          .append(drdaConnection.hex.toHex(address[6])).append(drdaConnection.hex.toHex(address[7])).append(":")
          .append(drdaConnection.hex.toHex(address[8])).append(drdaConnection.hex.toHex(address[9])).append(":")
          .append(drdaConnection.hex.toHex(address[10])).append(drdaConnection.hex.toHex(address[11])).append(":")
          .append(drdaConnection.hex.toHex(address[12])).append(drdaConnection.hex.toHex(address[13])).append(":")
          .append(drdaConnection.hex.toHex(address[14])).append(drdaConnection.hex.toHex(address[15])).toString();
        drdaConnection.connection.serverPort = Integer.toString(((address[16] & 0xff) << 8) + (address[17] & 0xff));
        return true;
      }

      // The data is skipped and warning 7112 is added to the connection.
      case 4585:
        reader.skip(length - 4);
        ((ColumnMetaSource) drdaConnection.connection).warnings.add(7112);
        return true;

      // These return true without consuming any bytes.
      case 4633:
      case 5187:
      case 5292:
      case 8705:
        return true;

      case 5124: {
        // Manager levels granted by the server
        int dataLength = length - 4;
        int consumed = 0;
        do {
          short codePoint = reader.readShort();
          short level = reader.readShort();
          consumed += 4;
          switch (codePoint) {
          case 5123:
            drdaConnection.agentLevel = level;
            break;
          case 5184:
            drdaConnection.securityManagerLevel = level;
            if (drdaConnection.securityManagerLevel < 9 && encryptionAlgorithm == 2) {
              String[] args = new String[2];
              args[0] = "AES";
              pendingException = drdaConnection.errors.makeException(7129, args, "28000", -1403);
              return false;
            }
            break;
          case 5236:
            drdaConnection.tcpipLevel = level;
            break;
          case 5312:
            drdaConnection.syncPointManagerLevel = level;
            break;
          case 5313:
            drdaConnection.resyncManagerLevel = level;
            break;
          case 7169:
            drdaConnection.xaManagerLevel = level;
            if (implConnection.xaRequired && level == 0) {
              throw drdaConnection.errors.makeException(7115);
            }
            break;
          case 9223:
            drdaConnection.sqlamLevel = level;
            break;
          case 9231:
            drdaConnection.rdbLevel = level;
            break;
          default:
            break;
          }
        } while (consumed < dataLength);
        return true;
      }

      // The server's value replaces the local algorithm choice.
      case 6409:
        encryptionAlgorithm = reader.readShort();
        return true;

      // The first 2 bytes are the port. Then comes a parameter whose length counts its 4 header
      // bytes; after its 2-byte code is skipped, the host name is read.
      case 6418: {
        byte[] bPortNumber = new byte[2];
        byte[] remaining = new byte[length - 6];
        reader.readBytes(bPortNumber, 0, 2);
        drdaConnection.connection.serverPort = Integer
          .toString(((bPortNumber[0] & 0xff) << 8)
            + (bPortNumber[1] & 0xff));
        int hostLength = reader.readShort() - 4;
        reader.skip(2);
        drdaConnection.connection.serverAddress = reader.readCharString(hostLength);
        return true;
      }

      // Kept as the fallback plug-in name used in connect.
      case 7170:
        serverName = reader.readCharString(length - 4);
        return true;

      // Stored on the connection as its reply token.
      case 8451: {
        implConnection.replyToken = new byte[length - 4];
        reader.readBytes(implConnection.replyToken, 0, length - 4);
        return true;
      }

      default:
        handled = super.handleReplyObject(length, replyCode, warnings);
        break;
      }
      return handled;
    } catch (DrdaException e) {
      throw drdaConnection.errors.toSqlException(e);

    }
  }

  /**
   * Writes hostAddressHex, a dot and hex port digits, then six time bytes. For ports below 40960
   * the first digit is replaced by a letter from param at index port / 4096. For example, 8080 is
   * 0x1F90, its index is 1, so it becomes "HF90". A port such as 50000 stays "C350".
   */
  private final void sendClientIdentifier() throws DrdaException, SQLException {
    char[] param = { 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', '0', 'P' };
    String ipAddr = "";
    ipAddr = drdaConnection.hostAddressHex + ".";

    // Local port as four hex digits
    int portNumber = drdaConnection.getSocket().getLocalPort();
    String portbits = Integer.toHexString(portNumber);

    if (portbits.length() < 4) {
      for (int i = 0; i < 4 - portbits.length(); i++) {
        portbits = "0" + portbits;
      }
    } else if (portbits.length() > 4) {
      portbits = portbits.substring(0, 4);
    }
    if (portNumber < 40960) {
      char[] temp = portbits.toCharArray();
      temp[0] = param[portNumber / 4096];
      portbits = new String(temp);
    }
    ipAddr = ipAddr + portbits.toUpperCase();
    writer.write(ipAddr, drdaConnection.ccsid500Converter);
    // Hour, minute and second are each written as two bytes, high byte first; for example, 45
    // minutes gives 0x00, 0x2D.
    Calendar now = Calendar.getInstance();
    short hh = (short) now.get(Calendar.HOUR);
    short mm = (short) now.get(Calendar.MINUTE);
    short ss = (short) now.get(Calendar.SECOND);
    byte[] time = new byte[6];
    time[0] = (byte) (hh >>> 8 & 0xff);
    time[1] = (byte) (hh & 0xff);
    time[2] = (byte) (mm >>> 8 & 0xff);
    time[3] = (byte) (mm & 0xff);
    time[4] = (byte) (ss >>> 8 & 0xff);
    time[5] = (byte) (ss & 0xff);
    writer.write(time);
  }

  /**
   * Reads the object that follows a code-25 check reply; its length comes from reader.requestCode.
   * If it is a 4572 seed, a new token round starts with value 1 and its reply is read; any other
   * object reports 7037 with the 7016 text and returns false.
   */
  final boolean handleSecurityTokenReply(String[] args)
      throws SQLException, DrdaException {
    int tokenValue = reader.readReplyCode();
    int length2 = reader.requestCode - 4;
    if (tokenValue == 4572) {
      // first get the server's token as you need to use it in the SECTKN that you will send below
      serverSeed = new byte[length2];
      reader.readBytes(serverSeed, 0, length2);
      if (drdaConnection.encryption != null) {
        drdaConnection.encryption.serverSeed = serverSeed;
      }
      prepare();
      writer.reset();
      sendSecurityToken((short) 1);
      writer.flush();
      reader.readFromSocket();
    } else {
      args[1] = ((DB2LocalMessages) drdaConnection.errors.getContext().getMessages()).getMessage(
        7016, null);
      pendingException = drdaConnection.errors.makeException(
        7037, args, "28000", -1403);
      return false;
    }
    return true;
  }

  /**
   * Opens a new socket and points both writer and reader at it, then repeats the level exchange
   * and the security check with DES and a new DrdaEncryption. It returns true so that the failing
   * check reply counts as handled.
   */
  final boolean retryWithoutAes() throws SQLException, DrdaException {
    drdaConnection.reconnect();
    writer.setSocket(drdaConnection.getSocket());
    reader.setSocket(drdaConnection.getSocket());

    sendAccessSecurity(false);
    writer.flush();
    reader.readFromSocket();
    readReply(((ColumnMetaSource) implConnection).warnings);
    prepare();
    writer.reset();
    // Set before the DrdaEncryption is built, so the public key and the 6409 parameter match DES.
    encryptionAlgorithm = 1;
    drdaConnection.encryption = new DrdaEncryption(drdaConnection, encryptionAlgorithm);
    sendSecurityCheck(false);
    writer.flush();
    reader.readFromSocket();
    return true;
  }

}
