package com.valmeto.imf.icore;

import java.util.List;

/**
 * A enumeration is a {@link IDatatype} that can hold a set of {@link IEnumerationLiteral}s
 * A enumeration may optionally specify default value that is one of its literals.
 * <p><i>Internal Use Only<i>
 *
 */
public interface IEnumeration extends IDatatype{
    /**
     * @return Returns the literals declared in this Enumeration. The literals must specify their ordinal values.
     *  Enumeration literals with same ordinal values are disallowed.
     */
    List<IEnumerationLiteral> getLiterals();
    /**
     * @return An {@link IEnumerationLiteral} that was specified as default value for this Enumeration. It may be <b>null</b>
     */
    IEnumerationLiteral getDefaultLiteral();
}
