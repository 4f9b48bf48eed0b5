/*
 * Lists the kinds an IClass can have, each with a fixed ordinal value kept apart from the Java
 * ordinal(), so UNSET carries -1 while the others run 0 to 4; get(int) turns such a value back
 * into its constant.
 */
package com.valmeto.imf.icore;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * An enumeration that defines types which classes can have.
 */
public enum IClassKind  implements IEnumInternal
{
    FIRST_CLASS(0), SECOND_CLASS(1), VALUE_CLASS(2), ANNOTATION_CLASS(3), ANY_CLASS(4), UNSET(-1);
    
	private static final long serialVersionUID = 1639725603513733155L;

    private int ordinalValue;
    
    private IClassKind(int ordinal) {
        this.ordinalValue = ordinal;
    }

    @Override
    public int getOrdinalValue() {
        return ordinalValue;
    }
    
    /**
     * Compares against each constant in turn; any value outside -1 to 4, such as 5, returns null
     * rather than throwing.
     */
    public static IClassKind get(int ordinal) {
        if (ordinal == FIRST_CLASS.ordinalValue) {
            return FIRST_CLASS;
        } else if (ordinal == SECOND_CLASS.ordinalValue) {
            return SECOND_CLASS;
        } else if (ordinal == VALUE_CLASS.ordinalValue) {
            return VALUE_CLASS;
        } else if (ordinal == ANNOTATION_CLASS.ordinalValue) {
            return ANNOTATION_CLASS;
        } else if (ordinal == ANY_CLASS.ordinalValue) {
            return ANY_CLASS;
        } else if (ordinal == UNSET.ordinalValue) {
            return UNSET;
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
