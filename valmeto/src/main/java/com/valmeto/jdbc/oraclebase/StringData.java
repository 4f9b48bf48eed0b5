/*
 * Wraps a nullable SQL VARCHAR under internal type code 10. loadCached takes the first cached
 * value as the string and sets the null flag when that value is null.
 */
package com.valmeto.jdbc.oraclebase;

import java.sql.SQLException;

/**
 * This class is for representing SQL VARCHAR data.
 */
public class StringData extends BaseData
{
    private String value;

    public StringData()
    {
        dataType = 10;
    }

    protected void loadCached() throws SQLException
    {
        value = (String) cachedValues[0];
        nullFlag = value == null;
    }

    public Object getObject() throws SQLException
    {
        return nullFlag ? null : value;
    }
}
