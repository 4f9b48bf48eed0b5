package com.valmeto.jdbc.oraclebase;

/**
 * Values of one row read by RowCursor.
 */

public class RowData
{
    // RCS footprint and version
    private static String footprint = "$Revision:   1.0.5.0  $";

    /**
     * Fields are public and may be null; RowCursor reads them in this order as columns 1 to 4.
     */
    public String name;
    public Integer count;
    public String description;
    public String code;
}
