/*
 * Lists the quoting styles a relational connection may use, each with a fixed integer code that
 * get maps back to a constant.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * Enumaration for the Possible types of Quoting allowed
 */
public enum QuoteCharEnum implements IEnumInternal {
	
	// DOUBLE_QUOTE (0): Enumerator Description: "
	DOUBLE_QUOTE (0),
	// SINGLE_QUOTE (1): Enumerator Description: '
	SINGLE_QUOTE (1),
	// BACK_QUOTE (2): Enumerator Description: `
	BACK_QUOTE (2),
	// SQUARE_BRACKETS (3): Enumerator Description: [
	SQUARE_BRACKETS (3),
	QUOTE_EMPTY (4)
	
	;

	private static final long serialVersionUID = -25435789766750339L;
    
    /**
     * Held apart from Enum.ordinal(), so reordering the constants would change ordinal() but not
     * these codes.
     */
    private int ordinalValue;
    
    QuoteCharEnum(int ordinalValue) {
        this.ordinalValue = ordinalValue;
    }
    
    public int getOrdinalValue() {
        return ordinalValue;
    }
    
    /**
     * Compares each code in turn; a code outside 0 to 4, such as 5 or -1, returns null rather than
     * throwing.
     */
    public static QuoteCharEnum get(int ordinalValue) {
        if (ordinalValue==DOUBLE_QUOTE.ordinalValue)return DOUBLE_QUOTE;
        if (ordinalValue==SINGLE_QUOTE.ordinalValue)return SINGLE_QUOTE;
        if (ordinalValue==BACK_QUOTE.ordinalValue)return BACK_QUOTE;
        if (ordinalValue==SQUARE_BRACKETS.ordinalValue)return SQUARE_BRACKETS;
        if (ordinalValue==QUOTE_EMPTY.ordinalValue)return QUOTE_EMPTY;
        return null;
    }
    
    /**
     * Returns the constant name, such as BACK_QUOTE, rather than the quote character.
     */
    public String toString() {
    	return name();
    }
}
