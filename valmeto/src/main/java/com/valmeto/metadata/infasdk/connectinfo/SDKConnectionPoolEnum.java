/*
 * Two connection pool modes, coded 0 and 1; getOrdinalValue returns the code and get(int) maps it
 * back.
 */
package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum SDKConnectionPoolEnum implements IEnumInternal
{
  PLATFORM_CONTROLLED(0),
  NONE(1);

  private static final long serialVersionUID = 1432562673023493521L;
  
  private SDKConnectionPoolEnum(int ordinal)
  {
    this.ordinalValue = ordinal;
  }
  
  @Override
  public int getOrdinalValue()
  {
    return this.ordinalValue;
  }
  
  /**
   * Only 0 and 1 match; any other code, such as 2, returns null.
   */
  public static SDKConnectionPoolEnum get(int ordinal)
  {
    if (ordinal == PLATFORM_CONTROLLED.ordinalValue)
      return PLATFORM_CONTROLLED;
    if (ordinal == NONE.ordinalValue)
      return NONE;
    return null;
  }
  
  @Override
  public String toString()
  {
    // Returns the constant name, such as PLATFORM_CONTROLLED, not the code.
    return this.name();
  }
  
  private int ordinalValue;
}
