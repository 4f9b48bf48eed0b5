/*
 * Wraps an ObjectList so RowCursor can read rows by index and count; get casts each stored item
 * back to RowData.
 */
package com.valmeto.jdbc.oraclebase;

/**
 * A list of RowData rows.
 */

public class RowList
{
    // RCS footprint and version
    private static String footprint = "$Revision:   1.0.5.0  $";

    com.valmeto.oracleutil.ObjectList list = new com.valmeto.oracleutil.ObjectList();

    public void add(RowData row)
    {
        list.addItem(row);
    }

    public RowData get(int pIndex)
    {
        return (RowData) list.getItem(pIndex);
    }

    public int size()
    {
        return list.size();
    }
}
