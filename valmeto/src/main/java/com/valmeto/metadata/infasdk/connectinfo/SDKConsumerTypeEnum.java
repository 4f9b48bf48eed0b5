/*
 * Four consumer kinds with integer codes 0 to 3; the code, not the Java ordinal, is what
 * getOrdinalValue returns and get(int) accepts, though here the two coincide.
 */
package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum SDKConsumerTypeEnum implements IEnumInternal
{
  ADMINCONSOLE(0),
  ANALYST_TOOL(1),
  DST(2),
  NONE(3);

  private static final long serialVersionUID = -9144744307793178188L;
  
  private SDKConsumerTypeEnum(int ordinal)
  {
    this.ordinalValue = ordinal;
  }
  
  @Override
  public int getOrdinalValue()
  {
    return this.ordinalValue;
  }
  
  /**
   * get(2) returns DST; codes outside 0 to 3 return null.
   */
  public static SDKConsumerTypeEnum get(int ordinal)
  {
    if (ordinal == ADMINCONSOLE.ordinalValue)
      return ADMINCONSOLE;
    if (ordinal == ANALYST_TOOL.ordinalValue)
      return ANALYST_TOOL;
    if (ordinal == DST.ordinalValue)
      return DST;
    if (ordinal == NONE.ordinalValue)
      return NONE;
    return null;
  }
  
  @Override
  public String toString()
  {
    // Prints the constant name, such as ANALYST_TOOL.
    return this.name();
  }
  
  private int ordinalValue;
}
