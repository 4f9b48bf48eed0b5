package com.valmeto.metadata.infasdk.dynconnectinfo.relational;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * Each constant carries an explicit ordinal value that get(int) maps back, so persisted values
 * stay tied to these numbers even if the declaration order changes.
 */
public enum QuoteCharEnum implements IEnumInternal {

  DOUBLE_QUOTE(0),

  SINGLE_QUOTE(1),

  BACK_QUOTE(2),

  SQUARE_BRACKETS(3),

  QUOTE_EMPTY(4),

  ;

  /** Add serialVersionUID. */
  private static final long serialVersionUID = -2101351819347167275L;

  /** Ordinal value. */
  private int ordinalValue;

  /**
   * Constructs an instance of this enumeration type with the specified ordinal value.
   * @param ordinal the ordinal value to assign to this enumerator.
   */
  QuoteCharEnum(int ordinal) {
    this.ordinalValue = ordinal;
  }

  /**
   * Returns the ordinal value of this enumerator.
   * @return <code>int</code>
   */
  public int getOrdinalValue() {
    return ordinalValue;
  }

  /**
   * Returns the enumerator for the specified ordinal value.
   * @param ordinal the ordinal to look for.
   * @return the enumerator for the specified ordinal value;
   * <code>null</code> if there is no mapping for the specified ordinal.
   */
  public static QuoteCharEnum get(int ordinal) {
    // Lookup compares each stored ordinal in turn; any value outside 0 to 4, including negatives,
    // falls through to null rather than throwing.
    if (ordinal == DOUBLE_QUOTE.ordinalValue) {
      return DOUBLE_QUOTE;
    }
    if (ordinal == SINGLE_QUOTE.ordinalValue) {
      return SINGLE_QUOTE;
    }
    if (ordinal == BACK_QUOTE.ordinalValue) {
      return BACK_QUOTE;
    }
    if (ordinal == SQUARE_BRACKETS.ordinalValue) {
      return SQUARE_BRACKETS;
    }
    if (ordinal == QUOTE_EMPTY.ordinalValue) {
      return QUOTE_EMPTY;
    }
    return null;
  }

  /**
   * Returns a string representation of this instance.
   * @return the name of the enumeration constant as specified in its declaration.
   */
  @Override
  public String toString() {
    // Returns the declared name, which is the same text datatypeToString produces and valueOf
    // accepts.
    return name();
  }
}
