package com.valmeto.imf.icore.internal;

/**
 * Containment type of a property
 */
public enum IContainmentTypeInternal implements IEnumInternal {
    /*
     * Property is contained in its parent.
     */
    CONTAINED, 
    /*
     * Property is a just a reference and not contained.
     */
    NONE,
    /*
     * Property is aggregated.
     */
    AGGREGATED, 
    /*
     * Default Value
     */
    UNSET;

    /**
     * Every constant reports 0, so this value cannot tell constants apart; use ordinal() or name()
     * instead.
     */
    @Override
    public int getOrdinalValue() {
        return 0;
    }
}
