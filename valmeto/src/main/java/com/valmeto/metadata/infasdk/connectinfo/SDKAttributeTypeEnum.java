/*
 * Thirteen value kinds for connection attributes, each tied to a fixed integer code from 0 to 12
 * that getOrdinalValue returns and get(int) reverses; toString gives the constant name, so
 * STRING_ENCRYPTED prints as STRING_ENCRYPTED.
 */
package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum SDKAttributeTypeEnum implements IEnumInternal
{
  STRING(0),
  STRING_MED(1),
  STRING_LARGE(2),
  STRING_ENCRYPTED(3),
  INTEGER(4),
  BOOLEAN(5),
  FLOAT(6),
  DOUBLE(7),
  LONG(8),
  SHORT(9),
  CHARACTER(10),
  BYTE(11),
  NONE(12);

  private static final long serialVersionUID = 6654767048332954042L;
  
  private SDKAttributeTypeEnum(int ordinal)
  {
    this.ordinalValue = ordinal;
  }
  
  @Override
  public int getOrdinalValue()
  {
    return this.ordinalValue;
  }
  
  /**
   * Linear scan over each constant; for example get(7) fails seven tests and returns DOUBLE, while
   * get(13) falls through and returns null, so callers must check the result.
   */
  public static SDKAttributeTypeEnum get(int ordinal)
  {
    if (ordinal == STRING.ordinalValue)
      return STRING;
    if (ordinal == STRING_MED.ordinalValue)
      return STRING_MED;
    if (ordinal == STRING_LARGE.ordinalValue)
      return STRING_LARGE;
    if (ordinal == STRING_ENCRYPTED.ordinalValue)
      return STRING_ENCRYPTED;
    if (ordinal == INTEGER.ordinalValue)
      return INTEGER;
    if (ordinal == BOOLEAN.ordinalValue)
      return BOOLEAN;
    if (ordinal == FLOAT.ordinalValue)
      return FLOAT;
    if (ordinal == DOUBLE.ordinalValue)
      return DOUBLE;
    if (ordinal == LONG.ordinalValue)
      return LONG;
    if (ordinal == SHORT.ordinalValue)
      return SHORT;
    if (ordinal == CHARACTER.ordinalValue)
      return CHARACTER;
    if (ordinal == BYTE.ordinalValue)
      return BYTE;
    if (ordinal == NONE.ordinalValue)
      return NONE;
    return null;
  }
  
  @Override
  public String toString()
  {
    return this.name();
  }
  
  /**
   * Set once by the constructor; get relies on these codes staying distinct.
   */
  private int ordinalValue;
}
