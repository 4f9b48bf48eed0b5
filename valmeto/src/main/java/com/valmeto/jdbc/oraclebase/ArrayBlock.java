package com.valmeto.jdbc.oraclebase;

/**
 * The elements of an array read from the database, each a BaseData.
 */
public class ArrayBlock
{
    private final int baseType;

    private final int elementType;

    /**
     * Kept as given, not copied. getElements returns this same array, so changes made through it
     * show in the block.
     */
    private final Object[] elements;

    /**
     * @param baseType java.sql.Types code of the elements
     * @param elementType internal type code of the elements
     */
    public ArrayBlock(int baseType, int elementType, Object[] elements)
    {
        this.baseType = baseType;
        this.elementType = elementType;
        this.elements = elements;
    }

    public int getBaseType()
    {
        return baseType;
    }

    public int getElementType()
    {
        return elementType;
    }

    public Object[] getElements()
    {
        return elements;
    }
}
