/*
 * Stores one SQL TINYINT value as a signed byte with the inherited null flag, and reports data
 * type 1. It is filled by a setter, by copying another data object, or from the first cached
 * value, and each setter drops the cache. Getters widen the byte to the requested numeric type and
 * treat any nonzero value as true. They give null or zero when the value is SQL NULL.
 */
package com.valmeto.jdbc.oraclebase;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * This class is for representing SQL TINYINT/BYTE data.
 *
 */
public class ByteData extends BaseData {

  private static String footprint = "$Revision:   1.1.1.1  $";

  private byte value;

  /** Creates a TINYINT data object */
  public ByteData() {
    this.dataType = 1;
  }

  protected void loadCached() throws SQLException {
    Byte bval = (Byte) (cachedValues[0]);

    if (bval == null) {
      this.nullFlag = true;
    } else {
      this.nullFlag = false;
      value = bval.byteValue();
    }
  }

  public void copyFrom(BaseData src) throws SQLException {
    super.copyFrom(src); // Perform the actual copy

    if (!this.nullFlag) {
      if (src instanceof ByteData) {
        this.value = ((ByteData) src).value;
      } else {
        // A source that is not a ByteData is converted by its own getByte; a BooleanData holding
        // true, for example, gives 1.
        this.value = src.getByte(super.connection.dataContext);
      }
    }

    dataType = 1;
  }

  public Object getObject() throws SQLException {
    Object ret = null;

    if (!nullFlag) {
      ret = new Byte(value);
    }

    return ret;
  }

  public BigDecimal getBigDecimal(DataContext ctx) throws SQLException {
    if (nullFlag) {
      return null;
    }

    BigDecimal bd = null;
    try {
      // Widening through double keeps the value exact, so -5 becomes the decimal -5. Any non-SQL
      // exception from the conversion is reported as error 6024 from the caller's context.
      bd = new BigDecimal((double) value);
    } catch (Exception e) {
      if (e instanceof SQLException) {
        throw (SQLException) e;
      } else {
        throw ctx.createException(6024);
      }
    }

    return bd;
  }

  public boolean getBoolean(DataContext ctx) throws SQLException {

    if (nullFlag) {
      return false;
    }

    return value != 0;
  }

  public byte getByte(DataContext ctx) throws SQLException {
    if (nullFlag) {
      return (byte) 0;
    }

    return value;
  }

  public short getShort(DataContext ctx) throws SQLException {
    if (nullFlag) {
      return (short) 0;
    }

    return (short) value;
  }

  /**
   * Unlike the getters below, this ignores the null flag and returns the last stored byte, widened
   * with its sign.
   */
  public int getValue() throws SQLException {
    return (int) value;
  }

  public int getInt(DataContext ctx) throws SQLException {
    if (nullFlag) {
      return 0;
    }

    return (int) value;
  }

  public long getLong(DataContext ctx) throws SQLException {
    if (nullFlag) {
      return 0L;
    }

    return (long) value;
  }

  public float getFloat(DataContext ctx) throws SQLException {
    if (nullFlag) {
      return 0.0F;
    }

    return (float) value;
  }

  public double getDouble(DataContext ctx) throws SQLException {
    if (nullFlag) {
      return 0.0;
    }

    return (double) value;
  }

  public String getString(int as, DataContext ctx) throws SQLException {
    if (nullFlag) {
      return null;
    }

    // Casting to int prints the number, so a byte of -5 gives "-5" rather than a character.
    return String.valueOf((int) value);
  }

  /** Set the data value. */
  public void setByte(byte newValue) throws SQLException {
    value = newValue;
    dataType = 1;
    nullFlag = false;
    cached = false;
    cachedValues = null;
  }

  /** Internal setObject. */
  public void setObject(int approxSize, Object newValue) throws SQLException {
    if (newValue == null) {
      nullFlag = true;
    } else {
      // Only a Byte is accepted; any other object fails the cast with ClassCastException before
      // the null flag, type or cache change.
      value = ((Byte) newValue).byteValue();
      nullFlag = false;
    }
    dataType = 1;
    cached = false;
    cachedValues = null;
  }

  /** Internal setNull. */
  public void setNull(int type) throws SQLException {
    if (dataType != type)  {
      // Only the type this object already holds may be given here
      throw new SQLException(
        "It is a development-time error to specify this type to 'setNull' on this BaseData object.",
        "HY000");
    }

    nullFlag = true;
    dataType = type;
    cached = false;
    cachedValues = null;
  }
}
