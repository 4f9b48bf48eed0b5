package com.valmeto.imf.icore;

/**
 * {@link IEnumerationLiteral} represents a literal declared
 * in an {@link IEnumeration}. Each literal may only
 * declare an ordinal value.
 * A literal may extend {@link IModelElement}, but all annotations
 * have targets specified.
 * <p>This is an internal api.</p>
 *
 */
public interface IEnumerationLiteral extends IModelElement {
    /**
     * @return Returns an {@link IEnumeration} that declared this literal
     */
    IEnumeration getDeclaringEnumeration();
    
    /**
     * @return ordinal values declared for this {@link IEnumerationLiteral}
     */
    int getOrdinalValue();
}
