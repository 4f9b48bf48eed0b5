package com.valmeto.jdbc.oraclebase;

import java.sql.SQLException;

/**
 * Simple sequential read only cursor over the rows of a RowList.
 */

public class RowCursor extends DataCursor
{
    // RCS footprint and version
    private static String footprint = "$Revision:   1.1.1.0  $";

    private RowList rows = null;

/**
 * Constructor
 */
    public RowCursor(RowList pRows)
    {
        rows = pRows;
        // currentRow starts at 0 and is 1-based once positioned, so getValue is only valid after
        // the cursor has moved onto a row.
        currentRow = 0;
        rowCount = pRows.size();
    }

/**
 * Cursor cleanup
 */
    public void close()
     throws SQLException
    {
        ;
    }

/**
 * Number of columns in each row
 */
   public int getColumnCount()
   {
        // Reports the 4 columns that getValue serves.
        return 4;
   }

/**
 * Return values from the data store and column number
 */
   public BaseData getValue(int pColumn, int pType)
      throws SQLException
   {
      BaseData pValue = null;
      // Converts the 1-based currentRow to the list's 0-based index.
      RowData pRow = rows.get(currentRow - 1);
      // type 10 carries the string columns, type 4 the integer column
      switch(pColumn)
      {
         case 1:
            pValue = BaseData.create(10, pRow.name, null);
            break;
         case 2:
            pValue = BaseData.create(4, pRow.count, null);
            break;
         case 3:
            pValue = BaseData.create(10, pRow.description, null);
            break;
         case 4:
            pValue = BaseData.create(10, pRow.code, null);
            break;
      }
      // A column outside 1 to 4 returns null.
      return pValue;
   }
}
