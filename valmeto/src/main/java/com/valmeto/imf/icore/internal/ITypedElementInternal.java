package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IType;
import com.valmeto.imf.icore.ITypedElement;

/**
 * The typed element contains an element that can be typed. The type (or null) of the property is its IDatatype (or IClass)
 */
public interface ITypedElementInternal extends IModelElementInternal, ITypedElement {
    /**
     * This method sets the IType of this ITypedElement instance
     * @param type to set on 'this' instance
     */
    void setType(IType type);

}
