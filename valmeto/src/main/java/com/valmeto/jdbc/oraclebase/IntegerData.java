/*
 * Wraps a nullable SQL INTEGER under internal type code 4. loadCached reads the first cached value
 * into an int and a null flag, and getObject rebuilds an Integer, or null, from them.
 */
package com.valmeto.jdbc.oraclebase;

import java.sql.SQLException;

/**
 * This class is for representing SQL INTEGER data.
 */
public class IntegerData extends BaseData
{
    private int value;

    public IntegerData()
    {
        dataType = 4;
    }

    protected void loadCached() throws SQLException
    {
        Integer cachedValue = (Integer) cachedValues[0];
        nullFlag = cachedValue == null;
        if (cachedValue != null)
            value = cachedValue.intValue();
    }

    public Object getObject() throws SQLException
    {
        return nullFlag ? null : Integer.valueOf(value);
    }
}
