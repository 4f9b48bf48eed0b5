package com.valmeto.jdbc.oracle.net8;

import com.valmeto.jdbc.oracle.BindParamArray;
import com.valmeto.jdbc.oracle.OracleImplConnection;
import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

/**
 * Base for cursor requests (group 3). It holds the options, cursor id, SQL, binds and prefetch
 * count; subclasses write and read the body.
 */
public class StatementMessage
    extends Message2
{
  private static String footprint = "$Revision:   1.0.7.1  $";

  /**
   * Parent connection
   */
  protected OracleImplConnection connection;

  /**
   * Option bitmask
   */
  protected int options = 0x8021;

  /**
   * Cursor ID for messages that refer to existing cursors
   */
  protected short cursorId;

  /**
   * Sql for sql-related messages
   */
  protected String sql = "";
  /**
   * Cached encoding of sql. setSql clears it so that the next encodeSql encodes again.
   */
  private byte[] sqlBytes;

  /**
   * Number of rows to prefetch;
   */
  protected int prefetchRows = 1;

  /**
   * Whether the statement has been described
   */
  protected boolean described;

  protected int[] responseValues;

  protected BindParamArray bindArray = null;

  protected boolean useBuffer = false;
  public StatementMessage(OracleImplConnection connection)
  {
    messageGroup = 3;
    this.connection = connection;
    this.prefetchRows = 1;
  }

  /**
   * Reset values back to initial state
   */
  public void reset(short cursorId)
  {
    // Restores the default prefetch, options and buffer flag. It leaves sql, the cached bytes,
    // described and bindArray unchanged.
    prefetchRows = 1;
    options = 0x8021;
    this.cursorId = cursorId;
    useBuffer = false;
  }

  public void setResultLimit(int resultLimit)
  {
  }

  /**
   * Set whether or not we will be using an intermediate buffer
   */
  public void setUseBuffer(boolean useBuffer)
  {
    this.useBuffer = useBuffer;
  }

  /**
   * Write this message to a packet
   */
  public void writeTo(PacketWriter writer)
      throws ProtocolException
  {
  }

  /**
   * Read this message from a packet
   */
  public void readFrom(PacketReader reader)
      throws ProtocolException,
      SQLException
  {
  }

  /**
   * Get sql as bytes
   */
  public byte[] encodeSql(PacketWriter writer)
      throws ProtocolException
  {
    // The text is encoded once, with the first writer's converter. Later writers reuse those bytes
    // until setSql is called.
    if( sqlBytes == null )
      sqlBytes = writer.getConverter().encode(sql);
    return sqlBytes;
  }

  /**
   * Set sql text. Also resets the bytes
   */
  public void setSql(String sql)
  {
    this.sql = sql;
    this.sqlBytes = null;
  }

  /**
   * Return the options
   */
  public int getOptions()
  {
    return options;
  }

  /**
   * Clear a given option
   */
  public void clearOption(int o)
  {
    // Clears every bit that is set in o. For example, clearOption(0x0001) turns 0x8021 into
    // 0x8020.
    options &= ( ~o);
  }

  /**
   * Set a given option
   */
  public void setOption(int o)
  {
    options |= o;
  }

  /**
   * Set all options
   */
  public void setOptions(int o)
  {
    // Replaces the whole mask, including the default bits.
    options = o;
  }

  /**
   * Set the number of rows to prefetch when executing the statement
   */
  public void setPrefetchRows(int rows)
  {
  }

  /**
   * Sets the described flag
   */
  public void setDescribed(boolean desc)
  {
    described = desc;
  }

  /**
   * Return cursor ID returned by server on statement
   */
  public short getCursorId()
  {
    return cursorId;
  }

  /**
   * Set cursor ID
   */
  public void setCursorId(short cursorId)
  {
    this.cursorId = cursorId;
  }

   /**
   * Set the list of parameter bind descriptors
   */
  public void setBindArray(BindParamArray bindArray)
  {
    // May be null. ExecuteMessage treats null and an empty array the same way.
    this.bindArray = bindArray;
  }
}
