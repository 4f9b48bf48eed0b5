package com.valmeto.jdbc.oraclebase;

/**
 * Rows of a one-column result set, one value a row.
 */
public class ResultRows
{
    private final Object[] values;

    private final int type;

    /**
     * @param type internal type code of the values
     */
    public ResultRows(Object[] values, int type)
    {
        // The array is kept, not copied, so later changes to it show through.
        this.values = values;
        this.type = type;
    }

    public int size()
    {
        return values.length;
    }

    public Object get(int row)
    {
        // row is 0-based, from 0 to size() - 1.
        return values[row];
    }

    public int getType()
    {
        return type;
    }
}
