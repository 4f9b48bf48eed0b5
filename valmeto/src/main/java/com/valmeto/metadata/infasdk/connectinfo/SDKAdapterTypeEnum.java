/*
 * Four adapter kinds, each carrying an explicit integer code that get(int) maps back to its
 * constant; getOrdinalValue exposes that code through IEnumInternal.
 */
package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum SDKAdapterTypeEnum implements IEnumInternal
{
  RELATIONAL(0),
  ENTERPRISE_APP(1),
  NON_RELATIONAL(2),
  NONE(3);

  private static final long serialVersionUID = -2331794105300535855L;
  
  private SDKAdapterTypeEnum(int ordinal)
  {
    this.ordinalValue = ordinal;
  }
  
  @Override
  public int getOrdinalValue()
  {
    return this.ordinalValue;
  }
  
  /**
   * Checks the codes in declaration order; any code outside 0 to 3, such as -1 or 4, yields null
   * rather than an exception.
   */
  public static SDKAdapterTypeEnum get(int ordinal)
  {
    if (ordinal == RELATIONAL.ordinalValue)
      return RELATIONAL;
    if (ordinal == ENTERPRISE_APP.ordinalValue)
      return ENTERPRISE_APP;
    if (ordinal == NON_RELATIONAL.ordinalValue)
      return NON_RELATIONAL;
    if (ordinal == NONE.ordinalValue)
      return NONE;
    return null;
  }
  
  @Override
  public String toString()
  {
    return this.name();
  }
  
  private int ordinalValue;
}
