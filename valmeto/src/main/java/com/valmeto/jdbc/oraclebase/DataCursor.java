package com.valmeto.jdbc.oraclebase;

import java.sql.SQLException;

/**
 * A read only cursor over rows of values. currentRow is 0 before the first row and 1-based on a
 * row.
 */
public abstract class DataCursor
{
    public int currentRow;

    public int rowCount;

    public abstract void close() throws SQLException;

    public abstract int getColumnCount();

    public abstract BaseData getValue(int column, int type) throws SQLException;

    /**
     * Moves onto the next row; false once there is none.
     */
    public boolean next()
    {
        // With rowCount 3, three calls return true and leave currentRow at 3; later calls return
        // false without moving.
        if (currentRow >= rowCount)
            return false;
        currentRow++;
        return true;
    }
}
