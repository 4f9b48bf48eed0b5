package com.valmeto.jdbc.oraclebase;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns of a result set made from an array.
 */
public class ArrayMetadata
{
    /**
     * Columns keep insertion order. getColumnCount counts every addColumn call, duplicates
     * included.
     */
    private final List<TypeDescriptor> columns = new ArrayList<>();

    public void addColumn(TypeDescriptor column)
    {
        columns.add(column);
    }

    public int getColumnCount()
    {
        return columns.size();
    }
}
