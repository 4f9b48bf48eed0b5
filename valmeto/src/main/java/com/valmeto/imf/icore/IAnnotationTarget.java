package com.valmeto.imf.icore;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * An enumeration that defines where an IObject instance can be annotated.
 * An IObject may be annotated at the package level, type level, property level, object level or another annotation
 */
public enum IAnnotationTarget  implements IEnumInternal
{
    PACKAGE(0), TYPE(1), PROPERTY(2), ANNOTATION(3), OBJECT(4);
    
	private static final long serialVersionUID = 1639725603513733155L;
    

    /**
     * The persisted value is stored separately from the Java ordinal(), so reordering the
     * constants does not change what get(int) maps back to.
     */
    private int ordinalValue;
    
    private IAnnotationTarget(int ordinal) {
        this.ordinalValue = ordinal;
    }

    @Override
    public int getOrdinalValue() {
        return ordinalValue;
    }

    /**
     * Maps a stored ordinal value back to its constant and returns null for any value outside 0 to
     * 4.
     */
    public static IAnnotationTarget get(int ordinal) {
        if (ordinal == PACKAGE.ordinalValue) {
            return PACKAGE;
        } else if (ordinal == TYPE.ordinalValue) {
            return TYPE;
        } else if (ordinal == PROPERTY.ordinalValue) {
            return PROPERTY;
        } else if (ordinal == ANNOTATION.ordinalValue) {
            return ANNOTATION;
        } else if (ordinal == OBJECT.ordinalValue) {
            return OBJECT;
        }
        return null;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return this.name();
    }
}
