package com.valmeto.imf.icore.internal;

/**
 * The container type of a property.
 */
public enum IContainerTypeInternal implements IEnumInternal{

    /**
     * The property is a container.
     */
    CONTAINER(0),

    /**
     * The property is not a container.
     */
    NONE(1),

    /**
     * The property is an aggregator.
     */
    AGGREGATOR(2),

    /**
     * Default Value
     */
    UNSET(3)
    ;

    /**
     * Enums ignore custom serialization ids; Java serializes enum constants by name.
     */
    private static final long serialVersionUID =-1094351022517551563L;
    /**
     * Stored code set by each constant; it happens to equal ordinal() for the current order but is
     * what callers should persist.
     */
    private int ordinalValue;

    private IContainerTypeInternal(int ordinalValue) {
        this.ordinalValue = ordinalValue;
    }

    @Override
    public int getOrdinalValue() {
        return ordinalValue;
    }

    /**
     * Maps a stored code back to a constant, returning null for unknown codes.
     */
    public static IContainerTypeInternal get(int value) {
        if(value == CONTAINER.ordinalValue){
            return CONTAINER;
        }else if(value == NONE.ordinalValue){
            return NONE;
        }else if(value == AGGREGATOR.ordinalValue){
            return AGGREGATOR;
        }else if (value == UNSET.ordinalValue) {
            return UNSET;
        } else {
            return null;
        }
    }
    
    @Override
    public String toString() {
    	// Same as the default Enum.toString, returning the constant name.
    	return name();
    }

}
