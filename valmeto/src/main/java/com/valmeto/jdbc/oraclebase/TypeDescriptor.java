package com.valmeto.jdbc.oraclebase;

/**
 * The type of a column or array element: its SQL type name and maximum length.
 */
public class TypeDescriptor
{
    public String typeName;

    /**
     * Stays 0 until something sets it; the constructor sets only the name.
     */
    public long maxLength;

    public TypeDescriptor(String typeName)
    {
        this.typeName = typeName;
    }
}
