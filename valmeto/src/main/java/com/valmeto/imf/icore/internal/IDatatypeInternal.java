package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IDatatype;

/**
 * main purpose of defining internal interface is to add setter methods
 * 
 */
public interface IDatatypeInternal extends ITypeInternal, IDatatype {
    /**
     * Takes no argument, so it can only mark the datatype primitive, never clear it.
     */
    void setPrimitive();

    @Override
    int getTypeId();

}
